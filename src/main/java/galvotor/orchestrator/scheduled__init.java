/*
 * Defines the Clojure namespace galvotor.orchestrator.scheduled at class-load time by interning
 * its vars, attaching their metadata and binding each var's root value. The static fields hold Var
 * handles, keywords, metadata maps and constant values. __init0 and __init1 fill those fields, and
 * load() then reads them, so both must run before load(). The static initializer runs the two fill
 * methods, pushes namespace and class-loader thread bindings, calls load() and pops the bindings
 * in a finally block. Within load() every var gets its metadata first and its root value second,
 * and the roots of vars from other namespaces are read while load() runs.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds every handle the namespace needs in public static fields, so the fill methods can build
 * them once and load() can reuse them without looking them up again.
 */
public class scheduled__init {
    /**
     * Handle to clojure.core/in-ns, invoked first in load() to make this namespace current before
     * any var is bound.
     */
    public static Var inNs;
    /**
     * Namespace symbol carrying the :doc map; load() passes it to in-ns and uses it to find the
     * Namespace object.
     */
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    /**
     * Var whose root becomes orderableJobFieldsValue, the map from string field names to column
     * keywords.
     */
    public static Var orderableJobFields;
    public static AFn orderableJobFieldsMeta;
    public static Keyword idKeyword;
    public static Keyword scheduledTimeKeyword;
    public static Keyword nextRunKeyword;
    /**
     * Map with three string keys, each mapped to a keyword.
     */
    public static AFn orderableJobFieldsValue;
    public static Var selectScheduledJobFields;
    public static AFn selectScheduledJobFieldsMeta;
    /**
     * Handles to honeysql.helpers vars that load() calls once to build the root value of
     * select-scheduled-job-fields.
     */
    public static Var honeysqlFrom;
    public static Var honeysqlSelect;
    public static Keyword environmentKeyword;
    public static Keyword descriptionKeyword;
    public static Keyword typeKeyword;
    public static Keyword scopeKeyword;
    public static Keyword ownerKeyword;
    public static Keyword scheduleOptionsKeyword;
    public static Keyword jobOptionsKeyword;
    public static Keyword connectionsKeyword;
    public static Keyword targetsKeyword;
    public static Keyword parametersKeyword;
    public static Keyword scheduledJobsKeyword;
    /**
     * Each function var in this namespace has a matching *Meta field holding its :arglists, :doc
     * and source-position map, applied by setMeta in load().
     */
    public static Var sqlArrayToVector;
    public static AFn sqlArrayToVectorMeta;
    public static Var rowConversion;
    public static AFn rowConversionMeta;
    public static Var queryForScheduledJob;
    public static AFn queryForScheduledJobMeta;
    public static Var queryForAllJobs;
    public static AFn queryForAllJobsMeta;
    public static Var getJobConnections;
    public static AFn getJobConnectionsMeta;
    public static Var deleteScheduledJobFromDb;
    public static AFn deleteScheduledJobFromDbMeta;
    public static Var connectionToTarget;
    public static AFn connectionToTargetMeta;
    public static Var connectionToParams;
    public static AFn connectionToParamsMeta;
    public static Var calculateEffectiveRecurringTimeMs;
    public static AFn calculateEffectiveRecurringTimeMsMeta;
    public static Var convertExecutionTime;
    public static AFn convertExecutionTimeMeta;
    public static Var convertExecutionTimeOrThrow;
    public static AFn convertExecutionTimeOrThrowMeta;
    public static Var validDeployJobOptions;
    public static AFn validDeployJobOptionsMeta;
    /**
     * Vector of seven option keywords that becomes the root of valid-deploy-job-options.
     */
    public static AFn validDeployJobOptionsValue;
    public static Var scheduleDeploy;
    public static AFn scheduleDeployMeta;
    public static Var targetParamsToConnection;
    public static AFn targetParamsToConnectionMeta;
    public static Var convertTargetsAndParamsIntoConnections;
    public static AFn convertTargetsAndParamsIntoConnectionsMeta;
    public static Var scheduleTask;
    public static AFn scheduleTaskMeta;
    public static Var schedulePlan;
    public static AFn schedulePlanMeta;
    public static Var operationWithRetry;
    public static AFn operationWithRetryMeta;
    public static Var convertTargetRetryTimeMs;
    public static AFn convertTargetRetryTimeMsMeta;
    /**
     * Handle to galvotor.orchestrator.utils/sec->ms, which load() invokes to turn the two second
     * counts into the retry-time roots.
     */
    public static Var secToMs;
    /**
     * Boxed Long second count that load() passes through sec->ms to set the root of
     * convert-target-retry-time-ms.
     */
    public static Object convertTargetRetrySeconds;
    public static Var convertTargetSleepTimeMs;
    public static AFn convertTargetSleepTimeMsMeta;
    /**
     * One boxed Long used as the root of both sleep-time vars, which therefore share the same
     * object.
     */
    public static Object sleepTimeMs;
    public static Var deleteJobRetryTimeMs;
    public static AFn deleteJobRetryTimeMsMeta;
    /**
     * Boxed Long second count for the delete-job retry window, converted by sec->ms in load().
     */
    public static Object deleteJobRetrySeconds;
    public static Var deleteJobSleepTimeMs;
    public static AFn deleteJobSleepTimeMsMeta;
    public static Var deleteScheduledJobFromDbWithRetry;
    public static AFn deleteScheduledJobFromDbWithRetryMeta;
    public static Var resolveConnectionsWithRetry;
    public static AFn resolveConnectionsWithRetryMeta;

    /**
     * Fills the first group of static fields, and load() depends on all of them being set before
     * it runs. Each RT.var call interns the var in its namespace if it is not already there, so
     * the Var object exists here even though its root is bound only later.
     */
    public static void __init0() {
        inNs = (Var)RT.var("clojure.core", "in-ns");
        // The symbol is interned and then given a :doc metadata map by withMeta, which returns a
        // new symbol rather than changing the interned one.
        Symbol namespaceSymbol = (Symbol)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.scheduled")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Deprecated v1 version of the job scheduler, used for converting old format jobs"));
        nsSymbol = (AFn)namespaceSymbol;
        // Builds the same :doc map again as a separate object, which load() installs on the
        // Namespace itself with resetMeta.
        nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "Deprecated v1 version of the job scheduler, used for converting old format jobs");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        orderableJobFields = (Var)RT.var("galvotor.orchestrator.scheduled", "orderable-job-fields");
        // Metadata maps holding only :line, :column and :file record where a var is defined in
        // scheduled.clj, and they carry no :arglists because the var holds a value, not a
        // function.
        orderableJobFieldsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 22, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        idKeyword = (Keyword)RT.keyword((String)null, "id");
        scheduledTimeKeyword = (Keyword)RT.keyword((String)null, "scheduled_time");
        nextRunKeyword = (Keyword)RT.keyword((String)null, "next_run");
        // Maps the string "name" to :id, while "scheduled_time" and "next_run" map to keywords of
        // the same spelling, so a lookup of "name" yields :id rather than :name.
        orderableJobFieldsValue = (AFn)RT.map("name", idKeyword, "scheduled_time", scheduledTimeKeyword, "next_run", nextRunKeyword);
        selectScheduledJobFields = (Var)RT.var("galvotor.orchestrator.scheduled", "select-scheduled-job-fields");
        selectScheduledJobFieldsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 27, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        honeysqlFrom = (Var)RT.var("honeysql.helpers", "from");
        honeysqlSelect = (Var)RT.var("honeysql.helpers", "select");
        environmentKeyword = (Keyword)RT.keyword((String)null, "environment");
        descriptionKeyword = (Keyword)RT.keyword((String)null, "description");
        typeKeyword = (Keyword)RT.keyword((String)null, "type");
        scopeKeyword = (Keyword)RT.keyword((String)null, "scope");
        ownerKeyword = (Keyword)RT.keyword((String)null, "owner");
        scheduleOptionsKeyword = (Keyword)RT.keyword((String)null, "schedule_options");
        jobOptionsKeyword = (Keyword)RT.keyword((String)null, "job_options");
        connectionsKeyword = (Keyword)RT.keyword((String)null, "connections");
        targetsKeyword = (Keyword)RT.keyword((String)null, "targets");
        parametersKeyword = (Keyword)RT.keyword((String)null, "parameters");
        // Table keyword later passed to honeysql's from helper as the source of the select in
        // load().
        scheduledJobsKeyword = (Keyword)RT.keyword((String)null, "scheduled_jobs");
        sqlArrayToVector = (Var)RT.var("galvotor.orchestrator.scheduled", "sql-array->vector");
        // The :arglists value is a list of argument vectors, one per arity, and here the single
        // vector has the one parameter certs.
        sqlArrayToVectorMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "certs"))})), RT.keyword((String)null, "line"), 33, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        rowConversion = (Var)RT.var("galvotor.orchestrator.scheduled", "row-conversion");
        rowConversionMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 39, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        queryForScheduledJob = (Var)RT.var("galvotor.orchestrator.scheduled", "query-for-scheduled-job");
        // Two argument vectors describe two arities: (db id) and (db id conversion-fn).
        queryForScheduledJobMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "id")), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "id"), Symbol.intern((String)null, "conversion-fn"))})), RT.keyword((String)null, "line"), 60, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        queryForAllJobs = (Var)RT.var("galvotor.orchestrator.scheduled", "query-for-all-jobs");
        // Two arities are listed, (db) and (db list-options).
        queryForAllJobsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db")), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "list-options"))})), RT.keyword((String)null, "line"), 69, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        getJobConnections = (Var)RT.var("galvotor.orchestrator.scheduled", "get-job-connections");
        getJobConnectionsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "conn"), Symbol.intern((String)null, "scheduled-job-id"))})), RT.keyword((String)null, "line"), 80, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        deleteScheduledJobFromDb = (Var)RT.var("galvotor.orchestrator.scheduled", "delete-scheduled-job-from-db");
        // Unlike most entries, this metadata also carries a :doc string alongside the arglist
        // (inventory-client db id).
        deleteScheduledJobFromDbMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "inventory-client"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "id"))})), RT.keyword((String)null, "doc"), "Delete a scheduled job from the database(s)", RT.keyword((String)null, "line"), 88, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        connectionToTarget = (Var)RT.var("galvotor.orchestrator.scheduled", "connection->target");
        connectionToTargetMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "connection"))})), RT.keyword((String)null, "line"), 99, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        connectionToParams = (Var)RT.var("galvotor.orchestrator.scheduled", "connection->params");
        connectionToParamsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "connection"))})), RT.keyword((String)null, "line"), 104, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        calculateEffectiveRecurringTimeMs = (Var)RT.var("galvotor.orchestrator.scheduled", "calculate-effective-recurring-time-ms");
        // A single three-argument arity is recorded: start-time, now and recur-interval-ms.
        calculateEffectiveRecurringTimeMsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "now"), Symbol.intern((String)null, "recur-interval-ms"))})), RT.keyword((String)null, "line"), 108, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        convertExecutionTime = (Var)RT.var("galvotor.orchestrator.scheduled", "convert-execution-time");
        convertExecutionTimeMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "scheduled_time"))})), RT.keyword((String)null, "doc"), "convert the excution time to something valid", RT.keyword((String)null, "line"), 116, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        convertExecutionTimeOrThrow = (Var)RT.var("galvotor.orchestrator.scheduled", "convert-execution-time-or-throw");
        convertExecutionTimeOrThrowMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "scheduled_time"))})), RT.keyword((String)null, "doc"), "convert the excution time to something valid, or throw if it is in the past", RT.keyword((String)null, "line"), 123, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        validDeployJobOptions = (Var)RT.var("galvotor.orchestrator.scheduled", "valid-deploy-job-options");
        validDeployJobOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 134, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        // Seven keywords in a fixed order; as a vector it keeps that order.
        validDeployJobOptionsValue = (AFn)RT.vector(RT.keyword((String)null, "concurrency"), RT.keyword((String)null, "enforce_environment"), RT.keyword((String)null, "noop"), RT.keyword((String)null, "no_noop"), RT.keyword((String)null, "debug"), RT.keyword((String)null, "trace"), RT.keyword((String)null, "evaltrace"));
        scheduleDeploy = (Var)RT.var("galvotor.orchestrator.scheduled", "schedule-deploy");
        // The second argument vector records destructuring forms: a map binding that pulls
        // :database from the first argument as config, and a map binding that pulls five option
        // keys while keeping the whole map as options.
        scheduleDeployMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "options")), Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "description"), Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "scope"), Symbol.intern((String)null, "scheduled_time"), Symbol.intern((String)null, "schedule_options")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options")), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 137, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        targetParamsToConnection = (Var)RT.var("galvotor.orchestrator.scheduled", "target-params->connection");
        targetParamsToConnectionMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "inventory-client"), Symbol.intern((String)null, "target"), Symbol.intern((String)null, "params"))})), RT.keyword((String)null, "line"), 161, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        convertTargetsAndParamsIntoConnections = (Var)RT.var("galvotor.orchestrator.scheduled", "convert-targets-and-params-into-connections");
        // The :doc string is stored verbatim, embedded newline and indentation included.
        convertTargetsAndParamsIntoConnectionsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "inventory-client"))})), RT.keyword((String)null, "doc"), "Given a set of target specifications and a set of params, generate a set of connections that house the targets and\n   parameters", RT.keyword((String)null, "line"), 167, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        // schedule-task is interned here while its metadata is built in __init1, so the two fill
        // methods must both finish before load() sets and binds it.
        scheduleTask = (Var)RT.var("galvotor.orchestrator.scheduled", "schedule-task");
    }

    /**
     * Fills the remaining static fields, continuing where __init0 stopped, and must also run
     * before load().
     */
    public static void __init1() {
        // The arglist destructures five client and service keys from config and eight keys from
        // options; the :doc string says the function only stores the task in the v1 format and
        // adds nothing to any scheduler.
        scheduleTaskMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "options")), Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "classifier-client"), Symbol.intern((String)null, "puppetdb-client")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), RT.vector(Symbol.intern((String)null, "description"), Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "scope"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "noop"), Symbol.intern((String)null, "task"), Symbol.intern((String)null, "scheduled_time"), Symbol.intern((String)null, "schedule_options")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options")), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "doc"), "This function is responsible for storing the task to be run in the v1 format database. It does not\n   add any work to any scheduler. The expectation is that when a v1 endpoint is used to schedule a task\n   this function is used to store it in the v1 format, then immediately the v1 format is migrated to the \n   SJM format and added to the SJM.", RT.keyword((String)null, "line"), 189, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        schedulePlan = (Var)RT.var("galvotor.orchestrator.scheduled", "schedule-plan");
        // Here the destructured maps are bound as _config and _options rather than config and
        // options.
        schedulePlanMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "options")), Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "classifier-client"), Symbol.intern((String)null, "puppetdb-client")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_config")), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "description"), Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "plan"), Symbol.intern((String)null, "scheduled_time"), Symbol.intern((String)null, "schedule_options")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_options")), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 237, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        operationWithRetry = (Var)RT.var("galvotor.orchestrator.scheduled", "operation-with-retry");
        // The :doc string describes retrying requests while the inventory service is unavailable,
        // and the arglist takes an operation function, a retry time and a sleep time.
        operationWithRetryMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "op-fn"), Symbol.intern((String)null, "retry-time-ms"), Symbol.intern((String)null, "sleep-time-ms"))})), RT.keyword((String)null, "doc"), "Retry requests that may faile due to the inventory service not being available (for example if it is not yet started)", RT.keyword((String)null, "line"), 272, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        convertTargetRetryTimeMs = (Var)RT.var("galvotor.orchestrator.scheduled", "convert-target-retry-time-ms");
        convertTargetRetryTimeMsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 290, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        secToMs = (Var)RT.var("galvotor.orchestrator.utils", "sec->ms");
        // Stored as a boxed Long so it can be passed straight to sec->ms through IFn.invoke.
        convertTargetRetrySeconds = 900L;
        convertTargetSleepTimeMs = (Var)RT.var("galvotor.orchestrator.scheduled", "convert-target-sleep-time-ms");
        convertTargetSleepTimeMsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 291, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        // Assigned once and reused for both convert-target-sleep-time-ms and
        // delete-job-sleep-time-ms.
        sleepTimeMs = 100L;
        deleteJobRetryTimeMs = (Var)RT.var("galvotor.orchestrator.scheduled", "delete-job-retry-time-ms");
        deleteJobRetryTimeMsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 293, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        // A shorter retry window than the convert-target one: 10 seconds against 900 before
        // sec->ms conversion.
        deleteJobRetrySeconds = 10L;
        deleteJobSleepTimeMs = (Var)RT.var("galvotor.orchestrator.scheduled", "delete-job-sleep-time-ms");
        deleteJobSleepTimeMsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 294, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        deleteScheduledJobFromDbWithRetry = (Var)RT.var("galvotor.orchestrator.scheduled", "delete-scheduled-job-from-db-with-retry");
        // The arglist (inventory-client conn id) has the same shape as
        // delete-scheduled-job-from-db, with conn in place of db.
        deleteScheduledJobFromDbWithRetryMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "inventory-client"), Symbol.intern((String)null, "conn"), Symbol.intern((String)null, "id"))})), RT.keyword((String)null, "line"), 296, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
        resolveConnectionsWithRetry = (Var)RT.var("galvotor.orchestrator.scheduled", "resolve-connections-with-retry");
        // The arglist takes the connections first and the inventory service client second.
        resolveConnectionsWithRetryMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "connections"), Symbol.intern((String)null, "inventory-service-client"))})), RT.keyword((String)null, "line"), 306, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/scheduled.clj");
    }

    /**
     * Loads the namespace: it makes the namespace current, sets its metadata, runs the loading
     * function, then gives each var its metadata and root in a fixed order. Roots computed by
     * calling other vars (honeysql helpers, sec->ms) need those vars to be bound already, or the
     * call fails and the error propagates out of the static initializer.
     */
    public static void load() {
        try {
            ((IFn)inNs.getRawRoot()).invoke(nsSymbol);

            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
            ((IFn) new scheduled$loading__6814__auto____55385()).invoke();
            // The transactional step is skipped only when the namespace is clojure.core, and since
            // nsSymbol names galvotor.orchestrator.scheduled, the condition holds and the step
            // runs.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                // scheduled$fn__55387 runs inside a Clojure STM transaction, so any ref updates it
                // makes commit together, and the body may be retried if the transaction conflicts.
                LockingTransaction.runInTransaction(new scheduled$fn__55387());
            }

            // Metadata is set before the root is bound, so a reader who sees the new root also
            // sees the var's :line, :column and :file.
            orderableJobFields.setMeta((IPersistentMap)orderableJobFieldsMeta);
            orderableJobFields.bindRoot(orderableJobFieldsValue);
            selectScheduledJobFields.setMeta((IPersistentMap)selectScheduledJobFieldsMeta);
            // The inner select call runs first and its result is passed to from with
            // :scheduled_jobs, giving a query map that selects thirteen columns; the map is built
            // once at load time, not on each query.
            selectScheduledJobFields.bindRoot(((IFn)honeysqlFrom.getRawRoot()).invoke(((IFn)honeysqlSelect.getRawRoot()).invoke(idKeyword, environmentKeyword, descriptionKeyword, typeKeyword, scopeKeyword, ownerKeyword, scheduledTimeKeyword, nextRunKeyword, scheduleOptionsKeyword, jobOptionsKeyword, connectionsKeyword, targetsKeyword, parametersKeyword), scheduledJobsKeyword));
            sqlArrayToVector.setMeta((IPersistentMap)sqlArrayToVectorMeta);
            // Function vars are bound to fresh instances of their function classes, so later calls
            // through the var dispatch to these objects.
            sqlArrayToVector.bindRoot(new scheduled$sql_array__GT_vector());
            rowConversion.setMeta((IPersistentMap)rowConversionMeta);
            // Unlike the other function vars, row-conversion's root is the value returned by
            // invoking scheduled$fn__55390 once at load time, not the function object itself.
            rowConversion.bindRoot(((IFn) new scheduled$fn__55390()).invoke());
            queryForScheduledJob.setMeta((IPersistentMap)queryForScheduledJobMeta);
            // Binding order follows the source order in scheduled.clj, and it does not matter for
            // plain function objects because they resolve other vars only when called.
            queryForScheduledJob.bindRoot(new scheduled$query_for_scheduled_job());
            queryForAllJobs.setMeta((IPersistentMap)queryForAllJobsMeta);
            queryForAllJobs.bindRoot(new scheduled$query_for_all_jobs());
            getJobConnections.setMeta((IPersistentMap)getJobConnectionsMeta);
            getJobConnections.bindRoot(new scheduled$get_job_connections());
            deleteScheduledJobFromDb.setMeta((IPersistentMap)deleteScheduledJobFromDbMeta);
            deleteScheduledJobFromDb.bindRoot(new scheduled$delete_scheduled_job_from_db());
            connectionToTarget.setMeta((IPersistentMap)connectionToTargetMeta);
            connectionToTarget.bindRoot(new scheduled$connection__GT_target());
            connectionToParams.setMeta((IPersistentMap)connectionToParamsMeta);
            connectionToParams.bindRoot(new scheduled$connection__GT_params());
            calculateEffectiveRecurringTimeMs.setMeta((IPersistentMap)calculateEffectiveRecurringTimeMsMeta);
            calculateEffectiveRecurringTimeMs.bindRoot(new scheduled$calculate_effective_recurring_time_ms());
            convertExecutionTime.setMeta((IPersistentMap)convertExecutionTimeMeta);
            convertExecutionTime.bindRoot(new scheduled$convert_execution_time());
            convertExecutionTimeOrThrow.setMeta((IPersistentMap)convertExecutionTimeOrThrowMeta);
            convertExecutionTimeOrThrow.bindRoot(new scheduled$convert_execution_time_or_throw());
            validDeployJobOptions.setMeta((IPersistentMap)validDeployJobOptionsMeta);
            // The root is the prebuilt vector from validDeployJobOptionsValue, so every read
            // returns that same object.
            validDeployJobOptions.bindRoot(validDeployJobOptionsValue);
            scheduleDeploy.setMeta((IPersistentMap)scheduleDeployMeta);
            scheduleDeploy.bindRoot(new scheduled$schedule_deploy());
            targetParamsToConnection.setMeta((IPersistentMap)targetParamsToConnectionMeta);
            targetParamsToConnection.bindRoot(new scheduled$target_params__GT_connection());
            convertTargetsAndParamsIntoConnections.setMeta((IPersistentMap)convertTargetsAndParamsIntoConnectionsMeta);
            // A Var's root can be rebound later with bindRoot or alter-var-root, and callers that
            // go through the var pick up such changes.
            convertTargetsAndParamsIntoConnections.bindRoot(new scheduled$convert_targets_and_params_into_connections());
            scheduleTask.setMeta((IPersistentMap)scheduleTaskMeta);
            // schedule-task is the one var whose handle comes from __init0 and whose metadata
            // comes from __init1.
            scheduleTask.bindRoot(new scheduled$schedule_task());
            schedulePlan.setMeta((IPersistentMap)schedulePlanMeta);
            schedulePlan.bindRoot(new scheduled$schedule_plan());
            operationWithRetry.setMeta((IPersistentMap)operationWithRetryMeta);
            // operation-with-retry is bound here, before the retry-time and sleep-time vars just
            // below, since a function object reads those vars only when it is called.
            operationWithRetry.bindRoot(new scheduled$operation_with_retry());
            convertTargetRetryTimeMs.setMeta((IPersistentMap)convertTargetRetryTimeMsMeta);
            // The retry time is computed once, at load, by calling sec->ms on 900, so changing the
            // second count later has no effect without reloading.
            convertTargetRetryTimeMs.bindRoot(((IFn)secToMs.getRawRoot()).invoke(convertTargetRetrySeconds));
            convertTargetSleepTimeMs.setMeta((IPersistentMap)convertTargetSleepTimeMsMeta);
            // Bound directly with no conversion, unlike the retry times, so the stored number is
            // used as it stands.
            convertTargetSleepTimeMs.bindRoot(sleepTimeMs);
            deleteJobRetryTimeMs.setMeta((IPersistentMap)deleteJobRetryTimeMsMeta);
            // Same pattern as the convert-target retry time, but it starts from 10 seconds.
            deleteJobRetryTimeMs.bindRoot(((IFn)secToMs.getRawRoot()).invoke(deleteJobRetrySeconds));
            deleteJobSleepTimeMs.setMeta((IPersistentMap)deleteJobSleepTimeMsMeta);
            // Shares the sleepTimeMs object with convert-target-sleep-time-ms.
            deleteJobSleepTimeMs.bindRoot(sleepTimeMs);
            deleteScheduledJobFromDbWithRetry.setMeta((IPersistentMap)deleteScheduledJobFromDbWithRetryMeta);
            // The with-retry delete wrapper is bound after the retry and sleep vars, though as a
            // function object it reads them only when called.
            deleteScheduledJobFromDbWithRetry.bindRoot(new scheduled$delete_scheduled_job_from_db_with_retry());
            resolveConnectionsWithRetry.setMeta((IPersistentMap)resolveConnectionsWithRetryMeta);
            // The last binding, so once load() returns normally every var listed in the fields has
            // both metadata and a root.
            resolveConnectionsWithRetry.bindRoot(new scheduled$resolve_connections_with_retry());
        } catch (Throwable undeclared$) {
            // The throwable leaves unchanged; thrown from the static initializer, it reaches the
            // class's first user wrapped in ExceptionInInitializerError.
            throw rethrow$(undeclared$);
        }
    }

    static {
        // Both fill methods must complete before load(), which reads every field they set.
        __init0();
        __init1();
        // Pushes thread bindings for the compiler's current namespace and class loader, using the
        // loader that loaded this class, so code run during load() resolves classes through it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.scheduled__init").getClassLoader());

        try {
            // load() runs only after the bindings are pushed, and any error it throws still
            // reaches the finally block.
            load();
        } finally {
            // Pops the bindings pushed above even when load() throws, so they never leak into the
            // thread that triggered class initialization.
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time and never checked, so the throwable is thrown as the
        // same object with its own type and stack trace, and the RuntimeException return type is
        // never actually returned.
        throw (T) thrown;
    }
}
