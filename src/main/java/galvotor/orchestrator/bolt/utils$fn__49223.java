/*
 * Defines group-targets-by-transport at load time: invoking this object sets the arglists
 * metadata, binds the Var's root and returns the Var. The function groups targets with
 * clojure.core/group-by, keyed by each target's :transport as a keyword.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn group-targets-by-transport [targets]) -> {transport-keyword [targets]}
public final class utils$fn__49223 extends AFunction {
    static final Var groupTargets = RT.var("galvotor.orchestrator.bolt.utils", "group-targets-by-transport");
    static final Var groupBy = RT.var("clojure.core", "group-by");
    static final Keyword transport = RT.keyword(null, "transport");

    public Object invoke() {
        groupTargets.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "targets")))));
        groupTargets.bindRoot(new AFunction() {
            public Object invoke(Object targets) {
                return ((IFn) groupBy.getRawRoot()).invoke(new AFunction() {
                    public Object invoke(Object t) {
                        // Keyword transports are kept as they are; other values become a keyword
                        // of their string form, so :transport "ssh" and :ssh land in one group.
                        return RT.get(t, transport) instanceof Keyword ? RT.get(t, transport) : Keyword.intern(String.valueOf(RT.get(t, transport)));
                    }
                }, targets);
            }
        });
        return groupTargets;
    }
}
