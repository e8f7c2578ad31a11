package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the stop command (fn [config user body request]): signals the job to stop (job/stop-job with the
// service's stopper); with force, the kill_job task runs on the job's running nodes;
// 202 {:job {:id <job url> :name "<id>" :state <state>}}
public final class stop$fn__53514 extends AFunction {
    static final Var stopJob = RT.var("galvotor.orchestrator.job", "stop-job");
    static final Var nodesRun = RT.var("galvotor.orchestrator.command.utils", "get-nodes-run");
    static final Var killTask = RT.var("galvotor.orchestrator.command.stop", "run-internal-kill-job-task");
    static final Var jobUrl = RT.var("galvotor.orchestrator.api.utils", "job-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword database = RT.keyword(null, "database"), cbd = RT.keyword(null, "callback-dispatcher");
    static final Keyword stopper = RT.keyword(null, "stopper"), job = RT.keyword(null, "job");

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object db = RT.get(config, database);
        Long jobId = Long.valueOf(String.valueOf(RT.get(body, job)));
        Object state = ((IFn) stopJob.getRawRoot()).invoke(db, RT.get(config, cbd), jobId, RT.get(config, stopper));
        if (RT.booleanCast(RT.get(body, RT.keyword(null, "force"))))
            ((IFn) killTask.getRawRoot()).invoke(config, user, request, jobId,
                    ((IFn) nodesRun.getRawRoot()).invoke(db, jobId));
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(job,
                RT.mapUniqueKeys(RT.keyword(null, "id"), ((IFn) jobUrl.getRawRoot()).invoke(jobId, request),
                        RT.keyword(null, "name"), String.valueOf(jobId), RT.keyword(null, "state"), state)), 202L);
    }
}
