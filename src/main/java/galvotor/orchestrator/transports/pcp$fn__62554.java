/*
 * Binds the private command-output var to a function that gathers a run result's raw stdout,
 * stderr and exit code into one map. Command and script runs use this function as their value
 * function.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- command-output [run-result]): {:stdout :stderr :exit_code} of an agent's command or script run.
public final class pcp$fn__62554 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.transports.pcp", "command-output");
    static final Var stdout = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout-raw");
    static final Var stderr = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stderr");
    static final Var exitCode = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->exit-code");

    public Object invoke() {
        // Marks the var private and records its one-argument arglist before binding the root. The
        // var is returned afterwards.
        impl.setMeta(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), RT.readString("([run-result])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object runResult) {
                // Each field comes from its own dispatch-utils extractor. stdout uses the raw
                // extractor, unlike the run-result->stdout used by the apply actions, and the exit
                // code is stored under :exit_code.
                return RT.mapUniqueKeys(RT.keyword(null, "stdout"), ((IFn) stdout.getRawRoot()).invoke(runResult),
                        RT.keyword(null, "stderr"), ((IFn) stderr.getRawRoot()).invoke(runResult),
                        RT.keyword(null, "exit_code"), ((IFn) exitCode.getRawRoot()).invoke(runResult));
            }
        });
        return impl;
    }
}
