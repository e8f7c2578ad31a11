/*
 * Runs a catalog on one node through ACE and returns the mapped result. It looks up the node's
 * inventory connection and converts it to an ACE target with connection->target. It then builds
 * the compiler options and calls ace-execute-catalog. Finally, it passes the response, with a
 * fresh UUID, to ace-response->result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.UUID;

// (defn run-puppet-on-node* [ace-client inventory-service node job-id options timeout]): runs puppet on the
// remote device node through ACE (execute_catalog) with the target of its inventory connection and the job's
// run options; timeout in ms (nil = none) goes to ACE in seconds; a RunPuppetOnNodeResult.
public final class ace_dispatch$run_puppet_on_node_STAR_ extends AFunction {
    static final Var resolveConnections = RT.var("galvotor.orchestrator.inventory.client", "resolve-connections");
    static final Var executeCatalog = RT.var("galvotor.orchestrator.ace.client", "ace-execute-catalog");
    static final Var toTarget = RT.var("galvotor.orchestrator.ace-dispatch", "connection->target");
    static final Var toResult = RT.var("galvotor.orchestrator.ace-dispatch", "ace-response->result");

    public Object invoke(Object aceClient, Object inventoryService, Object node, Object jobId, Object options, Object timeout) {
        // Only the first connection the inventory returns for the node is used. If there is none,
        // connection->target receives nil.
        Object connection = RT.first(((IFn) resolveConnections.getRawRoot()).invoke(inventoryService, RT.vector(node)));
        Object target = ((IFn) toTarget.getRawRoot()).invoke(connection);
        // The same UUID is sent to ACE as the transaction_uuid string and handed to
        // ace-response->result, which ties the result to the run ACE performed.
        UUID uuid = UUID.randomUUID();
        // The environment defaults to "production" only when :environment is absent from the
        // options. job_id is sent as a string, so 42 becomes "42". Each flag becomes a strict
        // Boolean, so a missing flag is sent as false.
        Object compilerOptions = RT.mapUniqueKeys(RT.keyword(null, "certname"), node,
                RT.keyword(null, "environment"), RT.get(options, RT.keyword(null, "environment"), "production"),
                RT.keyword(null, "transaction_uuid"), uuid.toString(), RT.keyword(null, "job_id"), String.valueOf(jobId),
                RT.keyword(null, "noop"), flag(options, "noop"), RT.keyword(null, "trace"), flag(options, "trace"),
                RT.keyword(null, "debug"), flag(options, "debug"), RT.keyword(null, "evaltrace"), flag(options, "evaltrace"),
                RT.keyword(null, "enforce_environment"), flag(options, "enforce_environment"));
        // The timeout is converted from milliseconds to whole seconds by integer division, so
        // 90500 becomes 90 and 999 becomes 0. A nil timeout is passed on as nil.
        Object response = ((IFn) executeCatalog.getRawRoot()).invoke(aceClient, target, compilerOptions,
                timeout == null ? null : RT.longCast(timeout) / 1000);
        return ((IFn) toResult.getRawRoot()).invoke(uuid, response);
    }

    static Boolean flag(Object options, String key) {
        // booleanCast maps nil and false to false and every other value to true.
        return RT.booleanCast(RT.get(options, RT.keyword(null, key)));
    }
}
