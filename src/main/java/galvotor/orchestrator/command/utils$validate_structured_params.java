package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

// (defn validate-structured-params [params]) "Verify that every param is specified as a map with a (possibly nil)
// value and a legal type.": each param is {:value v :type "<type name>"}; returns params, else throws
// :galvotor.validators/validation-error naming the bad params
public final class utils$validate_structured_params extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword value = RT.keyword(null, "value"), type = RT.keyword(null, "type");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg"), details = RT.keyword(null, "details");
    static final Keyword validationError = RT.keyword("galvotor.validators", "validation-error");

    public Object invoke(Object params) {
        PersistentVector bad = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(params); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            Object p = e.getValue();
            if (!(p instanceof Map) || !((Map) p).containsKey(value) || !(RT.get(p, type) instanceof String))
                bad = bad.cons(e.getKey() instanceof Keyword ? ((Keyword) e.getKey()).getName() : e.getKey());
        }
        if (bad.count() == 0) return params;
        String text = "Parameters must be maps with a value and a type: " + bad;
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, validationError, msg, text, details, bad));
    }
}
