package galvotor.orchestrator.transport_store;

// Interface of the protocol galvotor.orchestrator.transport-store/TransportStore
public interface TransportStore {
    Object all_transports();

    Object all_transports(Object environment);
}
