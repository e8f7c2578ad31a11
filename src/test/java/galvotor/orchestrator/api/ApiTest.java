/*
 * Exercises the v1 tasks, dumplings, task-targets and scheduled-jobs handlers without an HTTP
 * server in front of them. Each bidi route tree is made into a ring handler and invoked directly
 * with hand-built request maps. The helper call builds a request, runs it and parses the JSON
 * body. At this layer errors escape as ExceptionInfo, so kind extracts their :kind. The database
 * tests share one datasource spec and delete what they create. The scheduled-job test drives
 * managers whose timer functions are supplied inline, so jobs fire only when the test arranges it.
 */
package galvotor.orchestrator.api;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import galvotor.orchestrator.job_type.JobType;
import java.time.Instant;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** The v1 API handlers (tasks, task targets, scheduled jobs), called in process through their bidi routes. */
class ApiTest {
    static Object read(String s) {
        return Clojure.read(s);
    }

    /**
     * Requiring on every lookup means callers never have to load a namespace first; require does
     * nothing for a namespace that is already loaded.
     */
    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    /**
     * make-handler turns a bidi route structure into a ring handler that dispatches on :uri and
     * :request-method.
     */
    static IFn handler(Object routes) {
        return (IFn) fn("bidi.ring", "make-handler").invoke(routes);
    }

    /** GET/POST/... with the token of the user and an optional JSON body; the parsed JSON answer, or the status. */
    static Object call(IFn h, String method, String uri, String token, String body) {
        // The method keyword is built from the lowercase string, so "get" becomes :get, the form
        // bidi matches on.
        Object req = RT.assoc(read("{:scheme :http :params {}}"), read(":request-method"), Clojure.read(":" + method));
        // The token is used twice: as the :id of :subject here, and as the x-authentication header
        // below. Either lookup therefore yields the same caller.
        req = RT.assoc(RT.assoc(RT.assoc(req, read(":uri"), uri), read(":body"), body), read(":subject"), RT.map(read(":id"), token));
        req = RT.assoc(req, read(":headers"), RT.map("host", "h", "x-authentication", token));
        Object resp = h.invoke(req);
        Object json = RT.get(resp, read(":body"));
        // A response without a body, such as a delete, yields its status instead, which is why the
        // delete assertion compares with 204L. The true argument makes cheshire keywordize keys,
        // so results are read with keyword lookups.
        return json == null ? RT.get(resp, read(":status")) : fn("cheshire.core", "parse-string").invoke(json, true);
    }

    /**
     * assertThrows fails the test if no ExceptionInfo escapes; otherwise the :kind from its data
     * map is returned for comparison as a keyword.
     */
    static Object kind(Runnable r) {
        return assertThrows(ExceptionInfo.class, r::run).getData().valAt(read(":kind"));
    }

    /**
     * Each call invokes pooled-datasource afresh against the local orchestrator_test database on
     * port 5432, passing "a2" and two nulls through unchanged.
     */
    static Object db() {
        return fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"), "a2", null, null);
    }

    @Test
    void tasksAreListedWithPermissionsAndDetailed() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back on the next line to build the
        // task store URL.
        Object standins = fn("galvotor.standin.server", "start!").invoke(read("{:standins {:puppetserver {:port 0}}}"));
        String url = "http://127.0.0.1:" + fn("galvotor.standin.server", "port").invoke(standins, read(":puppetserver"));
        // The async client must be started before the task store issues requests through it; the
        // finally block closes it and stops the server.
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        client.start();
        try {
            // User "a" may run every task, while user "v" may run only package::install. The
            // :permitted flags in the listing below follow from exactly these two grants.
            Object rbac = fn("galvotor.rbac.consumer", "rbac-consumer").invoke(read("{:users ["
                    + "{:id \"a\" :token \"a\" :permissions [\"tasks:run:*\"]}"
                    + "{:id \"v\" :token \"v\" :permissions [\"tasks:run:package::install\"]}]}"));
            Object store = fn("galvotor.orchestrator.task-store.master", "create-master-task-store").invoke(url, client);
            IFn h = handler(fn("galvotor.orchestrator.api.tasks", "app").invoke(
                    RT.map(read(":task-store"), store, read(":rbac-tk-service"), rbac)));
            // Listed as "v", only package::install is permitted. Task ids are absolute URLs built
            // from the host header, and the environment is production with a nil code_id.
            Object list = call(h, "get", "/tasks", "v", null);
            assertEquals(read("{:name \"production\" :code_id nil}"), RT.get(list, read(":environment")));
            assertEquals(read("[{:id \"http://h/tasks/package/install\" :name \"package::install\" :permitted true}"
                    + " {:id \"http://h/tasks/service/init\" :name \"service\" :permitted false}"
                    + " {:id \"http://h/tasks/kill_job/init\" :name \"kill_job\" :permitted false}]"), RT.get(list, read(":items")));
            Object detail = call(h, "get", "/tasks/service/init", "a", null);
            assertEquals("service", RT.get(detail, read(":name")));
            assertEquals("environment", RT.get(RT.get(detail, read(":metadata")), read(":input_method")));
            // The same detail request that succeeds for "a" throws not-permitted for "v". An
            // unknown task name throws unknown-task rather than returning a status.
            assertEquals(read(":galvotor.orchestrator/not-permitted"), kind(() -> call(h, "get", "/tasks/service/init", "v", null)));
            assertEquals(read(":galvotor.orchestrator/unknown-task"), kind(() -> call(h, "get", "/tasks/package/nope", "a", null)));
        } finally {
            client.close();
            fn("galvotor.standin.server", "stop!").invoke(standins);
        }
    }

    @Test
    void taskTargetIsCreatedAndRead() {
        // Both handlers use the same db, so a dumpling created through one is read back as a task
        // target through the other.
        Object db = db();
        IFn dumplings = handler(fn("galvotor.orchestrator.api.dumplings", "app").invoke(db));
        IFn targets = handler(fn("galvotor.orchestrator.api.task-targets", "app").invoke(db));
        Object created = call(dumplings, "post", "/dumplings", "a",
                "{\"display_name\":\"web\",\"nodes\":[\"web1\"],\"tasks\":[\"package::install\"]}");
        // The created resource's :name is its numeric row id. It is used in the target path and,
        // parsed with Long.valueOf, in the cleanup DELETE.
        Object id = RT.get(created, read(":name"));
        try {
            Object target = call(targets, "get", "/task_targets/" + id, "a", null);
            assertEquals("http://h/task_targets/" + id, RT.get(target, read(":id")));
            // Four fields are packed into one vector so a single assertion covers them. all_tasks
            // comes back false for a target created with an explicit tasks list.
            assertEquals(read("[\"web\" [\"web1\"] [\"package::install\"] false]"), RT.vector(RT.get(target, read(":display_name")),
                    RT.get(target, read(":nodes")), RT.get(target, read(":tasks")), RT.get(target, read(":all_tasks"))));
            // A body without display_name is rejected with a validation-error exception, and an id
            // with no row raises unknown-task-target.
            assertEquals(read(":galvotor.validators/validation-error"),
                    kind(() -> call(dumplings, "post", "/dumplings", "a", "{\"nodes\":[\"web1\"]}")));
            assertEquals(read(":galvotor.orchestrator/unknown-task-target"),
                    kind(() -> call(targets, "get", "/task_targets/999999999", "a", null)));
        } finally {
            // The finally block removes the row whatever the assertions did, so reruns do not
            // accumulate dumplings.
            fn("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM dumplings WHERE id = ?", Long.valueOf(id.toString())));
        }
    }

    @Test
    void scheduledJobIsCreatedListedEditedAndDeleted() {
        Object db = db();
        // A one-element array lets the anonymous JobType record the last report where the test can
        // read it. Captured locals must be effectively final, so a plain variable could not be
        // reassigned.
        Object[] reported = new Object[1];
        // validate_and_transform_data rejects input lacking :task with a validation-error
        // ExceptionInfo; otherwise it adds :environment set to the source argument.
        // report_scheduled_job stores its arguments, and the remaining methods do nothing.
        JobType taskType = new JobType() {
            public Object type_name() { return "environment_task"; }
            public Object validate_and_transform_data(Object owner, Object source, Object input) {
                if (RT.get(input, read(":task")) == null) throw new ExceptionInfo("no task",
                        (clojure.lang.IPersistentMap) read("{:kind :galvotor.validators/validation-error :msg \"no task\"}"));
                return RT.assoc(input, read(":environment"), source);
            }
            public Object report_scheduled_job(Object reporter, Object owner, Object startTime, Object input) { return reported[0] = RT.vector(reporter, startTime, input); }
            public Object create_submitted_job(Object database, Object scheduledJob) { return null; }
            public Object job_running_QMARK_(Object id) { return false; }
            public Object execute_job(Object id, Object sensitiveInput) { return null; }
        };
        // The manager gets the db, this job type under "environment_task", and the activity
        // reporter "r". The second map supplies the timer functions: :after ignores both its delay
        // and its callback and returns :timer, so no job runs while this manager is used.
        Object sjm = fn("galvotor.scheduled-job-manager", "create-scheduled-job-manager").invoke(
                RT.map(read(":database"), db, read(":supported-job-types"), RT.map("environment_task", taskType), read(":activity-reporter"), "r"),
                fn("clojure.core", "eval").invoke(read("{:after (fn [ms f] :timer) :stop-job (fn [t])}")));
        IFn h = handler(fn("galvotor.orchestrator.api.scheduled-jobs-new", "app").invoke(RT.map(read(":scheduled-job-manager"), sjm)));
        // A start one hour ahead is in the future; replacing it with a date in 2001 below triggers
        // invalid-time.
        String start = Instant.now().plusSeconds(3600).toString();
        String body = "{\"type\":\"environment_task\",\"input\":{\"task\":\"package::install\"},\"description\":\"d\","
                + "\"schedule\":{\"start_time\":\"" + start + "\",\"interval\":{\"units\":\"seconds\",\"value\":60}}}";
        Object id = RT.get(RT.get(call(h, "post", "/scheduled_jobs/environment_jobs", "u1", body), read(":scheduled_job")), read(":name"));
        String path = "/scheduled_jobs/environment_jobs/" + id;
        // The report holds reporter "r", the exact start string, and the input after :environment
        // was added. The added value, "production", is the source the manager passed to the job
        // type.
        assertEquals(RT.vector("r", start, read("{:task \"package::install\" :environment \"production\"}")), reported[0]); // activity
        Object job = call(h, "get", path, "u1", null);
        assertEquals(read("{:task \"package::install\" :environment \"production\"}"), RT.get(job, read(":input")));
        assertEquals("http://h" + path, RT.get(job, read(":id")));
        Object list = call(h, "get", "/scheduled_jobs/environment_jobs", "u1", null);
        // Using a one-element set as the predicate, some returns the id if it appears among the
        // listed :name values and nil otherwise.
        assertEquals(id, fn("clojure.core", "some").invoke(RT.set(id), fn("clojure.core", "map").invoke(read(":name"), RT.get(list, read(":items")))));
        // "u2", who did not create the job, is refused; "u1" can change the description.
        assertEquals(read(":galvotor.orchestrator/not-permitted"), kind(() -> call(h, "put", path, "u2", "{\"description\":\"x\"}")));
        assertEquals("e", RT.get(call(h, "put", path, "u1", "{\"description\":\"e\"}"), read(":description")));
        // Changing only the interval leaves start_time as it was when the job was first read.
        Object edited = RT.get(call(h, "put", path, "u1", "{\"schedule\":{\"interval\":{\"units\":\"seconds\",\"value\":120}}}"), read(":schedule"));
        assertEquals(RT.get(RT.get(job, read(":schedule")), read(":start_time")), RT.get(edited, read(":start_time")));
        // Each of these posts alters one part of the valid body: the input key, the type name, or
        // the interval units. All three give validation-error, while a start time in the past
        // gives invalid-time instead.
        assertEquals(read(":galvotor.validators/validation-error"), kind(() -> call(h, "post", "/scheduled_jobs/environment_jobs", "u1",
                body.replace("\"task\":", "\"tusk\":"))));
        assertEquals(read(":galvotor.validators/validation-error"), kind(() -> call(h, "post", "/scheduled_jobs/environment_jobs", "u1",
                body.replace("environment_task", "task"))));
        assertEquals(read(":galvotor.validators/validation-error"), kind(() -> call(h, "post", "/scheduled_jobs/environment_jobs", "u1",
                body.replace("\"seconds\"", "\"fortnights\""))));
        assertEquals(read(":galvotor.orchestrator/invalid-time"), kind(() -> call(h, "post", "/scheduled_jobs/environment_jobs", "u1",
                body.replace(start, "2001-01-01T00:00:00Z"))));
        // A second manager reuses sjm's :config with an :after that calls its callback only when
        // the delay is zero.
        Object firing = fn("galvotor.scheduled-job-manager", "create-scheduled-job-manager").invoke(RT.get(sjm, read(":config")),
                fn("clojure.core", "eval").invoke(read("{:after (fn [ms f] (when (zero? ms) (f)) :timer) :stop-job (fn [t])}")));
        // Sets :started? true in the metadata of the new manager's :timers reference before any
        // job is created on it.
        fn("clojure.core", "alter-meta!").invoke(RT.get(firing, read(":timers")), fn("clojure.core", "assoc"), read(":started?"), true);
        // The job has empty input and a start time in the past. Once created it has no :next_run,
        // and it is deleted straight away.
        Object failing = fn("galvotor.scheduled-job-manager", "create-job!").invoke(firing,
                read("{:type \"environment_task\" :input {} :schedule {:start_time \"2001-01-01T00:00:00Z\"}}"));
        assertEquals(null, RT.get(fn("galvotor.scheduled-job-manager", "get-job").invoke(firing, failing), read(":next_run")));
        fn("galvotor.scheduled-job-manager", "delete-job!").invoke(firing, failing);
        // A delete returns no body, so call yields the status 204; reading the job afterwards
        // throws unknown-scheduled-job.
        assertEquals(204L, call(h, "delete", path, "u1", null));
        assertEquals(read(":galvotor.orchestrator/unknown-scheduled-job"), kind(() -> call(h, "get", path, "u1", null)));
    }
}
