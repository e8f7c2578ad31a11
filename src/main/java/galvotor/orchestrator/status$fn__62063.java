/*
 * Builds the dispatch function for pglogical-status and ignores the cache argument it receives.
 * The returned function takes a target and a level. A target that implements the StatusCheck
 * interface answers through its own method; any other target goes through the implementation
 * find-protocol-method finds for it, called with the same two arguments.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.status.StatusCheck;

// Method builder of pglogical-status: the interface method when the target implements StatusCheck,
// else the implementation clojure.core/find-protocol-method finds for it.
public final class status$fn__62063 extends AFunction {
    static final Var protocol = RT.var("galvotor.orchestrator.status", "StatusCheck");
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Keyword method = RT.keyword(null, "pglogical-status");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target, Object level) {
                if (target instanceof StatusCheck) return ((StatusCheck) target).pglogical_status(level);
                // The lookup is repeated on every call, since nothing is kept in the unused cache.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, target))
                        .invoke(target, level);
            }
        };
    }
}
