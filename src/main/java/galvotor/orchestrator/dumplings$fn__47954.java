/*
 * Defines filter-permitted-targets by attaching arglists metadata and binding the var's root, then
 * returns the var. For each target map, it cuts :hostnames to the permitted names through
 * filter-permitted-nodes. Targets with at least one name left are kept, with :hostnames replaced
 * by the kept names; the rest are dropped, and target order is preserved.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Lost top-level form; defines (defn filter-permitted-targets [permitted-nodes targets]): inventory targets
// ({:hostnames [..] ...}) with their hostnames cut to the permitted ones; targets left without any are dropped
public final class dumplings$fn__47954 extends AFunction {
    static final Var filterPermittedTargets = RT.var("galvotor.orchestrator.dumplings", "filter-permitted-targets");
    static final Var filterPermittedNodes = RT.var("galvotor.orchestrator.dumplings", "filter-permitted-nodes");
    static final Keyword hostnames = RT.keyword(null, "hostnames");

    public Object invoke() {
        filterPermittedTargets.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([permitted-nodes targets])")));
        filterPermittedTargets.bindRoot(new AFunction() {
            public Object invoke(Object permittedNodes, Object targets) {
                PersistentVector out = PersistentVector.EMPTY;
                for (ISeq s = RT.seq(targets); s != null; s = s.next()) {
                    // The hostnames are wrapped in a vector so filter-permitted-nodes treats them
                    // as a seq parameter and returns a vector rather than a single name.
                    Object kept = ((IFn) filterPermittedNodes.getRawRoot()).invoke(permittedNodes,
                            LazilyPersistentVector.create(RT.get(s.first(), hostnames)));
                    // For example, permitted [a] keeps a target with hostnames [a b] as hostnames
                    // [a], and drops a target whose hostnames are only [b].
                    if (RT.seq(kept) != null) out = out.cons(RT.assoc(s.first(), hostnames, kept));
                }
                return out;
            }
        });
        return filterPermittedTargets;
    }
}
