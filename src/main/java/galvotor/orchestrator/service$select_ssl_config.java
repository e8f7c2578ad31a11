/*
 * Reduces a config map to its three TLS entries: certificate, key and CA certificate. Keys absent
 * from the config are missing from the result, and a nil config gives an empty map.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- select-ssl-config [config]) (select-keys config [:ssl-cert :ssl-key :ssl-ca-cert])
public final class service$select_ssl_config extends AFunction {
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Object keys = RT.vector(RT.keyword(null, "ssl-cert"), RT.keyword(null, "ssl-key"),
            RT.keyword(null, "ssl-ca-cert"));

    public Object invoke(Object config) {
        return ((IFn) selectKeys.getRawRoot()).invoke(config, keys);
    }
}
