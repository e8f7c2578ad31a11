/*
 * Logs a warning for each required SSL setting absent from config and returns config unchanged, so
 * it can sit in a call chain without altering the map.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- check-config [config]): warns about each missing :ssl-cert, :ssl-key, :ssl-ca-cert; returns config
public final class service$check_config extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.service");
    static final String[] required = {"ssl-cert", "ssl-key", "ssl-ca-cert"};

    public Object invoke(Object config) {
        for (String setting : required) {
            // A key present with a nil value counts as missing, since RT.get returns null in both
            // cases.
            if (RT.get(config, RT.keyword(null, setting)) == null) log.warn("Missing orchestrator setting :{}", setting);
        }
        return config;
    }
}
