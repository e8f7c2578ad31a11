package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

// (defn get-console-node-report-url-inserter [console-url {:keys [id command]}]): a fn of node event details;
// for a task job it returns them as they are, else it puts the console URL of the node's report (by the
// details' report :hash) at [:report :url]
public final class job$get_console_node_report_url_inserter extends AFunction {
    static final Keyword command = RT.keyword(null, "command");
    static final Keyword hash = RT.keyword(null, "hash");
    static final Keyword report = RT.keyword(null, "report");
    static final Keyword url = RT.keyword(null, "url");

    public Object invoke(final Object consoleUrl, Object job) {
        final Object cmd = RT.get(job, command);
        return new AFunction() {
            public Object invoke(Object details) {
                if (Util.equiv("task", cmd) || Util.equiv("plan_task", cmd) || RT.get(details, hash) == null) return details;
                return RT.assoc(details, report, RT.assoc(RT.get(details, report, RT.map()), url,
                        consoleUrl + "/#/inspect/report/" + RT.get(details, hash) + "/events"));
            }
        };
    }
}
