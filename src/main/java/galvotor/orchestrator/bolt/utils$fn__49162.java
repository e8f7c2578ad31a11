/*
 * Defines finish-action-job at load time: invoking this object sets the arglists metadata, binds
 * the Var's root and returns the Var. The bound function takes :database and :callback-dispatcher
 * from config and passes them, the job id and a stopper to job/finish-job, returning that call's
 * result.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn finish-action-job [config job-id]): job/finish-job with the config's stopper (a fresh one when absent)
public final class utils$fn__49162 extends AFunction {
    static final Var finishActionJob = RT.var("galvotor.orchestrator.bolt.utils", "finish-action-job");
    static final Var finishJob = RT.var("galvotor.orchestrator.job", "finish-job");
    static final Var makeStopper = RT.var("galvotor.orchestrator.job", "make-stopper");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword callbackDispatcher = RT.keyword(null, "callback-dispatcher");
    static final Keyword stopper = RT.keyword(null, "stopper");

    public Object invoke() {
        finishActionJob.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "config"), Symbol.intern(null, "job-id")))));
        finishActionJob.bindRoot(new AFunction() {
            public Object invoke(Object config, Object jobId) {
                Object s = RT.get(config, stopper);
                // A fresh stopper comes from make-stopper on every call that finds no :stopper in
                // config, so such calls share nothing.
                return ((IFn) finishJob.getRawRoot()).invoke(RT.get(config, database), RT.get(config, callbackDispatcher), jobId,
                        s != null ? s : ((IFn) makeStopper.getRawRoot()).invoke());
            }
        });
        return finishActionJob;
    }
}
