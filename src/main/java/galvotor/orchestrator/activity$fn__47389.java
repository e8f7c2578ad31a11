/*
 * Builds the dispatch function for group-id-to-name. It ignores its cache argument and returns a
 * two-argument function. That function calls the interface method directly when the target
 * implements ActivityReporter.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.activity.ActivityReporter;

// Method builder of group-id-to-name: the interface method when the target implements ActivityReporter,
// else the implementation clojure.core/find-protocol-method finds for it.
public final class activity$fn__47389 extends AFunction {
    static final Var protocol = RT.var("galvotor.orchestrator.activity", "ActivityReporter");
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Keyword method = RT.keyword(null, "group-id-to-name");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target, Object groupId) {
                if (target instanceof ActivityReporter) return ((ActivityReporter) target).group_id_to_name(groupId);
                // For any other target, the protocol implementation for that target is looked up
                // on every call and then invoked with the target and the group id.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, target))
                        .invoke(target, groupId);
            }
        };
    }
}
