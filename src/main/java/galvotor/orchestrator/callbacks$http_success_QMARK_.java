/*
 * Treats a response map as successful only when its :status is a number in the 200s, e.g. 204 /
 * 100 = 2; nil is false.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn http-success? [{:keys [status]}]): a 2xx status
public final class callbacks$http_success_QMARK_ extends AFunction {
    public Object invoke(Object response) {
        Object status = RT.get(response, RT.keyword(null, "status"));
        return status instanceof Number && ((Number) status).intValue() / 100 == 2;
    }
}
