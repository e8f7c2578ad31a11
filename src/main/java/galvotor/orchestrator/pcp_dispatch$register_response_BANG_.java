/*
 * Routes an incoming broker message to one of four register functions by comparing its
 * message_type against two fixed PCP type strings and four PXP types read from protocol vars. The
 * two PCP types go to their handlers unvalidated. The PXP types first have only their :data
 * checked against the matching schema, so a malformed body throws before any registry entry is
 * touched. Anything else is logged and yields nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn register-response! [registry _inventory {:keys [message_type sender data] :as message}]): route
// a response by its type; PXP data is validated against its protocol schema first (throws when invalid)
public final class pcp_dispatch$register_response_BANG_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.pcp-dispatch");
    static final String protocolNs = "galvotor.orchestrator.pcp-dispatch.protocol";
    static final String ns = "galvotor.orchestrator.pcp-dispatch";
    static final Var validate = RT.var("schema.core", "validate");
    static final Var provisionalType = RT.var(protocolNs, "ProvisionalResponseMessageType");
    static final Var blockingType = RT.var(protocolNs, "BlockingResponseMessageType");
    static final Var nonBlockingType = RT.var(protocolNs, "NonBlockingResponseMessageType");
    static final Var errorType = RT.var(protocolNs, "RPCErrorMessageMessageType");
    static final Var provisionalResponse = RT.var(protocolNs, "ProvisionalResponse");
    static final Var blockingResponse = RT.var(protocolNs, "BlockingResponse");
    static final Var nonBlockingResponse = RT.var(protocolNs, "NonBlockingResponse");
    static final Var rpcErrorMessage = RT.var(protocolNs, "RPCErrorMessage");
    static final Var registerInventory = RT.var(ns, "register-inventory-response!");
    static final Var registerError = RT.var(ns, "register-error-response!");
    static final Var registerProvisional = RT.var(ns, "register-provisional-response!");
    static final Var registerRpc = RT.var(ns, "register-rpc-response!");
    static final Keyword messageType = RT.keyword(null, "message_type");
    static final Keyword data = RT.keyword(null, "data");

    /**
     * Only the :data part is checked, not the envelope. The message is returned unchanged so the
     * call can sit inline as the handler's argument, and a throw from validate means the handler
     * is never reached.
     */
    static Object checked(Var schema, Object message) {
        ((IFn) validate.getRawRoot()).invoke(schema.getRawRoot(), RT.get(message, data));
        return message;
    }

    public Object invoke(Object registry, Object inventory, Object message) {
        Object type = RT.get(message, messageType);
        IFn register;
        // A missing message_type is nil, matches no branch and ends in the warning.
        if (Util.equiv("http://galvotor.com/inventory_response", type)) {
            register = (IFn) registerInventory.getRawRoot();
        } else if (Util.equiv("http://galvotor.com/error_message", type)) {
            register = (IFn) registerError.getRawRoot();
        } else if (Util.equiv(provisionalType.getRawRoot(), type)) {
            return ((IFn) registerProvisional.getRawRoot()).invoke(registry, checked(provisionalResponse, message));
        } else if (Util.equiv(blockingType.getRawRoot(), type)) {
            // Blocking and non-blocking responses, and RPC errors, all go to the same handler and
            // differ only in the schema used.
            return ((IFn) registerRpc.getRawRoot()).invoke(registry, checked(blockingResponse, message));
        } else if (Util.equiv(nonBlockingType.getRawRoot(), type)) {
            return ((IFn) registerRpc.getRawRoot()).invoke(registry, checked(nonBlockingResponse, message));
        } else if (Util.equiv(errorType.getRawRoot(), type)) {
            return ((IFn) registerRpc.getRawRoot()).invoke(registry, checked(rpcErrorMessage, message));
        } else {
            // Nothing is delivered for an unknown type, so any promise waiting on this message is
            // left as it is.
            log.warn("Ignoring message of unknown type {}", type);
            return null;
        }
        // Reached only from the two PCP branches, the only ones that set register; the PXP
        // branches return earlier.
        return register.invoke(registry, message);
    }
}
