/*
 * Converts a report's resources map into a vector of PuppetDB resource maps, using only the map's
 * values and passing each through build-resource-hash. vals gives nil for an empty or nil map, and
 * that nil is replaced by an empty vector.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn build-resources-list [resources-map] (mapv build-resource-hash (vals resources-map)))
public final class client$build_resources_list extends AFunction {
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Var vals = RT.var("clojure.core", "vals");
    static final Var buildResourceHash = RT.var("galvotor.orchestrator.puppetdb.client", "build-resource-hash");

    public Object invoke(Object resourcesMap) {
        Object rs = ((IFn) vals.getRawRoot()).invoke(resourcesMap);
        return ((IFn) mapv.getRawRoot()).invoke(buildResourceHash.getRawRoot(), rs == null ? RT.vector() : rs);
    }
}
