/*
 * Tests the task namespace. validate-command and validate-task-data check a command's options and
 * a task's data against its metadata. Helper functions merge parameter defaults and strip secrets
 * from options. Two database-backed tests run task jobs end to end. They evaluate Clojure source
 * with load-string against a PostgreSQL database on localhost, record what a reified transport
 * receives in atoms, and return one vector of observations that the Java assertions read by
 * position.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Task jobs: options against the task's metadata (pcore types, defaults, noop), task data, direct and scheduled runs. */
class TaskTest {
    static final String NS = "galvotor.orchestrator.task";
    /**
     * TASK declares msg as String, pw as a sensitive String and n as an Integer with default 2,
     * plus one file. Its metadata has no noop entry, and a command asking for :noop true is
     * rejected as invalid-task.
     */
    static final Object TASK = read("{:name \"pkg::install\" :files [{:filename \"init.sh\"}] :metadata {:parameters"
            + " {:msg {:type \"String\"} :pw {:type \"String\" :sensitive true} :n {:type \"Integer\" :default 2}}}}");

    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(read(ns));
        return Clojure.var(ns, name);
    }

    /**
     * Returns the :kind from the data of the ExceptionInfo that r must throw.
     */
    static Object kind(Runnable r) {
        return assertThrows(ExceptionInfo.class, r::run).getData().valAt(read(":kind"));
    }

    @Test
    void optionsMustFitTheTaskMetadata() {
        IFn validate = fn(NS, "validate-command");
        // A valid command returns nil. n may be left out because it has a default.
        assertNull(validate.invoke(read("{:task \"pkg::install\" :params {:msg \"hi\" :pw \"s\"}}"), TASK));
        assertEquals(read(":galvotor.orchestrator/invalid-task"),
                kind(() -> validate.invoke(read("{:task \"t\" :noop true :params {:msg \"hi\" :pw \"s\"}}"), TASK)));
        // msg 1 fails the String type, and an extra :other key not listed in the parameters fails
        // the same way, with validation-error.
        assertEquals(read(":galvotor.validators/validation-error"),
                kind(() -> validate.invoke(read("{:task \"t\" :params {:msg 1 :pw \"s\"}}"), TASK)));
        assertEquals(read(":galvotor.validators/validation-error"),
                kind(() -> validate.invoke(read("{:task \"t\" :params {:msg \"hi\" :pw \"s\" :other 1}}"), TASK)));
        // Defaults fill only parameters that are absent: n gets 2 and msg keeps "hi". pw, which is
        // absent and has no default, stays absent.
        assertEquals(read("{:params {:n 2 :msg \"hi\"}}"),
                fn(NS, "merge-supplied-parameters-with-defaults").invoke(TASK, read("{:params {:msg \"hi\"}}")));
        // sanitize-options removes :secret from each callback map and keeps the rest, here :url.
        assertEquals(read("{:callbacks [{:url \"u\"}]}"), fn(NS, "sanitize-options").invoke(TASK,
                read("{:callbacks [{:url \"u\" :secret \"s\"}]}")), "callback secrets stay out of the job");
    }

    @Test
    void taskDataNeedsValidMetadataAndFiles() {
        IFn validate = fn(NS, "validate-task-data");
        // assertSame checks that valid data comes back as the very same map.
        assertSame(TASK, validate.invoke("pkg::install", "production", TASK));
        Object invalid = read(":galvotor.orchestrator/invalid-task");
        // An empty :files vector is invalid, and so is a parameter named :Bad.
        assertEquals(invalid, kind(() -> validate.invoke("t", "production", RT.assoc(TASK, read(":files"), RT.vector()))));
        assertEquals(invalid, kind(() -> validate.invoke("t", "production",
                read("{:files [{}] :metadata {:parameters {:Bad {:type \"String\"}}}}"))));
        // Project task data goes through the same checks, and an unknown type name such as
        // NoSuchType is rejected as invalid-task.
        assertEquals(invalid, kind(() -> fn(NS, "validate-project-task-data").invoke("t", read("{:project_id \"p\" :ref \"r\"}"),
                read("{:files [{}] :metadata {:parameters {:x {:type \"NoSuchType\"}}}}"))));
    }

    @Test
    void aTaskJobRunsOnEveryNodeWithSecretsKeptOutOfTheJob() throws Exception {
        fn("clojure.core", "require").invoke(read("galvotor.orchestrator.database"));
        fn("clojure.core", "require").invoke(read(NS));
        // Each run_task increments live and raises peak to the new count, sleeps 200 ms so
        // overlapping runs would overlap in the count, then decrements. Node b answers failed and
        // every other node finished. The pool has two threads, so a peak of 1 comes from the job's
        // :concurrency 1, not from the pool size. Only node b has a target entry, carrying user
        // "u" and password "tpw". The pool is shut down and awaited before the job row is read, so
        // every node's run has ended.
        Object result = fn("clojure.core", "load-string").invoke("(let [db (galvotor.orchestrator.database/pooled-datasource"
                + " {:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"} \"task-test\" nil nil)"
                + " seen (atom {}) sent (atom []) live (atom 0) peak (atom 0) pool (java.util.concurrent.Executors/newFixedThreadPool 2)"
                + " t (reify galvotor.orchestrator.transport.OrchestratorTransport (run_task [_ _ _ opts _ target]"
                + "   (swap! peak max (swap! live inc)) (Thread/sleep 200) (swap! live dec)"
                + "   (swap! seen assoc (:node target) (assoc (:params opts) :user (:user target)))"
                + "   (if (= \"b\" (:node target)) {:state \"failed\" :result {:_error {:msg \"no\"}}} {:state \"finished\" :result {}})))"
                + " config {:database db :job-thread-pool pool :stopper (galvotor.orchestrator.job/make-stopper)"
                + "         :transports {:pcp t \"pcp\" t} :activity-reporter (reify galvotor.orchestrator.activity.ActivityReporter"
                + "         (report_activity [_ _])) :hac-submit! #(swap! sent conj (:event %))}"
                + " job (galvotor.orchestrator.task/run-task {:nodes [\"a\" \"b\"]} config \"task\" {:login \"admin\"}"
                + "      {:task \"pkg::install\" :concurrency 1 :params {:msg \"hi\" :pw \"s3\"} :targets [{:hostnames [\"b\"] :transport \"pcp\" :user \"u\" :password \"tpw\"}]} nil (quote " + TASK + "))]"
                + " (.shutdown pool) (.awaitTermination pool 20 java.util.concurrent.TimeUnit/SECONDS)"
                + " (let [done (galvotor.orchestrator.job/get-job db (:id job))]"
                + "   (.close (:datasource db))"
                + "   [(get-in job [:options :params]) @seen (:state done) (:node_states done) (get-in done [:options :targets]) @peak @sent]))");
        // The params stored with the job keep msg but replace the sensitive pw with a redaction
        // marker. They do not get the default n added.
        assertEquals(read("{:msg \"hi\" :pw \"Sensitive [value redacted]\"}"), RT.nth(result, 0));
        // The transport sees the real pw "s3" and the default n 2. Only b gets user "u", because a
        // has no matching target and its :user is nil.
        assertEquals(read("{\"a\" {:msg \"hi\" :pw \"s3\" :n 2 :user nil} \"b\" {:msg \"hi\" :pw \"s3\" :n 2 :user \"u\"}}"), RT.nth(result, 1));
        assertEquals("failed", RT.nth(result, 2));
        // With one node finished and one failed, the job state is failed. Util.equiv compares the
        // counts by numeric value across boxed types, where equals would not.
        assertTrue(Util.equiv(read("{:finished 1 :failed 1}"), RT.nth(result, 3)));
        // The stored target keeps hostnames, transport and user but not the password.
        assertEquals(read("[{:hostnames [\"b\"] :transport \"pcp\" :user \"u\"}]"), RT.nth(result, 4));
        assertEquals(1L, RT.nth(result, 5), "concurrency 1 runs one node at a time");
        // hac-submit! pushes the :event of each submission into sent.
        assertEquals(read("[\"orchestrator.task\"]"), RT.nth(result, 6)); // the analytics event of the task run
    }

    @Test
    void aScheduledTaskGetsItsSecretsOnlyWhenItRuns() {
        fn("clojure.core", "require").invoke(read("galvotor.orchestrator.database"));
        fn("clojure.core", "require").invoke(read("galvotor.orchestrator.job-type.environment-task"));
        // The job type is created with a reified RBAC service that always permits and a task store
        // that always returns TASK. The job is stored through create-submitted-job, and
        // execute-job is given the secret pw again at run time. The result vector holds the stored
        // params, what the transport saw, and the state delivered by the returned future.
        Object result = fn("clojure.core", "load-string").invoke("(let [db (galvotor.orchestrator.database/pooled-datasource"
                + " {:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"} \"task-test\" nil nil)"
                + " seen (atom nil) t (reify galvotor.orchestrator.transport.OrchestratorTransport (run_task [_ _ _ opts _ target]"
                + "   (reset! seen (assoc (:params opts) :user (:user target))) {:state \"finished\" :result {}}))"
                + " jt (galvotor.orchestrator.job-type.environment-task/->EnvironmentTaskJobType {:database db"
                + "   :stopper (galvotor.orchestrator.job/make-stopper) :transports {:pcp t \"pcp\" t :ssh t \"ssh\" t}"
                + "   :rbac-tk-service (reify galvotor.rbac.consumer.RbacConsumerService (is_permitted_QMARK_ [_ _ _] true))"
                + "   :task-store (reify galvotor.orchestrator.task_store.TaskStore (task_data [_ _ _] (quote " + TASK + ")))})"
                + " id (galvotor.orchestrator.job-type/create-submitted-job jt db {:id -1 :owner {:login \"admin\"}"
                + "   :input {:name \"pkg::install\" :parameters {:msg \"hi\" :pw \"s3\"} :scope {:nodes [\"a\"]}"
                + "   :targets [{:hostnames [\"a\"] :transport \"ssh\" :user \"u\"}]}})"
                + " stored (get-in (galvotor.orchestrator.job/get-job db id) [:options :params])"
                + " state @(galvotor.orchestrator.job-type/execute-job jt id {:parameters {:pw \"s3\"}})]"
                + " (.close (:datasource db)) [stored @seen state])");
        // Even for a scheduled job, the stored params carry only the redacted pw.
        assertEquals(read("{:msg \"hi\" :pw \"Sensitive [value redacted]\"}"), RT.nth(result, 0));
        // The secret given to execute-job reaches the transport, together with the default n and
        // the target's user.
        assertTrue(Util.equiv(read("{:msg \"hi\" :pw \"s3\" :n 2 :user \"u\"}"), RT.nth(result, 1)));
        assertEquals("finished", RT.nth(result, 2));
    }
}
