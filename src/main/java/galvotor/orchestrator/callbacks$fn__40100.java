/*
 * Defines create-callback-dispatcher, binding its Var root and returning the Var. The function
 * closes over db, encryption key, HTTP client and thread pool and returns a CallbackDispatch whose
 * methods share them. submit records an invocation through save-callback-invocation and passes its
 * return value as the invocation id to enqueue, which runs invoke-callback on the thread pool
 * without waiting for it.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.callbacks.CallbackDispatch;
import java.util.concurrent.Executor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn create-callback-dispatcher [db encryption-key http-client thread-pool]): a CallbackDispatch that
// stores callbacks and runs each invocation (recorded first, so it survives a crash) on the thread pool
public final class callbacks$fn__40100 extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.callbacks");
    static final Var dispatcherVar = RT.var("galvotor.orchestrator.callbacks", "create-callback-dispatcher");
    static final Var storeCallbacks = RT.var("galvotor.orchestrator.callbacks", "store-callbacks*");
    static final Var saveInvocation = RT.var("galvotor.orchestrator.callbacks", "save-callback-invocation");
    static final Var invokeCallback = RT.var("galvotor.orchestrator.callbacks", "invoke-callback");

    public Object invoke() {
        dispatcherVar.bindRoot(new AFunction() {
            public Object invoke(Object db, Object encryptionKey, Object httpClient, Object threadPool) {
                return new CallbackDispatch() {
                    public Object store_callbacks(Object actionId, Object actionType, Object actionName, Object callbacks) {
                        // The encryption key is slotted in before callbacks, so store-callbacks*
                        // takes its arguments in a different order than this method.
                        return ((IFn) storeCallbacks.getRawRoot()).invoke(db, actionId, actionType, actionName,
                                encryptionKey, callbacks);
                    }

                    // threadPool must be a java.util.concurrent.Executor; if it rejects the task,
                    // execute throws to the caller after the invocation was already saved.
                    public Object enqueue(Object callbackId, Object eventType, Object eventId, Object invocationId,
                                          Object node) {
                        ((Executor) threadPool).execute(() -> {
                            try {
                                ((IFn) invokeCallback.getRawRoot()).invoke(invocationId, eventType, eventId, callbackId,
                                        db, encryptionKey, httpClient, node);
                            } catch (Throwable e) {
                                // Failures inside the task are logged with their stack trace and
                                // never reach the caller, which already holds the id.
                                log.error("Callback invocation {} failed", invocationId, e);
                            }
                        });
                        // Returned as soon as the task is handed to the pool, before the callback
                        // runs.
                        return invocationId;
                    }

                    public Object submit(Object callback, Object eventType, Object eventId) {
                        return submit(callback, eventType, eventId, null);
                    }

                    public Object submit(Object callback, Object eventType, Object eventId, Object node) {
                        Object callbackId = RT.get(callback, RT.keyword(null, "id"));
                        // Saving comes before enqueueing, so the invocation exists before its task
                        // can run.
                        return enqueue(callbackId, eventType, eventId, ((IFn) saveInvocation.getRawRoot())
                                .invoke(db, callbackId, eventType, eventId, node), node);
                    }
                };
            }
        });
        return dispatcherVar;
    }
}
