/*
 * Concatenates each connection row's :certnames into one lazy sequence. For example, [{:certnames
 * ["a"]} {:certnames ["b" "c"]}] gives ("a" "b" "c"), and a row without :certnames adds nothing.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn extract-connection-certnames [connections] (mapcat :certnames connections))
public final class command$extract_connection_certnames extends AFunction {
    static final Var mapcat = RT.var("clojure.core", "mapcat");
    static final Keyword certnames = RT.keyword(null, "certnames");

    public Object invoke(Object connections) {
        return ((IFn) mapcat.getRawRoot()).invoke(certnames, connections);
    }
}
