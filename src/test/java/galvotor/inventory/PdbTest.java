package galvotor.inventory;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PdbTest {
    @BeforeAll
    static void load() {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("galvotor.inventory.pdb"));
        require.invoke(Clojure.read("galvotor.standin.server"));
    }

    static IFn fn(String name) {
        return Clojure.var("galvotor.inventory.pdb", name);
    }

    @Test
    void statusRangeAndMetadataFacts() {
        IFn valid = fn("valid-status?");
        // The valid range is 200 through 299 inclusive, so both 199 and 300 are rejected.
        assertEquals(false, valid.invoke(199L));
        assertEquals(true, valid.invoke(200L));
        assertEquals(true, valid.invoke(299L));
        assertEquals(false, valid.invoke(300L));
        IFn toFacts = fn("metadata->facts");
        assertNull(toFacts.invoke(null));
        // Both nil and empty metadata yield nil, meaning no fact, instead of an empty
        // :inventory_metadata.
        assertNull(toFacts.invoke(Clojure.read("{}")));
        assertEquals(Clojure.read("{:inventory_metadata {:site \"a\"}}"), toFacts.invoke(Clojure.read("{:site \"a\"}")));
    }

    @Test
    void nodeFactsKeepOtherFactsAndReplaceInventoryMetadata() throws Exception {
        // Port 0 lets the operating system pick a free port. The port fn reads the actual port
        // back from the handle.
        Object handle = Clojure.var("galvotor.standin.server", "start!").invoke(Clojure.read("{:standins {:puppetdb {:port 0}}}"));
        try (CloseableHttpAsyncClient client = HttpAsyncClients.createDefault()) {
            // An async Apache client has to be started before it can send requests.
            client.start();
            String url = "http://127.0.0.1:" + Clojure.var("galvotor.standin.server", "port").invoke(handle, Keyword.intern("puppetdb"));
            // Seeds node n1 with an :os fact through a replace_facts command at version 5.
            fn("submit-command!").invoke(client, url, "replace_facts", 5L, "n1",
                    Clojure.read("{:certname \"n1\" :environment \"production\" :values {:os \"linux\"}}"));
            fn("update-node-presence!").invoke(client, url, Clojure.read("[\"n1\"]"), Clojure.read("{\"n1\" {:site \"a\"}}"));
            // The presence update adds :inventory_metadata while keeping the node's existing :os
            // fact.
            assertEquals(Clojure.read("{:os \"linux\" :inventory_metadata {:site \"a\"}}"), fn("get-node-facts").invoke(client, url, "n1"));
            fn("update-node-facts!").invoke(client, url, "n1", null);
            // Sending nil metadata removes the inventory fact and leaves the other facts in place.
            assertEquals(Clojure.read("{:os \"linux\"}"), fn("get-node-facts").invoke(client, url, "n1"));

            ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> fn("query-pdb").invoke(client, url, "no-such", null));
            // A query against an unknown endpoint is reported as an ExceptionInfo of kind
            // pdb-error.
            assertEquals(Keyword.intern("galvotor.inventory", "pdb-error"), e.getData().valAt(Keyword.intern("kind")));
        } finally {
            Clojure.var("galvotor.standin.server", "stop!").invoke(handle);
        }
    }
}
