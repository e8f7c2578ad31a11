/*
 * Installs add-sensitive-parameters as the root of its Var and returns the Var. When sensitive? is
 * falsey the connections come back untouched and no permission check runs. Otherwise the
 * permission check runs first, the sensitive parameters for all connection ids are fetched in one
 * database call, and each connection gets its own. The three retrieve functions route their
 * results through this.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn add-sensitive-parameters [db sensitive? key-entries subject rbac-service connections]):
// the connections, each with its decrypted :sensitive_parameters when sensitive? (permission checked).
public final class query$fn__65594 extends AFunction {
    static final Var addSensitive = RT.var("galvotor.inventory.query", "add-sensitive-parameters");
    static final Var checkPermission = RT.var("galvotor.inventory.query", "check-sensitive-permission!");
    static final Var getSensitive = RT.var("galvotor.inventory.database", "get-sensitive-parameters");
    static final Var map = RT.var("clojure.core", "map");
    static final Keyword connectionId = RT.keyword(null, "connection_id");
    static final Keyword sensitiveParameters = RT.keyword(null, "sensitive_parameters");

    public Object invoke() {
        addSensitive.bindRoot(new AFunction() {
            public Object invoke(Object db, Object sensitive, Object keyEntries, Object subject, Object rbacService,
                                 Object connections) {
                if (!RT.booleanCast(sensitive)) {
                    return connections;
                }
                ((IFn) checkPermission.getRawRoot()).invoke(rbacService, subject);
                // map is lazy, and get-sensitive-parameters receives every id in one call rather
                // than being called once per connection.
                Object ids = ((IFn) map.getRawRoot()).invoke(connectionId, connections);
                Object secrets = ((IFn) getSensitive.getRawRoot()).invoke(db, keyEntries, ids);
                // Building a vector keeps the input order and realizes the result eagerly; two
                // connections in, for example, give a two-element vector out.
                PersistentVector out = PersistentVector.EMPTY;
                for (ISeq s = RT.seq(connections); s != null; s = s.next()) {
                    Object c = s.first();
                    out = out.cons(RT.assoc(c, sensitiveParameters,
                            RT.get(secrets, RT.get(c, connectionId), PersistentArrayMap.EMPTY)));
                }
                return out;
            }
        });
        return addSensitive;
    }
}
