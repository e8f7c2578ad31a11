/*
 * Expands one connection into a vector of targets, one per certname, in certname order.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn resolve-targets-from-connection [connection certnames]): a target per certname:
// (merge {:hostname certname} (connection->target-base connection) {:name certname})
public final class client$resolve_targets_from_connection extends AFunction {
    static final Var targetBase = RT.var("galvotor.orchestrator.inventory.client", "connection->target-base");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Keyword hostname = RT.keyword(null, "hostname");
    static final Keyword name = RT.keyword(null, "name");

    public Object invoke(Object connection, Object certnames) {
        // The connection's base map is computed once and shared by every target.
        Object base = ((IFn) targetBase.getRawRoot()).invoke(connection);
        PersistentVector targets = PersistentVector.EMPTY;
        // merge precedence: the certname :hostname is only a default and is overridden by a
        // :hostname in the base, while :name always ends up as the certname. With base {:hostname
        // "h1" :user "u"} and ["a" "b"], the result is [{:hostname "h1" :user "u" :name "a"}
        // {:hostname "h1" :user "u" :name "b"}]. Empty certnames give [].
        for (ISeq s = RT.seq(certnames); s != null; s = s.next())
            targets = targets.cons(((IFn) merge.getRawRoot()).invoke(RT.mapUniqueKeys(hostname, s.first()), base,
                    RT.mapUniqueKeys(name, s.first())));
        return targets;
    }
}
