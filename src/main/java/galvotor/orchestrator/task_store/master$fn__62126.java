/*
 * Binds ->MasterTaskStore to a function that builds Impl, which reads tasks from the master over
 * HTTP. all_tasks and task_data both go through fetch. fetch issues a GET with the environment as
 * a query parameter, dereferences the result and hands it to convert-task-errors with the task
 * name (nil for listings). Nothing is cached, so code_updated_BANG_ has nothing to clear.
 */
package galvotor.orchestrator.task_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defrecord MasterTaskStore [master-url http-client] TaskStore ...): tasks from the master's
// /puppet/v3/tasks API of an environment ("production" when none is given).
public final class master$fn__62126 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.task-store.master", "->MasterTaskStore");
    static final Var convertTaskErrors = RT.var("galvotor.orchestrator.task-store.master", "convert-task-errors");
    static final Var get = RT.var("galvotor.orchestrator.http", "get");
    static final Var deref = RT.var("clojure.core", "deref");
    static final Var parseName = RT.var("galvotor.orchestrator.utils", "parse-task-or-plan-name");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");
    static final Keyword files = RT.keyword(null, "files");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([master-url http-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object masterUrl, Object httpClient) {
                return new Impl(masterUrl, httpClient);
            }
        });
        return constructor;
    }

    static final class Impl implements TaskStore {
        final Object masterUrl;
        final Object httpClient;

        Impl(Object masterUrl, Object httpClient) {
            this.masterUrl = masterUrl;
            this.httpClient = httpClient;
        }

        /**
         * masterUrl and path are joined by plain string concatenation. The result of
         * convert-task-errors, parsed JSON or a thrown exception, is returned or propagated
         * unchanged.
         */
        Object fetch(String path, Object task, Object environment) {
            // The environment is sent as the "environment" query parameter, and the body is
            // requested with :as :text because convert-task-errors parses it with cheshire.
            Object opts = RT.mapUniqueKeys(queryParams, RT.map("environment", environment), as, text);
            Object response = ((IFn) get.getRawRoot()).invoke(httpClient, masterUrl + path, opts);
            // deref waits for the value that get returned before the status is checked.
            return ((IFn) convertTaskErrors.getRawRoot())
                    .invoke(((IFn) deref.getRawRoot()).invoke(response), task, environment);
        }

        public Object all_tasks() {
            return all_tasks("production");
        }

        public Object all_tasks(Object source) {
            // Passing nil as the task makes a 404 become unknown-environment instead of
            // unknown-task.
            return fetch("/puppet/v3/tasks", null, source);
        }

        public Object task_data(Object taskName, Object source) {
            Object parts = ((IFn) parseName.getRawRoot()).invoke(taskName);
            // If the name parses to [m t], the request path is /puppet/v3/tasks/m/t, and taskName
            // is kept for the error on a 404.
            return fetch("/puppet/v3/tasks/" + RT.nth(parts, 0) + "/" + RT.nth(parts, 1), taskName, source);
        }

        public Object task_file(Object taskData) {
            return RT.first(RT.get(taskData, files));
        }

        public Object code_updated_BANG_() {
            // Nothing is cached here, so this returns nil.
            return null;
        }
    }
}
