/*
 * Finishes one node of a job and keeps its output: the raw result is scrubbed for the plan action,
 * redacted, and stored through job/finish-node as {:result ...}, then handed to
 * store-sensitive-output. The event from finish-node is returned.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- store-node-result [database job-id node state transport plan-action raw-result redact-sensitive-output
//   callback-dispatcher encryption-key]): finish-node with the scrubbed, redacted result, then the sensitive part
public final class utils$store_node_result extends AFunction {
    static final Var finishNode = RT.var("galvotor.orchestrator.job", "finish-node");
    static final Var scrub = RT.var("galvotor.orchestrator.bolt.utils", "scrub-db-result");
    static final Var redact = RT.var("galvotor.orchestrator.bolt.utils", "redact-sensitive-value");
    static final Var storeSensitive = RT.var("galvotor.orchestrator.bolt.utils", "store-sensitive-output");

    public Object invoke(Object database, Object jobId, Object node, Object state, Object transport, Object planAction,
                         Object rawResult, Object redactOutput, Object callbackDispatcher, Object encryptionKey) {
        // Scrub runs before redact, so a result cut down to {} or a bare status has no _sensitive
        // left to redact.
        Object result = ((IFn) redact.getRawRoot()).invoke(((IFn) scrub.getRawRoot()).invoke(rawResult, planAction), redactOutput);
        // finish-node sees only the redacted copy; the following store call gets rawResult, which
        // still holds the real _sensitive value.
        Object event = ((IFn) finishNode.getRawRoot()).invoke(database, callbackDispatcher, jobId, node, state,
                RT.mapUniqueKeys(RT.keyword(null, "result"), result), transport);
        ((IFn) storeSensitive.getRawRoot()).invoke(rawResult, database, jobId, node, redactOutput, encryptionKey);
        return event;
    }
}
