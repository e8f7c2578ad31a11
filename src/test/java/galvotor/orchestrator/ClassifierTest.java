/*
 * Starts local PuppetDB and classifier servers on free ports, registers two nodes in PuppetDB, and
 * checks through galvotor.orchestrator.classifier how node groups resolve to node names. The
 * classifier client is built with an RBAC consumer in which user "1" may view only the WEB group
 * and user "2" has no permissions, so the same lookup succeeds for one user and is refused for the
 * other. All assertions share the servers and the async HTTP client, which are released in the
 * finally block.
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
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** Node groups resolved to nodes over the classifier and PuppetDB stand-ins. */
class ClassifierTest {
    static final String CL = "galvotor.orchestrator.classifier", S = "galvotor.standin.server";
    /**
     * Group ids the classifier server answers for; the assertions show WEB resolving to "web1" and
     * ALL to no nodes.
     */
    static final String WEB = "00000000-0000-4000-8000-000000000001", ALL = "00000000-0000-4000-8000-000000000000";

    static Object read(String s) {
        return Clojure.read(s);
    }

    /**
     * Requires the namespace before resolving the var, so any function can be looked up with no
     * separate load step; require does nothing for a namespace that is already loaded.
     */
    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    @Test
    void groupsResolveToTheNodesTheirRulesMatch() throws Exception {
        // Port 0 lets the operating system pick free ports, which the port function then reports
        // for each server key.
        Object standins = fn(S, "start!").invoke(read("{:standins {:puppetdb {:port 0} :classifier {:port 0}}}"));
        String pdbUrl = "http://127.0.0.1:" + fn(S, "port").invoke(standins, read(":puppetdb"));
        // Unlike the PuppetDB URL, the classifier URL carries the /classifier-api base path that
        // the client's endpoint paths are appended to.
        String clUrl = "http://127.0.0.1:" + fn(S, "port").invoke(standins, read(":classifier")) + "/classifier-api";
        CloseableHttpAsyncClient http = HttpAsyncClients.createDefault();
        // The async client has to be started before either client sends requests through it.
        http.start();
        try {
            Object pdb = fn("galvotor.orchestrator.puppetdb.client", "create-client").invoke(http, pdbUrl);
            // Empty fact maps are enough here, because the expected results depend only on which
            // node names exist in PuppetDB.
            fn("galvotor.orchestrator.puppetdb.client", "insert-facts").invoke(pdb, "web1", read("{}"));
            fn("galvotor.orchestrator.puppetdb.client", "insert-facts").invoke(pdb, "db1", read("{}"));
            Object rbac = fn("galvotor.rbac.consumer", "rbac-consumer").invoke(read(
                    "{:users [{:id \"1\" :permissions [\"node_groups:view:" + WEB + "\"]} {:id \"2\" :permissions []}]}"));
            Object cc = fn(CL, "->HttpClassifierClient").invoke(http, clUrl, rbac);
            Object config = RT.map(read(":classifier-client"), cc, read(":puppetdb-client"), pdb);

            // The config map gives list-group-nodes both clients under the keys it reads.
            assertEquals(read("[\"web1\"]"), fn(CL, "list-group-nodes").invoke(config, "tok", WEB));
            assertEquals(read("[]"), fn(CL, "list-group-nodes").invoke(config, "tok", ALL));
            // list-groups-nodes takes the two clients directly rather than the config map; across
            // ALL and WEB the combined answer is just web1.
            assertEquals(read("[\"web1\"]"), fn(CL, "list-groups-nodes").invoke(cc, pdb, read("[\"" + ALL + "\" \"" + WEB + "\"]")));
            assertEquals(read("[\"web1\"]"), fn(CL, "list-group-nodes-for").invoke(config, read("{:id \"1\"}"), WEB));
            // The user "2" has no permissions, so the same WEB lookup raises not-permitted instead
            // of returning nodes.
            ExceptionInfo refused = assertThrows(ExceptionInfo.class,
                    () -> fn(CL, "list-group-nodes-for").invoke(config, read("{:id \"2\"}"), WEB));
            assertEquals(read(":galvotor.orchestrator/not-permitted"), RT.get(refused.getData(), read(":kind")));

            assertEquals("Web servers", fn(CL, "translate-group-id-to-name").invoke(cc, "tok", WEB));
            // A missing group yields nil from get-classifier-endpoint, while
            // translate-group-id-to-name turns the same miss into an unknown-node-group error.
            assertNull(fn(CL, "get-classifier-endpoint").invoke(http, "/v1/groups/missing", clUrl, null));
            ExceptionInfo unknown = assertThrows(ExceptionInfo.class, () -> fn(CL, "translate-group-id-to-name").invoke(cc, "missing"));
            assertEquals(read(":galvotor.orchestrator/unknown-node-group"), RT.get(unknown.getData(), read(":kind")));
        } finally {
            // The client is closed before the servers stop, so no request is left pending against
            // a stopped server.
            http.close();
            fn(S, "stop!").invoke(standins);
        }
    }
}
