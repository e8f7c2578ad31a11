/*
 * Tests helpers in galvotor.orchestrator.utils. Some build honeysql query maps for ordering,
 * paging and filtering, which honeysql's format turns into SQL with parameters. Others split and
 * join task or plan names, wrap a request handler to catch failures, and convert time units. load
 * requires both namespaces once before any test, so fn and format resolve vars that are already
 * loaded.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UtilsTest {
    /**
     * Set once by load before any test, then shared by all tests.
     */
    static IFn format;

    @BeforeAll
    static void load() {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("galvotor.orchestrator.utils"));
        require.invoke(Clojure.read("honeysql.core"));
        format = Clojure.var("honeysql.core", "format");
    }

    static IFn fn(String name) {
        return Clojure.var("galvotor.orchestrator.utils", name);
    }

    /**
     * Each call returns a fresh base query, so one test's additions cannot leak into another's.
     */
    static Object jobsQuery() {
        return Clojure.read("{:select [:*] :from [:jobs]}");
    }

    @Test
    void paginationOrdersLimitsAndOffsets() {
        IFn paginate = fn("add-pagination-to-query");
        Object fields = Clojure.read("{\"name\" :jobs.name}");
        Object byDefault = Clojure.read("[:jobs.id :desc]");
        // The fields map turns "name" into jobs.name. The limit and offset strings become the
        // numeric parameters 10 and 5.
        assertEquals(RT.vector("SELECT * FROM jobs ORDER BY jobs.name DESC LIMIT ? OFFSET ?", 10L, 5L),
                format.invoke(paginate.invoke(jobsQuery(),
                        Clojure.read("{:order_by \"name\" :order \"DESC\" :limit \"10\" :offset \"5\"}"), fields, byDefault)));
        // With order_by alone, the order defaults to ASC, and no LIMIT or OFFSET is added when
        // they are absent.
        assertEquals(RT.vector("SELECT * FROM jobs ORDER BY jobs.name ASC"),
                format.invoke(paginate.invoke(jobsQuery(), Clojure.read("{:order_by \"name\"}"), fields, byDefault)));
        // an order without order_by is ignored: the default sort order holds
        assertEquals(RT.vector("SELECT * FROM jobs ORDER BY jobs.id DESC"),
                format.invoke(paginate.invoke(jobsQuery(), Clojure.read("{:order \"asc\"}"), fields, byDefault)));
    }

    @Test
    void filtersAddWhereClausesOnlyForGivenValues() {
        Object q = fn("filter-by-source").invoke(jobsQuery(), "console");
        q = fn("filter-by-finished-timestamp").invoke(q, Clojure.read(":jobs"), Clojure.read(":min_finish_timestamp"), "2020-01-01");
        q = fn("filter-by-finished-timestamp").invoke(q, Clojure.read(":plan_jobs"), Clojure.read(":max_finish_timestamp"), "2021-01-01");
        // A nil source adds no clause. The minimum on :jobs compares finished_status.enter_time
        // with >=, the maximum on :plan_jobs compares plan_jobs.finished_timestamp with <=, and
        // clauses nest as ANDs in the order they were added.
        q = fn("filter-by-source").invoke(q, null);
        assertEquals(RT.vector("SELECT * FROM jobs WHERE ((source = ?) AND (finished_status.enter_time >= CAST(? AS timestamptz)))"
                        + " AND (plan_jobs.finished_timestamp <= CAST(? AS timestamptz))", "console", "2020-01-01", "2021-01-01"),
                format.invoke(q));
    }

    @Test
    void taskAndPlanNames() {
        assertEquals(RT.vector("package", "install"), fn("parse-task-or-plan-name").invoke("package::install"));
        // A name without a double colon gets the task "init". Only the first double colon splits,
        // so "mod::sub::plan" keeps "sub::plan" whole.
        assertEquals(RT.vector("package", "init"), fn("parse-task-or-plan-name").invoke("package"));
        assertEquals(RT.vector("mod", "sub::plan"), fn("parse-task-or-plan-name").invoke("mod::sub::plan"));
        // Joining reverses the split, so "init" collapses back to the bare module name.
        assertEquals("package", fn("canonical-task-or-plan-name").invoke("package", "init"));
        assertEquals("package::install", fn("canonical-task-or-plan-name").invoke("package", "install"));
    }

    @Test
    void failedAssertionsAreAnsweredAsJson500() {
        Object handler = fn("wrap-catch-500s").invoke(new clojure.lang.AFunction() {
            public Object invoke(Object request) {
                throw new AssertionError("Assert failed: (pos? x)");
            }
        });
        // The AssertionError thrown by the inner handler becomes a response with status 500.
        // Reading it through Number accepts any boxed integer type.
        assertEquals(500L, ((Number) RT.get(((IFn) handler).invoke(RT.map()), clojure.lang.Keyword.intern("status"))).longValue());
    }

    @Test
    void timeConversions() {
        assertEquals(48L, fn("days->hours").invoke(2L));
        // 2 hours times 3,600,000 ms per hour gives 7,200,000 ms.
        assertEquals(7_200_000L, fn("hours->ms").invoke(2L));
        assertEquals(180_000L, fn("min->ms").invoke(3L));
        assertEquals(4_000L, fn("sec->ms").invoke(4L));
        // one second past midnight UTC (any day) leaves a day less one second
        assertEquals(86_399_000L, fn("milliseconds-til-midnight-utc").invoke(1_700_006_400_000L + 1_000L));
    }
}
