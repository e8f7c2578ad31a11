/*
 * Declares the seven actions a transport must answer. Each takes the job id plus action arguments
 * and a single target, except the connection check, which takes a collection of targets.
 */
package galvotor.orchestrator.transport;

// Interface of the protocol galvotor.orchestrator.transport/OrchestratorTransport
public interface OrchestratorTransport {
    Object run_command(Object job_id, Object options, Object target);

    /**
     * Only run_task receives a kill function, and it comes ahead of the job id.
     */
    Object run_task(Object internal_kill_fn, Object job_id, Object options, Object task_data, Object target);

    Object run_script(Object job_id, Object script, Object arguments, Object target);

    Object check_node_connections(Object job_id, Object targets);

    Object upload_file(Object job_id, Object files, Object source, Object dest, Object target);

    Object apply_puppet_code(Object job_id, Object code, Object apply_options, Object source, Object target);

    Object apply_prep(Object job_id, Object run_options, Object target);
}
