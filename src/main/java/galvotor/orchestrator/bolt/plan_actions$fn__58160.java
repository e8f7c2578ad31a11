/*
 * Defines run-command, the blocking form of the command action, by binding its root to a
 * five-argument function. That function records a plan_command job for the given nodes, then runs
 * execute-command on the caller's thread and returns its result. Unlike run-command-async, the
 * nodes arrive as an argument and run-options are used unchanged, without
 * format-async-run-options.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn run-command [config plan-id user nodes run-options]): runs the command (:command of run-options) on the
// nodes in a job of the plan, blocks, returns the node results
public final class plan_actions$fn__58160 extends AFunction {
    static final Var runCommandVar = RT.var("galvotor.orchestrator.bolt.plan-actions", "run-command");
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var executeCommand = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-command");
    static final Var runCommand = RT.var("galvotor.orchestrator.transport", "run-command");

    public Object invoke() {
        runCommandVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "config"),
                Symbol.intern(null, "plan-id"), Symbol.intern(null, "user"), Symbol.intern(null, "nodes"), Symbol.intern(null, "run-options")))));
        runCommandVar.bindRoot(new AFunction() {
            public Object invoke(Object config, Object planId, Object user, Object nodes, Object runOptions) {
                // The job is created first because its id is passed to execute-command and
                // captured by the per-target closure below.
                Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_command", planId, user, nodes, runOptions);
                return ((IFn) executeCommand.getRawRoot()).applyTo(RT.seq(new Object[]{RT.keyword(null, "run-command"),
                        null, planId, jobId, nodes, config, new AFunction() {
                    // execute-command calls this once for each target; the job id and the
                    // unmodified run options are the same for every call.
                    public Object invoke(Object transport, Object target) {
                        return ((IFn) runCommand.getRawRoot()).invoke(transport, jobId, runOptions, target);
                    }
                }, user, runOptions}));
            }
        });
        // Returning the var lets the caller use the newly bound definition.
        return runCommandVar;
    }
}
