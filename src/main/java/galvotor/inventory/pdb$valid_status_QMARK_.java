/*
 * Tests whether a status lies in 200 through 299 inclusive: 204 passes, while 199 and 300 fail.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn valid-status? [status] (<= 200 status 299))
public final class pdb$valid_status_QMARK_ extends AFunction {
    public Object invoke(Object status) {
        long code = RT.longCast(status);
        return code >= 200 && code <= 299;
    }
}
