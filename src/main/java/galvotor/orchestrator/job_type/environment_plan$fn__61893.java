/*
 * Defines the environment plan job type. Invoking this function binds ->EnvironmentPlanJobType to
 * a constructor that wraps a config map in Impl, which takes its database, plan store, plan queue,
 * RBAC service and encryption key from that config. Validation splits a plan's parameters into
 * plain and sensitive parts. At submit time the scheduled job's stored sensitive values are merged
 * back, everything is validated again, and a plan job is created with the plain values and only
 * the sensitive names. execute_job later stores the sensitive values for that plan job and
 * enqueues it on a background thread.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collection;

// (defrecord EnvironmentPlanJobType [config] JobType ...): scheduled plans of an environment (the scheduled job's
// :environment, default "production"). Input {:name :parameters :timeout} checked with the plan command's
// validators, the owner's plans:run:<plan> permission and the plan's parameters, and returned without the parameters
// the plan marks sensitive (kept as the :sensitive-input of its metadata); the submitted job is a plan job
// (sensitive parameters by name only); execute-job stores the sensitive input for the plan and queues it.
public final class environment_plan$fn__61893 extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.job-type.environment-plan");
    static final String NS = "galvotor.orchestrator.job-type.environment-plan";
    static final Var constructor = RT.var(NS, "->EnvironmentPlanJobType");
    static final Var schema = RT.var(NS, "environment-plan-raw-job-input-schema");
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var runPermission = RT.var("galvotor.orchestrator.dumplings", "plan-run-permission");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");
    static final Var planData = RT.var("galvotor.orchestrator.plan-store", "plan-data");
    static final Var validateParams = RT.var("galvotor.orchestrator.pcore", "validate-params");
    static final Var partition = RT.var("galvotor.orchestrator.job-type", "partition-parameters");
    static final Var sensitiveInput = RT.var("galvotor.orchestrator.job-type", "sensitive-input-parameters");
    static final Var createPlanJob = RT.var("galvotor.orchestrator.plan-job", "create-plan-job");
    static final Var planStatus = RT.var("galvotor.orchestrator.plan-job", "plan-status");
    static final Var runningStates = RT.var("galvotor.orchestrator.plan-job", "running-states");
    static final Var storeSensitive = RT.var("galvotor.orchestrator.plan-job", "store-sensitive-plan-params");
    static final Var enqueue = RT.var("galvotor.orchestrator.plan-queue", "enqueue");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Var keys = RT.var("clojure.core", "keys");
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Keyword database = RT.keyword(null, "database"), planStore = RT.keyword(null, "plan-store");
    static final Keyword planQueue = RT.keyword(null, "plan-queue"), rbacTkService = RT.keyword(null, "rbac-tk-service");
    static final Keyword encryptionKey = RT.keyword(null, "encryption-key"), id = RT.keyword(null, "id");
    static final Keyword owner = RT.keyword(null, "owner"), input = RT.keyword(null, "input");
    static final Keyword environment = RT.keyword(null, "environment"), parameters = RT.keyword(null, "parameters");
    static final Keyword description = RT.keyword(null, "description"), userdata = RT.keyword(null, "userdata");
    static final Keyword name = RT.keyword(null, "name"), timeout = RT.keyword(null, "timeout");
    static final Keyword validators = RT.keyword(null, "validators");
    static final Keyword sensitiveInputKey = RT.keyword(null, "sensitive-input");

    public Object invoke() {
        // Sets :arglists metadata of ([config]) on the constructor var, describing its one
        // argument.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([config])")));
        // Each invoke replaces the constructor root; every call builds a new Impl around the
        // config as given.
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                return new Impl(config);
            }
        });
        return constructor;
    }

    /**
     * Calls a var's current root with the arguments through applyTo, so each call sees whatever
     * the var is bound to at that moment.
     */
    static Object invokeVar(Var v, Object... args) {
        return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
    }

    static final class Impl implements JobType {
        /**
         * Config map read for :rbac-tk-service, :plan-store, :database, :encryption-key and
         * :plan-queue.
         */
        final Object config;

        Impl(Object config) {
            this.config = config;
        }

        public Object type_name() {
            return "environment_plan";
        }

        public Object validate_and_transform_data(Object user, Object source, Object rawJobInput) {
            IPersistentMap validations = PersistentArrayMap.EMPTY;
            // Builds a map from each schema key to its :validators entry, e.g. {:name {:validators
            // v}} becomes {:name v}; each schema element must be a map entry.
            for (ISeq s = RT.seq(schema.getRawRoot()); s != null; s = s.next()) {
                MapEntry e = (MapEntry) s.first();
                validations = validations.assoc(e.key(), RT.get(e.val(), validators));
            }
            // The result of validate is discarded, so invalid input stops this method only by
            // throwing.
            invokeVar(validate, rawJobInput, validations);
            Object plan = RT.get(rawJobInput, name);
            // The permission string is derived from the plan name by plan-run-permission.
            Object permission = invokeVar(runPermission, plan);
            // An owner without that permission gets the not-permitted error before any plan data
            // is read.
            if (!RT.booleanCast(invokeVar(isPermitted, RT.get(config, rbacTkService), user, permission)))
                throw (RuntimeException) invokeVar(notPermitted, permission);
            // source selects where the plan is looked up; at submit time it is the environment
            // name.
            Object data = invokeVar(planData, RT.get(config, planStore), plan, source);
            Object given = RT.get(rawJobInput, parameters);
            // Uses the plan data's :metadata when that key exists, otherwise the plan data itself
            // serves as metadata.
            Object metadata = RT.get(data, RT.keyword(null, "metadata"), data);
            // Parameters are checked against the plan's declared parameters even when none are
            // given, using an empty map in that case.
            invokeVar(validateParams, given == null ? PersistentArrayMap.EMPTY : given, RT.get(metadata, parameters));
            // With no parameters the raw input comes back unchanged and without sensitive-input
            // metadata.
            if (given == null) return rawJobInput;
            Object parts = invokeVar(partition, metadata, given);
            // Returns the input with only the plain parameters and carries the sensitive ones in
            // metadata under :sensitive-input; e.g. {:name "p" :parameters {:n 1 :pw "s"}} with
            // :pw sensitive gives {:name "p" :parameters {:n 1}} with meta {:sensitive-input {:pw
            // "s"}}. The cast requires an input that supports metadata, as Clojure maps do.
            return ((IObj) RT.assoc(rawJobInput, parameters, RT.nth(parts, 0)))
                    .withMeta(RT.mapUniqueKeys(sensitiveInputKey, RT.nth(parts, 1)));
        }

        public Object report_scheduled_job(Object reporter, Object user, Object startTime, Object jobInput) {
            // Plan jobs report nothing when scheduled.
            return null;
        }

        public Object create_submitted_job(Object db, Object scheduledJob) {
            Object user = RT.get(scheduledJob, owner);
            // A nil or absent :environment falls back to "production".
            Object source = RT.get(scheduledJob, environment) == null ? "production" : RT.get(scheduledJob, environment);
            // Stored sensitive values for this scheduled job, or nil when it has none.
            Object secret = invokeVar(sensitiveInput, db, RT.get(scheduledJob, id), RT.get(config, encryptionKey));
            Object in = RT.get(scheduledJob, input);
            in = RT.assoc(in, parameters, invokeVar(merge, RT.get(in, parameters), secret));
            // Runs the full validation again, including the permission check, on the merged input,
            // so a lost permission or a changed plan makes the submit throw here.
            validate_and_transform_data(user, source, in);
            Object data = invokeVar(planData, RT.get(config, planStore), RT.get(in, name), source);
            // Partitions again under the same metadata rules so the plan job gets plain values
            // separately from the sensitive ones.
            Object parts = invokeVar(partition, RT.get(data, RT.keyword(null, "metadata"), data), RT.get(in, parameters));
            // keys yields only the sensitive parameter names, or nil when there are none; the
            // environment is passed as a one-entry map.
            Object planJob = invokeVar(createPlanJob, db, RT.get(in, name), RT.nth(parts, 0), RT.get(scheduledJob, description),
                    RT.get(scheduledJob, userdata), user, invokeVar(keys, RT.nth(parts, 1)),
                    RT.mapUniqueKeys(environment, source), RT.get(in, timeout));
            // Returns the new plan job's :id.
            return RT.get(planJob, id);
        }

        public Object job_running_QMARK_(Object planId) {
            Object status = invokeVar(planStatus, RT.get(config, database), planId);
            // A nil status counts as not running; running-states must be a java.util.Collection
            // for the cast.
            return status != null && ((Collection) runningStates.getRawRoot()).contains(status);
        }

        public Object execute_job(Object planId, Object sensitive) {
            // The body runs on a future's thread, and the future is returned immediately.
            return invokeVar(futureCall, new AFunction() {
                public Object invoke() {
                    try {
                        // Sensitive values are stored only when there are some; nil counts as
                        // zero, so the store is skipped.
                        if (RT.count(sensitive) > 0)
                            invokeVar(storeSensitive, RT.get(config, database), planId, RT.get(config, encryptionKey), sensitive);
                        // Storing comes first in the same try, so if the store fails the error is
                        // logged and the plan is not queued.
                        return invokeVar(enqueue, RT.get(config, planQueue), planId);
                    } catch (Throwable e) {
                        // Errors are logged with the plan id and swallowed; the future then yields
                        // nil.
                        log.error("Scheduled plan job {} failed", planId, e);
                        return null;
                    }
                }
            });
        }
    }
}
