/*
 * Inserts one callbacks row per map in callbacks, in input order, and returns a vector of the new
 * ids in that same order. Each secret is first passed to the store-secret function, and the id it
 * returns goes into secret_id. Events are sent as JSON array text, which PostgreSQL unpacks into
 * an array column.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn store-callbacks* [db action-id action-type action-name encryption-key callbacks]): a callbacks row
// per callback ({:url :secret :events :all-events}), the secret stored encrypted; returns the new ids
public final class callbacks$store_callbacks_STAR_ extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var makeStoreSecretFn = RT.var("galvotor.orchestrator.callbacks", "make-store-secret-fn");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword id = RT.keyword(null, "id");
    static final String sql = "INSERT INTO callbacks (action_id, action_type, action_name, url, secret_id, events,"
            + " all_events) VALUES (?, ?, ?, ?, ?, ARRAY(SELECT json_array_elements_text(?::json)), ?) RETURNING id";

    public Object invoke(Object db, Object actionId, Object actionType, Object actionName, Object encryptionKey,
                         Object callbacks) {
        // One store-secret function is built per call and reused for every callback.
        IFn storeSecret = (IFn) ((IFn) makeStoreSecretFn.getRawRoot()).invoke(db, encryptionKey);
        PersistentVector ids = PersistentVector.EMPTY;
        // A nil or empty callbacks yields no inserts and an empty vector.
        for (ISeq s = RT.seq(callbacks); s != null; s = s.next()) {
            Object cb = s.first();
            // A missing :events is sent as [] so that the column gets an empty array.
            Object events = RT.get(cb, RT.keyword(null, "events"));
            // :all-events is coerced with booleanCast, so a nil or absent value is stored as
            // false.
            Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, actionId, actionType, actionName,
                    RT.get(cb, RT.keyword(null, "url")), storeSecret.invoke(RT.get(cb, RT.keyword(null, "secret"))),
                    ((IFn) generateString.getRawRoot()).invoke(events == null ? PersistentVector.EMPTY : events),
                    RT.booleanCast(RT.get(cb, RT.keyword(null, "all-events")))));
            // cons on a vector appends at the end, keeping the ids aligned with the input.
            ids = ids.cons(RT.get(RT.first(rows), id));
        }
        return ids;
    }
}
