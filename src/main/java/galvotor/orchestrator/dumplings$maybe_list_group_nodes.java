package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- maybe-list-group-nodes [classifier-client puppetdb-client permitted-node-groups]): the certnames of the
// groups, asking the classifier only when there are groups
public final class dumplings$maybe_list_group_nodes extends AFunction {
    static final Var listGroupsNodes = RT.var("galvotor.orchestrator.classifier", "list-groups-nodes");

    public Object invoke(Object classifierClient, Object puppetdbClient, Object permittedNodeGroups) {
        if (RT.seq(permittedNodeGroups) == null) return PersistentVector.EMPTY;
        return ((IFn) listGroupsNodes.getRawRoot()).invoke(classifierClient, puppetdbClient, permittedNodeGroups);
    }
}
