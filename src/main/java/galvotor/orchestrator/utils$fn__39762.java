/*
 * At load time, defines the private error-response function in the utils namespace. It turns
 * structured error data into a JSON response whose HTTP status error-map chooses by the error's
 * :kind.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn- error-response [error-map err]
//   (json-response (select-keys err [:kind :msg :details]) (get error-map (:kind err))))
// the response wrap-exception-handling gives for a structured error of a kind error-map knows.
public final class utils$fn__39762 extends AFunction {
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Keyword kind = RT.keyword(null, "kind");
    /**
     * Only :kind, :msg and :details reach the response body, and any other keys in the error data
     * are dropped.
     */
    static final Object bodyKeys = RT.vector(kind, RT.keyword(null, "msg"), RT.keyword(null, "details"));

    public Object invoke() {
        Var v = Var.intern(Namespace.findOrCreate(Symbol.intern("galvotor.orchestrator.utils")),
                Symbol.intern("error-response"), new AFunction() {
                    public Object invoke(Object errorMap, Object err) {
                        // When error-map has no entry for the kind, json-response gets a nil
                        // status, so callers check the kind first.
                        return ((IFn) jsonResponse.getRawRoot()).invoke(
                                ((IFn) selectKeys.getRawRoot()).invoke(err, bodyKeys), RT.get(errorMap, RT.get(err, kind)));
                    }
                });
        // Marks the var private and records its argument list for tooling.
        v.setMeta(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"),
                RT.list(RT.vector(Symbol.intern("error-map"), Symbol.intern("err")))));
        return v;
    }
}
