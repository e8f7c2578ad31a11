/*
 * Serves constraints by delegating both GET routes to the dumplings read functions, each of which
 * also receives "/constraints" as its base path.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [database]): ["/constraints" {"" {:get list} ["/" [#"[1-9]\d*" :id]] {:get one}}], the dumplings
// read with "/constraints" links
public final class constraints$app extends AFunction {
    static final Var getDumplings = RT.var("galvotor.orchestrator.api.dumplings", "get-dumplings");
    static final Var getADumpling = RT.var("galvotor.orchestrator.api.dumplings", "get-a-dumpling");
    /**
     * The id pattern is taken from the dumplings namespace, so constraints accept exactly the ids
     * that dumplings do.
     */
    static final Var idRegex = RT.var("galvotor.orchestrator.api.dumplings", "dumpling-id-regex");
    static final Keyword get = RT.keyword(null, "get");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword routeParams = RT.keyword(null, "route-params");

    public Object invoke(Object database) {
        return RT.vector("/constraints", RT.mapUniqueKeys(
                "", RT.mapUniqueKeys(get, new AFunction() {
                    public Object invoke(Object request) {
                        return ((IFn) getDumplings.getRawRoot()).invoke(database, request, "/constraints");
                    }
                }),
                RT.vector("/", RT.vector(idRegex.getRawRoot(), id)), RT.mapUniqueKeys(get, new AFunction() {
                    public Object invoke(Object request) {
                        // The id passed on is the string captured from :route-params, such as "5"
                        // for /constraints/5.
                        return ((IFn) getADumpling.getRawRoot()).invoke(database,
                                RT.get(RT.get(request, routeParams), id), request, "/constraints");
                    }
                })));
    }
}
