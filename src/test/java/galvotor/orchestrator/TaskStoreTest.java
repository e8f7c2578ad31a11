/*
 * Tests the task and transport stores against HTTP servers started by galvotor.standin.server,
 * each bound to a free port. The master stores read tasks and transports from a puppetserver
 * endpoint through a started Apache async HTTP client. The internal store caches bolt's task list
 * until code-updated! is called, and the project store asks bolt for tasks keyed by a versioned
 * project. Failures are checked by the :kind in the ExceptionInfo data, and the server's recorded
 * request list shows which URI was hit and how many calls reached it. Each test closes its client
 * and stops its servers in a finally block.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.util.List;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** The task and transport stores over the puppetserver and bolt server stand-ins. */
class TaskStoreTest {
    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    /**
     * Runs r and expects an ExceptionInfo, returning the :kind from its data map. If nothing is
     * thrown, or a different exception is thrown, assertThrows fails the test.
     */
    static Object kind(Runnable r) {
        return assertThrows(ExceptionInfo.class, r::run).getData().valAt(read(":kind"));
    }

    /**
     * Takes the newest entry of the server's request log. It relies on at least one request having
     * been made, because an empty list would make index -1 throw.
     */
    static Object lastUri(Object standins) {
        List<?> requests = (List<?>) fn("galvotor.standin.server", "requests").invoke(standins);
        return RT.get(requests.get(requests.size() - 1), read(":uri"));
    }

    @Test
    void masterStoresFetchTasksAndTransports() throws Exception {
        // A port of 0 in the config lets the server bind any free port, which port then reports
        // for building the URL.
        Object standins = fn("galvotor.standin.server", "start!").invoke(read("{:standins {:puppetserver {:port 0}}}"));
        String url = "http://127.0.0.1:" + fn("galvotor.standin.server", "port").invoke(standins, read(":puppetserver"));
        // The async client must be started before any store uses it, and it is closed in the
        // finally block.
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        client.start();
        IFn taskData = fn("galvotor.orchestrator.task-store", "task-data");
        try {
            Object store = fn("galvotor.orchestrator.task-store.master", "create-master-task-store").invoke(url, client);
            assertEquals(read("[\"package::install\" \"service\" \"kill_job\"]"),
                    fn("clojure.core", "mapv").invoke(read(":name"), fn("galvotor.orchestrator.task-store", "all-tasks").invoke(store)));
            Object data = taskData.invoke(store, "service", "production");
            // Asking for task "service" fetches its default init task, so the last request goes to
            // the service/init path.
            assertEquals("/puppet/v3/tasks/service/init", lastUri(standins));
            // Name, metadata input method and the task file's filename are packed into one vector,
            // so a single equality checks all three.
            assertEquals(read("[\"service\" \"environment\" \"init.sh\"]"), RT.vector(RT.get(data, read(":name")),
                    RT.get(RT.get(data, read(":metadata")), read(":input_method")),
                    RT.get(fn("galvotor.orchestrator.task-store", "task-file").invoke(store, data), read(":filename"))));
            assertEquals(read(":galvotor.orchestrator/unknown-task"), kind(() -> taskData.invoke(store, "package::nope", "production")));
            // An environment the server does not know, "dev", gives unknown-environment. An
            // unknown task name in a known environment gives unknown-task instead.
            assertEquals(read(":galvotor.orchestrator/unknown-environment"), kind(() -> fn("galvotor.orchestrator.task-store", "all-tasks").invoke(store, "dev")));

            // The transport store reads through the same URL and client as the task store.
            Object transports = fn("galvotor.orchestrator.transport-store.master", "create-master-transport-store").invoke(url, client);
            IFn all = fn("galvotor.orchestrator.transport-store", "all-transports");
            assertEquals("example_device", RT.get(RT.first(all.invoke(transports)), read(":name")));
            assertEquals(read(":galvotor.orchestrator/unknown-environment"), kind(() -> all.invoke(transports, "dev")));
        } finally {
            client.close();
            fn("galvotor.standin.server", "stop!").invoke(standins);
        }
    }

    @Test
    void masterErrorsAreStandardized() {
        // A 400 response whose JSON kind is puppet.tasks/invalid-metadata becomes invalid-task. A
        // 500 with a JSON body and a 502 with an HTML body both become request-failure, so bodies
        // that are not JSON are also converted.
        IFn convert = fn("galvotor.orchestrator.task-store.master", "convert-task-errors");
        assertEquals(read(":galvotor.orchestrator/invalid-task"), kind(() -> convert.invoke(
                read("{:status 400 :body \"{\\\"kind\\\":\\\"puppet.tasks/invalid-metadata\\\",\\\"msg\\\":\\\"bad\\\"}\"}"), "a::b", "production")));
        assertEquals(read(":galvotor.orchestrator/request-failure"), kind(() -> convert.invoke(
                read("{:status 500 :body \"{}\" :opts {:method :get :url \"u\"}}"), "a::b", "production")));
        assertEquals(read(":galvotor.orchestrator/request-failure"), kind(() -> convert.invoke(
                read("{:status 502 :body \"<html>Bad Gateway</html>\" :opts {:method :get :url \"u\"}}"), "a::b", "production")));
    }

    @Test
    void boltStoresCacheAndNameProjects() throws Exception {
        Object standins = fn("galvotor.standin.server", "start!").invoke(read("{:standins {:bolt {:port 0}}}"));
        String url = "http://127.0.0.1:" + fn("galvotor.standin.server", "port").invoke(standins, read(":bolt"));
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        client.start();
        IFn allTasks = fn("galvotor.orchestrator.task-store", "all-tasks");
        IFn taskData = fn("galvotor.orchestrator.task-store", "task-data");
        IFn requests = fn("galvotor.standin.server", "requests");
        try {
            Object bolt = fn("galvotor.orchestrator.bolt.client", "->BoltClientImpl").invoke(client, url);
            // With these two 60000L arguments, a second all-tasks call is answered from the
            // store's cache, as the request count below shows.
            Object internal = fn("galvotor.orchestrator.task-store.internal-store", "create-internal-task-store").invoke(bolt, 60000L, 60000L);
            allTasks.invoke(internal);
            allTasks.invoke(internal);
            // Two all-tasks calls produce a single request to the server.
            assertEquals(1, RT.count(requests.invoke(standins)));
            // code-updated! drops the cached list, so the next all-tasks makes a second request
            // and the count becomes 2.
            fn("galvotor.orchestrator.task-store", "code-updated!").invoke(internal);
            allTasks.invoke(internal);
            assertEquals(2, RT.count(requests.invoke(standins)));
            assertEquals(read(":galvotor.orchestrator/unknown-task"), kind(() -> taskData.invoke(internal, "package::nope", "production")));

            Object project = fn("galvotor.orchestrator.task-store.project-store", "create-project-task-store").invoke(bolt);
            Object source = read("{:project_id \"p1\" :ref \"main\"}");
            assertEquals("package::install", RT.get(taskData.invoke(project, "package::install", source), read(":name")));
            // Index 3 takes the fourth recorded request, which the assertion expects to be the
            // project store's task lookup.
            Object last = RT.get(requests.invoke(standins), 3);
            // The versioned project joins project_id and ref with an underscore, so "p1" and
            // "main" give "p1_main". Module and task names come from splitting "package::install"
            // on the double colon.
            assertEquals(read("{\"versioned_project\" \"p1_main\" \"module_name\" \"package\" \"task_name\" \"install\"}"),
                    RT.get(last, read(":params")));
            assertEquals(read(":galvotor.orchestrator/unknown-task"), kind(() -> taskData.invoke(project, "x::y", source)));
        } finally {
            client.close();
            fn("galvotor.standin.server", "stop!").invoke(standins);
        }
    }
}
