package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn internal-get-group-rules-inventory-translated [group-id http-client options classifier-url]):
// the group's rule translated to the inventory query format (/v1/groups/<id>/rules), [] when the group
// has no rule; an unknown group throws errors/unknown-node-group.
public final class classifier$internal_get_group_rules_inventory_translated extends AFunction {
    static final Var getEndpoint = RT.var("galvotor.orchestrator.classifier", "get-classifier-endpoint");
    static final Var unknownNodeGroup = RT.var("galvotor.orchestrator.errors", "unknown-node-group");
    static final Keyword translated = RT.keyword(null, "translated");
    static final Keyword inventoryFormat = RT.keyword(null, "inventory_query_format");

    public Object invoke(Object groupId, Object httpClient, Object options, Object classifierUrl) {
        Object body = ((IFn) getEndpoint.getRawRoot()).invoke(httpClient, "/v1/groups/" + groupId + "/rules", classifierUrl, options);
        if (body == null) throw (RuntimeException) ((IFn) unknownNodeGroup.getRawRoot()).invoke(groupId);
        Object rules = RT.get(RT.get(body, translated), inventoryFormat);
        return rules == null ? RT.vector() : rules;
    }
}
