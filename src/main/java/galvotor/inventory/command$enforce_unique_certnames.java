/*
 * Counts the certnames with frequencies and gathers every certname seen more than once into a
 * vector. It returns nil when there are none. Otherwise it throws an ex-info whose message and
 * :details :certnames both list the duplicates.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// (defn enforce-unique-certnames [certnames]): throws ::duplicate-certnames naming each certname given twice
public final class command$enforce_unique_certnames extends AFunction {
    static final Var frequencies = RT.var("clojure.core", "frequencies");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword duplicateCertnames = RT.keyword("galvotor.inventory", "duplicate-certnames");
    static final Keyword certnamesKey = RT.keyword(null, "certnames");

    public Object invoke(Object certnames) {
        PersistentVector dups = PersistentVector.EMPTY;
        // frequencies returns a map iterated as certname-to-count entries. For example, ["a" "b"
        // "a"] gives {"a" 2 "b" 1}, so only "a" is kept.
        for (Object e : (Iterable) ((IFn) frequencies.getRawRoot()).invoke(certnames)) {
            Map.Entry entry = (Map.Entry) e;
            if (RT.longCast(entry.getValue()) > 1) dups = dups.cons(entry.getKey());
        }
        // Empty or nil input produces an empty frequency map and ends here with nil.
        if (dups.count() == 0) return null;
        // String.join needs each duplicate to be a CharSequence, so the certnames are expected to
        // be strings. A typical message ends "...only: a, b".
        String message = "Certnames must appear in one connection only: " + String.join(", ", dups);
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message,
                RT.mapUniqueKeys(kind, duplicateCertnames, msg, message, details, RT.mapUniqueKeys(certnamesKey, dups)));
    }
}
