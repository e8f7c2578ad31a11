package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn inventory-targets->bolt-executor-targets* [connections targets]): the bolt executor targets of the
// target certnames the connections hold: (mapcat (filter-and-resolve-targets-from-connection targets) connections)
public final class client$fn__48295 extends AFunction {
    static final Var toTargets = RT.var("galvotor.orchestrator.inventory.client", "inventory-targets->bolt-executor-targets*");
    static final Var filterAndResolve = RT.var("galvotor.orchestrator.inventory.client",
            "filter-and-resolve-targets-from-connection");
    static final Var mapcat = RT.var("clojure.core", "mapcat");

    /**
     * Binds inventory-targets->bolt-executor-targets* as its var's root. The function turns
     * already fetched connections into a flat sequence of executor targets.
     */
    public Object invoke() {
        toTargets.bindRoot(new AFunction() {
            public Object invoke(Object connections, Object targets) {
                // filter-and-resolve-targets-from-connection is called once with targets and must
                // return a one-argument function per connection. mapcat concatenates each
                // connection's result, so three connections yielding 2, 0 and 1 targets give three
                // targets, and no connections give an empty sequence.
                return ((IFn) mapcat.getRawRoot()).invoke(((IFn) filterAndResolve.getRawRoot()).invoke(targets),
                        connections);
            }
        });
        return toTargets;
    }
}
