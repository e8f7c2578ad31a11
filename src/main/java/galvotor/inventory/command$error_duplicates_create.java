/*
 * Within one jdbc transaction, calls lock-connections! and then looks up which of the body's
 * certnames already belong to a connection. It either throws ::duplicate-certnames listing them,
 * or hands the transaction connection to create-connection!, so the lookup and the insert share
 * one transaction.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn error-duplicates-create [config body user db key-entries activity-service ip-addr]): in one
// transaction, refuses with ::duplicate-certnames when a certname has a connection already, else creates
public final class command$error_duplicates_create extends AFunction {
    static final Var transaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var lock = RT.var("galvotor.inventory.database", "lock-connections!");
    static final Var connected = RT.var("galvotor.inventory.database", "find-connected-certnames");
    static final Var create = RT.var("galvotor.inventory.command", "create-connection!");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword certnames = RT.keyword(null, "certnames");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword duplicateCertnames = RT.keyword("galvotor.inventory", "duplicate-certnames");

    public Object invoke(Object config, Object body, Object user, Object db, Object keyEntries, Object activityService, Object ipAddr) {
        return ((IFn) transaction.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                ((IFn) lock.getRawRoot()).invoke(conn);
                // The lookup runs after lock-connections! and in the same transaction as the
                // insert below, so both see the same state.
                Object dups = ((IFn) connected.getRawRoot()).invoke(RT.get(body, certnames), conn);
                // Any already-connected certname rejects the whole request. Throwing out of the
                // transaction function rolls it back, so nothing is written.
                if (RT.seq(dups) != null) {
                    // printString renders the collection in reader form, so strings keep their
                    // quotes. :details instead gets them as a vector.
                    String message = "Connections already exist for certnames: " + RT.printString(dups);
                    throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message, RT.mapUniqueKeys(kind,
                            duplicateCertnames, msg, message, details, RT.mapUniqueKeys(certnames, LazilyPersistentVector.create(dups))));
                }
                // conn stands in for db, so create-connection! writes inside this transaction. Its
                // 201 response becomes the transaction's result.
                return ((IFn) create.getRawRoot()).invoke(config, body, user, conn, keyEntries, activityService, ipAddr);
            }
        });
    }
}
