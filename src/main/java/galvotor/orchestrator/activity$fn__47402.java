/*
 * Builds the dispatch function for report-activity. It ignores its cache argument and returns a
 * function that calls the interface method directly on ActivityReporter implementers.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.activity.ActivityReporter;

// Method builder of report-activity: the interface method when the target implements ActivityReporter,
// else the implementation clojure.core/find-protocol-method finds for it.
public final class activity$fn__47402 extends AFunction {
    static final Var protocol = RT.var("galvotor.orchestrator.activity", "ActivityReporter");
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Keyword method = RT.keyword(null, "report-activity");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target, Object data) {
                if (target instanceof ActivityReporter) return ((ActivityReporter) target).report_activity(data);
                // For other targets, the implementation is found through the protocol on each call
                // and then invoked with the target and data.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, target))
                        .invoke(target, data);
            }
        };
    }
}
