/*
 * Builds a StatusCheck whose methods probe the services named in the config. The config entries
 * are read once, when the checker is built, so later changes to the config map are not seen. Every
 * method ignores level except pxp_status, which passes it on to the dispatcher's status function.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.status.StatusCheck;

// (defn services-check [{:keys [ssl-config console-services-url master-url puppetdb-url database dispatcher]
//   :as config}]):
// The StatusCheck of the config's services: the database answers a query; classifier and RBAC
// (console-services-url), puppetserver (master-url) and PuppetDB (puppetdb-url) report "running" on
// their status endpoint; the dispatcher's own status; no pglogical replication here (nil).
public final class status$services_check extends AFunction {
    static final Var tkStatusQuery = RT.var("galvotor.orchestrator.status", "tk-status-query");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var dispatchStatus = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "status");

    static Object get(Object config, String key) {
        return RT.get(config, RT.keyword(null, key));
    }

    public Object invoke(Object config) {
        Object ssl = get(config, "ssl-config"), console = get(config, "console-services-url");
        Object master = get(config, "master-url"), puppetdb = get(config, "puppetdb-url");
        Object database = get(config, "database"), dispatcher = get(config, "dispatcher");
        // tk is resolved once at build time, so rebinding tk-status-query later does not affect an
        // existing checker; query and the dispatch status function are resolved on each call
        // instead.
        IFn tk = (IFn) tkStatusQuery.getRawRoot();
        return new StatusCheck() {
            public Object database_status(Object level) {
                try {
                    ((IFn) query.getRawRoot()).invoke(database, RT.vector("SELECT 1"));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            public Object classifier_status(Object level) {
                // Classifier and RBAC share console-services-url and differ only by the service
                // name in the status path.
                return tk.invoke(console, ssl, "classifier-service");
            }

            public Object rbac_status(Object level) {
                return tk.invoke(console, ssl, "rbac-service");
            }

            public Object puppetserver_status(Object level) {
                return tk.invoke(master, ssl, "puppetserver");
            }

            public Object pxp_status(Object level) {
                return ((IFn) dispatchStatus.getRawRoot()).invoke(dispatcher, level);
            }

            public Object puppetdb_status(Object level) {
                return tk.invoke(puppetdb, ssl, "puppetdb");
            }

            public Object pglogical_status(Object level) {
                return null;
            }
        };
    }
}
