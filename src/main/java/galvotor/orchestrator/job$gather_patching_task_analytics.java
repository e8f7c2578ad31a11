package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn gather-patching-task-analytics [db job-id]): counts of the keys found in the job's node results
// (objects, and the objects inside array results)
public final class job$gather_patching_task_analytics extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var objectQuery = RT.var("galvotor.orchestrator.job", "generate-patching-task-object-query");
    static final Var arrayQuery = RT.var("galvotor.orchestrator.job", "generate-patching-task-array-query");
    static final Var remapEntry = RT.var("galvotor.orchestrator.job", "remap-entry");

    public Object invoke(Object db, Object jobId) {
        Object counts = RT.map();
        for (Var v : new Var[]{objectQuery, arrayQuery})
            for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(db, ((IFn) v.getRawRoot()).invoke(jobId))); s != null; s = s.next())
                counts = ((IFn) remapEntry.getRawRoot()).invoke(counts, s.first());
        return counts;
    }
}
