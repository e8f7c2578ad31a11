/*
 * Resolves a scope map to a vector of distinct nodes. It checks :nodes, then :query, then
 * :node_group, and uses the first one that is non-nil. Query and group lookups go through the
 * PuppetDB or classifier namespace, using the token-based variant when no user is given and the
 * user-based one otherwise. A scope with none of these keys throws ex-info whose data holds :kind,
 * :msg and :details {:scope scope}.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn get-nodes ([scope config token]) ([scope config token user])) "Returns the list of nodes to run for the
// given scope.": {:nodes [..]} as given, {:query q} from PuppetDB, {:node_group id} from the classifier, as the
// token's subject (or the user when given) may see them; another scope is :galvotor.orchestrator/invalid-scope
public final class deploy$get_nodes extends AFunction {
    static final Var distinct = RT.var("clojure.core", "distinct");
    static final Var vec = RT.var("clojure.core", "vec");
    static final Var getMyNodes = RT.var("galvotor.orchestrator.puppetdb", "get-my-nodes");
    static final Var getMyNodesAs = RT.var("galvotor.orchestrator.puppetdb", "get-my-nodes-as");
    static final Var listGroupNodes = RT.var("galvotor.orchestrator.classifier", "list-group-nodes");
    static final Var listGroupNodesFor = RT.var("galvotor.orchestrator.classifier", "list-group-nodes-for");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword nodes = RT.keyword(null, "nodes"), query = RT.keyword(null, "query");
    static final Keyword nodeGroup = RT.keyword(null, "node_group");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg"), details = RT.keyword(null, "details");
    static final Keyword invalidScope = RT.keyword("galvotor.orchestrator", "invalid-scope");

    public Object invoke(Object scope, Object config, Object token) {
        // The three-argument arity passes a nil user, which selects the token-based lookups.
        return invoke(scope, config, token, null);
    }

    public Object invoke(Object scope, Object config, Object token, Object user) {
        Object found;
        // Precedence follows this chain, e.g. {:nodes [a] :query q} uses [a] and never queries
        // PuppetDB; an empty :nodes vector is non-nil, so it still wins and yields [].
        if (RT.get(scope, nodes) != null) found = RT.get(scope, nodes);
        else if (RT.get(scope, query) != null)
            found = user == null ? ((IFn) getMyNodes.getRawRoot()).invoke(config, token, RT.get(scope, query))
                    : ((IFn) getMyNodesAs.getRawRoot()).invoke(config, user, RT.get(scope, query));
        else if (RT.get(scope, nodeGroup) != null)
            found = user == null ? ((IFn) listGroupNodes.getRawRoot()).invoke(config, token, RT.get(scope, nodeGroup))
                    : ((IFn) listGroupNodesFor.getRawRoot()).invoke(config, user, RT.get(scope, nodeGroup));
        else {
            String text = "Scope must contain one of nodes, query or node_group";
            throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(text,
                    RT.mapUniqueKeys(kind, invalidScope, msg, text, details, RT.mapUniqueKeys(RT.keyword(null, "scope"), scope))));
        }
        // distinct keeps first occurrences in order, e.g. [a b a] becomes [a b], and vec turns
        // whatever the lookup returned into a vector.
        return ((IFn) vec.getRawRoot()).invoke(((IFn) distinct.getRawRoot()).invoke(found));
    }
}
