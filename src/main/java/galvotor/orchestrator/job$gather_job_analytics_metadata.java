package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn gather-job-analytics-metadata [user finished-job duration finished-nodes]): the metadata of the
// analytics event for a finished task or puppet run job
public final class job$gather_job_analytics_metadata extends AFunction {
    static final Keyword id = RT.keyword(null, "id"), userId = RT.keyword(null, "user-id");
    static final Keyword duration = RT.keyword(null, "duration"), nodeCount = RT.keyword(null, "node-count");

    public Object invoke(Object user, Object job, Object time, Object nodes) {
        return RT.mapUniqueKeys(userId, RT.get(user, id), duration, time, nodeCount, nodes instanceof Number ? nodes : RT.count(nodes));
    }
}
