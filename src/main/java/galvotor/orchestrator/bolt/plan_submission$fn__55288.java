/*
 * Defines create-plan-submitter, whose root becomes a function of config and encryption key that
 * returns a PlanSubmission. Its submit_plan builds the plan source and splits params with
 * partition-parameters. It then creates the plan job in the database, records permitted nodes when
 * they are given, and passes the job id and the second part of the split to the job type's
 * execute-job. The created job map is returned.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import galvotor.orchestrator.bolt.plan_submission.PlanSubmission;

// (defn create-plan-submitter [{:keys [database] :as config} encryption-key]) -> a PlanSubmission whose submit-plan
// creates the plan job (source from options :environment or :project_id/:ref, :description :userdata :timeout; the
// parameters plan-data marks sensitive by name only), stores the permitted nodes and hands the job with the sensitive
// values to the job type's execute-job; returns the plan job
public final class plan_submission$fn__55288 extends AFunction {
    static final Var create = RT.var("galvotor.orchestrator.bolt.plan-submission", "create-plan-submitter");
    static final Var createPlanJob = RT.var("galvotor.orchestrator.plan-job", "create-plan-job");
    static final Var insertPermittedNodes = RT.var("galvotor.orchestrator.plan-job", "insert-permitted-nodes-for-plan");
    static final Var executeJob = RT.var("galvotor.orchestrator.job-type", "execute-job");
    static final Var partition = RT.var("galvotor.orchestrator.job-type", "partition-parameters");
    static final Var keys = RT.var("clojure.core", "keys");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword environment = RT.keyword(null, "environment");

    public Object invoke() {
        create.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "config"), Symbol.intern(null, "encryption-key")))));
        create.bindRoot(new AFunction() {
            public Object invoke(Object config, Object encryptionKey) {
                // The database is read once per submitter, so every plan this submitter handles
                // uses the same database value.
                Object db = RT.get(config, RT.keyword(null, "database"));
                return new PlanSubmission() {
                    public Object submit_plan(Object jobType, Object planName, Object planData, Object params, Object options,
                                              Object user, Object permissions) {
                        // With :project_id present the source is {:project_id p :ref r}, even when
                        // :ref is nil. Otherwise it is {:environment e}, and e defaults to
                        // "production": options {} give {:environment "production"}.
                        Object source = RT.get(options, projectId) != null
                                ? RT.mapUniqueKeys(projectId, RT.get(options, projectId), RT.keyword(null, "ref"), RT.get(options, RT.keyword(null, "ref")))
                                : RT.mapUniqueKeys(environment, RT.get(options, environment, "production"));
                        // Uses plan-data's :metadata when present, or plan-data itself otherwise.
                        // Element 0 of the result is stored with the job. Element 1 supplies only
                        // its keys to the job record and is passed whole to execute-job.
                        Object parts = ((IFn) partition.getRawRoot()).invoke(
                                RT.get(planData, RT.keyword(null, "metadata"), planData), params);
                        // Positional arguments of create-plan-job: database, plan name, parameters
                        // part 0, description, userdata, user, key names of part 1, source,
                        // timeout.
                        Object job = ((IFn) createPlanJob.getRawRoot()).applyTo(RT.seq(new Object[]{db, planName, RT.nth(parts, 0),
                                RT.get(options, RT.keyword(null, "description")), RT.get(options, RT.keyword(null, "userdata")), user,
                                ((IFn) keys.getRawRoot()).invoke(RT.nth(parts, 1)), source, RT.get(options, RT.keyword(null, "timeout"))}));
                        // The id from the created job links the permitted nodes and the execution
                        // to this plan.
                        Object id = RT.get(job, RT.keyword(null, "id"));
                        // When permissions is nil, no permitted-node rows are written.
                        if (permissions != null) ((IFn) insertPermittedNodes.getRawRoot()).invoke(db, id, permissions);
                        ((IFn) executeJob.getRawRoot()).invoke(jobType, id, RT.nth(parts, 1));
                        // The map returned by create-plan-job is returned as is, after execute-job
                        // has been called.
                        return job;
                    }
                };
            }
        });
        // Returning the var lets the caller use the newly bound definition.
        return create;
    }
}
