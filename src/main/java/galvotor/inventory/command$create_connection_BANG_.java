/*
 * Inserts one connection through make-connections-entry using the first key entry. It then passes
 * the body's certnames and their metadata map to update-node-presence!, reports one addition
 * activity per certname, and answers 201 with the new id. It works on whatever db handle it
 * receives; both duplicate-handling callers pass their transaction connection, so an exception in
 * a later step rolls back the insert.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-connection! [config body user db key-entries activity-service ip-addr]): writes the connection,
// sends the certnames' presence and metadata to PuppetDB, reports each addition; 201 {:connection_id id}
public final class command$create_connection_BANG_ extends AFunction {
    static final Var makeEntry = RT.var("galvotor.inventory.database", "make-connections-entry");
    static final Var updateNodePresence = RT.var("galvotor.inventory.pdb", "update-node-presence!");
    static final Var metadataMap = RT.var("galvotor.inventory.command", "build-certname-metadata-map");
    static final Var reportAddition = RT.var("galvotor.inventory.activity", "report-inventory-addition");
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Keyword certnamesKey = RT.keyword(null, "certnames");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword authClient = RT.keyword(null, "auth-client");
    static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    static final Keyword connectionId = RT.keyword(null, "connection_id");

    public Object invoke(Object config, Object body, Object user, Object db, Object keyEntries, Object activityService, Object ipAddr) {
        // Only the first key entry is used, and an empty key-entries passes nil.
        Object id = ((IFn) makeEntry.getRawRoot()).invoke(db, body, RT.first(keyEntries));
        Object certnames = RT.get(body, certnamesKey);
        ((IFn) updateNodePresence.getRawRoot()).invoke(RT.get(config, authClient), RT.get(config, puppetdbUrl), certnames,
                ((IFn) metadataMap.getRawRoot()).invoke(certnames, RT.get(body, metadata)));
        // Additions are reported only after the insert and the presence update returned normally,
        // each carrying the new id. An empty or missing :certnames reports nothing.
        for (ISeq s = RT.seq(certnames); s != null; s = s.next())
            ((IFn) reportAddition.getRawRoot()).invoke(activityService, user, s.first(), id, ipAddr);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(connectionId, id), 201L);
    }
}
