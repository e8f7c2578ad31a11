/*
 * Applies build-event-hash to each event through mapv, giving a vector of PuppetDB event maps. A
 * nil input becomes an empty vector, so the result is never nil.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn build-events-list [events-map] (mapv build-event-hash events-map))
public final class client$build_events_list extends AFunction {
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Var buildEventHash = RT.var("galvotor.orchestrator.puppetdb.client", "build-event-hash");

    public Object invoke(Object eventsMap) {
        return ((IFn) mapv.getRawRoot()).invoke(buildEventHash.getRawRoot(), eventsMap == null ? RT.vector() : eventsMap);
    }
}
