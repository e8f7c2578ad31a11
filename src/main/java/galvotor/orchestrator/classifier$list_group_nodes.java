/*
 * Finds the nodes of one node group. The group's inventory-format rules are fetched through the
 * classifier client and turned into an inventory query, which the puppetdb client then runs. Both
 * clients are taken from the config map, and a group with no rules never reaches the query.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn list-group-nodes [{:keys [classifier-client puppetdb-client]} token group-id]): the certnames
// matching the group's translated rules ([] for a group without rules).
public final class classifier$list_group_nodes extends AFunction {
    static final Var groupRules = RT.var("galvotor.orchestrator.classifier", "get-group-translated-inventory-rules");
    static final Var inventoryQuery = RT.var("galvotor.orchestrator.puppetdb", "inventory-query");
    static final Var getNodes = RT.var("galvotor.orchestrator.puppetdb", "get-nodes");
    static final Keyword classifierClient = RT.keyword(null, "classifier-client");
    static final Keyword puppetdbClient = RT.keyword(null, "puppetdb-client");

    public Object invoke(Object config, Object token, Object groupId) {
        // The protocol function takes the group id before the token, the reverse of this
        // function's own parameter order.
        Object rules = ((IFn) groupRules.getRawRoot()).invoke(RT.get(config, classifierClient), groupId, token);
        // RT.seq is null for both nil and an empty collection, so either one returns an empty
        // vector and makes no puppetdb call.
        if (RT.seq(rules) == null) return RT.vector();
        return ((IFn) getNodes.getRawRoot()).invoke(RT.get(config, puppetdbClient), ((IFn) inventoryQuery.getRawRoot()).invoke(rules));
    }
}
