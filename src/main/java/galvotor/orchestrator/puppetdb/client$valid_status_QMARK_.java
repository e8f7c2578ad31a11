/*
 * Checks for a 2xx status: for example, 200 and 299 pass, while 199 and 300 fail.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn valid-status? [status] (<= 200 status 299))
public final class client$valid_status_QMARK_ extends AFunction {
    public Object invoke(Object status) {
        long s = RT.longCast(status);
        return s >= 200 && s <= 299;
    }
}
