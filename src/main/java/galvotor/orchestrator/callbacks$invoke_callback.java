/*
 * Delivers one callback invocation. It loads the callback row, its secret and the stored output of
 * the event, serializes a JSON payload and POSTs it to the callback's url. It then settles the
 * invocation row: a 2xx answer deletes it, and any other answer marks it failed with the response
 * code. The seven-argument arity forwards with a nil node, which appears as null in the payload.
 * Every collaborator is read from its var's root at call time, so redefining one takes effect on
 * the next call.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn invoke-callback ([invocation-id event event-id callback-id db encryption-key http-client])
//   ([... node])): POSTs the event (with its output) to the callback's url, signed with its secret when it
// has one; a 2xx answer removes the invocation, any other marks it failed. Returns whether it succeeded.
public final class callbacks$invoke_callback extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.callbacks");
    static final Var getCallbackById = RT.var("galvotor.orchestrator.callbacks", "get-callback-by-id");
    static final Var getCallbackSecret = RT.var("galvotor.orchestrator.callbacks", "get-callback-secret");
    static final Var getEventOutput = RT.var("galvotor.orchestrator.callbacks", "get-event-output");
    static final Var computeSignature = RT.var("galvotor.orchestrator.callbacks", "compute-signature");
    static final Var sendPayload = RT.var("galvotor.orchestrator.callbacks", "send-payload");
    static final Var httpSuccess = RT.var("galvotor.orchestrator.callbacks", "http-success?");
    static final Var deleteInvocation = RT.var("galvotor.orchestrator.callbacks", "delete-callback-invocation");
    static final Var updateInvocation = RT.var("galvotor.orchestrator.callbacks", "update-invocation");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    /**
     * These keywords name columns of the callbacks row; :status serves both as the key read from
     * the response map and as the column written on failure.
     */
    static final Keyword secretId = RT.keyword(null, "secret_id");
    static final Keyword actionType = RT.keyword(null, "action_type");
    static final Keyword actionId = RT.keyword(null, "action_id");
    static final Keyword actionName = RT.keyword(null, "action_name");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword status = RT.keyword(null, "status");

    public Object invoke(Object invocationId, Object event, Object eventId, Object callbackId, Object db,
                         Object encryptionKey, Object httpClient) {
        return invoke(invocationId, event, eventId, callbackId, db, encryptionKey, httpClient, null);
    }

    public Object invoke(Object invocationId, Object event, Object eventId, Object callbackId, Object db,
                         Object encryptionKey, Object httpClient, Object node) {
        Object callback = ((IFn) getCallbackById.getRawRoot()).invoke(db, callbackId);
        Object secret = ((IFn) getCallbackSecret.getRawRoot()).invoke(db, RT.get(callback, secretId), encryptionKey);
        // The callback's action_type picks the table: for "plan_jobs" the details come from
        // plan_events, for any other value from events.
        Object output = ((IFn) getEventOutput.getRawRoot()).invoke(db, RT.get(callback, actionType), eventId);
        // The payload carries the event, its id, the callback's action fields, the node and the
        // output, all serialized once into the single string that is both signed and sent.
        Object payload = ((IFn) generateString.getRawRoot()).invoke(RT.mapUniqueKeys(
                RT.keyword(null, "event"), event, RT.keyword(null, "event_id"), eventId,
                actionType, RT.get(callback, actionType), actionId, RT.get(callback, actionId),
                actionName, RT.get(callback, actionName), RT.keyword(null, "node"), node,
                RT.keyword(null, "output"), output));
        Object headers = RT.map("Content-Type", "application/json");
        // Only a callback with a secret gets an X-Signature header; because it is computed over
        // the exact body string, a receiver can check it against the raw body.
        if (secret != null)
            headers = RT.assoc(headers, "X-Signature", ((IFn) computeSignature.getRawRoot()).invoke(secret, payload));
        // A transport failure comes back as {:error e} with no :status, which http-success? treats
        // as a failure.
        Object response = ((IFn) sendPayload.getRawRoot()).invoke(httpClient, RT.get(callback, url), payload, headers);
        if (RT.booleanCast(((IFn) httpSuccess.getRawRoot()).invoke(response))) {
            ((IFn) deleteInvocation.getRawRoot()).invoke(db, invocationId);
            // Deleting the row on success means it cannot be picked up again as a queued
            // invocation.
            return true;
        }
        // For a transport error the logged status and the stored response_code are both nil; the
        // row's status becomes "failed", so it no longer matches the 'queued' filter used when
        // invocations are reloaded.
        log.warn("Callback {} for event {} failed: {}", callbackId, eventId, RT.get(response, status));
        ((IFn) updateInvocation.getRawRoot()).invoke(db, invocationId,
                RT.mapUniqueKeys(status, "failed", RT.keyword(null, "response_code"), RT.get(response, status)));
        return false;
    }
}
