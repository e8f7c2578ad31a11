/*
 * Tests galvotor.orchestrator.scheduled: storing scheduled deploys, tasks and plans, listing and
 * deleting them, turning targets into inventory connections and back, and working out recurring
 * run times with retries. Scheduled jobs live in the orchestrator_test database, and the table is
 * emptied before the tests so listings see only the rows made here. An in-test
 * IncrementalInventoryClient names each connection after its first host and records each delete,
 * so connection handling can be checked without an inventory service.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import galvotor.orchestrator.inventory.client.IncrementalInventoryClient;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** v1 scheduled jobs: creating, listing, deleting (with their inventory connections) and the next run. */
class ScheduledTest {
    static final String NS = "galvotor.orchestrator.scheduled";
    static Object db;

    static IFn fn(String name) {
        return Clojure.var(NS, name);
    }

    static Object get(Object m, String k) {
        return RT.get(m, Keyword.intern(k));
    }

    @BeforeAll
    static void setUp() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.orchestrator.database"));
        db = Clojure.var("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "scheduled-test", null, null);
        // An empty table makes the limit-2 listing below return exactly the two jobs created in
        // the first test.
        Clojure.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM scheduled_jobs"));
    }

    @AfterAll
    static void tearDown() throws Exception {
        Clojure.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM scheduled_jobs")); // not for the service tests to import
        ((AutoCloseable) get(db, "datasource")).close();
    }

    @Test
    void scheduledJobsAreStoredListedAndDeletedWithTheirConnections() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.rbac.consumer"));
        // One user with *:*:* permission, so scheduling is allowed for every job type.
        Object config = RT.map(Keyword.intern("database"), db, Keyword.intern("rbac-tk-service"), Clojure.var("galvotor.rbac.consumer",
                "rbac-consumer").invoke(Clojure.read("{:users [{:login \"admin\" :id \"a1\" :permissions [\"*:*:*\"]}]}")));
        Object user = Clojure.read("{:login \"admin\" :id \"a1\"}");
        // Only known job options are kept: noop goes into job_options and bogus is dropped.
        Object deploy = fn("schedule-deploy").invoke(config, user, Clojure.read("{:environment \"production\""
                + " :scope {:nodes [\"a\"]} :noop true :bogus 1 :scheduled_time \"2090-01-01T00:00:00Z\"}"));
        assertEquals(Clojure.read("{:noop true}"), get(deploy, "job_options"));
        assertEquals(Clojure.read("{:nodes [\"a\"]}"), get(deploy, "scope"));
        // A task is stored with type task and its params under parameters; the time carries a
        // +01:00 offset.
        Object task = fn("schedule-task").invoke(config, user, Clojure.read("{:task \"package\" :params {:name \"x\"}"
                + " :scope {:nodes [\"a\"]} :scheduled_time \"2080-01-01T01:00:00+01:00\"}"));
        assertEquals("task", get(task, "type"));
        assertEquals(Clojure.read("{:name \"x\"}"), get(task, "parameters"));
        // A scheduled time in the past is refused with invalid-time.
        ExceptionInfo past = assertThrows(ExceptionInfo.class, () -> fn("schedule-plan").invoke(config, user,
                Clojure.read("{:plan \"mod::p\" :scheduled_time \"2001-01-01T00:00:00Z\"}")));
        assertEquals(Clojure.read(":galvotor.orchestrator/invalid-time"), get(past.getData(), "kind"));

        // The deploy is scheduled later than the task, so descending order by scheduled_time puts
        // it first.
        Object ids = Clojure.var("clojure.core", "mapv").invoke(Keyword.intern("id"),
                fn("query-for-all-jobs").invoke(db, Clojure.read("{:order_by \"scheduled_time\" :order \"desc\" :limit 2}")));
        assertEquals(RT.vector(get(deploy, "id"), get(task, "id")), ids);

        List<Object> deleted = new ArrayList<>();
        // create gives conn- plus the first host, and delete_connection records each batch of ids
        // it is passed.
        IncrementalInventoryClient inventory = new IncrementalInventoryClient() {
            public Object resolve_connections_by_id(Object connectionIds) { return null; }
            public Object create_internal_connection(Object certnames, Object parameters, Object sensitive, Object type) {
                return "conn-" + RT.first(certnames);
            }
            public Object delete_connection(Object connectionIds) { return deleted.add(connectionIds); }
        };
        // Each target becomes one connection: h1 gives conn-h1 and h2 gives conn-h2.
        Object connections = fn("convert-targets-and-params-into-connections").invoke(Clojure.read(
                "[{:hostnames [\"h1\"] :transport \"ssh\" :user \"root\"} {:hostnames [\"h2\"] :transport \"winrm\"}]"),
                Clojure.read("{:password \"pw\"}"), inventory);
        assertEquals(RT.vector("conn-h1", "conn-h2"), connections);
        // Targets are only turned into connections when the config holds an
        // inventory-service-client.
        Object targeted = fn("schedule-task").invoke(RT.assoc(config, Keyword.intern("inventory-service-client"), inventory), user,
                Clojure.read("{:task \"package\" :targets [{:hostnames [\"h1\"] :transport \"ssh\"}] :scheduled_time \"2080-01-01T00:00:00Z\"}"));
        assertEquals(RT.vector("conn-h1"), get(targeted, "connections"));
        // Sets two connections on the task so the delete can be seen passing both to the
        // inventory.
        Clojure.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector(
                "UPDATE scheduled_jobs SET connections = ARRAY['conn-h1', 'conn-h2'] WHERE id = ?", get(task, "id")));
        fn("delete-scheduled-job-from-db-with-retry").invoke(inventory, db, get(task, "id"));
        // One delete call carried both ids together, before the row was removed.
        assertEquals(List.of(RT.vector("conn-h1", "conn-h2")), deleted);
        assertNull(fn("query-for-scheduled-job").invoke(db, get(task, "id")));

        Object connection = Clojure.read("{:certnames [\"h1\"] :type \"ssh\" :parameters {:user \"root\"}"
                + " :sensitive_parameters {:password \"pw\"}}");
        // A connection maps back to a target with certnames as hostnames, type as transport and
        // plain parameters merged in, and its sensitive parameters become the params.
        assertEquals(Clojure.read("{:hostnames [\"h1\"] :transport \"ssh\" :user \"root\"}"),
                fn("connection->target").invoke(connection));
        assertEquals(Clojure.read("{:password \"pw\"}"), fn("connection->params").invoke(connection));
    }

    @Test
    void recurringJobsRunAtTheFirstIntervalNotInThePastAndFailuresAreRetried() {
        IFn next = fn("calculate-effective-recurring-time-ms");
        // Trace: a start of 5000 after 1000 is kept as 5000.
        assertEquals(5000L, next.invoke(5000L, 1000L, 60L));
        assertEquals(1000L, next.invoke(1000L, 1000L, 60L));
        // Trace: 1001 is past 1000, so one step of 60 gives 1060, the first time not before 1001.
        assertEquals(1060L, next.invoke(1000L, 1001L, 60L));
        // Trace: 1120 falls exactly on the second step, 1000 + 2 × 60, so it is returned as is.
        assertEquals(1120L, next.invoke(1000L, 1120L, 60L));
        // With no interval the start is returned unchanged, even when it lies in the past.
        assertEquals(1000L, next.invoke(1000L, 9000L, null));

        // The counter is kept in an array so the anonymous function can change it.
        int[] calls = {0};
        IFn flaky = new clojure.lang.AFunction() {
            public Object invoke() {
                if (++calls[0] < 3) throw new IllegalStateException("not yet");
                return "done";
            }
        };
        // The first two calls throw; with 5000 and 1 the operation keeps calling until the third
        // call returns done.
        assertEquals("done", fn("operation-with-retry").invoke(flaky, 5000L, 1L));
        // Setting the counter to -1000 keeps it far below 3, so every call throws and, with 20 and
        // 5, the retries give up and rethrow the IllegalStateException.
        calls[0] = -1000;
        assertThrows(IllegalStateException.class, () -> fn("operation-with-retry").invoke(flaky, 20L, 5L));
    }
}
