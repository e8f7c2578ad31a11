package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-my-nodes [{:keys [unauthenticated-client puppetdb-url]} token q]): get-nodes through a
// token client, so that PuppetDB answers with the token's permissions.
public final class puppetdb$get_my_nodes extends AFunction {
    static final Var createClient = RT.var("galvotor.orchestrator.puppetdb.token-client", "create-client");
    static final Var getNodes = RT.var("galvotor.orchestrator.puppetdb", "get-nodes");
    static final Keyword unauthenticatedClient = RT.keyword(null, "unauthenticated-client");
    static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");

    public Object invoke(Object config, Object token, Object q) {
        Object client = ((IFn) createClient.getRawRoot()).invoke(RT.get(config, unauthenticatedClient),
                RT.get(config, puppetdbUrl), token);
        return ((IFn) getNodes.getRawRoot()).invoke(client, q);
    }
}
