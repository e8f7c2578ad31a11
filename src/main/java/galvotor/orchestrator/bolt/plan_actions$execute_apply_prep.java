/*
 * Runs apply-prep on every node through execute-command as the :apply-prep action. The
 * six-argument form reads the encryption key from config and calls the seven-argument form, which
 * puts the given key into config before dispatch. The per-node function calls transport apply-prep
 * with the job id and run options.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- execute-apply-prep ([config plan-id job-id user run-options bundled-nodes]) ([... nodes encryption-key])):
// apply-prep (plugins, facts) on every node; returns the node results
public final class plan_actions$execute_apply_prep extends AFunction {
    static final Var applyPrep = RT.var("galvotor.orchestrator.transport", "apply-prep");
    static final Var executeCommand = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-command");
    static final Keyword encryptionKey = RT.keyword(null, "encryption-key");

    public Object invoke(Object config, Object planId, Object jobId, Object user, Object runOptions, Object nodes) {
        return invoke(config, planId, jobId, user, runOptions, nodes, RT.get(config, encryptionKey));
    }

    public Object invoke(Object config, Object planId, Object jobId, Object user, Object runOptions, Object nodes, Object key) {
        // nil fills the database slot; execute-command reads :database from config when it has to
        // error nodes.
        return ((IFn) executeCommand.getRawRoot()).applyTo(RT.seq(new Object[]{RT.keyword(null, "apply-prep"), null, planId,
                jobId, nodes, RT.assoc(config, encryptionKey, key), new AFunction() {
            public Object invoke(Object transport, Object target) {
                return ((IFn) applyPrep.getRawRoot()).invoke(transport, jobId, runOptions, target);
            }
        }, user, runOptions}));
    }
}
