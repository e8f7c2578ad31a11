/*
 * Calls the plan-actions functions with the job and transport vars rebound to fakes, then checks
 * both the per-target results they return and the job calls logged into an atom. The fakes fix
 * each target's outcome by node name. ok succeeds with a sensitive field, bad fails with exit code
 * 1, any other name throws, and a connection check succeeds only for up. Some tests build whole
 * Clojure expressions as strings so that extra vars can be rebound with assoc on top of the fakes
 * map. Where a log is a set, only membership is compared, not order.
 */
package galvotor.orchestrator.bolt;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Util;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Plan actions record each node's events and finish the job (job and transport functions replaced by fakes). */
class PlanActionsTest {
    static final String P = "galvotor.orchestrator.bolt.plan-actions";
    // fakes of the job and transport functions, recording their calls in the atom given
    static final String FAKES = "(fn [calls] {"
            + "#'galvotor.orchestrator.job/create-job (fn [c command o nodes owner options]"
            + "  (swap! calls conj [:create command nodes (:plan_job options)]) {:id 42})"
            + "#'galvotor.orchestrator.job/start-node (fn [db cb job node d transport] (swap! calls conj [:start node transport]))"
            + "#'galvotor.orchestrator.job/skip-node (fn [db cb job node d] (swap! calls conj [:skip node]))"
            + "#'galvotor.orchestrator.job/error-node (fn [db cb job node d] (swap! calls conj [:error node (:msg d)]))"
            + "#'galvotor.orchestrator.job/finish-node (fn [db cb job node state details & _] (swap! calls conj [:finish node state details]))"
            + "#'galvotor.orchestrator.job/finish-job (fn [db cb job stopper] (swap! calls conj [:finish-job job]) \"finished\")"
            + "#'galvotor.orchestrator.transport/run-command (fn [t job options target] (case (:node target)"
            + "  \"ok\" {:state \"finished\" :result {:stdout (:command options) :_sensitive \"pw\"}}"
            + "  \"bad\" {:state \"failed\" :result {:exit_code 1}} (throw (ex-info \"down\" {:kind :x/down}))))"
            + "#'galvotor.orchestrator.transport/check-node-connections (fn [t job targets] (into {} (for [{n :node} targets]"
            + "  [n {:state (if (= n \"up\") \"finished\" \"failed\") :result {}}])))})";

    /**
     * Reads then evaluates a source string; used for atoms and for the fakes map.
     */
    static Object eval(String src) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(src));
    }

    static void same(String expected, Object actual) {
        assertTrue(Util.equiv(Clojure.read(expected), actual), () -> expected + " is not " + actual);
    }

    /**
     * Requires the namespace, then applies the named action to args while the fakes built around
     * the given atom are bound; with-redefs-fn restores the vars when the thunk returns or throws.
     */
    static Object withFakes(Object calls, String action, Object... args) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(P));
        IFn f = Clojure.var(P, action);
        return Clojure.var("clojure.core", "with-redefs-fn").invoke(((IFn) eval(FAKES)).invoke(calls), new clojure.lang.AFn() {
            public Object invoke() {
                // RT.seq over the varargs array lets applyTo pass them as the action's positional
                // arguments.
                return f.applyTo(RT.seq(args));
            }
        });
    }

    @Test
    void commandResultsAreStoredPerNodeAndTheJobFinished() {
        // A set, so the assertion ignores the order in which nodes were handled.
        Object calls = eval("(atom #{})");
        Object config = Clojure.read("{:database :db :transports {:pcp :pcp-transport}}");
        // The arguments are config, plan job id 7, a user map, three targets, and options with
        // :sensitive? set.
        Object results = withFakes(calls, "run-command", config, 7L, Clojure.read("{:login \"u\"}"),
                Clojure.read("[\"ok\" \"bad\" \"boom\"]"), Clojure.read("{:command \"ls\" :sensitive? true}"));
        // Returned values keep the raw :_sensitive field, and the thrown ex-info becomes an _error
        // map with its keyword kind written as a string.
        same("[{:target \"ok\" :status \"success\" :value {:stdout \"ls\" :_sensitive \"pw\"}}"
                + " {:target \"bad\" :status \"failure\" :value {:exit_code 1}}"
                + " {:target \"boom\" :status \"failure\" :value {:_error {:kind \"x/down\" :msg \"down\" :details {}}}}]", results);
        // The details stored by finish-node for ok have the sensitive field replaced by a
        // redaction marker, unlike the return value. The node that threw is logged through
        // error-node with the exception message instead of finish-node, each start names the pcp
        // transport from config, and job 42 is finished.
        same("#{[:create \"plan_command\" [\"ok\" \"bad\" \"boom\"] 7] [:start \"ok\" \"pcp\"] [:start \"bad\" \"pcp\"]"
                + " [:start \"boom\" \"pcp\"] [:finish \"ok\" \"finished\" {:result {:stdout \"ls\" :_sensitive \"Sensitive [value redacted]\"}}]"
                + " [:finish \"bad\" \"failed\" {:result {:exit_code 1}}] [:error \"boom\" \"down\"] [:finish-job 42]}",
                ((IDeref) calls).deref());

        Object stopped = eval("(atom #{})");
        // A stopper whose stop? always returns true makes the target be skipped instead of
        // started, yet the job is still created and finished.
        withFakes(stopped, "run-command", RT.assoc(config, Clojure.read(":stopper"), eval("{:stop? (constantly true)}")),
                7L, null, Clojure.read("[\"ok\"]"), Clojure.read("{:command \"ls\"}"));
        same("#{[:create \"plan_command\" [\"ok\"] 7] [:skip \"ok\"] [:finish-job 42]}", ((IDeref) stopped).deref());
    }

    @Test
    void targetsThatCannotBeResolvedErrorTheirNodesAndEndTheJob() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(P));
        // If bundling targets with context throws, the action returns one failure under the target
        // string as given, errors that node with the message, and finishes the job; the expression
        // drops the first log entry (create-job) and puts the return value first.
        same("[[{:target \"a,b\" :status \"failure\" :value {:_error {:kind \"x/refused\" :msg \"refused\" :details {}}}}]"
                + " [:error \"a,b\" \"refused\"] [:finish-job 42]]", eval("(let [calls (atom [])]"
                + " (with-redefs-fn (assoc (" + FAKES + " calls) #'galvotor.orchestrator.bolt.utils/bundle-nodes-with-context"
                + "   (fn [& _] (throw (ex-info \"refused\" {:kind :x/refused}))))"
                + "   #(into [(" + P + "/run-command {} 7 nil [\"a,b\"] {:command \"ls\"})] (subvec @calls 1))))"));
    }

    @Test
    void applyOverSshGetsTheVersionedProject() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(P));
        // Bundling is faked to return one ssh target, and the faked apply function logs its source
        // argument; filter map? picks that source out of the vectors the other fakes log, showing
        // project id p and ref main joined as p_main.
        same("{:project_id \"p\" :ref \"main\" :project \"p_main\"}", eval("(let [calls (atom [])]"
                + " (with-redefs-fn (assoc (" + FAKES + " calls)"
                + "   #'galvotor.orchestrator.bolt.utils/bundle-nodes-with-context (fn [& _] [{:node \"n\" :transport :ssh}])"
                + "   #'galvotor.orchestrator.transport/apply-puppet-code (fn [t job code opts source target]"
                + "     (swap! calls conj source) {:state \"finished\" :result {}}))"
                + "   #(do (" + P + "/apply-puppet-code {:transports {:ssh :ssh-transport}} 7 {:code_ast {}} nil [\"n\"]"
                + "        {:project_id \"p\" :ref \"main\"}) (first (filter map? @calls)))))"));
    }

    @Test
    void waitUntilAvailableFailsNodesStillDownAtTheEnd() {
        Object calls = eval("(atom #{})");
        Object sent = eval("(atom nil)"); // the analytics event, named as the analytics schema's action-event enum
        // The :hac-submit! function resets sent to the event it receives; down never comes up, so
        // it is still failed when the 0.3 second wait, rechecked every 0.05 seconds, ends.
        Object results = withFakes(calls, "run-wait-until-available", RT.assoc(Clojure.read("{:transports {:pcp :pcp-transport}}"),
                Clojure.read(":hac-submit!"), Clojure.var("clojure.core", "partial").invoke(Clojure.var("clojure.core", "reset!"), sent)),
                7L, null, Clojure.read("[\"up\" \"down\"]"), Clojure.read("{:wait_time 0.3 :retry_interval 0.05}"));
        // Compared as a set, because result order isn't asserted.
        same("#{{:target \"up\" :status \"success\" :value {}} {:target \"down\" :status \"failure\" :value {}}}",
                RT.set(RT.seqToArray(RT.seq(results))));
        // Both nodes are started and finished under the plan_wait job, each with the state of its
        // last connection check.
        same("#{[:create \"plan_wait\" [\"up\" \"down\"] 7] [:start \"up\" \"pcp\"] [:start \"down\" \"pcp\"]"
                + " [:finish \"up\" \"finished\" {:result {}}] [:finish \"down\" \"failed\" {:result {}}] [:finish-job 42]}",
                ((IDeref) calls).deref());
        // The event last submitted carries node-count 2, the number of targets.
        same("{:event \"orchestrator.plan.wait_until_available\" :metadata {:node-count 2}}", ((IDeref) sent).deref());
    }

    @Test
    void actionFilesAndTasksAreLookedUpInTheEnvironmentByName() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(P));
        // Each lookup fake throws with the environment it received, so the mapped results show the
        // environment each action uses: the task and the script resolve against production when
        // nothing names an environment, while the file upload uses its :environment dev.
        same("[\"production\" \"production\" \"dev\"]", eval("(with-redefs [galvotor.orchestrator.task-store/task-data"
                + " (fn [_ _ source] (throw (ex-info \"\" {:source source})))"
                + " galvotor.orchestrator.file-metadata-store/file-metadata (fn [_ _ source] (throw (ex-info \"\" {:source source})))]"
                + " (mapv #(try (%) (catch clojure.lang.ExceptionInfo e (:source (ex-data e)))) [#(" + P + "/run-task-async {} 7 nil {:task \"p::i\" :targets [\"n\"]} nil)"
                + "          #(#'" + P + "/execute-script 7 1 nil [\"n\"] {} {:script \"m/f\"})"
                + "          #(#'" + P + "/execute-file-upload {} 7 1 nil [\"n\"] {:source \"m/f\" :environment \"dev\"})]))"));
    }

    @Test
    void aScriptWhoseFileCannotBeFoundErrorsItsNodesAndEndsTheJob() {
        // The job thread pool runs each submitted task on the calling thread, so the async script
        // job is errored and finished before the upload runs and the log order is fixed; the
        // upload's exception is caught and its message appended, and create-job entries are
        // removed before comparing.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(P));
        // async (v2 plan runner) and in a JRuby plan, where the plan gets the exception
        same("[[:error \"n\" \"no such file\"] [:finish-job 42] [:error \"n\" \"no such file\"] [:finish-job 42] \"no such file\"]",
                eval("(let [calls (atom [])]"
                + " (with-redefs-fn (assoc (" + FAKES + " calls) #'galvotor.orchestrator.file-metadata-store/file-metadata"
                + "   (fn [& _] (throw (ex-info \"no such file\" {}))))"
                + "   #(do (" + P + "/run-script-async {:job-thread-pool (reify java.util.concurrent.Executor (execute [_ r] (.run r)))}"
                + "         7 nil {:script \"m/f\" :targets [\"n\"]})"
                + "     (swap! calls conj (try (" + P + "/run-file-upload {} 7 nil [\"n\"] {:source \"m/f\"})"
                + "                         (catch clojure.lang.ExceptionInfo e (ex-message e))))))"
                + " (vec (remove #(= :create (first %)) @calls)))"));
    }
}
