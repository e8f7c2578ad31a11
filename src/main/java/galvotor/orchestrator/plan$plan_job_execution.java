/*
 * Drives one plan job from reading its row to its final state. Database reads and writes go
 * through the plan-job namespace, the run itself sits in a closure passed to run-plan, and a
 * one-element flag lets the timeout handler tell the closing step that the failure came from the
 * timeout. The JRuby instance is held only between take and put, so the pool's size bounds
 * concurrent runs and callers block in take while the queue is empty.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.concurrent.BlockingQueue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn plan-job-execution [{:keys [database callback-dispatcher] :as config} jruby-pool plan-id plan-params kill-fn
// timeout]): sets the plan job running (its top-level plan analytics event to :hac-submit!), runs it (run-plan, its name, source, owner and description read from the
// database) on a JRuby instance taken from jruby-pool (a BlockingQueue of instances {:executor ...}, put back after),
// calling kill-fn when it runs longer than timeout seconds, and finishes the plan job with the result (failure with
// the error for a timeout or an exception). A plan job stopped meanwhile (still 'stopping' at the end; not run when
// stopped before it got an instance) ends as mark-plan-stopped. Returns the finished plan job.
public final class plan$plan_job_execution extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.plan");
    static final Var getPlanJob = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Var setRunning = RT.var("galvotor.orchestrator.plan-job", "set-status-running");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var checkAndLog = RT.var("galvotor.orchestrator.schema.analytics", "check-and-log");
    static final Var topLevelPlanEvent = RT.var("galvotor.orchestrator.schema.analytics", "top-level-plan-analytics-event");
    static final Var finish = RT.var("galvotor.orchestrator.plan-job", "finish-plan-job");
    static final Var planStatus = RT.var("galvotor.orchestrator.plan-job", "plan-status");
    static final Var markStopped = RT.var("galvotor.orchestrator.plan-job", "mark-plan-stopped");
    static final Var fromMap = RT.var("galvotor.orchestrator.source", "from-map");
    static final Var runPlan = RT.var("galvotor.orchestrator.plan", "run-plan");
    static final Var createExecutorImpl = RT.var("galvotor.orchestrator.bolt.executor-impl", "create-executor-impl");
    static final Var createPdbImpl = RT.var("galvotor.orchestrator.bolt.puppetdb-client-impl", "create-puppetdb-client-impl");
    static final Var withTimeout = RT.var("galvotor.orchestrator.bolt.utils", "exec-function-with-timeout");
    static final Var exceptionToError = RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
    static final Var timeoutError = RT.var("galvotor.orchestrator.errors", "plan-execution-timeout");
    static final Keyword database = RT.keyword(null, "database"), dispatcherKey = RT.keyword(null, "callback-dispatcher");
    static final Keyword planName = RT.keyword(null, "plan_name"), owner = RT.keyword(null, "owner");
    static final Keyword description = RT.keyword(null, "description"), executor = RT.keyword(null, "executor");
    static final Keyword puppetdbClient = RT.keyword(null, "puppetdb-client"), entitlements = RT.keyword(null, "entitlements");
    static final Keyword status = RT.keyword(null, "status"), value = RT.keyword(null, "value");
    static final Keyword planJob = RT.keyword(null, "plan_job"), result = RT.keyword(null, "result");

    public Object invoke(Object config, Object jrubyPool, Object planId, Object planParams, Object killFn, Object timeout) {
        Object db = RT.get(config, database);
        // The row is read before the status changes to running; only its owner, plan_name,
        // description and the source from-map builds from it are used afterwards.
        Object job = ((IFn) getPlanJob.getRawRoot()).invoke(db, planId);
        ((IFn) setRunning.getRawRoot()).invoke(db, planId);
        // Analytics run only when config holds a :hac-submit! function. Both this step and
        // set-status-running sit outside the try, so an exception from either escapes without
        // finishing the job.
        IFn submit = (IFn) RT.get(config, RT.keyword(null, "hac-submit!"));
        // admin is is-permitted? for the owner with "*" as object_type, action and instance, cast
        // to a boolean so nil becomes false; user-id and user-agent are read from the owner map.
        if (submit != null) // the analytics event of a top-level plan, checked against its schema
            submit.invoke(((IFn) checkAndLog.getRawRoot()).invoke("top-level-plan-analytics-event", RT.mapUniqueKeys(
                    RT.keyword(null, "event"), "orchestrator.plan.top_level_plan", RT.keyword(null, "metadata"),
                    RT.mapUniqueKeys(RT.keyword(null, "plan-id"), planId, RT.keyword(null, "admin"), RT.booleanCast(
                            ((IFn) isPermitted.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "rbac-tk-service")), RT.get(job, owner),
                                    RT.mapUniqueKeys(RT.keyword(null, "object_type"), "*", RT.keyword(null, "action"), "*",
                                            RT.keyword(null, "instance"), "*"))),
                            RT.keyword(null, "user-id"), RT.get(RT.get(job, owner), RT.keyword(null, "id")),
                            RT.keyword(null, "user-agent"), RT.get(RT.get(job, owner), RT.keyword(null, "user-agent")))),
                    topLevelPlanEvent.getRawRoot()));
        Object outcome;
        // A one-element array because the timeout handler, an inner class, cannot assign a local;
        // the method reads the flag after the run.
        boolean[] timedOut = {false};
        try {
            // take blocks until an instance is free; an interruption here lands in the catch below
            // as a failure outcome, with no instance to put back.
            Object instance = ((BlockingQueue) jrubyPool).take();
            // The inner finally puts the instance back whether the run returns or throws, so an
            // exception does not keep it out of the pool.
            try {
                Object source = ((IFn) fromMap.getRawRoot()).invoke(job);
                Object name = RT.get(job, planName), user = RT.get(job, owner);
                // The executor and PuppetDB implementations are built for each run, bound to this
                // plan id, name and owner.
                Object executorImpl = ((IFn) createExecutorImpl.getRawRoot()).invoke(config, source, planId, name, user);
                Object pdbImpl = ((IFn) createPdbImpl.getRawRoot()).invoke(RT.get(config, puppetdbClient), planId);
                IFn exec = new AFunction() {
                    public Object invoke() {
                        // Checked inside the closure, so a stop set while waiting for an instance
                        // skips the run: exec returns nil, RT.get on nil gives nil value and
                        // status, and the closing check then sees 'stopping'.
                        if (Util.equiv("stopping", ((IFn) planStatus.getRawRoot()).invoke(db, planId))) return null;
                        // run-plan gets the instance's :executor, the params exactly as passed in,
                        // and the entitlements from config.
                        return ((IFn) runPlan.getRawRoot()).invoke(config, RT.get(instance, executor), executorImpl, pdbImpl,
                                name, planId, planParams, source, RT.get(job, description), user, RT.get(config, entitlements));
                    }
                };
                // A nil timeout runs exec on this thread with no limit; otherwise
                // exec-function-with-timeout is handed exec, kill-fn, the timeout and the
                // one-argument handler below.
                outcome = timeout == null ? exec.invoke() : ((IFn) withTimeout.getRawRoot()).invoke(exec, killFn, timeout,
                        new AFunction() {
                            public Object invoke(Object t) {
                                // With the flag set, the closing step skips the 'stopping' check,
                                // so a job that kill-fn left 'stopping' is still finished as a
                                // failure carrying the timeout error.
                                timedOut[0] = true;
                                // Uses the same {:status :value} shape the closing step reads from
                                // run-plan's result, so no special case is needed there.
                                return RT.mapUniqueKeys(status, "failure", value, ((IFn) exceptionToError.getRawRoot())
                                        .invoke(((IFn) timeoutError.getRawRoot()).invoke(planId, t)));
                            }
                        });
            } finally {
                ((BlockingQueue) jrubyPool).put(instance);
            }
        } catch (Exception e) {
            // Any Exception from taking an instance, building the implementations or running
            // becomes a failure whose value is exception->error of it; the stop check below still
            // runs.
            log.error("Plan job {} failed", planId, e);
            outcome = RT.mapUniqueKeys(status, "failure", value, ((IFn) exceptionToError.getRawRoot()).invoke(e));
        }
        // Example: a stop during the run leaves status 'stopping' and the flag false, so
        // mark-plan-stopped runs and the reread row is returned instead of the outcome.
        if (!timedOut[0] && Util.equiv("stopping", ((IFn) planStatus.getRawRoot()).invoke(db, planId))) {
            ((IFn) markStopped.getRawRoot()).invoke(db, RT.get(config, dispatcherKey), planId);
            return ((IFn) getPlanJob.getRawRoot()).invoke(db, planId);
        }
        // Any status other than exactly "success", including nil from a skipped run, is stored as
        // "failure"; the outcome's :value becomes the stored result.
        return ((IFn) finish.getRawRoot()).invoke(db, RT.get(config, dispatcherKey), RT.mapUniqueKeys(planJob, planId,
                result, RT.get(outcome, value), status, Util.equiv("success", RT.get(outcome, status)) ? "success" : "failure"));
    }
}
