package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.HashMap;
import java.util.Map;

// (defn- build-ruby-executor-config [tk-config]): the :orchestrator section's plain values (strings, numbers,
// booleans) in a java HashMap keyed by name
public final class jruby$build_ruby_executor_config extends AFunction {
    public Object invoke(Object tkConfig) {
        HashMap<String, Object> config = new HashMap<>();
        for (ISeq s = RT.seq(RT.get(tkConfig, RT.keyword(null, "orchestrator"))); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            Object v = e.getValue();
            if (v instanceof String || v instanceof Number || v instanceof Boolean)
                config.put(e.getKey() instanceof Keyword ? ((Keyword) e.getKey()).getName() : String.valueOf(e.getKey()), v);
        }
        return config;
    }
}
