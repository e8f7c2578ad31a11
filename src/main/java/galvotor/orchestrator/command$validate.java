package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

// (defn validate [{:keys [params]} body]) "Applies the parameter validations defined by the given command against the
// specified body.": galvotor.validators/validate with each param's :validators; throws
// :galvotor.validators/validation-error, else nil
public final class command$validate extends AFunction {
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Keyword params = RT.keyword(null, "params"), validators = RT.keyword(null, "validators");

    public Object invoke(Object command, Object body) {
        IPersistentMap validations = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(command, params)); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            Object v = RT.get(e.getValue(), validators);
            if (v != null) validations = validations.assoc(e.getKey(), v);
        }
        return ((IFn) validate.getRawRoot()).invoke(body, validations);
    }
}
