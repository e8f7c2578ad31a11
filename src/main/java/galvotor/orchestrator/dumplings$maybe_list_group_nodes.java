package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn- maybe-list-group-nodes [classifier-client puppetdb-client permitted-node-groups]): the certnames of the
// groups, asking the classifier only when there are groups
public final class dumplings$maybe_list_group_nodes extends AFunction {
    static final Var requiringResolve = RT.var("clojure.core", "requiring-resolve");
    static final Symbol listGroupsNodes = Symbol.intern("galvotor.orchestrator.classifier", "list-groups-nodes");

    public Object invoke(Object classifierClient, Object puppetdbClient, Object permittedNodeGroups) {
        if (RT.seq(permittedNodeGroups) == null) return PersistentVector.EMPTY;
        IFn f = (IFn) ((IFn) requiringResolve.getRawRoot()).invoke(listGroupsNodes);
        return f.invoke(classifierClient, puppetdbClient, permittedNodeGroups);
    }
}
