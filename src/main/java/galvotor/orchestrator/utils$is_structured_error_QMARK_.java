package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Map;

// (defn is-structured-error? [err]) : err (ex-data) is a map with :kind and :msg
public final class utils$is_structured_error_QMARK_ extends AFunction {
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");

    public Object invoke(Object err) {
        return err instanceof Map && RT.get(err, kind) != null && RT.get(err, msg) != null;
    }
}
