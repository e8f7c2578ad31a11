/*
 * Lists the two PuppetRunDispatch operations as Java methods; a dispatcher that implements them
 * gets direct calls without the protocol lookup.
 */
package galvotor.orchestrator.puppet_run_dispatch;

// Interface of the protocol galvotor.orchestrator.puppet-run-dispatch/PuppetRunDispatch
public interface PuppetRunDispatch {
    Object run_puppet_on_node(Object node, Object job_id, Object options, Object kill_fn, Object timeout);

    Object get_transport_for_node(Object node);
}
