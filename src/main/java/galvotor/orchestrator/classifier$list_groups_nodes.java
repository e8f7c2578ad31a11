/*
 * Gathers the nodes of several groups. For each group id in turn it fetches the translated rules,
 * builds an inventory query, runs it, and adds the returned certnames to one ordered set. Groups
 * without rules add nothing.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.LinkedHashSet;
import java.util.Set;

// (defn list-groups-nodes [classifier-client puppetdb-client group-ids]): the distinct certnames of all the groups.
public final class classifier$list_groups_nodes extends AFunction {
    static final Var groupRules = RT.var("galvotor.orchestrator.classifier", "get-group-translated-inventory-rules");
    static final Var inventoryQuery = RT.var("galvotor.orchestrator.puppetdb", "inventory-query");
    static final Var getNodes = RT.var("galvotor.orchestrator.puppetdb", "get-nodes");

    public Object invoke(Object classifierClient, Object puppetdbClient, Object groupIds) {
        // LinkedHashSet drops repeats across groups but keeps first-seen order. For example, A
        // gives [n1 n2] and B gives [n2 n3], so the result is [n1 n2 n3].
        Set<Object> nodes = new LinkedHashSet<>();
        for (ISeq s = RT.seq(groupIds); s != null; s = s.next()) {
            // No token is passed, so the two-argument protocol variant is used.
            Object rules = ((IFn) groupRules.getRawRoot()).invoke(classifierClient, s.first());
            if (RT.seq(rules) == null) continue;
            Object q = ((IFn) inventoryQuery.getRawRoot()).invoke(rules);
            for (ISeq n = RT.seq(((IFn) getNodes.getRawRoot()).invoke(puppetdbClient, q)); n != null; n = n.next())
                nodes.add(n.first());
        }
        // A nil or empty group-ids seq never enters the loop and yields an empty vector.
        return PersistentVector.create(nodes);
    }
}
