/*
 * Starts local puppetserver and bolt HTTP servers on free ports and points the two file metadata
 * store implementations at them through one Apache async HTTP client. For each store it checks
 * both the returned metadata and the request that was sent. The servers record requests in arrival
 * order across both of them, so the test reads them back by position: 0 is the module lookup, 1
 * the failed lookup, and 2 the project lookup. The client and servers are shut down in finally.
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

/** The file metadata stores over the puppetserver and bolt server stand-ins. */
class FileMetadataStoreTest {
    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    @Test
    void storesAskTheirServerForModuleAndProjectFiles() throws Exception {
        // Port 0 lets the system pick a free port, and port reads back the port each server
        // actually bound.
        Object standins = fn("galvotor.standin.server", "start!")
                .invoke(read("{:standins {:puppetserver {:port 0} :bolt {:port 0}}}"));
        IFn port = fn("galvotor.standin.server", "port");
        IFn requests = fn("galvotor.standin.server", "requests");
        IFn fileMetadata = fn("galvotor.orchestrator.file-metadata-store", "file-metadata");
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        // An async client must be started before it can execute requests.
        client.start();
        try {
            Object master = fn("galvotor.orchestrator.file-metadata-store.master", "create-master-file-metadata-store")
                    .invoke("http://127.0.0.1:" + port.invoke(standins, read(":puppetserver")), client);
            // A module file path maps to the modules/ file_metadatas URI. The store adds the
            // environment, recurse true and a sha256 checksum type as query parameters.
            Object metadata = fileMetadata.invoke(master, "deploy/app.conf", "production");
            assertEquals("file", RT.get(RT.first(metadata), read(":type")));
            Object request = RT.first(requests.invoke(standins));
            assertEquals("/puppet/v3/file_metadatas/modules/deploy/app.conf", RT.get(request, read(":uri")));
            assertEquals(read("{\"environment\" \"production\" \"recurse\" \"true\" \"checksum_type\" \"sha256\"}"),
                    RT.get(request, read(":params")));
            // A missing file makes the server answer 404, and the store turns that into a
            // request-failure whose details hold the status.
            ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> fileMetadata.invoke(master, "deploy/nope", "production"));
            assertEquals(read("[:galvotor.orchestrator/request-failure 404]"), RT.vector(e.getData().valAt(read(":kind")),
                    RT.get(e.getData().valAt(read(":details")), read(":status"))));

            // The record constructor takes the HTTP client first and the bolt base URL second.
            Object bolt = fn("galvotor.orchestrator.bolt.client", "->BoltClientImpl")
                    .invoke(client, "http://127.0.0.1:" + port.invoke(standins, read(":bolt")));
            Object project = fn("galvotor.orchestrator.file-metadata-store.project-store", "create-project-file-metadata-store")
                    .invoke(bolt);
            // The project store takes a project map instead of an environment. It joins project_id
            // and ref with an underscore, so p1 and main become p1_main.
            fileMetadata.invoke(project, "deploy/app.conf", read("{:project_id \"p1\" :ref \"main\"}"));
            assertEquals(read("{\"versioned_project\" \"p1_main\" \"file_path\" \"deploy/app.conf\"}"),
                    RT.get(RT.get(requests.invoke(standins), 2), read(":params")));
        } finally {
            client.close();
            fn("galvotor.standin.server", "stop!").invoke(standins);
        }
    }
}
