/*
 * Declares the five Java methods a type implements to satisfy the protocol; the dispatch functions
 * call them directly, skipping the protocol lookup.
 */
package galvotor.orchestrator.pcp_dispatch.protocol;

// Interface of the protocol galvotor.orchestrator.pcp-dispatch.protocol/OrchestratorDispatch.
public interface OrchestratorDispatch {
    Object run_action(Object node, Object jobId, Object module, Object action, Object params);

    Object client_connected_QMARK_(Object node);

    Object connected_clients();

    Object connected_clients(Object nodes);

    Object status(Object level);
}
