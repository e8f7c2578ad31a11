/*
 * Wraps a handler so that an ExceptionInfo whose data :kind is a key of inventory-error-map
 * becomes a JSON response. The status is the map's value for that kind, and the body carries the
 * kind, msg and details from the data; any other throwable passes through untouched.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn wrap-exception-handling [handler] ...): ex-info with a :kind of inventory-error-map becomes its status
public final class middleware$wrap_exception_handling extends AFunction {
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Var errorMap = RT.var("galvotor.inventory.middleware", "inventory-error-map");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (ExceptionInfo e) {
                    Object data = e.getData();
                    // A kind missing from inventory-error-map, or data with no :kind, yields null,
                    // so the original exception is rethrown for outer wrappers to handle.
                    Object status = RT.get(errorMap.getRawRoot(), RT.get(data, kind));
                    if (status == null) throw e;
                    // msg falls back to the exception message only when the data lacks a :msg key;
                    // a :msg key present with nil stays nil.
                    return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(kind, RT.get(data, kind),
                            msg, RT.get(data, msg, e.getMessage()), details, RT.get(data, details)), status);
                }
            }
        };
    }
}
