/*
 * After permission and schema checks, rebuilds the connections from the body, which is a sequence
 * of connection entries. Inside one transaction it locks, deletes the existing connections and
 * cleans their parameters, then inserts each entry while collecting certnames and a merged
 * certname-to-metadata map. Finally it sends both to update-node-presence! and returns the
 * certnames. Any exception, including from the presence update, rolls back the deletes and inserts
 * together.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn overwrite-connections [body user db key-entries rbac-service pdb-url auth-client]): in one transaction,
// replaces every discoverable connection by the body's and sends the new certnames to PuppetDB; 200 {:certnames}
public final class command$overwrite_connections extends AFunction {
    static final Var checkPermissions = RT.var("galvotor.inventory.command", "check-connections-permissions!");
    static final Var validate = RT.var("galvotor.inventory.command", "validate-overwrite-connections!");
    static final Var transaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var lock = RT.var("galvotor.inventory.database", "lock-connections!");
    static final Var deleteAll = RT.var("galvotor.inventory.database", "delete-connections!");
    static final Var cleanupParameters = RT.var("galvotor.inventory.database", "cleanup-parameters");
    static final Var makeEntry = RT.var("galvotor.inventory.command", "make-connections-entry-return-certnames!");
    static final Var metadataMap = RT.var("galvotor.inventory.command", "build-certname-metadata-map");
    static final Var updateNodePresence = RT.var("galvotor.inventory.pdb", "update-node-presence!");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Keyword certnamesKey = RT.keyword(null, "certnames");
    static final Keyword metadata = RT.keyword(null, "metadata");

    public Object invoke(Object body, Object user, Object db, Object keyEntries, Object rbacService, Object pdbUrl, Object authClient) {
        ((IFn) checkPermissions.getRawRoot()).invoke(rbacService, user, "overwrite");
        ((IFn) validate.getRawRoot()).invoke(body);
        // The order inside the transaction matters. The lock and the delete come before any
        // insert, so the new rows never coexist with the old ones.
        return ((IFn) transaction.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                ((IFn) lock.getRawRoot()).invoke(conn);
                ((IFn) cleanupParameters.getRawRoot()).invoke(conn, ((IFn) deleteAll.getRawRoot()).invoke(conn));
                // Certnames are appended in entry order. A certname listed in two entries appears
                // twice.
                PersistentVector certnames = PersistentVector.EMPTY;
                // Starts as nil, because merge of nil with a map yields that map. It stays nil
                // only for an empty body, and becomes {} when every entry's metadata is empty.
                Object metadataByCertname = null;
                for (ISeq s = RT.seq(body); s != null; s = s.next()) {
                    // Each insert returns that entry's certnames, which are appended one by one.
                    for (ISeq c = RT.seq(((IFn) makeEntry.getRawRoot()).invoke(s.first(), keyEntries, conn)); c != null; c = c.next())
                        certnames = certnames.cons(c.first());
                    // For a certname in two entries, the later entry's metadata wins. For example,
                    // {:certnames ["a"] :metadata {:x 1}} then {:certnames ["b"]} gives {"a" {:x
                    // 1}}.
                    metadataByCertname = ((IFn) merge.getRawRoot()).invoke(metadataByCertname, ((IFn) metadataMap.getRawRoot())
                            .invoke(RT.get(s.first(), certnamesKey), RT.get(s.first(), metadata)));
                }
                ((IFn) updateNodePresence.getRawRoot()).invoke(authClient, pdbUrl, certnames, metadataByCertname);
                // No status is passed here, unlike the creators' 201, so json-response's default
                // applies. Returning normally commits the transaction.
                return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(certnamesKey, certnames));
            }
        });
    }
}
