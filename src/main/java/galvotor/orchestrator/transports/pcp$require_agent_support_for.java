/*
 * Gates each PCP action on the installed puppet-agent version. It compares the target's
 * :agent_version with the minimum recorded under a feature key in minimum-agents. It returns nil
 * to let the action proceed, or a failed response naming the feature, the required version, the
 * node and the version the node has.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- require-agent-support-for [feature-key {:keys [node] :as target}]): nil when the target's
// puppet-agent (:agent_version, unknown = supported) is at least (minimum-agents feature-key)'s version,
// else the failed transport response saying which version the feature needs.
public final class pcp$require_agent_support_for extends AFunction {
    static final Var minimumAgents = RT.var("galvotor.orchestrator.transports.pcp", "minimum-agents");
    static final Keyword agentVersion = RT.keyword(null, "agent_version");
    static final Keyword node = RT.keyword(null, "node");
    static final Keyword version = RT.keyword(null, "version");
    static final Keyword description = RT.keyword(null, "description");
    static final Keyword state = RT.keyword(null, "state");
    static final Keyword result = RT.keyword(null, "result");
    static final Keyword error = RT.keyword(null, "_error");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");

    public Object invoke(Object featureKey, Object target) {
        Object installed = RT.get(target, agentVersion);
        Object feature = RT.get(minimumAgents.getRawRoot(), featureKey);
        // A missing agent version, or a feature key absent from minimum-agents, means no
        // restriction, so nil is returned.
        if (installed == null || feature == null) return null;
        // The installed version is split on dots and hyphens, so "6.4.2-13" gives 6, 4, 2, 13. The
        // required version is split on dots only.
        String[] have = installed.toString().split("[.-]");
        String[] need = RT.get(feature, version).toString().split("\\.");
        // Compares field by field over only as many fields as the required version has, so extra
        // installed fields never matter once all required fields are equal.
        for (int i = 0; i < need.length; i++) {
            // An installed field that is missing or not all digits counts as 0. For example, "6.0"
            // against 6.0.0 compares 0 with 0 in the third field and passes.
            int h = i < have.length && have[i].matches("\\d+") ? Integer.parseInt(have[i]) : 0;
            int n = Integer.parseInt(need[i]);
            if (h != n) {
                // The first differing field decides the outcome: higher passes at once, and lower
                // breaks out to the failure below. "5.5.1" against 6.0.0 fails at 5 versus 6,
                // while "7.0.0" passes at 7 versus 6.
                if (h > n) return null;
                break;
            }
            // Reaching the last field with every field equal means the versions match, which also
            // passes.
            if (i == need.length - 1) return null;
        }
        // For example, feature description X with version 6.0.0, node n1 and installed 5.5.1 give
        // "X requires puppet-agent 6.0.0 or later; n1 has 5.5.1".
        String text = String.format("%s requires puppet-agent %s or later; %s has %s",
                RT.get(feature, description), RT.get(feature, version), RT.get(target, node), installed);
        // The error sits under :result :_error with kind agent-version. :details carries the node
        // and the installed version string exactly as the target gave it.
        return RT.mapUniqueKeys(state, "failed", result, RT.mapUniqueKeys(error, RT.mapUniqueKeys(
                kind, "galvotor.orchestrator/agent-version", msg, text,
                details, RT.mapUniqueKeys(node, RT.get(target, node), version, installed))));
    }
}
