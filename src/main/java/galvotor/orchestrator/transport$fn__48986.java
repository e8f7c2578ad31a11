/*
 * Installs exception->transport-response, which turns a thrown exception into a failed transport
 * response map. The error kind and details come from the ex-info data when the throwable carries
 * it. When they are absent, defaults fill them in, so the result keeps the same three-key error
 * shape.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn exception->transport-response [e]): the failed transport response of an action that threw e,
// {:state "failed" :result {:_error {:kind :msg :details}}}, kind ("ns/name" string) and details from the ex-info
// data if any.
public final class transport$fn__48986 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.transport", "exception->transport-response");
    static final Keyword state = RT.keyword(null, "state");
    static final Keyword result = RT.keyword(null, "result");
    static final Keyword error = RT.keyword(null, "_error");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");

    public Object invoke() {
        // Sets the :arglists metadata before binding the root, so doc lookups show the
        // one-argument ([e]) signature.
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([e])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object e) {
                // A plain exception has no data, so RT.get on nil yields nil for both keys below,
                // and that selects the defaults.
                Object data = e instanceof IExceptionInfo ? ((IExceptionInfo) e).getData() : null;
                Object errorKind = RT.get(data, kind);
                Object errorDetails = RT.get(data, details);
                // A keyword kind is flattened to its namespace/name text: :a/b becomes "a/b". A
                // string kind passes through unchanged. A null message becomes the text "null"
                // through String.valueOf, and missing details become an empty map.
                return RT.mapUniqueKeys(state, "failed", result, RT.mapUniqueKeys(error, RT.mapUniqueKeys(
                        kind, errorKind == null ? "galvotor.orchestrator/execution-failure"
                                : errorKind instanceof Keyword ? ((Keyword) errorKind).sym.toString() : errorKind,
                        msg, String.valueOf(((Throwable) e).getMessage()),
                        details, errorDetails == null ? RT.map() : errorDetails)));
            }
        });
        return impl;
    }
}
