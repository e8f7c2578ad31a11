package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- filter-permitted-nodes-from-body [body database owner plan-name plan-id]) body with :targets cut to the
// nodes stored as permitted for the plan (all kept when none are stored or they hold "*")
public final class plan_execution$filter_permitted_nodes_from_body extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.api.v2.plan-execution");
    static final Var storedPermissions = RT.var("galvotor.orchestrator.plan-job", "get-stored-plan-permissions");
    static final Var filterNodes = RT.var("galvotor.orchestrator.dumplings", "filter-permitted-nodes");
    static final Keyword targets = RT.keyword(null, "targets");

    public Object invoke(Object body, Object database, Object owner, Object planName, Object planId) {
        Object permitted = ((IFn) storedPermissions.getRawRoot()).invoke(database, planId);
        if (permitted == null) return body;
        for (Object p : RT.seqToArray(RT.seq(permitted))) if (Util.equiv(p, "*")) return body;
        Object kept = ((IFn) filterNodes.getRawRoot()).invoke(permitted, RT.get(body, targets));
        log.debug("Plan {} ({}) of {}: permitted targets {}", planId, planName, RT.get(owner, RT.keyword(null, "login")), kept);
        return RT.assoc(body, targets, kept);
    }
}
