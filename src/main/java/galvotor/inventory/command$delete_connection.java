/*
 * Checks that the caller may delete and that the body matches the delete schema. Then, in one
 * transaction, it strips the listed certnames from whatever connections hold them and deletes the
 * listed connection ids along with their parameters. The transaction returns every affected
 * certname, and after commit each one is reported as a deletion.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn delete-connection [body user db activity-service rbac-service ip-addr]): removes the body's certnames
// from their connections and deletes the body's connection_ids in one transaction, reports each certname; 204
public final class command$delete_connection extends AFunction {
    static final Var checkPermissions = RT.var("galvotor.inventory.command", "check-connections-permissions!");
    static final Var validate = RT.var("galvotor.inventory.command", "validate-connection-delete!");
    static final Var transaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var deleteCertnames = RT.var("galvotor.inventory.command", "delete-set-of-certnames!");
    static final Var deleteById = RT.var("galvotor.inventory.database", "delete-connections-by-id!");
    static final Var cleanupParameters = RT.var("galvotor.inventory.database", "cleanup-parameters");
    static final Var extractCertnames = RT.var("galvotor.inventory.command", "extract-connection-certnames");
    static final Var concat = RT.var("clojure.core", "concat");
    static final Var reportDeletion = RT.var("galvotor.inventory.activity", "report-inventory-deletion");
    static final Keyword certnames = RT.keyword(null, "certnames");
    static final Keyword connectionIds = RT.keyword(null, "connection_ids");
    static final Keyword status = RT.keyword(null, "status");

    /**
     * Permission is checked before validation, so an unauthorised caller gets ::not-permitted even
     * for a malformed body.
     */
    public Object invoke(Object body, Object user, Object db, Object activityService, Object rbacService, Object ipAddr) {
        ((IFn) checkPermissions.getRawRoot()).invoke(rbacService, user, "delete");
        ((IFn) validate.getRawRoot()).invoke(body);
        // Both kinds of deletion share this transaction, so a failure in either undoes both and
        // reports nothing.
        Object deleted = ((IFn) transaction.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                ((IFn) deleteCertnames.getRawRoot()).invoke(conn, RT.get(body, certnames));
                // With no connection_ids, only the named certnames were affected, so they alone
                // are returned for reporting.
                if (RT.seq(RT.get(body, connectionIds)) == null) return RT.get(body, certnames);
                // The deleted rows come back with their :certnames. They drive both the parameter
                // cleanup and the extraction below.
                Object rows = ((IFn) deleteById.getRawRoot()).invoke(conn, RT.get(body, connectionIds));
                ((IFn) cleanupParameters.getRawRoot()).invoke(conn, rows);
                // For example, {:certnames ["a"] :connection_ids [7]}, where connection 7 held
                // ["b" "c"], returns ("a" "b" "c"). A certname named in the body and also held by
                // a deleted row appears twice.
                return ((IFn) concat.getRawRoot()).invoke(RT.get(body, certnames), ((IFn) extractCertnames.getRawRoot()).invoke(rows));
            }
        });
        // Reporting runs after the transaction has committed, one event per returned certname.
        for (ISeq s = RT.seq(deleted); s != null; s = s.next())
            ((IFn) reportDeletion.getRawRoot()).invoke(activityService, user, s.first(), ipAddr);
        // The reply is a bare status map with no body.
        return RT.mapUniqueKeys(status, 204L);
    }
}
