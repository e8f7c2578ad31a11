/*
 * Gives ->BoltClientImpl a two-argument root function that wraps an HTTP client and a base url in
 * an Impl; invoke() must run before anything can be built through that var. Impl keeps those two
 * values for its lifetime and handles every one of its methods the same way. It places the two
 * values in front of the method's own arguments and applies the namespace var named after the
 * method. For the ssh, winrm and netconf methods, a request therefore flows from the Impl method
 * through call to the matching *-function and on to post-bolt-server.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.ArraySeq;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.bolt.client.BoltClient;

// (defrecord BoltClientImpl [http-client url] BoltClient ...): each method calls the function of the
// same name with a * (ssh-run-task -> ssh-run-task*) with http-client and url before its arguments.
public final class client$fn__57276 extends AFunction {
    /**
     * The var that callers use to construct an Impl from a client and a url.
     */
    static final Var constructor = RT.var("galvotor.orchestrator.bolt.client", "->BoltClientImpl");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url) {
                // Each call builds a new Impl; nothing is cached or shared between instances.
                return new Impl(httpClient, url);
            }
        });
        // Calling invoke() again rebinds the constructor var and resets its metadata.
        return constructor;
    }

    /**
     * Implements BoltClient with its Java method names in underscored form, while the *-function
     * names it reaches use dashes.
     */
    static final class Impl implements BoltClient {
        /**
         * Passed as the first argument to every *-function reached through call; it never changes
         * after construction.
         */
        final Object httpClient;
        /**
         * The base address; each *-function appends its own path to it.
         */
        final Object url;

        /**
         * No checks are made, so a null client or url is passed through to the *-functions as is.
         */
        Impl(Object httpClient, Object url) {
            this.httpClient = httpClient;
            this.url = url;
        }

        /**
         * Builds an array two slots longer than args, with httpClient and url in slots 0 and 1 and
         * the caller's arguments after them in order. For example, ssh_run_task(t, k, p, 30) gives
         * [httpClient, url, t, k, p, 30], which applyTo spreads into the six-argument invoke of
         * ssh-run-task*.
         */
        Object call(String name, Object... args) {
            Object[] all = new Object[args.length + 2];
            all[0] = httpClient;
            all[1] = url;
            System.arraycopy(args, 0, all, 2, args.length);
            // The var is looked up by name on every call, so the function bound when the request
            // runs is the one used. The name must match a var in galvotor.orchestrator.bolt.client
            // exactly, star included, and its function must accept args.length + 2 arguments.
            return ((IFn) RT.var("galvotor.orchestrator.bolt.client", name).getRawRoot()).applyTo(ArraySeq.create(all));
        }

        public Object task_list(Object environment) {
            // With the two leading values, task-list* receives three arguments in all.
            return call("task-list*", environment);
        }

        public Object task_metadata(Object environment, Object module_name, Object task_name) {
            // task-metadata* receives five arguments: client, url, environment, module_name,
            // task_name.
            return call("task-metadata*", environment, module_name, task_name);
        }

        public Object project_task_list(Object versioned_project) {
            return call("project-task-list*", versioned_project);
        }

        public Object project_task_metadata(Object versioned_project, Object module_name, Object task_name) {
            return call("project-task-metadata*", versioned_project, module_name, task_name);
        }

        public Object plan_list(Object environment) {
            return call("plan-list*", environment);
        }

        public Object plan_list_metadata(Object environment) {
            return call("plan-list-metadata*", environment);
        }

        public Object plan_metadata(Object environment, Object module_name, Object plan_name) {
            return call("plan-metadata*", environment, module_name, plan_name);
        }

        public Object project_plan_list(Object versioned_project) {
            return call("project-plan-list*", versioned_project);
        }

        public Object project_plan_metadata(Object versioned_project, Object module_name, Object plan_name) {
            return call("project-plan-metadata*", versioned_project, module_name, plan_name);
        }

        public Object project_file_metadata(Object versioned_project, Object file_path) {
            return call("project-file-metadata*", versioned_project, file_path);
        }

        public Object ssh_run_task(Object target, Object task, Object parameters, Object timeout) {
            // The timeout is passed positionally; ssh-run-task* then moves it out of the body into
            // its own options map.
            return call("ssh-run-task*", target, task, parameters, timeout);
        }

        public Object ssh_run_command(Object target, Object command) {
            return call("ssh-run-command*", target, command);
        }

        public Object ssh_run_script(Object target, Object script, Object arguments) {
            return call("ssh-run-script*", target, script, arguments);
        }

        public Object ssh_upload_file(Object target, Object job_id, Object files, Object destination) {
            return call("ssh-upload-file*", target, job_id, files, destination);
        }

        public Object ssh_apply(Object target, Object parameters, Object versioned_project, Object job_id) {
            return call("ssh-apply*", target, parameters, versioned_project, job_id);
        }

        public Object ssh_apply_prep(Object target, Object versioned_project, Object job_id) {
            return call("ssh-apply-prep*", target, versioned_project, job_id);
        }

        public Object ssh_check_node_connections(Object targets) {
            // A single targets value, so ssh-check-node-connections* receives three arguments in
            // all.
            return call("ssh-check-node-connections*", targets);
        }

        public Object ssh_test_connection(Object targets) {
            return call("ssh-test-connection*", targets);
        }

        public Object winrm_run_task(Object target, Object task, Object parameters, Object timeout) {
            return call("winrm-run-task*", target, task, parameters, timeout);
        }

        public Object winrm_run_command(Object target, Object command) {
            return call("winrm-run-command*", target, command);
        }

        public Object winrm_run_script(Object target, Object script, Object arguments) {
            return call("winrm-run-script*", target, script, arguments);
        }

        public Object winrm_upload_file(Object target, Object job_id, Object files, Object destination) {
            return call("winrm-upload-file*", target, job_id, files, destination);
        }

        public Object winrm_apply(Object target, Object parameters, Object versioned_project, Object job_id) {
            return call("winrm-apply*", target, parameters, versioned_project, job_id);
        }

        public Object winrm_apply_prep(Object target, Object versioned_project, Object job_id) {
            return call("winrm-apply-prep*", target, versioned_project, job_id);
        }

        public Object winrm_check_node_connections(Object targets) {
            return call("winrm-check-node-connections*", targets);
        }

        public Object netconf_run_task(Object target, Object task, Object parameters, Object timeout) {
            // Same six-argument shape as ssh_run_task; only the *-function name differs.
            return call("netconf-run-task*", target, task, parameters, timeout);
        }

        public Object netconf_check_node_connections(Object targets) {
            return call("netconf-check-node-connections*", targets);
        }

        public Object netconf_test_connection(Object targets) {
            // netconf-test-connection* receives client, url and targets, and builds the one-entry
            // body itself.
            return call("netconf-test-connection*", targets);
        }
    }
}
