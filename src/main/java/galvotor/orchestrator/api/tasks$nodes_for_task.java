/*
 * Finds the nodes a task may run on for the requesting subject. It forms the canonical task name,
 * narrows the subject's runnable task targets to those allowing the task, and resolves those
 * targets to nodes through the classifier and PuppetDB clients.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn nodes-for-task [{:keys [database classifier-client puppetdb-client rbac-tk-service]}
//   {:keys [module task-name]} {:keys [subject] :as request}]) {:task name :nodes [certnames]} as JSON: the nodes
// of the task targets the subject may run that allow the task
public final class tasks$nodes_for_task extends AFunction {
    static final Var listPermittedFor = RT.var("galvotor.orchestrator.rbac", "list-permitted-for");
    static final Var idsForTask = RT.var("galvotor.orchestrator.dumplings", "find-permitted-dumpling-ids-for-task");
    static final Var permittedNodes = RT.var("galvotor.orchestrator.dumplings", "find-permitted-nodes");
    static final Var canonicalName = RT.var("galvotor.orchestrator.utils", "canonical-task-or-plan-name");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword classifierClient = RT.keyword(null, "classifier-client");
    static final Keyword puppetdbClient = RT.keyword(null, "puppetdb-client");
    static final Keyword rbacTkService = RT.keyword(null, "rbac-tk-service");
    static final Keyword module = RT.keyword(null, "module");
    static final Keyword taskNameKey = RT.keyword(null, "task-name");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword taskKey = RT.keyword(null, "task");
    static final Keyword nodes = RT.keyword(null, "nodes");

    public Object invoke(Object config, Object routeParams, Object request) {
        Object db = RT.get(config, database);
        Object task = ((IFn) canonicalName.getRawRoot()).invoke(RT.get(routeParams, module), RT.get(routeParams, taskNameKey));
        // The RBAC query asks for object type "task_targets" and action "run". The ids it returns
        // feed the task filter on the next step.
        Object ids = ((IFn) listPermittedFor.getRawRoot()).invoke(RT.get(config, rbacTkService),
                RT.get(request, subject), "task_targets", "run");
        Object taskIds = ((IFn) idsForTask.getRawRoot()).invoke(db, task, ids);
        // When no target id allows the task, an empty vector is used without calling
        // find-permitted-nodes, so neither the classifier nor PuppetDB is queried. The trailing
        // :task keyword is passed to that lookup as its last argument.
        Object found = RT.count(taskIds) == 0 ? RT.vector() : ((IFn) permittedNodes.getRawRoot()).invoke(db,
                RT.get(config, classifierClient), RT.get(config, puppetdbClient), task, taskIds, taskKey);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(taskKey, task, nodes, found));
    }
}
