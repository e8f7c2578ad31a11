package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn add-key-ring [plan-id key-ring encryption-key plan-token owner])
// (swap! key-ring assoc (str plan-id) {:token plan-token :encryption-key encryption-key :owner owner})
public final class plan_execution$add_key_ring extends AFunction {
    static final Var assoc = RT.var("clojure.core", "assoc");

    public Object invoke(Object planId, Object keyRing, Object encryptionKey, Object planToken, Object owner) {
        Object entry = RT.mapUniqueKeys(RT.keyword(null, "token"), planToken,
                RT.keyword(null, "encryption-key"), encryptionKey, RT.keyword(null, "owner"), owner);
        return ((Atom) keyRing).swap((IFn) assoc.getRawRoot(), String.valueOf(planId), entry);
    }
}
