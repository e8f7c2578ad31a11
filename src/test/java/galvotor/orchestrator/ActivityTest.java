/*
 * Checks the event maps that the activity namespace builds and hands to a reporter. One test uses
 * a Java ActivityReporter that records each event in a list and answers group names with a fixed
 * string. The other uses a Clojure service map whose :report-activity! fn appends to an atom,
 * wrapped by activity-reporter.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import galvotor.orchestrator.activity.ActivityReporter;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The activity events a job reports: one per node, one per node group (named by the classifier). */
class ActivityTest {
    static final String NS = "galvotor.orchestrator.activity";

    static IFn fn(String name) {
        // require runs on every lookup, and after the first load it returns without reloading.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        return Clojure.var(NS, name);
    }

    @Test
    void jobsReportEachNodeAndTheGroup() {
        List<Object> events = new ArrayList<>();
        ActivityReporter reporter = new ActivityReporter() {
            // Events are kept in call order, so the expected vector can be compared position by
            // position.
            public Object report_activity(Object data) { return events.add(data); }
            // Every group id resolves to the same name. That name shows up only in the
            // description, while :object keeps the id.
            public Object group_id_to_name(Object groupId) { return "Web servers"; }
        };
        Object user = Clojure.read("{:login \"admin\"}");
        // Job 7 on two nodes must yield one node event per node, in the given order.
        fn("report-puppet-run-nodes").invoke(reporter, user, 7L, Clojure.read("[\"a\" \"b\"]"));
        fn("report-task-run-node-group").invoke(reporter, user, 8L, "package", "g-1");
        assertEquals(Clojure.read("[{:type \"node\" :action \"puppet_run\" :subject {:login \"admin\"} :object \"a\""
                + " :job-id 7 :description \"Puppet run on a (orchestrator job 7)\"}"
                + " {:type \"node\" :action \"puppet_run\" :subject {:login \"admin\"} :object \"b\""
                + " :job-id 7 :description \"Puppet run on b (orchestrator job 7)\"}"
                + " {:type \"node_group\" :action \"task_run\" :subject {:login \"admin\"} :object \"g-1\" :job-id 8"
                + " :task \"package\" :description \"Task package run on node group Web servers (orchestrator job 8)\"}]"),
                clojure.lang.PersistentVector.create(events));

        // The service is built in Clojure so the reporter receives a map with a :report-activity!
        // fn, and the atom stays reachable under :seen.
        Object service = Clojure.var("clojure.core", "eval").invoke(Clojure.read(
                "(let [seen (atom [])] {:seen seen :report-activity! (fn [e] (swap! seen conj e))})"));
        Object built = fn("activity-reporter").invoke(service, null);
        // A scheduled deploy is recorded as action schedule_puppet_run, with the given time string
        // stored under :scheduled-time.
        fn("report-scheduled-deploy-nodes").invoke(built, user, "2030-01-01T00:00:00Z", Clojure.read("[\"c\"]"));
        Object seen = ((clojure.lang.IDeref) RT.get(service, Clojure.read(":seen"))).deref();
        assertEquals(Clojure.read("[\"c\" \"schedule_puppet_run\" \"2030-01-01T00:00:00Z\"]"), RT.vector(
                RT.get(RT.first(seen), Clojure.read(":object")), RT.get(RT.first(seen), Clojure.read(":action")),
                RT.get(RT.first(seen), Clojure.read(":scheduled-time"))));
    }
}
