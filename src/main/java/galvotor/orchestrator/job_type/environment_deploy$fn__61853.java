/*
 * Defines the environment deploy job type. Invoking this function binds the
 * ->EnvironmentDeployJobType var to a one-argument constructor that wraps a config map in Impl.
 * Impl reads its services from that config and hands the real work to the deploy, job and activity
 * namespaces. A scheduled job passes through create_submitted_job, which validates its input again
 * and creates the job record. execute_job then reloads that record and starts the deploy on a
 * background thread, and job_running_QMARK_ checks the stored state afterwards.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.Collection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defrecord EnvironmentDeployJobType [config] JobType ...): scheduled puppet runs. The job input is the deploy
// command's options (:scope :noop ...); the submitted job is a "deploy" job, in the scheduled job's :environment, on the
// scope's nodes as the owner sees them (empty-target when there are none); execute-job runs it
// (deploy/execute-deploy-job) in a future.
public final class environment_deploy$fn__61853 extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.job-type.environment-deploy");
    /**
     * Var that receives the record constructor; the RBAC check and input transform are reached
     * through the validate-and-transform-input var instead.
     */
    static final Var constructor = RT.var("galvotor.orchestrator.job-type.environment-deploy", "->EnvironmentDeployJobType");
    static final Var validateInput = RT.var("galvotor.orchestrator.job-type.environment-deploy", "validate-and-transform-input");
    static final Var getNodes = RT.var("galvotor.orchestrator.deploy", "get-nodes");
    static final Var executeDeployJob = RT.var("galvotor.orchestrator.deploy", "execute-deploy-job");
    static final Var createJob = RT.var("galvotor.orchestrator.job", "create-job");
    static final Var getJob = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var nodeInfo = RT.var("galvotor.orchestrator.job", "node-info");
    static final Var currentJobState = RT.var("galvotor.orchestrator.job", "current-job-state");
    static final Var runningStates = RT.var("galvotor.orchestrator.job", "running-states");
    static final Var emptyTarget = RT.var("galvotor.orchestrator.errors", "empty-target");
    static final Var secToMs = RT.var("galvotor.orchestrator.utils", "sec->ms");
    static final Var reportNodeGroup = RT.var("galvotor.orchestrator.activity", "report-scheduled-deploy-node-group");
    static final Var reportNodes = RT.var("galvotor.orchestrator.activity", "report-scheduled-deploy-nodes");
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Keyword rbacTkService = RT.keyword(null, "rbac-tk-service"), database = RT.keyword(null, "database");
    static final Keyword scope = RT.keyword(null, "scope"), nodeGroup = RT.keyword(null, "node_group");
    static final Keyword owner = RT.keyword(null, "owner"), input = RT.keyword(null, "input");
    static final Keyword description = RT.keyword(null, "description"), userdata = RT.keyword(null, "userdata");
    static final Keyword options = RT.keyword(null, "options"), timeout = RT.keyword(null, "timeout");
    static final Keyword id = RT.keyword(null, "id"), name = RT.keyword(null, "name");
    static final Keyword environment = RT.keyword(null, "environment");

    public Object invoke() {
        // Sets :arglists metadata of ([config]) on the constructor var, describing its single
        // argument.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([config])")));
        // Rebinding the root on every invoke replaces any earlier constructor; each call builds a
        // new Impl around the given config without checking it.
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                return new Impl(config);
            }
        });
        return constructor;
    }

    static final class Impl implements JobType {
        /**
         * Config map read for :rbac-tk-service and :database, and passed whole to get-nodes and to
         * the deploy execution.
         */
        final Object config;

        Impl(Object config) {
            this.config = config;
        }

        public Object type_name() {
            return "environment_deploy";
        }

        public Object validate_and_transform_data(Object owner, Object source, Object rawJobInput) {
            // source is ignored; the check needs only the RBAC service from config, the owner and
            // the raw input.
            return ((IFn) validateInput.getRawRoot()).invoke(RT.get(config, rbacTkService), owner, rawJobInput);
        }

        public Object report_scheduled_job(Object reporter, Object user, Object startTime, Object jobInput) {
            Object s = RT.get(jobInput, scope);
            // A scope that names a node group is reported as that group; any other scope is first
            // expanded to its node list.
            if (RT.get(s, nodeGroup) != null)
                return ((IFn) reportNodeGroup.getRawRoot()).invoke(reporter, user, startTime, RT.get(s, nodeGroup));
            Object nodes = ((IFn) getNodes.getRawRoot()).invoke(s, config, null, user);
            return ((IFn) reportNodes.getRawRoot()).invoke(reporter, user, startTime, nodes);
        }

        public Object create_submitted_job(Object db, Object scheduledJob) {
            Object user = RT.get(scheduledJob, owner);
            // Input is validated again at submit time, so an owner who has lost the permission
            // since scheduling makes this throw before any job is created.
            Object in = validate_and_transform_data(user, null, RT.get(scheduledJob, input));
            Object nodes = ((IFn) getNodes.getRawRoot()).invoke(RT.get(in, scope), config, null, user);
            // The scheduled job's own :environment wins; the input's :environment is used only
            // when that key is absent, e.g. scheduled {:environment "prod"} with input
            // {:environment "dev"} gives "prod".
            Object env = RT.get(scheduledJob, environment, RT.get(in, environment));
            // An empty target fails the submission with the empty-target error carrying the
            // environment and scope, so no job record is created for it.
            if (RT.count(nodes) == 0)
                throw Util.sneakyThrow((Throwable) ((IFn) emptyTarget.getRawRoot()).invoke(env, RT.get(in, scope)));
            // Description and userdata come from the scheduled job and overwrite any input keys of
            // the same name; environment is the one chosen above.
            Object opts = RT.assoc(RT.assoc(RT.assoc(in, description, RT.get(scheduledJob, description)), userdata,
                    RT.get(scheduledJob, userdata)), environment, env);
            // The config handed to create-job has :database set to the caller's db; the job type
            // is "deploy" and the options hold the transformed input.
            Object job = ((IFn) createJob.getRawRoot()).invoke(RT.assoc(config, database, db), "deploy", null, nodes, user, opts);
            // Only the new job's :id is returned.
            return RT.get(job, id);
        }

        public Object job_running_QMARK_(Object jobId) {
            // Reads the state through config's :database rather than a db argument; a nil state
            // counts as not running.
            Object state = ((IFn) currentJobState.getRawRoot()).invoke(RT.get(config, database), jobId);
            // running-states must be a java.util.Collection, such as a Clojure set, or the cast
            // fails.
            return state != null && ((Collection) runningStates.getRawRoot()).contains(state);
        }

        public Object execute_job(Object jobId, Object sensitiveInput) {
            // future-call runs the body on another thread and returns the future at once;
            // sensitiveInput is not read by this job type.
            return ((IFn) futureCall.getRawRoot()).invoke(new AFunction() {
                public Object invoke() {
                    try {
                        Object db = RT.get(config, database);
                        Object job = ((IFn) getJob.getRawRoot()).invoke(db, jobId);
                        PersistentVector nodes = PersistentVector.EMPTY;
                        // Collects the :name of each node row for the job, in order, as the target
                        // list.
                        for (ISeq s = RT.seq(((IFn) nodeInfo.getRawRoot()).invoke(db, jobId)); s != null; s = s.next())
                            nodes = nodes.cons(RT.get(s.first(), name));
                        Object opts = RT.get(job, options);
                        // A stored timeout is in seconds and is converted with sec->ms; with no
                        // timeout, nil is passed.
                        Object ms = RT.get(opts, timeout) == null ? null : ((IFn) secToMs.getRawRoot()).invoke(RT.get(opts, timeout));
                        return ((IFn) executeDeployJob.getRawRoot()).invoke(config, RT.get(job, owner), RT.get(opts, scope),
                                nodes, jobId, ms);
                    } catch (Throwable e) {
                        log.error("Scheduled deploy job {} failed", jobId, e);
                        return null;
                    }
                }
            });
        }
    }
}
