/*
 * Returns a zero-argument job closed over db, auth-client and pdb-url. Each run reads all known
 * certnames, fetches their metadata, and sends both to PuppetDB. An Exception from any of these
 * steps restarts all three after a wait. The run returns nil when it succeeds, gives up, or finds
 * the thread stopping, so the scheduler sees no exception from those failures.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn create-update-node-presence-fn [db auth-client pdb-url] (fn [] ...)): sends every known node's
// presence and metadata to PuppetDB, retrying failures with doubling delays, at most maxRetries times.
public final class keep_alive$create_update_node_presence_fn extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.inventory.keep-alive");
    static final int maxRetries = 5;
    static final long initialRetryDelayMs = 1000L;
    static final Var knownCertnames = RT.var("galvotor.inventory.database", "get-all-known-certnames");
    static final Var metadataByCertnames = RT.var("galvotor.inventory.database", "get-metadata-by-certnames");
    static final Var updateNodePresence = RT.var("galvotor.inventory.pdb", "update-node-presence!");
    static final Var stopping = RT.var("galvotor.inventory.keep-alive", "stopping?");
    static final Var waitForRetryDelay = RT.var("galvotor.inventory.keep-alive", "wait-for-retry-delay");

    public Object invoke(Object db, Object authClient, Object pdbUrl) {
        return new AFunction() {
            public Object invoke() {
                long delay = initialRetryDelayMs;
                // attempt counts failures; with maxRetries 5, the job tries up to six times and
                // waits 1000, 2000, 4000, 8000 and 16000 ms between tries, 31 s in all.
                for (int attempt = 0; ; attempt++) {
                    try {
                        Object certnames = ((IFn) knownCertnames.getRawRoot()).invoke(db);
                        Object metadata = ((IFn) metadataByCertnames.getRawRoot()).invoke(db, certnames);
                        ((IFn) updateNodePresence.getRawRoot()).invoke(authClient, pdbUrl, certnames, metadata);
                        return null;
                    } catch (Exception e) {
                        // An interrupt set by stopping ends the job at once, without logging or
                        // waiting.
                        if (RT.booleanCast(((IFn) stopping.getRawRoot()).invoke())) return null;
                        if (attempt >= maxRetries) {
                            log.error("Giving up updating node presence in PuppetDB after {} retries", maxRetries, e);
                            return null;
                        }
                        log.warn("Updating node presence in PuppetDB failed, retrying in {} ms", delay, e);
                        // A false result means the wait was interrupted; the job returns rather
                        // than retry.
                        if (!RT.booleanCast(((IFn) waitForRetryDelay.getRawRoot()).invoke(delay))) return null;
                        delay *= 2;
                    }
                }
            }
        };
    }
}
