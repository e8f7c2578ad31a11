/*
 * Binds ->ProjectTaskStore to a function that builds Impl, which asks the bolt server for project
 * tasks and keeps no cache. Each lookup with a source first turns the source map into a versioned
 * project string with versionedProject. It then calls project-task-list or project-task-metadata.
 * A metadata failure with status 404 is turned into unknown-project-task.
 */
package galvotor.orchestrator.task_store;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defrecord ProjectTaskStore [bolt-client] TaskStore ...): tasks of a {:project_id :ref} source from
// the bolt server, which names it the versioned project "<project_id>_<ref>"; no source, no tasks.
// A 404 for a task's metadata is errors/unknown-project-task.
public final class project_store$fn__62199 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.task-store.project-store", "->ProjectTaskStore");
    static final Var projectTaskList = RT.var("galvotor.orchestrator.bolt.client", "project-task-list");
    static final Var projectTaskMetadata = RT.var("galvotor.orchestrator.bolt.client", "project-task-metadata");
    static final Var parseName = RT.var("galvotor.orchestrator.utils", "parse-task-or-plan-name");
    static final Var unknownProjectTask = RT.var("galvotor.orchestrator.errors", "unknown-project-task");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword files = RT.keyword(null, "files");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([bolt-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object boltClient) {
                return new Impl(boltClient);
            }
        });
        return constructor;
    }

    /**
     * Example: {:project_id "p1" :ref "main"} gives "p1_main". A missing key is concatenated as
     * "null", so {:project_id "p1"} gives "p1_null".
     */
    static String versionedProject(Object source) {
        return RT.get(source, projectId) + "_" + RT.get(source, ref);
    }

    static final class Impl implements TaskStore {
        final Object boltClient;

        Impl(Object boltClient) {
            this.boltClient = boltClient;
        }

        public Object all_tasks() {
            // The no-source call returns an empty vector without contacting the bolt server.
            return PersistentVector.EMPTY;
        }

        public Object all_tasks(Object source) {
            return ((IFn) projectTaskList.getRawRoot()).invoke(boltClient, versionedProject(source));
        }

        public Object task_data(Object taskName, Object source) {
            // The name is split before the request, and its first two elements go to
            // project-task-metadata.
            Object parts = ((IFn) parseName.getRawRoot()).invoke(taskName);
            try {
                return ((IFn) projectTaskMetadata.getRawRoot())
                        .invoke(boltClient, versionedProject(source), RT.nth(parts, 0), RT.nth(parts, 1));
            } catch (ExceptionInfo e) {
                // The 404 check reads :details :status from the ExceptionInfo data. The error gets
                // the original source map, not the versioned string.
                if (Util.equiv(RT.get(RT.get(e.getData(), details), status), 404L))
                    throw Util.sneakyThrow((Throwable) ((IFn) unknownProjectTask.getRawRoot()).invoke(source, taskName));
                // Any other ExceptionInfo is rethrown unchanged; exceptions of other types are not
                // caught here.
                throw e;
            }
        }

        public Object task_file(Object taskData) {
            return RT.first(RT.get(taskData, files));
        }

        public Object code_updated_BANG_() {
            // Nothing is cached, so this returns nil.
            return null;
        }
    }
}
