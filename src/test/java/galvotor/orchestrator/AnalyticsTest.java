/*
 * Checks the daily usage analytics against a PostgreSQL test database, plus two helpers that need
 * no database. The first test inserts jobs and events with negative ids and runs each count query
 * over a one-day range. It then writes usage entries and reads them back through the
 * detailed-entry query, and its finally block deletes whatever it inserted. The second test checks
 * the histogram summary and deref-with-timeout!, including the cancellation of other futures on
 * timeout.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.codahale.metrics.Histogram;
import com.codahale.metrics.UniformReservoir;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;
import java.util.concurrent.Future;
import javax.sql.DataSource;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The usage counts the daily analytics compute from job rows, and their time limits. */
class AnalyticsTest {
    static final String NS = "galvotor.orchestrator.analytics";

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    @Test
    void countsComeFromTheDaysNodeEvents() throws Exception {
        // pooled-datasource returns a map, and the JDBC DataSource sits under its :datasource key.
        Map<?, ?> pool = (Map<?, ?>) fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "analytics-test", null, null);
        try (Connection conn = ((DataSource) pool.get(Keyword.intern("datasource"))).getConnection()) {
            try {
                // Negative ids keep these rows apart from real ones and let the cleanup find them
                // by id < 0. One event falls on the following day, outside the range, and the two
                // failed winrm events differ only in their error kind.
                conn.createStatement().execute("INSERT INTO jobs (id, command, plan_job_id) VALUES"
                        + " (-1, 'task', NULL), (-2, 'task', -10), (-3, 'plan_task', -10), (-4, 'deploy', -11);"
                        + " INSERT INTO events (job_id, node, type, timestamp, transport, details) VALUES"
                        + " (-1, 'ssh1', 'node_finished', '2001-01-01 10:00Z', 'ssh', NULL),"
                        + " (-1, 'pcp1', 'node_finished', '2001-01-01 10:00Z', 'pcp', NULL),"
                        + " (-1, 'win1', 'node_failed', '2001-01-01 10:00Z', 'winrm', '{\"result\": {\"_error\": {\"kind\": \"x/connect-error\"}}}'),"
                        + " (-1, 'win2', 'node_failed', '2001-01-01 10:00Z', 'winrm', '{\"result\": {\"_error\": {\"kind\": \"x/task-error\"}}}'),"
                        + " (-1, 'late', 'node_finished', '2001-01-02 10:00Z', 'ssh', NULL),"
                        + " (-2, 'a', 'node_finished', '2001-01-01 11:00Z', 'pcp', NULL),"
                        + " (-3, 'a', 'node_finished', '2001-01-01 11:00Z', 'pcp', NULL),"
                        + " (-3, 'b', 'node_failed', '2001-01-01 11:00Z', 'pcp', NULL),"
                        + " (-4, 'a', 'node_finished', '2001-01-01 11:00Z', 'pcp', NULL)");
                Object db = RT.map(Keyword.intern("connection"), conn);
                Timestamp start = Timestamp.valueOf("2001-01-01 00:00:00"), end = Timestamp.valueOf("2001-01-02 00:00:00");
                // Only ssh1 and win2 count: pcp1 uses the pcp transport, win1 failed with a
                // connect error, and late lies outside the range.
                assertEquals(Clojure.read("#{\"ssh1\" \"win2\"}"), Clojure.var("clojure.core", "set").invoke(
                        fn(NS, "get-completed-agentless-nodes-in-range").invoke(db, start, end)));
                // The known nodes are passed as an atom, seeded with win2 and a name that is
                // absent from the data. The count for the range comes out as 1.
                assertEquals(1L, fn(NS, "calculate-agentless-for-range").invoke(
                        Clojure.var("clojure.core", "atom").invoke(Clojure.read("[\"win2\" \"other\"]")), db, start, end));
                assertEquals(2L, fn(NS, "get-nodes-affected-by-task-count").invoke(db, start, end));
                // Jobs -2 and -3 belong to the same plan and reach a and b through three events,
                // and the count is 3. Job -4 has no plan in this data.
                assertEquals(3L, fn(NS, "get-nodes-affected-by-plan-count").invoke(db, start, end));

                fn(NS, "write-usage-entry").invoke(db, end, 0, 0, Clojure.read("{}"), 0, 0);
                // The second write for the same end time wins, because the query below finds one
                // row. The arguments map to without_agents 1 and with_agents 5, giving total 6 = 5
                // + 1.
                fn(NS, "write-usage-entry").invoke(db, end, 1, 5, Clojure.read("{:corrective-changes 2 :intentional-changes 3}"), 2, 3);
                // The detailed query is limited by start and then by end, and honeysql turns the
                // map into a JDBC SQL vector.
                Object q = fn(NS, "end-qualify-query").invoke(fn(NS, "start-qualify-query").invoke(
                        ((clojure.lang.IDeref) Clojure.var(NS, "detailed-entry-query")).deref(), start), end);
                Object rows = fn("clojure.java.jdbc", "query").invoke(db, fn("honeysql.core", "format").invoke(q));
                assertEquals(1, RT.count(rows));
                assertTrue((Boolean) Clojure.var("clojure.core", "=").invoke(Clojure.read("{:with_agents 5 :without_agents 1 :total 6 :corrective_changes 2"
                        + " :intentional_changes 3 :tasks_node_count 2 :plans_node_count 3}"),
                        Clojure.var("clojure.core", "dissoc").invoke(RT.first(rows), Keyword.intern("end_period"))));
            } finally {
                // Runs even when an assertion fails, so later runs start from the same data.
                conn.createStatement().execute("DELETE FROM events WHERE job_id < 0; DELETE FROM jobs WHERE id < 0;"
                        + " DELETE FROM usage_counts WHERE end_period < '2002-01-01'");
            }
        }
    }

    @Test
    void histogramAndTimeout() {
        Histogram h = new Histogram(new UniformReservoir());
        // A UniformReservoir keeps all three samples: min 1, max 8, mean (1 + 3 + 8) / 3 = 4.0 and
        // count 3.
        for (long n : new long[]{1, 3, 8}) h.update(n);
        assertEquals(Clojure.read("{:job-nodes-min 1 :job-nodes-max 8 :job-nodes-mean 4.0 :total-jobs 3}"),
                fn(NS, "create-histogram-metrics").invoke(h));

        IFn future = Clojure.var("clojure.core", "future-call");
        IFn sleep = (IFn) Clojure.var("clojure.core", "eval").invoke(Clojure.read("(fn [] (Thread/sleep 10000))"));
        // Both futures sleep 10 s, far beyond the 50 ms timeout used below.
        Object slow = future.invoke(sleep), other = future.invoke(sleep);
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> fn(NS, "deref-with-timeout!").invoke(
                slow, 50L, "too slow", RT.vector(slow, other)));
        assertEquals("too slow", e.getMessage());
        assertEquals(Keyword.intern("galvotor.orchestrator", "analytics-timeout"), RT.get(e.getData(), Keyword.intern("kind")));
        // The timeout cancels the listed futures, not only the one being dereferenced.
        assertTrue(((Future<?>) other).isCancelled());
        // A future that finishes within the limit simply yields its value.
        assertEquals(42L, fn(NS, "deref-with-timeout!").invoke(future.invoke(Clojure.var("clojure.core", "eval")
                .invoke(Clojure.read("(fn [] 42)"))), 1000L, "x", RT.vector()));
    }
}
