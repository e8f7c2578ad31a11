/*
 * Shared driver behind the plan actions. It bundles the nodes with their context, runs the given
 * per-node dispatch function on them through await-execute-on-nodes, reports the action through
 * post-action and returns the node results. When bundling throws a RuntimeException, nothing is
 * dispatched: every node is errored with the converted exception, the action job is finished, and
 * a failure result per node is returned without calling post-action.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- execute-command [command db plan-id job-id nodes config dispatch-fn user run-options]): runs dispatch-fn on
// every node of the job (command = the plan action keyword, e.g. :run-command), finishes the job, returns node results
public final class plan_actions$execute_command extends AFunction {
    static final Var bundle = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var awaitExecute = RT.var("galvotor.orchestrator.bolt.utils", "await-execute-on-nodes");
    static final Var postAction = RT.var("galvotor.orchestrator.bolt.plan-actions", "post-action");
    static final Var errorNode = RT.var("galvotor.orchestrator.job", "error-node");
    static final Var finishActionJob = RT.var("galvotor.orchestrator.bolt.utils", "finish-action-job");
    static final Var exceptionToError = RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
    static final Keyword encryptionKey = RT.keyword(null, "encryption-key");
    static final Keyword sensitive = RT.keyword(null, "sensitive?");

    public Object invoke(Object command, Object db, Object planId, Object jobId, Object nodes, Object config,
                         Object dispatchFn, Object user, Object runOptions) {
        Object targets;
        try {
            targets = ((IFn) bundle.getRawRoot()).invoke(config, nodes);
        } catch (RuntimeException e) { // e.g. a target name the inventory refuses: the nodes error out, the job ends
            Object error = ((IFn) exceptionToError.getRawRoot()).invoke(e);
            PersistentVector out = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
                ((IFn) errorNode.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
                        RT.get(config, RT.keyword(null, "callback-dispatcher")), jobId, s.first(), error);
                // Each entry looks like {:target node, :status "failure", :value {:_error error}},
                // using the same error for every node.
                out = out.cons(RT.mapUniqueKeys(RT.keyword(null, "target"), s.first(), RT.keyword(null, "status"), "failure",
                        RT.keyword(null, "value"), RT.mapUniqueKeys(RT.keyword(null, "_error"), error)));
            }
            ((IFn) finishActionJob.getRawRoot()).invoke(config, jobId);
            return out;
        }
        // sensitive? is read from run-options and the encryption key from config, then passed on
        // as keyword arguments.
        Object results = ((IFn) awaitExecute.getRawRoot()).applyTo(RT.seq(new Object[]{config, jobId, targets, dispatchFn,
                runOptions, RT.keyword(null, "plan-action"), command, sensitive, RT.get(runOptions, sensitive),
                encryptionKey, RT.get(config, encryptionKey)}));
        // The action name comes from the keyword: :run-command gives "run_command", the label "run
        // command" and the metric "orchestrator.plan.run_command". Names starting with "apply" get
        // a "plan_" prefix, so :apply-prep reports "orchestrator.plan.plan_apply_prep". A
        // non-keyword command fails here, after the nodes have already run.
        String action = ((Keyword) command).getName().replace('-', '_');
        ((IFn) postAction.getRawRoot()).invoke(action, action.replace('_', ' '),
                "orchestrator.plan." + (action.startsWith("apply") ? "plan_" : "") + action, config, jobId, planId, user, runOptions, nodes);
        return results;
    }
}
