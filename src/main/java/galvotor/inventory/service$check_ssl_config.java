/*
 * Logs one warning for each of :ssl-cert, :ssl-key and :ssl-ca-cert missing from the config map,
 * then returns the config unchanged so it can be passed on.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- check-ssl-config [config]) : warns about each missing SSL setting, returns config
public final class service$check_ssl_config extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.inventory.service");
    static final Keyword[] sslKeys = {RT.keyword(null, "ssl-cert"), RT.keyword(null, "ssl-key"),
            RT.keyword(null, "ssl-ca-cert")};

    public Object invoke(Object config) {
        for (Keyword key : sslKeys) {
            // RT.get gives null both for an absent key and for a key mapped to nil, so both warn.
            // A null config warns three times.
            if (RT.get(config, key) == null) {
                log.warn("Inventory config has no {} setting", key);
            }
        }
        return config;
    }
}
