package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Map;

// (defn apply-defaults [{:keys [params]} body]) "Assigns default values to unspecified fields of the body, using nil
// for parameters without defaults."
public final class command$apply_defaults extends AFunction {
    static final Keyword params = RT.keyword(null, "params"), defaultKey = RT.keyword(null, "default");

    public Object invoke(Object command, Object body) {
        Object out = body == null ? RT.map() : body;
        for (ISeq s = RT.seq(RT.get(command, params)); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            if (RT.get(out, e.getKey()) == null) out = RT.assoc(out, e.getKey(), RT.get(e.getValue(), defaultKey));
        }
        return out;
    }
}
