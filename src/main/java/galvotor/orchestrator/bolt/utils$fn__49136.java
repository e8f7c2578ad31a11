/*
 * Defines create-action-job at load time: invoking this object attaches the arglists metadata,
 * binds the Var's root to a six-argument function and returns the Var. The function creates one
 * job through job/create-job, tagging the options with the plan id under :plan_job, and hands back
 * only the new job's :id.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn create-action-job [config command plan-id user nodes options]): a job of the plan, returns its id
public final class utils$fn__49136 extends AFunction {
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var createJob = RT.var("galvotor.orchestrator.job", "create-job");
    static final Keyword planJob = RT.keyword(null, "plan_job");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke() {
        createActionJob.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "config"),
                Symbol.intern(null, "command"), Symbol.intern(null, "plan-id"), Symbol.intern(null, "user"), Symbol.intern(null, "nodes"), Symbol.intern(null, "options")))));
        createActionJob.bindRoot(new AFunction() {
            public Object invoke(Object config, Object command, Object planId, Object user, Object nodes, Object options) {
                // Nodes may be any seqable and reach create-job as a vector; assoc on nil options
                // still yields {:plan_job plan-id}.
                Object job = ((IFn) createJob.getRawRoot()).invoke(config, command, null, PersistentVector.create(RT.seq(nodes)), user,
                        RT.assoc(options, planJob, planId));
                return RT.get(job, id);
            }
        });
        return createActionJob;
    }
}
