/*
 * Defines resolve-parameters at load time: invoking this object sets the arglists metadata, binds
 * the Var's root and returns the Var. The function walks the params map and builds a new map with
 * the same keys, each value replaced by what resolve-parameter-value makes of it given config,
 * user and token.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.util.Map;

// (defn resolve-parameters [config user token params]): resolve-parameter-value on each parameter value
public final class utils$fn__49187 extends AFunction {
    static final Var resolveParameters = RT.var("galvotor.orchestrator.bolt.utils", "resolve-parameters");
    static final Var resolveValue = RT.var("galvotor.orchestrator.bolt.utils", "resolve-parameter-value");

    public Object invoke() {
        resolveParameters.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "config"),
                Symbol.intern(null, "user"), Symbol.intern(null, "token"), Symbol.intern(null, "params")))));
        resolveParameters.bindRoot(new AFunction() {
            public Object invoke(Object config, Object user, Object token, Object params) {
                // Starts empty, so nil or empty params give {}; e.g. {:x 1, :nodes {:type "query"
                // :value q}} keeps :x as 1 and replaces :nodes with the query's certnames.
                IPersistentMap out = PersistentArrayMap.EMPTY;
                for (ISeq s = RT.seq(params); s != null; s = s.next()) {
                    Map.Entry e = (Map.Entry) s.first();
                    out = out.assoc(e.getKey(), ((IFn) resolveValue.getRawRoot()).invoke(config, user, token, e.getValue()));
                }
                return out;
            }
        });
        return resolveParameters;
    }
}
