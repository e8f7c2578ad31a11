package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMeta;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

// validations maps a key (or a key path vector) to a validator or a vector of validators, each
// a fn or [fn & args] with an optional `:message fmt`. Validators run in order per key until one
// fails; an :optional validator is skipped for a nil value. Returns the nested map key path ->
// [message], or nil when everything passes.
public final class validators$validate_all extends AFunction {
    static final Var getIn = RT.var("clojure.core", "get-in");
    static final Var assocIn = RT.var("clojure.core", "assoc-in");
    static final Var formatMessage = RT.var("galvotor.validators", "format-message");
    static final Keyword optional = RT.keyword(null, "optional");
    static final Keyword message = RT.keyword(null, "message");
    static final Keyword path = RT.keyword(null, "path");
    static final Keyword value = RT.keyword(null, "value");
    static final Keyword metadata = RT.keyword(null, "metadata");

    public Object invoke(Object body, Object validations) {
        Object errors = null;
        for (ISeq s = RT.seq(validations); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            Object keyPath = e.getKey() instanceof IPersistentVector ? e.getKey() : RT.vector(e.getKey());
            Object v = ((IFn) getIn.getRawRoot()).invoke(body, keyPath);
            Object specs = e.getValue() instanceof Sequential ? e.getValue() : RT.list(e.getValue());
            for (ISeq vs = RT.seq(specs); vs != null; vs = vs.next()) {
                Object validator = vs.first();
                PersistentVector args = PersistentVector.EMPTY.cons(v);
                Object msg = null;
                if (validator instanceof Sequential) {
                    ISeq a = RT.seq(validator);
                    validator = a.first();
                    for (a = a.next(); a != null; a = a.next()) {
                        if (Util.equiv(a.first(), message)) { a = a.next(); msg = RT.first(a); }
                        else args = args.cons(a.first());
                    }
                }
                Object meta = validator instanceof IMeta ? ((IMeta) validator).meta() : null;
                if (v == null && RT.booleanCast(RT.get(meta, optional))) continue;
                if (RT.booleanCast(((IFn) validator).applyTo(RT.seq(args)))) continue;
                Object text = ((IFn) formatMessage.getRawRoot()).invoke(
                        RT.mapUniqueKeys(path, keyPath, value, v, metadata, meta, message, msg));
                Object at = errors; // a key above this path that already failed keeps its message
                for (ISeq p = RT.seq(keyPath); p != null && !(at instanceof IPersistentVector); p = p.next()) at = RT.get(at, p.first());
                if (!(at instanceof IPersistentVector))
                    errors = ((IFn) assocIn.getRawRoot()).invoke(errors, keyPath, RT.vector(text));
                break;
            }
        }
        return errors;
    }
}
