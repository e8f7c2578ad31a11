/*
 * Protocol for incremental inventory changes: looking up connections by id, creating internal
 * connections and deleting connections by id.
 */
package galvotor.orchestrator.inventory.client;

// Interface of the protocol galvotor.orchestrator.inventory.client/IncrementalInventoryClient
public interface IncrementalInventoryClient {
    Object resolve_connections_by_id(Object connection_ids);

    Object create_internal_connection(Object certnames, Object parameters, Object sensitive_parameters,
                                      Object connection_type);

    Object delete_connection(Object connection_ids);
}
