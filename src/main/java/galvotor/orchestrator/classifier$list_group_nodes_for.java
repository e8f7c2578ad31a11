/*
 * Follows the same flow as list-group-nodes but on behalf of a user. The rules come from the
 * protocol's user-scoped variant, and the query built from them runs through the puppetdb client
 * taken from config.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn list-group-nodes-for [{:keys [classifier-client puppetdb-client]} user group-id]): the certnames
// matching the group's translated rules for the user ([] for a group without rules).
public final class classifier$list_group_nodes_for extends AFunction {
    static final Var groupRules = RT.var("galvotor.orchestrator.classifier", "get-group-translated-inventory-rules-for");
    static final Var inventoryQuery = RT.var("galvotor.orchestrator.puppetdb", "inventory-query");
    static final Var getNodes = RT.var("galvotor.orchestrator.puppetdb", "get-nodes");
    static final Keyword classifierClient = RT.keyword(null, "classifier-client");
    static final Keyword puppetdbClient = RT.keyword(null, "puppetdb-client");

    public Object invoke(Object config, Object user, Object groupId) {
        // The user is passed before the group id, matching
        // get_group_translated_inventory_rules_for(user, group_id) on the protocol interface.
        Object rules = ((IFn) groupRules.getRawRoot()).invoke(RT.get(config, classifierClient), user, groupId);
        // Nil or empty rules short-circuit to an empty vector, so no inventory query is built or
        // sent.
        if (RT.seq(rules) == null) return RT.vector();
        return ((IFn) getNodes.getRawRoot()).invoke(RT.get(config, puppetdbClient), ((IFn) inventoryQuery.getRawRoot()).invoke(rules));
    }
}
