/*
 * Defines filter-permitted-nodes by attaching arglists metadata and binding the var's root, then
 * returns the var. The bound function normalizes the target parameter with coerce-to-seq and keeps
 * the names found in the permitted set. It then passes the kept names, together with the original
 * parameter, to coerced-result so the result follows the input's shape.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Lost top-level form; defines (defn filter-permitted-nodes [permitted-nodes target-param]): the target param
// cut to the permitted certnames (see coerced-result)
public final class dumplings$fn__47923 extends AFunction {
    static final Var filterPermittedNodes = RT.var("galvotor.orchestrator.dumplings", "filter-permitted-nodes");
    static final Var coerceToSeq = RT.var("galvotor.orchestrator.dumplings", "coerce-to-seq");
    static final Var coercedResult = RT.var("galvotor.orchestrator.dumplings", "coerced-result");

    public Object invoke() {
        filterPermittedNodes.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([permitted-nodes target-param])")));
        filterPermittedNodes.bindRoot(new AFunction() {
            public Object invoke(Object permittedNodes, Object targetParam) {
                // A hash set gives constant-time membership tests; duplicate permitted nodes
                // collapse into one entry.
                PersistentHashSet permitted = PersistentHashSet.create(RT.seq(permittedNodes));
                PersistentVector kept = PersistentVector.EMPTY;
                // Order and duplicates of the target names are kept. For example, permitted [a b]
                // with targets [b c b] keeps [b b].
                for (ISeq s = RT.seq(((IFn) coerceToSeq.getRawRoot()).invoke(targetParam)); s != null; s = s.next())
                    if (permitted.contains(s.first())) kept = kept.cons(s.first());
                return ((IFn) coercedResult.getRawRoot()).invoke(targetParam, kept);
            }
        });
        return filterPermittedNodes;
    }
}
