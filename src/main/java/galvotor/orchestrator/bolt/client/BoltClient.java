/*
 * Declares the operations a bolt client offers, one abstract method per protocol function, with
 * dashes written as underscores. These cover metadata lookups for tasks, plans and files, and
 * remote actions for each transport. Every parameter and result is a plain Object, so callers and
 * implementations must agree on data shapes without help from the type system.
 */
package galvotor.orchestrator.bolt.client;

// Interface of the protocol galvotor.orchestrator.bolt.client/BoltClient
public interface BoltClient {
    /**
     * These lookups are keyed by an environment; the project_ forms below take a versioned project
     * in its place.
     */
    Object task_list(Object environment);

    Object task_metadata(Object environment, Object module_name, Object task_name);

    Object project_task_list(Object versioned_project);

    Object project_task_metadata(Object versioned_project, Object module_name, Object task_name);

    Object plan_list(Object environment);

    Object plan_list_metadata(Object environment);

    Object plan_metadata(Object environment, Object module_name, Object plan_name);

    Object project_plan_list(Object versioned_project);

    Object project_plan_metadata(Object versioned_project, Object module_name, Object plan_name);

    Object project_file_metadata(Object versioned_project, Object file_path);

    /**
     * The ssh and winrm groups share the same method shapes, so the transport is chosen by prefix
     * alone. run_task takes a timeout alongside the task and its parameters.
     */
    Object ssh_run_task(Object target, Object task, Object parameters, Object timeout);

    Object ssh_run_command(Object target, Object command);

    Object ssh_run_script(Object target, Object script, Object arguments);

    Object ssh_upload_file(Object target, Object job_id, Object files, Object destination);

    Object ssh_apply(Object target, Object parameters, Object versioned_project, Object job_id);

    Object ssh_apply_prep(Object target, Object versioned_project, Object job_id);

    Object ssh_check_node_connections(Object targets);

    Object ssh_test_connection(Object targets);

    Object winrm_run_task(Object target, Object task, Object parameters, Object timeout);

    Object winrm_run_command(Object target, Object command);

    Object winrm_run_script(Object target, Object script, Object arguments);

    Object winrm_upload_file(Object target, Object job_id, Object files, Object destination);

    Object winrm_apply(Object target, Object parameters, Object versioned_project, Object job_id);

    Object winrm_apply_prep(Object target, Object versioned_project, Object job_id);

    Object winrm_check_node_connections(Object targets);

    /**
     * netconf offers only task runs and connection checks.
     */
    Object netconf_run_task(Object target, Object task, Object parameters, Object timeout);

    Object netconf_check_node_connections(Object targets);

    Object netconf_test_connection(Object targets);
}
