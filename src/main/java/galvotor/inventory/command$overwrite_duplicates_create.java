/*
 * Creates a connection after taking any of its certnames away from the connections that already
 * hold them. Within one transaction it locks, finds the already-connected certnames, removes them
 * through delete-set-of-certnames!, reports a replacement for each, then calls create-connection!
 * on the same connection. An exception anywhere rolls back the removals together with the insert.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn overwrite-duplicates-create [config body user db key-entries activity-service ip-addr]): in one
// transaction, takes the certnames out of their old connections (reported as replaced), then creates
public final class command$overwrite_duplicates_create extends AFunction {
    static final Var transaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var lock = RT.var("galvotor.inventory.database", "lock-connections!");
    static final Var connected = RT.var("galvotor.inventory.database", "find-connected-certnames");
    static final Var deleteCertnames = RT.var("galvotor.inventory.command", "delete-set-of-certnames!");
    static final Var reportReplacement = RT.var("galvotor.inventory.activity", "report-inventory-replacement");
    static final Var create = RT.var("galvotor.inventory.command", "create-connection!");
    static final Keyword certnames = RT.keyword(null, "certnames");

    public Object invoke(Object config, Object body, Object user, Object db, Object keyEntries, Object activityService, Object ipAddr) {
        return ((IFn) transaction.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                ((IFn) lock.getRawRoot()).invoke(conn);
                // Only certnames already held by some connection come back. An empty result still
                // passes through delete-set-of-certnames!, which then removes no certname.
                Object dups = ((IFn) connected.getRawRoot()).invoke(RT.get(body, certnames), conn);
                ((IFn) deleteCertnames.getRawRoot()).invoke(conn, dups);
                // One replacement event is sent per removed certname, and none when nothing was
                // already connected.
                for (ISeq s = RT.seq(dups); s != null; s = s.next())
                    ((IFn) reportReplacement.getRawRoot()).invoke(activityService, user, s.first(), ipAddr);
                // The removal happens first, so the new connection holds certnames no other
                // connection still claims.
                return ((IFn) create.getRawRoot()).invoke(config, body, user, conn, keyEntries, activityService, ipAddr);
            }
        });
    }
}
