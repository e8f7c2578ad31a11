package galvotor.orchestrator.service;

// (defprotocol OrchestratorService): the orchestrator service's protocol, without signatures.
public interface OrchestratorService {
}
