package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- execute-command [command db plan-id job-id nodes config dispatch-fn user run-options]): runs dispatch-fn on
// every node of the job (command = the plan action keyword, e.g. :run-command), finishes the job, returns node results
public final class plan_actions$execute_command extends AFunction {
    static final Var bundle = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var awaitExecute = RT.var("galvotor.orchestrator.bolt.utils", "await-execute-on-nodes");
    static final Var postAction = RT.var("galvotor.orchestrator.bolt.plan-actions", "post-action");
    static final Var commandNames = RT.var("galvotor.orchestrator.bolt.plan-actions", "command-names");
    static final Keyword encryptionKey = RT.keyword(null, "encryption-key");
    static final Keyword sensitive = RT.keyword(null, "sensitive?");

    public Object invoke(Object command, Object db, Object planId, Object jobId, Object nodes, Object config,
                         Object dispatchFn, Object user, Object runOptions) {
        Object targets = ((IFn) bundle.getRawRoot()).invoke(config, nodes);
        Object results = ((IFn) awaitExecute.getRawRoot()).applyTo(RT.seq(new Object[]{config, jobId, targets, dispatchFn,
                runOptions, RT.keyword(null, "plan-action"), command, sensitive, RT.get(runOptions, sensitive),
                encryptionKey, RT.get(config, encryptionKey)}));
        String action = ((Keyword) command).getName().replace('-', '_');
        ((IFn) postAction.getRawRoot()).invoke(action, action.replace('_', ' '),
                RT.get(commandNames.getRawRoot(), command), config, jobId, planId, user, runOptions, nodes);
        return results;
    }
}
