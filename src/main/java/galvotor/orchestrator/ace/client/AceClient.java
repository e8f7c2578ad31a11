/*
 * A Java interface for the AceClient protocol, so implementations can receive direct method calls.
 */
package galvotor.orchestrator.ace.client;

// Interface of the protocol galvotor.orchestrator.ace.client/AceClient
public interface AceClient {
    Object ace_run_task(Object target, Object task, Object parameters, Object timeout);

    Object ace_execute_catalog(Object target, Object compiler_options, Object timeout);
}
