/*
 * Tests the internal and project plan stores in galvotor.orchestrator.plan-store against a local
 * bolt server started on an OS-chosen port and reached through a BoltClientImpl over an Apache
 * async HTTP client. The server records each request, so the test counts them to see which calls
 * were answered from the internal store's cache and which reached the server. The finally block
 * closes the client and stops the server even when an assertion fails.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** The plan stores over the bolt server stand-in. */
class PlanStoreTest {
    static Object read(String s) {
        return Clojure.read(s);
    }

    /**
     * Requires the namespace on every lookup; requiring one that is already loaded does nothing.
     */
    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    @Test
    void storesCacheNameProjectsAndReportUnknownPlans() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through port to build the URL.
        Object standins = fn("galvotor.standin.server", "start!").invoke(read("{:standins {:bolt {:port 0}}}"));
        String url = "http://127.0.0.1:" + fn("galvotor.standin.server", "port").invoke(standins, read(":bolt"));
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        client.start();
        IFn allPlans = fn("galvotor.orchestrator.plan-store", "all-plans");
        IFn planData = fn("galvotor.orchestrator.plan-store", "plan-data");
        IFn requests = fn("galvotor.standin.server", "requests");
        try {
            Object bolt = fn("galvotor.orchestrator.bolt.client", "->BoltClientImpl").invoke(client, url);
            Object internal = fn("galvotor.orchestrator.plan-store.internal-store", "create-internal-plan-store")
                    .invoke(bolt, 60000L, 60000L);
            // The first all-plans call reaches the server and becomes request 0.
            assertEquals("deploy::app", RT.get(RT.first(allPlans.invoke(internal)), read(":name")));
            allPlans.invoke(internal, "production");
            planData.invoke(internal, "deploy::app", "production");
            planData.invoke(internal, "deploy::app", "production");
            // Trace: request 0 is the first all-plans and request 1 the first plan-data; the
            // environment-specific all-plans and the repeated plan-data add none, giving 2.
            assertEquals(2, RT.count(requests.invoke(standins)));
            // deploy::app is sent split at :: into module_name deploy and plan_name app, along
            // with the environment.
            assertEquals(read("{\"environment\" \"production\" \"module_name\" \"deploy\" \"plan_name\" \"app\"}"),
                    RT.get(RT.get(requests.invoke(standins), 1), read(":params")));
            // code-updated! drops the cache, so the next all-plans goes back to the server, making
            // 3.
            fn("galvotor.orchestrator.plan-store", "code-updated!").invoke(internal);
            allPlans.invoke(internal);
            assertEquals(3, RT.count(requests.invoke(standins)));
            // The unknown plan is asked of the server as request 3 and raises unknown-plan.
            ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> planData.invoke(internal, "deploy::nope", "production"));
            assertEquals(read(":galvotor.orchestrator/unknown-plan"), e.getData().valAt(read(":kind")));

            Object project = fn("galvotor.orchestrator.plan-store.project-store", "create-project-plan-store").invoke(bolt);
            Object source = read("{:project_id \"p1\" :ref \"main\"}");
            // The project store lists no plans and makes no request for that, which is why its
            // plan-data call below is request 4.
            assertEquals(read("[]"), allPlans.invoke(project));
            assertEquals("deploy::app", RT.get(planData.invoke(project, "deploy::app", source), read(":name")));
            // The project and ref are joined with an underscore: p1 and main give p1_main.
            assertEquals("p1_main", RT.get(RT.get(RT.get(requests.invoke(standins), 4), read(":params")), "versioned_project"));
            e = assertThrows(ExceptionInfo.class, () -> planData.invoke(project, "deploy::nope", source));
            // The error details carry the source map with the requested plan name added.
            assertEquals(read("{:project_id \"p1\" :ref \"main\" :plan \"deploy::nope\"}"), e.getData().valAt(read(":details")));
        } finally {
            client.close();
            fn("galvotor.standin.server", "stop!").invoke(standins);
        }
    }
}
