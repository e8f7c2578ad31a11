/*
 * Builds the dispatch function for get-group-translated-inventory-rules-for. Objects implementing
 * the ClassifierClient interface are called directly; any other type is resolved with
 * find-protocol-method, which also covers types extended to the protocol later.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.classifier.ClassifierClient;

// method builder of ClassifierClient/get-group-translated-inventory-rules-for [this user group-id]
public final class classifier$fn__47284 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.classifier", "ClassifierClient");
    static final Keyword method = RT.keyword(null, "get-group-translated-inventory-rules-for");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object user, Object group_id) {
                // The instanceof check is the fast path; for other types the lookup runs again on
                // every call.
                if (x instanceof ClassifierClient)
                    return ((ClassifierClient) x).get_group_translated_inventory_rules_for(user, group_id);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, user, group_id);
            }
        };
    }
}
