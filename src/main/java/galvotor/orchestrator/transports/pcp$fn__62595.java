/*
 * Binds dispatch-action, the shared path of every PCP action. It runs one module action on an
 * agent through run-action, takes the run result and turns it into a transport response. The
 * success test and the value function are applied separately, so :result is filled even when the
 * run failed.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- dispatch-action [dispatcher job-id node module action params value-fn]): runs the agent's
// module action through the dispatcher (blocking); the transport response {:state :result (value-fn run-result)},
// "finished" when the agent reports success with exit code 0.
public final class pcp$fn__62595 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.transports.pcp", "dispatch-action");
    static final Var runAction = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "run-action");
    static final Var exitCode = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->exit-code");
    static final Keyword status = RT.keyword(null, "status");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                RT.readString("([dispatcher job-id node module action params value-fn])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object dispatcher, Object jobId, Object node, Object module, Object action,
                                 Object params, Object valueFn) {
                // The job id is sent in string form, so a numeric id 42 travels as "42" and a nil
                // id becomes "null".
                Object result = ((IFn) runAction.getRawRoot()).invoke(dispatcher, node, String.valueOf(jobId),
                        module, action, params);
                Object code = ((IFn) exitCode.getRawRoot()).invoke(result);
                // A run is finished only when :status equals "success" and the exit code is nil or
                // zero. For example, status success with exit code 2 is failed, while status
                // success with no exit code is finished.
                boolean ok = "success".equals(RT.get(result, status)) && (code == null || Numbers.isZero(code));
                // valueFn runs on failed results too, so it must cope with a run result that has
                // no output.
                return RT.mapUniqueKeys(RT.keyword(null, "state"), ok ? "finished" : "failed",
                        RT.keyword(null, "result"), ((IFn) valueFn).invoke(result));
            }
        });
        return impl;
    }
}
