/*
 * Runs a plan's PuppetDB query: clojurize turns the ruby query into Clojure data, the client's
 * query function runs it, and rubify turns the rows back into ruby objects for the given runtime.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- make-query [puppetdb-client plan-id ruby-runtime query path]) -> the query's rows as ruby data
public final class puppetdb_client_impl$make_query extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var clojurize = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var rubify = RT.var("galvotor.orchestrator.bolt.utils", "rubify");

    public Object invoke(Object client, Object planId, Object rubyRuntime, Object q, Object path) {
        // A nil path becomes the empty string before query is called, so query never receives nil
        // for it.
        return ((IFn) rubify.getRawRoot()).invoke(rubyRuntime, ((IFn) query.getRawRoot()).invoke(client,
                path == null ? "" : path, ((IFn) clojurize.getRawRoot()).invoke(q)));
    }
}
