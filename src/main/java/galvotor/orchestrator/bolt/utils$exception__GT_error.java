/*
 * Turns any Throwable into an error map with :kind, :msg and :details, which is used to record a
 * failed node.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// (defn exception->error [e]): {:kind :msg :details} from ex-info data, or an execution-failure error
public final class utils$exception__GT_error extends AFunction {
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");

    public Object invoke(Object e) {
        Throwable t = (Throwable) e;
        Object data = t instanceof IExceptionInfo ? ((IExceptionInfo) t).getData() : null;
        // An exception without ex-info data, or with data lacking :kind, gets the generic
        // execution-failure kind. String.valueOf turns a null message into "null".
        Object k = RT.get(data, kind);
        if (k == null)
            return RT.mapUniqueKeys(kind, "galvotor.orchestrator/execution-failure", msg, String.valueOf(t.getMessage()),
                    details, PersistentArrayMap.EMPTY);
        Object d = RT.get(data, details);
        // A keyword kind is rendered as its namespace-qualified text, so :foo/bar becomes
        // "foo/bar". A :msg in the data wins over the exception's own message, and missing details
        // become an empty map.
        return RT.mapUniqueKeys(kind, k instanceof Keyword ? ((Keyword) k).sym.toString() : k,
                msg, RT.get(data, msg, t.getMessage()), details, d == null ? PersistentArrayMap.EMPTY : d);
    }
}
