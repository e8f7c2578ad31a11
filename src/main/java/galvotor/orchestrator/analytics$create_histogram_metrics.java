/*
 * Turns the nodes-per-job histogram into a map of its snapshot's min, max and mean plus the
 * histogram's total update count.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import com.codahale.metrics.Histogram;
import com.codahale.metrics.Snapshot;

// (defn create-histogram-metrics [histogram]):
// {:job-nodes-min :job-nodes-max :job-nodes-mean :total-jobs} of the histogram of nodes per job.
public final class analytics$create_histogram_metrics extends AFunction {
    public Object invoke(Object histogram) {
        // Min, max and mean come from one snapshot taken here, while :total-jobs reads the
        // histogram's own count of every update.
        Snapshot snapshot = ((Histogram) histogram).getSnapshot();
        return RT.mapUniqueKeys(RT.keyword(null, "job-nodes-min"), snapshot.getMin(),
                RT.keyword(null, "job-nodes-max"), snapshot.getMax(), RT.keyword(null, "job-nodes-mean"),
                snapshot.getMean(), RT.keyword(null, "total-jobs"), ((Histogram) histogram).getCount());
    }
}
