/*
 * Executor-facing protocol: resolving connections by name and converting targets into executor
 * targets.
 */
package galvotor.orchestrator.inventory.client;

// Interface of the protocol galvotor.orchestrator.inventory.client/ExecutorInventoryClient
public interface ExecutorInventoryClient {
    Object resolve_connections(Object names);

    Object inventory_targets__GT_bolt_executor_targets(Object targets);
}
