/*
 * Java interface backing the CallbackDispatch protocol, so implementing types get direct method
 * calls; submit has two arities, one of which also takes a node.
 */
package galvotor.orchestrator.callbacks;

// Interface of the protocol galvotor.orchestrator.callbacks/CallbackDispatch
public interface CallbackDispatch {
    Object store_callbacks(Object action_id, Object action_type, Object action_name, Object callbacks);

    Object enqueue(Object callback_id, Object event_type, Object event_id, Object invocation_id, Object node);

    Object submit(Object callback, Object event_type, Object event_id);

    Object submit(Object callback, Object event_type, Object event_id, Object node);
}
