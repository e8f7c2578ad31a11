/*
 * Tests galvotor.orchestrator.deploy. get-nodes turns a nodes scope into a node list without
 * duplicates. A deploy job then runs end to end inside one load-string form against the
 * orchestrator_test database. That form reifies a dispatcher with fixed answers per node, records
 * every timeout and analytics event it sees, and runs a direct deploy, a scheduled deploy through
 * the environment-deploy job type, and several refusals. The outcomes come back as one vector that
 * the assertions read by index, after the job pool has been shut down and awaited so that every
 * node run is done.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Deploy jobs (direct and scheduled): scopes to nodes, a puppet run per node through the dispatcher, final state. */
class DeployTest {
    static final String NS = "galvotor.orchestrator.deploy";

    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(read(ns));
        return Clojure.var(ns, name);
    }

    @Test
    void scopesGiveTheirNodes() {
        IFn getNodes = fn(NS, "get-nodes");
        // Duplicates are dropped while first-seen order is kept, so [a b a] gives [a b]; for a
        // nodes scope the other two arguments may be nil.
        assertEquals(read("[\"a\" \"b\"]"), getNodes.invoke(read("{:nodes [\"a\" \"b\" \"a\"]}"), null, null));
        // get-nodes has no case for an application scope and raises invalid-scope.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> getNodes.invoke(read("{:application \"x\"}"), null, null));
        assertEquals(read(":galvotor.orchestrator/invalid-scope"), e.getData().valAt(read(":kind")));
    }

    @Test
    void aDeployJobRunsPuppetOnEveryNode() {
        fn("clojure.core", "require").invoke(read("galvotor.orchestrator.database"));
        fn("clojure.core", "require").invoke(read(NS));
        fn("clojure.core", "require").invoke(read("galvotor.orchestrator.job-type.environment-deploy"));
        // Result vector order: 0 job state, 1 node name to state, 2 whether node a got a
        // transaction uuid, 3 timeouts seen, 4 empty-scope kind, 5 denied kind, 6 scheduled run
        // result, 7 scheduled environment, 8 analytics events, 9 scheduled empty-scope kind.
        Object result = fn("clojure.core", "load-string").invoke("(let [db (galvotor.orchestrator.database/pooled-datasource"
                + " {:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"} \"deploy-test\" nil nil)"
                + " timeouts (atom #{}) sent (atom []) pool (java.util.concurrent.Executors/newFixedThreadPool 1)"
                + " stopper (galvotor.orchestrator.job/make-stopper)"
                + " d (reify galvotor.orchestrator.puppet_run_dispatch.PuppetRunDispatch (get_transport_for_node [_ _] \"pcp\")"
                + "   (run_puppet_on_node [_ node _ _ _ timeout] (swap! timeouts conj timeout)"
                + "     (case node \"a\" {:transaction-uuid (java.util.UUID/randomUUID) :status \"changed\"}"
                + "       \"b\" {:transaction-uuid (java.util.UUID/randomUUID) :status \"failed\"}"
                + "       (throw (ex-info \"gone\" {:kind :galvotor.orchestrator/not-connected :msg \"gone\" :details {}})))))"
                + " config {:database db :job-thread-pool pool :stopper stopper :dispatcher d"
                + "         :job-executor (galvotor.orchestrator.job.execution/job-executor 2 stopper)"
                + "         :hac-submit! #(swap! sent conj (:event %))"
                + "         :activity-reporter (reify galvotor.orchestrator.activity.ActivityReporter (report_activity [_ _]))}"
                + " job (galvotor.orchestrator.deploy/create-and-run-deploy-job config {:login \"admin\"} nil"
                + "      {:scope {:nodes [\"a\" \"b\" \"c\"]} :environment \"production\" :timeout 10} nil)"
                + " empty (try (galvotor.orchestrator.deploy/create-and-run-deploy-job config {:login \"admin\"} nil"
                + "      {:scope {:nodes []}} nil) (catch clojure.lang.ExceptionInfo e (:kind (ex-data e))))"
                + " jt (galvotor.orchestrator.job-type.environment-deploy/->EnvironmentDeployJobType (assoc config :rbac-tk-service"
                + "      (reify galvotor.rbac.consumer.RbacConsumerService (is_permitted_QMARK_ [_ s _] (= \"admin\" (:login s))))))"
                + " denied (try (galvotor.orchestrator.job-type/validate-and-transform-data jt {:login \"bob\"} nil {:scope {:nodes [\"a\"]}})"
                + "      (catch clojure.lang.ExceptionInfo e (:kind (ex-data e))))"
                + " sid (galvotor.orchestrator.job-type/create-submitted-job jt db {:owner {:login \"admin\"}"
                + "      :environment \"dev\" :input {:scope {:nodes [\"a\"]} :timeout 10}})"
                + " scheduled @(galvotor.orchestrator.job-type/execute-job jt sid nil)"
                + " sempty (try (galvotor.orchestrator.job-type/create-submitted-job jt db {:owner {:login \"admin\"} :input {:scope {:nodes []}}})"
                + "      (catch clojure.lang.ExceptionInfo e (:kind (ex-data e))))]"
                + " (.shutdown pool) (.awaitTermination pool 20 java.util.concurrent.TimeUnit/SECONDS)"
                + " (let [nodes (galvotor.orchestrator.job/node-info db (:id job))"
                + "       out [(:state (galvotor.orchestrator.job/get-job db (:id job)))"
                + "            (into {} (map (juxt :name :state) nodes)) (some? (:transaction_uuid (first (filter #(= \"a\" (:name %)) nodes)))) @timeouts empty denied scheduled"
                + "            (get-in (galvotor.orchestrator.job/get-job db sid) [:options :environment]) @sent sempty]]"
                + "   (.close (:datasource db)) out))");
        // With node b failed and node c errored, the job as a whole ends failed.
        assertEquals("failed", RT.nth(result, 0));
        // The dispatcher's "changed" becomes finished and "failed" stays failed, while the
        // not-connected exception for c becomes errored.
        assertEquals(read("{\"a\" \"finished\" \"b\" \"failed\" \"c\" \"errored\"}"), RT.nth(result, 1));
        assertEquals(true, RT.nth(result, 2));
        // Both runs ask for timeout 10 and the dispatcher sees 10000 each time, so the body's
        // value is multiplied by 1000 and the set has one element.
        assertEquals(read("#{10000}"), RT.nth(result, 3));
        // An empty node list is refused with empty-target instead of creating a job.
        assertEquals(read(":galvotor.orchestrator/empty-target"), RT.nth(result, 4));
        // a scheduled deploy (environment_deploy job type): permission checked, job created, then run
        assertEquals(read(":galvotor.orchestrator/not-permitted"), RT.nth(result, 5));
        // Dereferencing execute-job waits for the scheduled run, which ends finished because its
        // only node, a, reports changed.
        assertEquals("finished", RT.nth(result, 6));
        assertEquals("dev", RT.nth(result, 7)); // the scheduled job's environment
        // One orchestrator.deploy event is sent for each run, the direct one and the scheduled
        // one.
        assertEquals(read("[\"orchestrator.deploy\" \"orchestrator.deploy\"]"), RT.nth(result, 8)); // analytics of each run
        // create-submitted-job applies the same empty-target check before any job is stored.
        assertEquals(read(":galvotor.orchestrator/empty-target"), RT.nth(result, 9));
    }
}
