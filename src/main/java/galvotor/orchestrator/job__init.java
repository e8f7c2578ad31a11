/*
 * Loads the Clojure namespace galvotor.orchestrator.job into the running runtime. The static
 * initializer first fills the const__ fields with Vars, keywords, symbols and literal data through
 * __init0 to __init3. It then calls load with the current namespace and class loader bound for the
 * thread. load enters the namespace and resets its doc metadata, then goes Var by Var: it attaches
 * source-location and doc metadata and binds a root value. Most roots are job$ function objects; a
 * few are honeysql query maps and field tables that read roots bound earlier in load, which fixes
 * their order. A failure inside load is rethrown unchanged through rethrow$.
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
 * Compiled from "job.clj"
 */
public class job__init {
    /**
     * Holds the clojure.core/in-ns Var. load calls its root with the namespace symbol, which
     * creates the namespace when absent and makes it the current one for the loading thread.
     */
    public static Var const__0;
    /**
     * The namespace symbol galvotor.orchestrator.job, carrying the namespace doc as metadata. The
     * same object is passed to in-ns and later cast back to Symbol for Namespace.find and for the
     * clojure.core comparison.
     */
    public static AFn const__1;
    /**
     * Doc-only map that becomes the namespace's entire metadata once the namespace exists.
     */
    public static AFn const__3;
    /**
     * Plain clojure.core symbol. Symbol equality compares only namespace and name and ignores
     * metadata, so the doc attached to const__1 plays no part in the comparison.
     */
    public static AFn const__4;
    /**
     * Var running-states, bound in load to the three-string vector in const__12.
     */
    public static Var const__5;
    public static AFn const__11;
    public static AFn const__12;
    /**
     * Var orderable-job-fields, whose root maps sort-field names to column keywords or raw SQL.
     */
    public static Var const__13;
    public static AFn const__15;
    /**
     * The :id keyword. It is reused as the value for "name" in orderable-job-fields and as the
     * column tested with :in in expired-job-condition.
     */
    public static Keyword const__16;
    /**
     * The :state keyword. It is reused in orderable-job-fields and as the key argument of
     * json_object_agg in node-counts-sql.
     */
    public static Keyword const__17;
    /**
     * Var for honeysql.core/raw. load dereferences it to wrap literal SQL snippets so honeysql
     * emits them verbatim instead of treating them as identifiers or parameters.
     */
    public static Var const__18;
    /**
     * The orderable-job-fields value for "timestamp". It matches the alias that all-jobs-sql gives
     * current_status.enter_time, so sorting by it orders jobs by when they entered their current
     * state.
     */
    public static Keyword const__19;
    public static Keyword const__20;
    public static Var const__21;
    public static AFn const__23;
    /**
     * The :duration keyword, used as the alias of the raw duration expression in all-jobs-sql.
     */
    public static Keyword const__27;
    public static AFn const__28;
    /**
     * Var job-nodes-filterable-job-states, bound to a vector of seven state strings.
     */
    public static Var const__29;
    public static AFn const__31;
    public static AFn const__32;
    /**
     * Var node-counts-sql. all-jobs-sql embeds this Var's root value at the moment load builds it,
     * so this Var has to be bound first.
     */
    public static Var const__33;
    public static AFn const__35;
    /**
     * The :select key, shared by node-counts-sql and all-jobs-sql.
     */
    public static Keyword const__36;
    public static Keyword const__37;
    /**
     * The :node_count alias. all-jobs-sql reuses it to name the coalesced count taken from the
     * subquery.
     */
    public static Keyword const__39;
    public static AFn const__40;
    /**
     * Var for honeysql.core/call. load uses it to build the json_object_agg and coalesce
     * function-call forms.
     */
    public static Var const__41;
    public static Keyword const__42;
    public static Keyword const__43;
    /**
     * The :state_counts keyword, used twice. It is the alias of the JSON aggregate inside
     * node-counts-sql and also the table alias for that subquery in all-jobs-sql, which is why the
     * listing selects state_counts.state_counts.
     */
    public static Keyword const__44;
    public static Keyword const__45;
    public static Keyword const__50;
    /**
     * The aliased inner subquery of node-counts-sql, placed under :from.
     */
    public static AFn const__55;
    /**
     * The :group-by value [:job_id] for the outer node-counts query: one output row per job.
     */
    public static AFn const__56;
    /**
     * Var all-jobs-sql, the job listing query map built in load.
     */
    public static Var const__57;
    public static AFn const__59;
    /**
     * Columns taken directly from the jobs table; the status and count columns that follow come
     * from joined aliases.
     */
    public static Keyword const__60;
    public static Keyword const__61;
    public static Keyword const__62;
    public static Keyword const__63;
    public static Keyword const__64;
    public static Keyword const__65;
    public static Keyword const__66;
    public static Keyword const__67;
    public static AFn const__69;
    public static AFn const__72;
    public static AFn const__75;
    public static AFn const__78;
    /**
     * The :coalesce keyword, called with the subquery's node_count and the zero in const__81.
     */
    public static Keyword const__79;
    public static Keyword const__80;
    /**
     * Boxed Long zero, typed Object because it is passed as an ordinary argument to honeysql call.
     * It is the coalesce fallback for a job's node count.
     */
    public static Object const__81;
    /**
     * The :full_count alias for the windowed total in all-jobs-sql.
     */
    public static Keyword const__82;
    public static AFn const__84;
    public static Keyword const__85;
    /**
     * The :job_statuses table keyword. expired-job-ids selects from it, and the all-jobs-sql joins
     * alias it three ways.
     */
    public static Keyword const__86;
    public static AFn const__88;
    public static Keyword const__89;
    public static AFn const__95;
    public static AFn const__97;
    public static AFn const__102;
    public static AFn const__104;
    /**
     * The :left-join key, used only for the finished_status join, so unfinished jobs are not
     * dropped.
     */
    public static Keyword const__105;
    /**
     * The :in keyword. It is used in load to build expired-job-condition.
     */
    public static Keyword const__110;
    public static AFn const__115;
    /**
     * Var job-exists?. From here the fields mostly pair a function-holding Var with its metadata
     * map (arglists, doc when present, and source location).
     */
    public static Var const__116;
    public static AFn const__120;
    public static Var const__121;
    public static AFn const__124;
    public static Var const__125;
    public static AFn const__128;
    public static Var const__129;
    public static AFn const__132;
    public static Var const__133;
    public static AFn const__136;
    public static Var const__137;
    public static AFn const__140;
    public static Var const__141;
    public static AFn const__144;
    public static Var const__145;
    public static AFn const__148;
    public static Var const__149;
    public static AFn const__152;
    public static Var const__153;
    public static AFn const__156;
    public static Var const__157;
    public static AFn const__160;
    public static Var const__161;
    public static AFn const__164;
    public static Var const__165;
    public static AFn const__168;
    public static Var const__169;
    public static AFn const__172;
    public static Var const__173;
    public static AFn const__176;
    public static Var const__177;
    public static AFn const__180;
    public static Var const__181;
    public static AFn const__184;
    public static Var const__185;
    public static AFn const__188;
    public static Var const__189;
    public static AFn const__192;
    /**
     * Var expired-job-ids, a honeysql query map. expired-job-condition embeds its root, so it is
     * bound first.
     */
    public static Var const__193;
    public static AFn const__195;
    /**
     * The honeysql.helpers where, from and select Vars. load threads a query map through select,
     * then from, then where, nesting the calls inside out.
     */
    public static Var const__196;
    public static Var const__197;
    public static Var const__198;
    public static AFn const__200;
    public static Keyword const__201;
    public static Keyword const__202;
    /**
     * The Var expired-job-threshold-sql from galvotor.orchestrator.plan-job. load reads its root,
     * so that namespace must already have bound it when this namespace loads.
     */
    public static Var const__203;
    /**
     * Var expired-job-condition, the purge condition built from expired-job-ids.
     */
    public static Var const__204;
    public static AFn const__206;
    public static AFn const__208;
    public static Var const__209;
    public static AFn const__212;
    public static Var const__213;
    public static AFn const__216;
    public static Var const__217;
    public static AFn const__220;
    public static Var const__221;
    public static AFn const__224;
    public static Var const__225;
    public static AFn const__228;
    public static Var const__229;
    public static AFn const__232;
    public static Var const__233;
    public static AFn const__236;
    public static Var const__237;
    public static AFn const__240;
    public static Var const__241;
    public static AFn const__244;
    public static Var const__245;
    public static AFn const__248;
    public static Var const__249;
    public static AFn const__252;
    public static Var const__253;
    public static AFn const__256;
    public static Var const__257;
    public static AFn const__260;
    public static Var const__261;
    public static AFn const__265;
    public static Var const__266;
    public static AFn const__269;
    public static Var const__270;
    public static AFn const__273;
    public static Var const__274;
    public static AFn const__277;
    public static Var const__278;
    public static AFn const__281;
    public static Var const__282;
    public static AFn const__285;
    public static Var const__286;
    public static AFn const__289;
    public static Var const__290;
    public static AFn const__293;
    /**
     * Var is-job-id, bound to a function object carrying validator metadata.
     */
    public static Var const__294;
    public static AFn const__296;
    /**
     * The clojure.core/with-meta Var. load uses it to attach the validator map to the is-job-id
     * function.
     */
    public static Var const__297;
    /**
     * Keys of the is-job-id metadata map. :optional is set to true and :default-message-format
     * holds the marked message string.
     */
    public static Keyword const__298;
    public static Keyword const__299;
    public static Var const__300;
    /**
     * The :message-function key, holding a job$fn__41429 instance in the is-job-id metadata.
     */
    public static Keyword const__301;
    public static Keyword const__302;
    public static Keyword const__303;
    public static Var const__304;
    public static AFn const__307;
    public static Var const__308;
    public static AFn const__311;
    public static Var const__312;
    public static AFn const__315;
    public static Var const__316;
    public static AFn const__319;
    public static Var const__320;
    public static AFn const__323;
    public static Var const__324;
    public static AFn const__327;
    public static Var const__328;
    public static AFn const__331;
    public static Var const__332;
    public static AFn const__335;

    /**
     * Runs after every const__ field is set, with *ns* and the class loader bound by the static
     * initializer. It enters the namespace, replaces its metadata, runs the loading function and
     * the transaction step, then binds Vars strictly in order. The order matters because several
     * roots are built from roots bound just above them (node-counts-sql into all-jobs-sql,
     * expired-job-ids into expired-job-condition). Function Vars receive fresh instances, so
     * running load again replaces the values held by these Vars.
     */
    public static void load() {
        // Any Throwable from the steps below, checked or not, leaves through rethrow$ unchanged.
        // Vars bound before the failure keep their new roots, and Vars after it are left as they
        // were.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            // Runs the job$loading__6814__auto____37564 function object once, after the namespace
            // exists and before any Var root below is set.
            new job$loading__6814__auto____37564().invoke();
            // const__1 names galvotor.orchestrator.job, not clojure.core, so this test is true and
            // the transaction below runs on each load.
            if (!((Symbol) const__1).equals(const__4)) {
                // LockingTransaction.runInTransaction runs job$fn__41245 inside an STM
                // transaction. The transaction may re-run the function if a conflicting
                // transaction commits first.
                LockingTransaction.runInTransaction(new job$fn__41245());
            }
            // Var.setMeta replaces the Var's metadata with the given map plus :ns and :name.
            // Setting it before bindRoot puts the location data in place by the time the value is.
            const__5.setMeta((IPersistentMap) const__11);
            // running-states is ready, running and stopping. It does not include new, nor the
            // failed, finished and stopped states that the finished_status join in all-jobs-sql
            // treats as terminal.
            const__5.bindRoot(const__12);
            const__13.setMeta((IPersistentMap) const__15);
            // Maps caller-facing sort names to SQL to order by. "owner" becomes raw
            // owner->'login', PostgreSQL's JSON field operator, so jobs sort by the login inside
            // the owner value rather than the whole column. The raw call runs once, here, and the
            // stored value is the resulting raw SQL object. RT.mapUniqueKeys skips the
            // duplicate-key check, so the five string keys must stay distinct.
            const__13.bindRoot(RT.mapUniqueKeys("name", const__16, "state", const__17, "owner", (((IFn) job__init.const__18.getRawRoot()).invoke("owner->'login'")), "timestamp", const__19, "environment", const__20));
            const__21.setMeta((IPersistentMap) const__23);
            // The node-list counterpart of orderable-job-fields. Each of its five string keys maps
            // to the keyword of the same name, with no raw SQL involved.
            const__21.bindRoot(const__28);
            const__29.setMeta((IPersistentMap) const__31);
            // Seven accepted state filter values. Unlike running-states, this includes new and the
            // terminal states.
            const__29.bindRoot(const__32);
            const__33.setMeta((IPersistentMap) const__35);
            // Builds {:select [:job_id [:%sum.count :node_count] [(json_object_agg :state :count)
            // :state_counts]] :from [[inner :t]] :group-by [:job_id]}. Example: job 7 with three
            // finished nodes and one failed node gives inner rows (7, finished, 3) and (7, failed,
            // 1). The outer row is then job_id 7, node_count 4, state_counts {"finished": 3,
            // "failed": 1}. A job with no node rows produces no row here.
            const__33.bindRoot((RT.mapUniqueKeys(job__init.const__36, (Tuple.create(job__init.const__37, job__init.const__40, (Tuple.create(((IFn) job__init.const__41.getRawRoot()).invoke(job__init.const__42, job__init.const__17, job__init.const__43), job__init.const__44)))), job__init.const__45, job__init.const__55, job__init.const__50, job__init.const__56)));
            // all-jobs-sql joins jobs to three job_statuses aliases: current_status (the row with
            // a null exit_time), ready_status (the row in state ready) and finished_status. The
            // first two are inner joins, so a job needs both rows to be listed. finished_status is
            // a left join, so running jobs still appear with a null finished_timestamp.
            // state_counts is the node-counts-sql subquery, and coalesce turns a missing
            // node_count into 0.
            const__57.setMeta((IPersistentMap) const__59);
            // duration is the finished time, or current_timestamp while unfinished, minus the
            // ready time, truncated to milliseconds and returned as epoch seconds. Example: ready
            // at 10:00:00.000 and finished at 10:00:02.5004 gives 2.5. full_count uses
            // COUNT(jobs.id) OVER(), which PostgreSQL evaluates before LIMIT and OFFSET, so each
            // row of a page carries the total count of matching jobs.
            const__57.bindRoot((RT.mapUniqueKeys(job__init.const__36, (RT.vector(job__init.const__60, job__init.const__61, job__init.const__62, job__init.const__63, job__init.const__64, job__init.const__65, job__init.const__66, job__init.const__67, job__init.const__69, job__init.const__72, job__init.const__75, (Tuple.create((((IFn) job__init.const__18.getRawRoot()).invoke("extract(epoch from date_trunc('milliseconds', COALESCE(finished_status.enter_time, current_timestamp) - ready_status.enter_time))")), job__init.const__27)), job__init.const__78, (Tuple.create(((IFn) job__init.const__41.getRawRoot()).invoke(job__init.const__79, job__init.const__80, job__init.const__81), job__init.const__39)), (Tuple.create((((IFn) job__init.const__18.getRawRoot()).invoke("COUNT(jobs.id) OVER()")), job__init.const__82)))), job__init.const__45, job__init.const__84, job__init.const__85, (Tuple.create(job__init.const__88, job__init.const__95, job__init.const__97, job__init.const__102, (Tuple.create((job__init.const__33.getRawRoot()), job__init.const__44)), job__init.const__104)), job__init.const__105, job__init.const__115)));
            const__116.setMeta((IPersistentMap) const__120);
            // Binds job-exists? to a new job$job_exists_QMARK_ instance. Up to the end of load,
            // function Vars follow the same setMeta-then-bindRoot pattern, interleaved with three
            // data Vars built from earlier roots.
            const__116.bindRoot(new job$job_exists_QMARK_());
            const__121.setMeta((IPersistentMap) const__124);
            const__121.bindRoot(new job$list_jobs());
            const__125.setMeta((IPersistentMap) const__128);
            const__125.bindRoot(new job$get_job());
            const__129.setMeta((IPersistentMap) const__132);
            const__129.bindRoot(new job$get_running_duration());
            const__133.setMeta((IPersistentMap) const__136);
            const__133.bindRoot(new job$state_count());
            const__137.setMeta((IPersistentMap) const__140);
            const__137.bindRoot(new job$current_job_state());
            const__141.setMeta((IPersistentMap) const__144);
            const__141.bindRoot(new job$get_job_files());
            const__145.setMeta((IPersistentMap) const__148);
            const__145.bindRoot(new job$get_job_metadata());
            const__149.setMeta((IPersistentMap) const__152);
            const__149.bindRoot(new job$extract_sensitive_parameters());
            const__153.setMeta((IPersistentMap) const__156);
            const__153.bindRoot(new job$insert_node_event());
            const__157.setMeta((IPersistentMap) const__160);
            const__157.bindRoot(new job$insert_job_event());
            const__161.setMeta((IPersistentMap) const__164);
            const__161.bindRoot(new job$add_event_message());
            const__165.setMeta((IPersistentMap) const__168);
            const__165.bindRoot(new job$get_events());
            // If a job ever had two job_statuses rows with a null exit_time, the current_status
            // join in all-jobs-sql would list it twice and full_count would count it twice. That
            // join depends on transition-job leaving a single open row per job.
            const__169.setMeta((IPersistentMap) const__172);
            const__169.bindRoot(new job$transition_job());
            const__173.setMeta((IPersistentMap) const__176);
            const__173.bindRoot(new job$start_node());
            const__177.setMeta((IPersistentMap) const__180);
            const__177.bindRoot(new job$skip_node());
            const__181.setMeta((IPersistentMap) const__184);
            const__181.bindRoot(new job$error_node());
            const__185.setMeta((IPersistentMap) const__188);
            const__185.bindRoot(new job$clean_nodes());
            const__189.setMeta((IPersistentMap) const__192);
            const__189.bindRoot(new job$clean_jobs());
            // expired-job-ids is a data Var, and its metadata carries location only.
            const__193.setMeta((IPersistentMap) const__195);
            // Composes, inside out, {:select [:job_id] :from [:job_statuses] :where [:and [:=
            // :exit_time nil] [:< :enter_time threshold]]}. The result is the job ids whose
            // current status row was entered before the plan-job threshold expression. where
            // receives two predicates and no leading operator keyword, so honeysql joins them with
            // :and.
            const__193.bindRoot((((IFn) job__init.const__196.getRawRoot()).invoke(((IFn) job__init.const__197.getRawRoot()).invoke(((IFn) job__init.const__198.getRawRoot()).invoke(job__init.const__37), job__init.const__86), job__init.const__200, (Tuple.create(job__init.const__201, job__init.const__202, job__init.const__203.getRawRoot())))));
            const__204.setMeta((IPersistentMap) const__206);
            // [:and [:in :id expired-job-ids-query] [:= :plan_job_id nil]]. A job matches only
            // when its id is in that subquery and it has no plan_job_id, so jobs tied to a plan
            // job are left out. honeysql renders a comparison with nil as IS NULL.
            const__204.bindRoot((Tuple.create(job__init.const__89, (Tuple.create(job__init.const__110, job__init.const__16, job__init.const__193.getRawRoot())), job__init.const__208)));
            const__209.setMeta((IPersistentMap) const__212);
            const__209.bindRoot(new job$purge_old_jobs());
            const__213.setMeta((IPersistentMap) const__216);
            const__213.bindRoot(new job$purge_encrypted_data_from_old_jobs());
            const__217.setMeta((IPersistentMap) const__220);
            const__217.bindRoot(new job$clean_db());
            const__221.setMeta((IPersistentMap) const__224);
            const__221.bindRoot(new job$node_info_sql());
            const__225.setMeta((IPersistentMap) const__228);
            const__225.bindRoot(new job$node_info());
            const__229.setMeta((IPersistentMap) const__232);
            const__229.bindRoot(new job$node_start_and_finsh());
            const__233.setMeta((IPersistentMap) const__236);
            const__233.bindRoot(new job$get_console_node_report_url_inserter());
            const__237.setMeta((IPersistentMap) const__240);
            const__237.bindRoot(new job$get_report());
            const__241.setMeta((IPersistentMap) const__244);
            const__241.bindRoot(new job$parse_event());
            const__245.setMeta((IPersistentMap) const__248);
            const__245.bindRoot(new job$event__GT_result());
            const__249.setMeta((IPersistentMap) const__252);
            const__249.bindRoot(new job$current_node_statuses());
            const__253.setMeta((IPersistentMap) const__256);
            const__253.bindRoot(new job$node_states());
            const__257.setMeta((IPersistentMap) const__260);
            const__257.bindRoot(new job$scope__GT_target());
            const__261.setMeta((IPersistentMap) const__265);
            // create-job-in-transaction is bound like the others, but its metadata marks the Var
            // :private.
            const__261.bindRoot(new job$create_job_in_transaction());
            const__266.setMeta((IPersistentMap) const__269);
            const__266.bindRoot(new job$create_job());
            const__270.setMeta((IPersistentMap) const__273);
            const__270.bindRoot(new job$create_job_privileged());
            const__274.setMeta((IPersistentMap) const__277);
            const__274.bindRoot(new job$store_transaction_uuid());
            const__278.setMeta((IPersistentMap) const__281);
            const__278.bindRoot(new job$finish_node());
            const__282.setMeta((IPersistentMap) const__285);
            const__282.bindRoot(new job$finish_job());
            const__286.setMeta((IPersistentMap) const__289);
            const__286.bindRoot(new job$make_stopper());
            const__290.setMeta((IPersistentMap) const__293);
            const__290.bindRoot(new job$stop_job());
            // is-job-id has location-only metadata on the Var itself. Its descriptive data lives
            // on the function object instead.
            const__294.setMeta((IPersistentMap) const__296);
            // clojure.core/with-meta returns a new function object that wraps the
            // job$is_job_id__41426 instance and carries a map. The map declares the function
            // :optional and sets a default message format passed through galvotor.i18n.core/mark.
            // It also holds a job$fn__41429 message function and the qualified :validator tag. The
            // Var holds that wrapped object, not the bare instance.
            const__294.bindRoot((((IFn) job__init.const__297.getRawRoot()).invoke(new job$is_job_id__41426(), (RT.mapUniqueKeys(job__init.const__298, Boolean.TRUE, job__init.const__299, (((IFn) job__init.const__300.getRawRoot()).invoke("{2} is not a valid job id")), job__init.const__301, new job$fn__41429(), job__init.const__302, job__init.const__303)))));
            const__304.setMeta((IPersistentMap) const__307);
            const__304.bindRoot(new job$gather_job_analytics_metadata());
            const__308.setMeta((IPersistentMap) const__311);
            const__308.bindRoot(new job$generate_patching_task_object_query());
            const__312.setMeta((IPersistentMap) const__315);
            const__312.bindRoot(new job$generate_patching_task_array_query());
            const__316.setMeta((IPersistentMap) const__319);
            const__316.bindRoot(new job$remap_entry());
            const__320.setMeta((IPersistentMap) const__323);
            const__320.bindRoot(new job$gather_patching_task_analytics());
            const__324.setMeta((IPersistentMap) const__327);
            const__324.bindRoot(new job$store_sensitive_results());
            const__328.setMeta((IPersistentMap) const__331);
            const__328.bindRoot(new job$command__GT_result_action());
            const__332.setMeta((IPersistentMap) const__335);
            const__332.bindRoot(new job$all_node_results_for_action());
        } catch (Throwable t) {
            // rethrow$ throws the Throwable itself. The throw keyword here only makes the block
            // end in a throw for Java's type rules and is never reached.
            throw rethrow$(t);
        }
    }

    /**
     * First block of constants. None of the assignments in the four __init methods reads another
     * const__ field, so they only need to finish before load, which the static initializer
     * ensures.
     */
    public static void __init0() {
        // RT.var interns the Var if needed and returns it, even while it is unbound. That is
        // enough here because roots are only read inside load.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace yields an unqualified symbol. withMeta returns a new
        // symbol carrying the namespace doc.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "Job management\n\n  Functions for creating, preparing, listing and running jobs."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"),
                "Job management\n\n  Functions for creating, preparing, listing and running jobs.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        // RT.var with the galvotor.orchestrator.job namespace name also creates that namespace if
        // absent, so it can exist before in-ns runs.
        const__5 = (Var) RT.var("galvotor.orchestrator.job", "running-states");
        const__11 = (AFn) RT.map(RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        // Tuple.create builds a persistent vector, so running-states holds strings, not keywords,
        // and membership checks must compare strings.
        const__12 = (AFn) Tuple.create("ready", "running", "stopping");
        const__13 = (Var) RT.var("galvotor.orchestrator.job", "orderable-job-fields");
        const__15 = (AFn) RT.map(RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__16 = (Keyword) RT.keyword(null, "id");
        const__17 = (Keyword) RT.keyword(null, "state");
        const__18 = (Var) RT.var("honeysql.core", "raw");
        const__19 = (Keyword) RT.keyword(null, "timestamp");
        const__20 = (Keyword) RT.keyword(null, "environment");
        const__21 = (Var) RT.var("galvotor.orchestrator.job", "job-nodes-orderable-job-fields");
        const__23 = (AFn) RT.map(RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__27 = (Keyword) RT.keyword(null, "duration");
        // RT.map takes alternating keys and values. Here each key is a string and each value is
        // the keyword of the same name.
        const__28 = (AFn) RT.map("name", RT.keyword(null, "name"), "state", RT.keyword(null, "state"),
                "start_timestamp", RT.keyword(null, "start_timestamp"), "finish_timestamp",
                RT.keyword(null, "finish_timestamp"), "duration", RT.keyword(null, "duration"));
        const__29 = (Var) RT.var("galvotor.orchestrator.job", "job-nodes-filterable-job-states");
        const__31 = (AFn) RT.map(RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        // The seven elements go one past the Tuple.create overloads, which stop at six arguments,
        // so RT.vector builds this one. Both give persistent vectors.
        const__32 = (AFn) RT.vector("new", "ready", "running", "stopping", "stopped", "failed", "finished");
        const__33 = (Var) RT.var("galvotor.orchestrator.job", "node-counts-sql");
        const__35 = (AFn) RT.map(RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__36 = (Keyword) RT.keyword(null, "select");
        const__37 = (Keyword) RT.keyword(null, "job_id");
        const__39 = (Keyword) RT.keyword(null, "node_count");
        // %sum.count is honeysql's %function.argument shorthand, rendered as sum(count). The [expr
        // alias] pair names the result node_count.
        const__40 = (AFn) Tuple.create(RT.keyword(null, "%sum.count"), RT.keyword(null, "node_count"));
        const__41 = (Var) RT.var("honeysql.core", "call");
        const__42 = (Keyword) RT.keyword(null, "json_object_agg");
        const__43 = (Keyword) RT.keyword(null, "count");
        const__44 = (Keyword) RT.keyword(null, "state_counts");
        const__45 = (Keyword) RT.keyword(null, "from");
        const__50 = (Keyword) RT.keyword(null, "group-by");
        // Inner subquery {:select [:job_id :state :%count.*] :from [:nodes] :group-by [:job_id
        // :state]}, aliased t, giving one row per job and node state. PostgreSQL names the
        // COUNT(*) column count, which is what sum and json_object_agg read in the outer query.
        const__55 = (AFn) Tuple.create(Tuple.create(RT.map(RT.keyword(null, "select"),
                Tuple.create(RT.keyword(null, "job_id"), RT.keyword(null, "state"), RT.keyword(null, "%count.*")),
                RT.keyword(null, "from"), Tuple.create(RT.keyword(null, "nodes")), RT.keyword(null, "group-by"),
                Tuple.create(RT.keyword(null, "job_id"), RT.keyword(null, "state"))), RT.keyword(null, "t")));
        const__56 = (AFn) Tuple.create(RT.keyword(null, "job_id"));
        const__57 = (Var) RT.var("galvotor.orchestrator.job", "all-jobs-sql");
        const__59 = (AFn) RT.map(RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__60 = (Keyword) RT.keyword(null, "jobs.id");
        const__61 = (Keyword) RT.keyword(null, "jobs.command");
        const__62 = (Keyword) RT.keyword(null, "jobs.owner");
        const__63 = (Keyword) RT.keyword(null, "jobs.options");
        const__64 = (Keyword) RT.keyword(null, "jobs.description");
        const__65 = (Keyword) RT.keyword(null, "jobs.userdata");
        const__66 = (Keyword) RT.keyword(null, "jobs.plan_job_id");
        const__67 = (Keyword) RT.keyword(null, "current_status.state");
        // Aliased select pairs for all-jobs-sql. The current status entry time becomes timestamp,
        // and the next two pairs expose the ready and finished entry times as created_timestamp
        // and finished_timestamp.
        const__69 = (AFn) Tuple.create(RT.keyword(null, "current_status.enter_time"), RT.keyword(null, "timestamp"));
        const__72 = (AFn) Tuple.create(RT.keyword(null, "ready_status.enter_time"),
                RT.keyword(null, "created_timestamp"));
        const__75 = (AFn) Tuple.create(RT.keyword(null, "finished_status.enter_time"),
                RT.keyword(null, "finished_timestamp"));
        const__78 = (AFn) Tuple.create(RT.keyword(null, "state_counts.state_counts"), RT.keyword(null, "node_states"));
        const__79 = (Keyword) RT.keyword(null, "coalesce");
        const__80 = (Keyword) RT.keyword(null, "state_counts.node_count");
        // Long 0, the coalesce fallback: a job without a state_counts row reports node_count 0
        // instead of null.
        const__81 = 0L;
        const__82 = (Keyword) RT.keyword(null, "full_count");
        const__84 = (AFn) Tuple.create(RT.keyword(null, "jobs"));
        const__85 = (Keyword) RT.keyword(null, "join");
        const__86 = (Keyword) RT.keyword(null, "job_statuses");
        // The current_status alias of job_statuses. Its condition in const__95 requires a null
        // exit_time, which selects the still-open status row.
        const__88 = (AFn) Tuple.create(RT.keyword(null, "job_statuses"), RT.keyword(null, "current_status"));
        const__89 = (Keyword) RT.keyword(null, "and");
        // The :and keyword held on its own for expired-job-condition, which load assembles from
        // separate pieces.
        const__95 = (AFn) Tuple.create(RT.keyword(null, "and"),
                Tuple.create(RT.keyword(null, "="), RT.keyword(null, "jobs.id"),
                RT.keyword(null, "current_status.job_id")),
                Tuple.create(RT.keyword(null, "="), RT.keyword(null, "current_status.exit_time"), null));
        const__97 = (AFn) Tuple.create(RT.keyword(null, "job_statuses"), RT.keyword(null, "ready_status"));
    }

    /**
     * Second block of constants: the remaining all-jobs-sql join pieces, then Var and metadata
     * pairs for the function Vars from job-exists? through clean-jobs, and the honeysql helper
     * Vars used by expired-job-ids.
     */
    public static void __init1() {
        // The ready_status condition matches the job_statuses row whose state is the string ready.
        // A job with several such rows would appear once per row in all-jobs-sql.
        const__102 = (AFn) Tuple.create(RT.keyword(null, "and"),
                Tuple.create(RT.keyword(null, "="), RT.keyword(null, "jobs.id"),
                RT.keyword(null, "ready_status.job_id")),
                Tuple.create(RT.keyword(null, "="), RT.keyword(null, "ready_status.state"), "ready"));
        // Joins each job to its row of the node-counts subquery aliased state_counts.
        const__104 = (AFn) Tuple.create(RT.keyword(null, "="), RT.keyword(null, "jobs.id"),
                RT.keyword(null, "state_counts.job_id"));
        const__105 = (Keyword) RT.keyword(null, "left-join");
        const__110 = (Keyword) RT.keyword(null, "in");
        // Left-join pair for finished_status, a job_statuses row in failed, finished or stopped. A
        // job still in ready, running or stopping keeps its row with nulls here, which the
        // duration expression covers with COALESCE.
        const__115 = (AFn) Tuple.create(Tuple.create(RT.keyword(null, "job_statuses"),
                RT.keyword(null, "finished_status")),
                Tuple.create(RT.keyword(null, "and"),
                Tuple.create(RT.keyword(null, "="), RT.keyword(null, "jobs.id"),
                RT.keyword(null, "finished_status.job_id")),
                Tuple.create(RT.keyword(null, "in"), RT.keyword(null, "finished_status.state"),
                Tuple.create("failed", "finished", "stopped"))));
        const__116 = (Var) RT.var("galvotor.orchestrator.job", "job-exists?");
        // :arglists is a list of symbol vectors, the shape clojure.repl/doc reads. job-exists? has
        // a single arity taking db and id.
        const__120 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "id"))})), RT.keyword(null, "doc"),
                "Determines if a given job exists. Returns a minimal version of the job\n  object (containing only the id and command attributes) if it does exist,\n  nil otherwise.",
                RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__121 = (Var) RT.var("galvotor.orchestrator.job", "list-jobs");
        // list-jobs records two arities: db alone, and db with an options value.
        const__124 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db")),
                Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "options"))})), RT.keyword(null, "doc"),
                "Returns a list of the most recent n jobs, defaulting to all jobs.", RT.keyword(null, "line"), 93,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__125 = (Var) RT.var("galvotor.orchestrator.job", "get-job");
        // The :pre condition sits as metadata on the arglist vector, one quoted form with its own
        // :line and :column. This is descriptive data only; changing it does not change what
        // get-job checks at call time.
        const__128 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "some?"),
                Symbol.intern(null, "db")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(110),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Gets a single job from the database. Returns nil if the job doesn't exist.", RT.keyword(null, "line"),
                107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__129 = (Var) RT.var("galvotor.orchestrator.job", "get-running-duration");
        // get-running-duration records two preconditions: database must be non-nil and job-id must
        // be a number.
        const__132 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "database"),
                Symbol.intern(null, "job-id")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "some?"),
                Symbol.intern(null, "database")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(122),
                RT.keyword(null, "column"), Integer.valueOf(10))),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "number?"),
                Symbol.intern(null, "job-id")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(123),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Get the running duration of a job given its `job-id`.\n\n  Returns the number of seconds between the entry_time and exit_time for the job's 'running' state,\n  representing its duration. Returns nil if the job record isn't found.",
                RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__133 = (Var) RT.var("galvotor.orchestrator.job", "state-count");
        const__136 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-type"), Symbol.intern(null, "state"))})), RT.keyword(null, "doc"),
                "Returns an integer count of jobs of the type `job-type` which are in the state `state`",
                RT.keyword(null, "line"), 127, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__137 = (Var) RT.var("galvotor.orchestrator.job", "current-job-state");
        const__140 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
                "Gets the current state of the given job. The current state is considered to\n  be the entry without an exit_time. Returns nil if the job doesn't exist.",
                RT.keyword(null, "line"), 138, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__141 = (Var) RT.var("galvotor.orchestrator.job", "get-job-files");
        const__144 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "some?"),
                Symbol.intern(null, "db")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(149),
                RT.keyword(null, "column"), Integer.valueOf(10))),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "number?"),
                Symbol.intern(null, "job-id")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(150),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Gets the files for a given task job. Returns nil if the job doesn't exist or files entry is empty.",
                RT.keyword(null, "line"), 146, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__145 = (Var) RT.var("galvotor.orchestrator.job", "get-job-metadata");
        const__148 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "some?"),
                Symbol.intern(null, "db")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(156),
                RT.keyword(null, "column"), Integer.valueOf(10))),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "number?"),
                Symbol.intern(null, "job-id")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(157),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Gets the metadata for a given task job. Returns nil if the job doesn't exist or metadata entry is empty.",
                RT.keyword(null, "line"), 153, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__149 = (Var) RT.var("galvotor.orchestrator.job", "extract-sensitive-parameters");
        const__152 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "task-or-plan-data"),
                Symbol.intern(null, "parameters"))})), RT.keyword(null, "line"), 160, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__153 = (Var) RT.var("galvotor.orchestrator.job", "insert-node-event");
        // insert-node-event records two arities. The second adds a trailing transport-name after
        // the six shared arguments.
        const__156 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "callback-dispatcher"), Symbol.intern(null, "job-id"), Symbol.intern(null, "node"),
                Symbol.intern(null, "event"), Symbol.intern(null, "detail")),
                RT.vector(Symbol.intern(null, "db"), Symbol.intern(null, "callback-dispatcher"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "node"), Symbol.intern(null, "event"),
                Symbol.intern(null, "detail"), Symbol.intern(null, "transport-name"))})), RT.keyword(null, "doc"),
                "Stores an event for the given job+node with optional transport detail.\n  The event type is prefixed with node_.",
                RT.keyword(null, "line"), 168, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__157 = (Var) RT.var("galvotor.orchestrator.job", "insert-job-event");
        const__160 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "callback-dispatcher"), Symbol.intern(null, "job-id"), Symbol.intern(null, "event"),
                Symbol.intern(null, "details"), Symbol.intern(null, "state"))})), RT.keyword(null, "doc"),
                "Stores an event for the given job. The event type is prefixed with job.", RT.keyword(null, "line"),
                185, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__161 = (Var) RT.var("galvotor.orchestrator.job", "add-event-message");
        const__164 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "event"))})),
                RT.keyword(null, "doc"), "Adds the error message to node_errored events.", RT.keyword(null, "line"),
                198, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__165 = (Var) RT.var("galvotor.orchestrator.job", "get-events");
        const__168 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id")),
                ((IObj) Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "job-id"),
                Symbol.intern(null, "start-event")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "integer?"),
                Symbol.intern(null, "job-id")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(210),
                RT.keyword(null, "column"), Integer.valueOf(11))),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "integer?"),
                Symbol.intern(null, "start-event")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(211),
                RT.keyword(null, "column"), Integer.valueOf(11))))))})), RT.keyword(null, "doc"),
                "Fetches events for the given job, starting at start-event if specified.", RT.keyword(null, "line"),
                205, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__169 = (Var) RT.var("galvotor.orchestrator.job", "transition-job");
        const__172 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "state"))})), RT.keyword(null, "doc"),
                "Transition the given job to the specified state. This sets an exit_time for\n  the current job_statuses entry and inserts a new job_statuses row for the new\n  state.",
                RT.keyword(null, "line"), 215, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__173 = (Var) RT.var("galvotor.orchestrator.job", "start-node");
        const__176 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "callback-dispatcher"), Symbol.intern(null, "job-id"), Symbol.intern(null, "node"),
                Symbol.intern(null, "detail"), Symbol.intern(null, "transport"))})), RT.keyword(null, "line"), 230,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__177 = (Var) RT.var("galvotor.orchestrator.job", "skip-node");
        const__180 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "callback-dispatcher"), Symbol.intern(null, "job-id"), Symbol.intern(null, "node"),
                Symbol.intern(null, "detail"))})), RT.keyword(null, "line"), 238, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__181 = (Var) RT.var("galvotor.orchestrator.job", "error-node");
        const__184 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "callback-dispatcher"), Symbol.intern(null, "job-id"), Symbol.intern(null, "node"),
                Symbol.intern(null, "detail"))})), RT.keyword(null, "doc"),
                "Transition the node to the 'errored' state.", RT.keyword(null, "line"), 246,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__185 = (Var) RT.var("galvotor.orchestrator.job", "clean-nodes");
        const__188 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"))})),
                RT.keyword(null, "doc"),
                "Transitions any nodes to skipped that were left in an\n  inconsistent state due to a service failure.",
                RT.keyword(null, "line"), 255, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__189 = (Var) RT.var("galvotor.orchestrator.job", "clean-jobs");
        const__192 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "callback-dispatcher"))})), RT.keyword(null, "doc"),
                "Cleans up after a service failure by transitioning any unfinished jobs to\n  'failed' and inserting a job_aborted event.",
                RT.keyword(null, "line"), 263, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__193 = (Var) RT.var("galvotor.orchestrator.job", "expired-job-ids");
        const__195 = (AFn) RT.map(RT.keyword(null, "line"), 278, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        // Only the helper Vars are looked up here. load calls getRawRoot on them when it builds
        // expired-job-ids, using whatever functions they hold at that moment.
        const__196 = (Var) RT.var("honeysql.helpers", "where");
        const__197 = (Var) RT.var("honeysql.helpers", "from");
        const__198 = (Var) RT.var("honeysql.helpers", "select");
    }

    /**
     * Third block of constants: the expired-job pieces, then Var and metadata pairs for
     * purge-old-jobs through is-job-id.
     */
    public static void __init2() {
        // [:= :exit_time nil], rendered as exit_time IS NULL: a status row that is still current.
        const__200 = (AFn) Tuple.create(RT.keyword(null, "="), RT.keyword(null, "exit_time"), null);
        const__201 = (Keyword) RT.keyword(null, "<");
        const__202 = (Keyword) RT.keyword(null, "enter_time");
        const__203 = (Var) RT.var("galvotor.orchestrator.plan-job", "expired-job-threshold-sql");
        const__204 = (Var) RT.var("galvotor.orchestrator.job", "expired-job-condition");
        // Unlike the other data Vars' metadata here, expired-job-condition's map carries a :doc
        // string as well as its location.
        const__206 = (AFn) RT.map(RT.keyword(null, "line"), 284, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/job.clj", RT.keyword(null, "doc"),
                "Condition that is used for purging expired jobs (shared by periodic purging as well as SJM)");
        // [:= :plan_job_id nil]: the second half of expired-job-condition, keeping jobs tied to a
        // plan job out of its matches.
        const__208 = (AFn) Tuple.create(RT.keyword(null, "="), RT.keyword(null, "plan_job_id"), null);
        const__209 = (Var) RT.var("galvotor.orchestrator.job", "purge-old-jobs");
        // purge-old-jobs records one arity: db, a prune threshold and a purge time.
        const__212 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-prune-threshold"), Symbol.intern(null, "purge-time"))})),
                RT.keyword(null, "doc"),
                "Deletes any jobs and associated records which are older than the specified\n  age in days. This judges based on the last time a job was updated, so a job\n  will be preserved if it was started before the threshold but finished after.",
                RT.keyword(null, "line"), 290, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__213 = (Var) RT.var("galvotor.orchestrator.job", "purge-encrypted-data-from-old-jobs");
        const__216 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-prune-threshold"), Symbol.intern(null, "purge-time"))})),
                RT.keyword(null, "line"), 316, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__217 = (Var) RT.var("galvotor.orchestrator.job", "clean-db");
        const__220 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-conn"),
                Symbol.intern(null, "callback-dispatcher"))})), RT.keyword(null, "doc"),
                "Checks the nodes and jobs table for any columns\n  that might of accidentally been left in state\n  running that were left in that state due to a\n  service failure.",
                RT.keyword(null, "line"), 333, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__221 = (Var) RT.var("galvotor.orchestrator.job", "node-info-sql");
        const__224 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "id"))})),
                RT.keyword(null, "line"), 347, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__225 = (Var) RT.var("galvotor.orchestrator.job", "node-info");
        const__228 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id")),
                Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "job-id"),
                Symbol.intern(null, "list-options"))})), RT.keyword(null, "doc"),
                "Retrieve the list of node statuses for the given job.", RT.keyword(null, "line"), 361,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__229 = (Var) RT.var("galvotor.orchestrator.job", "node-start-and-finsh");
        const__232 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "target-name"))})), RT.keyword(null, "doc"),
                "Given a node name, return its start and finish timestamps", RT.keyword(null, "line"), 372,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__233 = (Var) RT.var("galvotor.orchestrator.job", "get-console-node-report-url-inserter");
        const__236 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "console-url"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "command"))))})), RT.keyword(null, "doc"),
                "Given a `console-url` and a `job` object return a function which when\n  given a node event details object returns either the passed details object\n  unmodified (in case the job object identifies a task) or its modified\n  version with a URL pointing to the PE console page displaying the report\n  for the puppet run on the node identified by the passed node event details\n  triggered as part of the job identified by the `job` object inserted at\n  the appropriate location in the node event details data structure.",
                RT.keyword(null, "line"), 382, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__237 = (Var) RT.var("galvotor.orchestrator.job", "get-report");
        const__240 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "report-fn"), Symbol.intern(null, "job-id")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "some?"),
                Symbol.intern(null, "db")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(406),
                RT.keyword(null, "column"), Integer.valueOf(10))),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "ifn?"),
                Symbol.intern(null, "report-fn")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(407),
                RT.keyword(null, "column"), Integer.valueOf(10))),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "number?"),
                Symbol.intern(null, "job-id")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(408),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Construct the report for the given job using the supplied report-fn. The\n  report-fn is provided the transaction uuids for each node and the results are\n  normalized and ordered by time.",
                RT.keyword(null, "line"), 401, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__241 = (Var) RT.var("galvotor.orchestrator.job", "parse-event");
        const__244 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                "console-report-url-inserter"), Symbol.intern(null, "latest-event"), Symbol.intern(null, "psql-now"))})),
                RT.keyword(null, "doc"),
                "Format and retrieve data about the current state of a node based on its\n  latest event.",
                RT.keyword(null, "line"), 419, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__245 = (Var) RT.var("galvotor.orchestrator.job", "event->result");
        const__248 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "latest-event"))})),
                RT.keyword(null, "doc"), "Find the result from 'done' events otherwise return nil",
                RT.keyword(null, "line"), 434, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__249 = (Var) RT.var("galvotor.orchestrator.job", "current-node-statuses");
        const__252 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"),
                Symbol.intern(null, "console-url"), Symbol.intern(null, "job")),
                Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "console-url"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as"),
                Symbol.intern(null, "job")), Symbol.intern(null, "list-options"))})), RT.keyword(null, "doc"),
                "Gets a list of node statuses, and depending on each status constructs\n  information related to that current state from the event log.",
                RT.keyword(null, "line"), 444, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__253 = (Var) RT.var("galvotor.orchestrator.job", "node-states");
        const__256 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
                "Retrieve a map of node states -> # of nodes in that state for the given job.\n  The states (map keys) are strings",
                RT.keyword(null, "line"), 461, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__257 = (Var) RT.var("galvotor.orchestrator.job", "scope->target");
        const__260 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "scope")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "post"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "string?"),
                Symbol.intern(null, "%")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(478),
                RT.keyword(null, "column"), Integer.valueOf(11))))))})), RT.keyword(null, "doc"),
                "Returns a stringified representation of the given scope. If the scope is an\n  application or instance, the target is the canonicalized type or resource\n  ref. Otherwise, the target is a description of the kind of scope.",
                RT.keyword(null, "line"), 473, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__261 = (Var) RT.var("galvotor.orchestrator.job", "create-job-in-transaction");
        // :private true makes create-job-in-transaction private, so other namespaces cannot refer
        // to it by plain symbol. Its seven-element arglist is built with RT.vector and carries the
        // precondition (seq nodes), which an empty or nil node list fails.
        const__265 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) RT.vector(Symbol.intern(null, "conn"),
                Symbol.intern(null, "config"), Symbol.intern(null, "command"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "files"), Symbol.intern(null, "metadata")), RT.keyword(null, "as"),
                Symbol.intern(null, "_optional")), Symbol.intern(null, "nodes"), Symbol.intern(null, "owner"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "description"), Symbol.intern(null, "userdata"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "plan_job"), Symbol.intern(null, "project_id"),
                Symbol.intern(null, "ref")), RT.keyword(null, "as"), Symbol.intern(null, "options"))))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "seq"),
                Symbol.intern(null, "nodes")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(503),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "line"), 495,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__266 = (Var) RT.var("galvotor.orchestrator.job", "create-job");
        // create-job and create-job-privileged record identical arglists that destructure
        // :database from the config map and environment, plan_job and scope from options.
        const__269 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "database")), RT.keyword(null, "as"), Symbol.intern(null, "config")),
                Symbol.intern(null, "command"), Symbol.intern(null, "optional"), Symbol.intern(null, "nodes"),
                Symbol.intern(null, "owner"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "plan_job"),
                Symbol.intern(null, "scope")), RT.keyword(null, "as"), Symbol.intern(null, "options")))})),
                RT.keyword(null, "line"), 527, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__270 = (Var) RT.var("galvotor.orchestrator.job", "create-job-privileged");
        const__273 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "database")), RT.keyword(null, "as"), Symbol.intern(null, "config")),
                Symbol.intern(null, "command"), Symbol.intern(null, "optional"), Symbol.intern(null, "nodes"),
                Symbol.intern(null, "owner"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "plan_job"),
                Symbol.intern(null, "scope")), RT.keyword(null, "as"), Symbol.intern(null, "options")))})),
                RT.keyword(null, "line"), 540, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__274 = (Var) RT.var("galvotor.orchestrator.job", "store-transaction-uuid");
        const__277 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "node"), Symbol.intern(null, "transaction-uuid")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "instance?"),
                Symbol.intern(null, "java.util.UUID"), Symbol.intern(null, "transaction-uuid")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(557),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Include the transaction-uuid associated with an agent run in the nodes entry\n  for that node.",
                RT.keyword(null, "line"), 553, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__278 = (Var) RT.var("galvotor.orchestrator.job", "finish-node");
        const__281 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "callback-dispatcher"), Symbol.intern(null, "job-id"), Symbol.intern(null, "node"),
                Symbol.intern(null, "node-status"), Symbol.intern(null, "details")),
                RT.vector(Symbol.intern(null, "db"), Symbol.intern(null, "callback-dispatcher"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "node"), Symbol.intern(null, "node-status"),
                Symbol.intern(null, "details"), Symbol.intern(null, "transport-name"))})), RT.keyword(null, "doc"),
                "Transition the node to a known state after it's puppet or task run has completed.\n  When the run is finished the node-fn function is called, the output of which\n  is added to the node event detail column. Optional arg for transport-name used\n  for task runs.",
                RT.keyword(null, "line"), 562, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__282 = (Var) RT.var("galvotor.orchestrator.job", "finish-job");
        const__285 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "callback-dispatcher"), Symbol.intern(null, "job-id"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "stop?"), Symbol.intern(null, "stopped"))))})),
                RT.keyword(null, "doc"),
                "Transition a 'running' job to 'finished' or 'failed' according to the states\n  of its nodes. If any nodes are failed, errored or new (not started) then the\n  job is failed. If the job was stopped, it will be marked as such.",
                RT.keyword(null, "line"), 580, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__286 = (Var) RT.var("galvotor.orchestrator.job", "make-stopper");
        const__289 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "doc"),
                "Return a map of function for manipulating the signalling around stopping a job.\n  They all operate on an atom and are therefore safe to call from multiple\n  threads.  Each map entry is a function that takes a job-id. None of the\n  functions change database state. The functions are\n  :stop?   - return true if the job should be stopped\n  :stop!   - signal that the job should be stopped\n  :stopped - call when the job has stopped for any reason and clean up\n             internal state",
                RT.keyword(null, "line"), 595, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__290 = (Var) RT.var("galvotor.orchestrator.job", "stop-job");
        const__293 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "callback-dispatcher"), Symbol.intern(null, "job-id"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "stop!"))))})),
                RT.keyword(null, "doc"),
                "Transitions a job from any non-final state into 'stopping'. If the job is\n  already in 'failed', 'stopped', or 'finished', does nothing.\n\n  Returns the state of the job after performing this work.",
                RT.keyword(null, "line"), 610, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        // Location-only metadata for the is-job-id Var.
        const__294 = (Var) RT.var("galvotor.orchestrator.job", "is-job-id");
        const__296 = (AFn) RT.map(RT.keyword(null, "line"), 626, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__297 = (Var) RT.var("clojure.core", "with-meta");
        const__298 = (Keyword) RT.keyword(null, "optional");
        const__299 = (Keyword) RT.keyword(null, "default-message-format");
    }

    /**
     * Last block of constants: the rest of the is-job-id metadata pieces, then Var and metadata
     * pairs from gather-job-analytics-metadata to all-node-results-for-action.
     */
    public static void __init3() {
        // galvotor.i18n.core/mark is only looked up here. load calls it once with the is-job-id
        // message format, whose {2} placeholder is left as written.
        const__300 = (Var) RT.var("galvotor.i18n.core", "mark");
        const__301 = (Keyword) RT.keyword(null, "message-function");
        const__302 = (Keyword) RT.keyword(null, "validator");
        // RT.keyword with a namespace string makes :galvotor.orchestrator.job/is-job-id, which is
        // distinct from an unqualified :is-job-id. It is the :validator value in is-job-id's
        // metadata.
        const__303 = (Keyword) RT.keyword("galvotor.orchestrator.job", "is-job-id");
        const__304 = (Var) RT.var("galvotor.orchestrator.job", "gather-job-analytics-metadata");
        const__307 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "user"),
                Symbol.intern(null, "finished-job"), Symbol.intern(null, "duration"),
                Symbol.intern(null, "finished-nodes"))})), RT.keyword(null, "doc"),
                "Formulates the metadata hash for the analytics store-event fire for tasks and puppet runs.",
                RT.keyword(null, "line"), 634, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__308 = (Var) RT.var("galvotor.orchestrator.job", "generate-patching-task-object-query");
        const__311 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "job-id"))})),
                RT.keyword(null, "line"), 650, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__312 = (Var) RT.var("galvotor.orchestrator.job", "generate-patching-task-array-query");
        const__315 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "job-id"))})),
                RT.keyword(null, "line"), 666, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__316 = (Var) RT.var("galvotor.orchestrator.job", "remap-entry");
        const__319 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "coll"),
                Symbol.intern(null, "entry"))})), RT.keyword(null, "line"), 681, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__320 = (Var) RT.var("galvotor.orchestrator.job", "gather-patching-task-analytics");
        const__323 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id"))})), RT.keyword(null, "line"), 685, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/job.clj");
        const__324 = (Var) RT.var("galvotor.orchestrator.job", "store-sensitive-results");
        const__327 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "node-name"), Symbol.intern(null, "encryption-key"),
                Symbol.intern(null, "sensitive-output"))})), RT.keyword(null, "doc"),
                "Stores sensitive results for an existing event for which the encrypted_output_id column\n   is NULL. If the event either doesn't exist or already has encrypted_output_id set the newly\n   stored sensitive params are deleted and this function throws an exception",
                RT.keyword(null, "line"), 694, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__328 = (Var) RT.var("galvotor.orchestrator.job", "command->result-action");
        // command->result-action is marked :private like create-job-in-transaction, with a single
        // command argument.
        const__331 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "command"))})),
                RT.keyword(null, "doc"),
                "translates the names of `commands` as they are stored in the Orchestrator\n   DB into names recognizable in Bolt",
                RT.keyword(null, "line"), 715, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
        const__332 = (Var) RT.var("galvotor.orchestrator.job", "all-node-results-for-action");
        // Metadata for all-node-results-for-action: one db-and-id arity plus a doc string
        // describing the shape of its result entries.
        const__335 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "id"))})), RT.keyword(null, "doc"),
                "*WARNING* This function deletes all associated encrypted data once it\n   is fetched\n\n   Returns all results for a single action in an array of the form:\n\n   {\n     :target <target name>\n     :action <name of the type of action>\n     :object <name of the action's instance>\n     :value <the actual return value>\n     :encrypted_value <if :value contains the :_sensitive key, this will contain\n                       an encrypted string containing the corresponding value>\n   }\n\n   The structure is meant to be used in conjunction with the initializer\n   for Bolt's Result class.",
                RT.keyword(null, "line"), 731, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job.clj");
    }

    static {
        // The four __init methods must finish before load because load reads the fields they set.
        // Their relative order does not matter.
        __init0();
        __init1();
        __init2();
        __init3();
        // Pushes thread bindings for *ns* and the Clojure class loader, taken from this class's
        // own loader. This lets in-ns set *ns* and makes classes loaded during load resolve
        // through the same loader.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.orchestrator.job__init").getClassLoader()));
        try {
            // If load throws, the JVM wraps anything other than an Error in
            // ExceptionInInitializerError. Later uses of this class then fail instead of retrying
            // the load.
            job__init.load();
        } finally {
            // Pops the bindings pushed above even when load fails, so the loading thread's *ns*
            // returns to its earlier binding.
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown as-is even when it is
        // a checked exception. The method never returns normally; its RuntimeException return type
        // only lets callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
