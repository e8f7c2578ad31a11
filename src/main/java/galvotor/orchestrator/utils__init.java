/*
 * Sets up the Clojure namespace galvotor.orchestrator.utils when the class is initialized: it
 * creates the namespace's vars, attaches their metadata and binds each one to its function object
 * or computed value. The static initializer runs three steps in a fixed order. First __init0 and
 * then __init1 fill the static fields with vars, symbols, keywords and metadata maps. Then load
 * runs with namespace and class-loader thread bindings pushed, and those bindings are popped in a
 * finally block. Inside load each var gets its metadata before its root value. Values that are
 * computed, such as the schemas, read the roots of vars bound earlier in the same pass.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds every constant that load needs as a public static field, so the lookups done by RT.var,
 * Symbol.intern and RT.keyword run once, during class initialization, rather than on each use.
 * Most Var fields are followed by an AFn field holding the metadata map that load attaches to that
 * var.
 */
public class utils__init {
    /**
     * The clojure.core/in-ns var; load calls its root function to make the utils namespace current
     * before any definitions are bound.
     */
    public static Var const__0;
    /**
     * Symbol naming this namespace; passed to in-ns, and used as the value of the :ns entry stored
     * in the schema metadata.
     */
    public static AFn const__1;
    /**
     * Symbol for clojure.core, compared against const__1 in load to decide whether the
     * transactional step runs.
     */
    public static AFn const__2;
    /**
     * From here the fields mostly pair a var in the utils namespace with the metadata map it
     * receives; the number in a field's name is only its position among the constants.
     */
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__64;
    public static Var const__65;
    public static AFn const__68;
    public static Var const__69;
    public static AFn const__72;
    public static Var const__73;
    public static AFn const__76;
    public static Var const__77;
    public static AFn const__81;
    public static Var const__82;
    public static AFn const__84;
    /**
     * The four fields from here are clojure.core/vary-meta and the schema.core vars for
     * schema-with-name, constrained and Str, whose roots are called to build project_id-schema and
     * ref-schema.
     */
    public static Var const__85;
    public static Var const__86;
    public static Var const__87;
    public static Var const__88;
    public static AFn const__89;
    public static Var const__90;
    /**
     * The :ns keyword; vary-meta and assoc add it, paired with const__1, to the metadata of each
     * built schema value.
     */
    public static Keyword const__91;
    public static Var const__92;
    public static AFn const__94;
    public static AFn const__95;
    public static Var const__96;
    public static AFn const__98;
    /**
     * Keywords :project_id and :ref, used as the two keys of the project-schema map.
     */
    public static Keyword const__99;
    public static Keyword const__100;
    public static Var const__101;
    public static AFn const__104;
    public static Var const__105;
    public static AFn const__108;
    public static Var const__109;
    public static AFn const__112;
    public static Var const__113;
    public static AFn const__116;
    public static Var const__117;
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

    static {
        // Both init methods must finish before load, because load dereferences every field; a
        // field left unset would make load throw a NullPointerException.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and the loader taken from this class,
        // so code run by load resolves classes through the same loader that loaded this one.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.utils__init").getClassLoader());
        try {
            // Any throwable from load passes through the finally block below, so the pushed
            // bindings are popped even when loading fails.
            load();
        } finally {
            // Pops exactly the frame pushed above; leaving it in place would leave the namespace
            // and loader bindings active on this thread after initialization.
            Var.popThreadBindings();
        }
    }

    /**
     * Defines the namespace contents in order. Later steps depend on earlier ones: the schemas
     * read the root of not-empty?, and project-schema reads the roots of both schemas, so
     * reordering these blocks could read unbound vars.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new utils$loading__6814__auto____39685()).invoke();
            // The transactional step is skipped only when this namespace's symbol equals
            // clojure.core. LockingTransaction runs the Callable as a ref transaction and retries
            // it on conflict, so the function must tolerate being run more than once.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new utils$fn__39687());
            }

            // setMeta replaces the var's whole metadata map, so it comes before bindRoot and
            // before any setMacro call. Calling it later would drop flags such as the macro
            // marker.
            const__3.setMeta((IPersistentMap) const__11);
            // bindRoot sets the value that every thread sees unless it has its own dynamic binding
            // of this var; the function object is built once here and shared.
            const__3.bindRoot(new utils$safe_parse_int());

            const__12.setMeta((IPersistentMap) const__16);
            const__12.bindRoot(new utils$parse_task_or_plan_name());

            const__17.setMeta((IPersistentMap) const__20);
            const__17.bindRoot(new utils$canonical_task_or_plan_name());

            const__21.setMeta((IPersistentMap) const__24);
            const__21.bindRoot(new utils$get_job_status());

            const__25.setMeta((IPersistentMap) const__28);
            const__25.bindRoot(new utils$filter_by_source());

            const__29.setMeta((IPersistentMap) const__32);
            const__29.bindRoot(new utils$filter_by_finished_timestamp());

            const__33.setMeta((IPersistentMap) const__36);
            const__33.bindRoot(new utils$add_pagination_to_query());

            const__37.setMeta((IPersistentMap) const__40);
            const__37.bindRoot(new utils$remove_nils_from_map());

            const__41.setMeta((IPersistentMap) const__44);
            const__41.bindRoot(new utils$milliseconds_til_midnight_utc());

            const__45.setMeta((IPersistentMap) const__48);
            const__45.bindRoot(new utils$days__GT_hours());

            const__49.setMeta((IPersistentMap) const__52);
            const__49.bindRoot(new utils$hours__GT_min());

            const__53.setMeta((IPersistentMap) const__56);
            const__53.bindRoot(new utils$min__GT_sec());

            const__57.setMeta((IPersistentMap) const__60);
            const__57.bindRoot(new utils$sec__GT_ms());

            const__61.setMeta((IPersistentMap) const__64);
            const__61.bindRoot(new utils$hours__GT_ms());

            const__65.setMeta((IPersistentMap) const__68);
            const__65.bindRoot(new utils$min__GT_ms());

            const__69.setMeta((IPersistentMap) const__72);
            const__69.bindRoot(new utils$get_number());

            const__73.setMeta((IPersistentMap) const__76);
            // in-lock is bound and then flagged as a macro, so call sites expand it at compile
            // time instead of calling it. The flag is added after setMeta because setMeta would
            // overwrite it.
            const__73.bindRoot(new utils$in_lock());
            const__73.setMacro();

            const__77.setMeta((IPersistentMap) const__81);
            // not-empty? is marked private by its metadata, but its root is read directly below as
            // the predicate for both string schemas, so it must be bound before them.
            const__77.bindRoot(new utils$not_empty_QMARK_());

            // (vary-meta (schema-with-name (constrained Str not-empty?) 'project_id-schema) assoc :ns 'galvotor.orchestrator.utils)
            const__82.setMeta((IPersistentMap) const__84);
            // Builds the value in three nested calls: constrained wraps Str with the not-empty?
            // predicate, schema-with-name names the result project_id-schema, and vary-meta
            // applies assoc to add :ns mapped to this namespace's symbol. The result is a schema
            // value, not a function object.
            const__82.bindRoot(((IFn) const__85.getRawRoot())
                    .invoke(((IFn) const__86.getRawRoot())
                    .invoke(((IFn) const__87.getRawRoot())
                    .invoke(const__88.getRawRoot(), const__77.getRawRoot()), const__89),
                    const__90.getRawRoot(), const__91, const__1));

            // Same construction as project_id-schema with the name symbol ref-schema. The two
            // schemas share their predicate and base type but are separate values with different
            // names.
            const__92.setMeta((IPersistentMap) const__94);
            const__92.bindRoot(((IFn) const__85.getRawRoot())
                    .invoke(((IFn) const__86.getRawRoot())
                    .invoke(((IFn) const__87.getRawRoot())
                    .invoke(const__88.getRawRoot(), const__77.getRawRoot()), const__95),
                    const__90.getRawRoot(), const__91, const__1));

            const__96.setMeta((IPersistentMap) const__98);
            // project-schema is a two-entry map from :project_id and :ref to the roots of the two
            // schema vars. It captures their current values, so rebinding either var later does
            // not change this map. mapUniqueKeys expects distinct keys, which holds because the
            // two keywords differ.
            const__96.bindRoot(RT.mapUniqueKeys(const__99, const__82.getRawRoot(), const__100,
                    const__92.getRawRoot()));

            ((IFn) new utils$fn__39723()).invoke();

            // The remaining definitions follow the same setMeta then bindRoot pattern, each
            // binding a freshly created function object.
            const__101.setMeta((IPersistentMap) const__104);
            const__101.bindRoot(new utils$stringCollection__GT_textArray());

            const__105.setMeta((IPersistentMap) const__108);
            const__105.bindRoot(new utils$pgarray__GT_collection());

            const__109.setMeta((IPersistentMap) const__112);
            const__109.bindRoot(new utils$converter());

            const__113.setMeta((IPersistentMap) const__116);
            // is-structured-error? is bound before the anonymous function invoked next, so that
            // function can refer to it.
            const__113.bindRoot(new utils$is_structured_error_QMARK_());

            ((IFn) new utils$fn__39762()).invoke();

            const__117.setMeta((IPersistentMap) const__120);
            const__117.bindRoot(new utils$abs_url());

            const__121.setMeta((IPersistentMap) const__124);
            // json-response's metadata lists two arglists, body alone and body with code, so one
            // function object serves both arities.
            const__121.bindRoot(new utils$json_response());

            const__125.setMeta((IPersistentMap) const__128);
            const__125.bindRoot(new utils$extract_token_from_request());

            const__129.setMeta((IPersistentMap) const__132);
            const__129.bindRoot(new utils$extract_user_agent_from_request());

            const__133.setMeta((IPersistentMap) const__136);
            const__133.bindRoot(new utils$extract_ip_address_from_request());

            const__137.setMeta((IPersistentMap) const__140);
            // The wrap-* vars bound from here take a handler and return a new one, so each
            // middleware adds a layer around whatever handler it is given.
            const__137.bindRoot(new utils$wrap_user_details());

            const__141.setMeta((IPersistentMap) const__144);
            const__141.bindRoot(new utils$wrap_exception_handling());

            const__145.setMeta((IPersistentMap) const__148);
            const__145.bindRoot(new utils$wrap_catch_500s());

            const__149.setMeta((IPersistentMap) const__152);
            const__149.bindRoot(new utils$wrap_deprecation());

            const__153.setMeta((IPersistentMap) const__156);
            const__153.bindRoot(new utils$wrap_base_url());

            const__157.setMeta((IPersistentMap) const__160);
            const__157.bindRoot(new utils$get_keys_from_schema_map());

            const__161.setMeta((IPersistentMap) const__164);
            const__161.bindRoot(new utils$log_timing());
            // log-timing becomes a macro the same way in-lock did, with setMacro after setMeta so
            // the flag survives; it is the last definition in load.
            const__161.setMacro();
        } catch (Throwable e) {
            // load declares no checked exceptions, so sneakyThrow rethrows the original throwable
            // unchanged. Writing it as a throw statement ends the catch block for Java's
            // reachability checks, even though sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * Fills the first group of static fields. RT.var interns a var by namespace and name, creating
     * the namespace if it does not exist yet. Metadata maps are built with RT.map from keyword and
     * value pairs.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "galvotor.orchestrator.utils");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("galvotor.orchestrator.utils", "safe-parse-int");
        // Each metadata map holds :arglists as a list of argument vectors, plus source-position
        // entries :line, :column and :file. Maps built for documented definitions also carry a
        // :doc string.
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "item"))})),
                RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__12 = (Var) RT.var("galvotor.orchestrator.utils", "parse-task-or-plan-name");
        const__16 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "task-name"))})),
                RT.keyword(null, "doc"),
                "Converts a task or plan name like 'package::install' into a tuple of ['package'\n  'install']. Names of the form 'package' will return ['package' 'init'].",
                RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__17 = (Var) RT.var("galvotor.orchestrator.utils", "canonical-task-or-plan-name");
        const__20 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "module"),
                Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"),
                "Converts [<module> <task>] or [<module> <plan>] to the canonical names 'module::task'\n  or 'module::plan', omitting tasks or plans called 'init'.",
                RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__21 = (Var) RT.var("galvotor.orchestrator.utils", "get-job-status");
        // The single argument vector for get-job-status carries metadata whose :pre entry is a
        // vector of two forms, (some? db) and (number? job-id). Each form has its own position
        // metadata. Here they are data inside the arglists; this class does not evaluate them.
        const__24 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "job-id")))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "some?"),
                Symbol.intern(null, "db")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(46),
                RT.keyword(null, "column"), Integer.valueOf(10))),
                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "number?"),
                Symbol.intern(null, "job-id")})))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(47),
                RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
                "Returns a list of states for a job, where each entry contains a state and\n  timestamps for when the job transitioned to/from that state. Returns nil if\n  the job doesn't exist.",
                RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__25 = (Var) RT.var("galvotor.orchestrator.utils", "filter-by-source");
        const__28 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
                Symbol.intern(null, "source"))})), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/utils.clj");
        const__29 = (Var) RT.var("galvotor.orchestrator.utils", "filter-by-finished-timestamp");
        const__32 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
                Symbol.intern(null, "type"), Symbol.intern(null, "filter-option"), Symbol.intern(null, "timestamp"))})),
                RT.keyword(null, "doc"),
                "Filter a jobs or plan_jobs query by a job or plan_job's finished_timestamp.\n   Filtering options include min_finish_timestamp (>=) or max_finish_timestamp (<=).",
                RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__33 = (Var) RT.var("galvotor.orchestrator.utils", "add-pagination-to-query");
        // Records two arglists for add-pagination-to-query: a two-argument form, and a
        // four-argument form whose second parameter is a destructuring map. That map uses :keys to
        // name order_by, order, limit and offset, and :as to bind the whole map as
        // _paging-options.
        const__36 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
                Symbol.intern(null, "paging-options")),
                Tuple.create(Symbol.intern(null, "query"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "order_by"), Symbol.intern(null, "order"),
                Symbol.intern(null, "limit"), Symbol.intern(null, "offset")), RT.keyword(null, "as"),
                Symbol.intern(null, "_paging-options")), Symbol.intern(null, "orderable-fields"),
                Symbol.intern(null, "default-sort-order"))})), RT.keyword(null, "doc"),
                "Append the proper ORDER BY / LIMIT / OFFSET arguments to the provided SQL\n  query based on the specified paging-options (order_by, order, limit, offset).\n\n   Defaults: by default if the user supplies nothing the value of `default-sort-order`\n   will be used. If `order_by` is provided but no `order` is provided `ASC`\n   will be used for the order.\n\n   If `order` is sent but no `order_by`, the value of order will be ignored and\n   `default-sort-order` will be used.",
                RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__37 = (Var) RT.var("galvotor.orchestrator.utils", "remove-nils-from-map");
        const__40 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "in-map"))})),
                RT.keyword(null, "doc"), "remove all the nil valued entries from a map", RT.keyword(null, "line"), 96,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/utils.clj");
        const__41 = (Var) RT.var("galvotor.orchestrator.utils", "milliseconds-til-midnight-utc");
        const__44 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "current-time"))})),
                RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__45 = (Var) RT.var("galvotor.orchestrator.utils", "days->hours");
        const__48 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "days"))})),
                RT.keyword(null, "line"), 108, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__49 = (Var) RT.var("galvotor.orchestrator.utils", "hours->min");
        const__52 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "hours"))})),
                RT.keyword(null, "line"), 112, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__53 = (Var) RT.var("galvotor.orchestrator.utils", "min->sec");
        const__56 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "min"))})),
                RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__57 = (Var) RT.var("galvotor.orchestrator.utils", "sec->ms");
        const__60 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "sec"))})),
                RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__61 = (Var) RT.var("galvotor.orchestrator.utils", "hours->ms");
        const__64 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "hours"))})),
                RT.keyword(null, "line"), 124, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__65 = (Var) RT.var("galvotor.orchestrator.utils", "min->ms");
        const__68 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "mins"))})),
                RT.keyword(null, "line"), 131, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__69 = (Var) RT.var("galvotor.orchestrator.utils", "get-number");
        const__72 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"),
                Symbol.intern(null, "k"), Symbol.intern(null, "default"))})), RT.keyword(null, "line"), 137,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/utils.clj");
        const__73 = (Var) RT.var("galvotor.orchestrator.utils", "in-lock");
        const__76 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "lock"),
                Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 145,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/utils.clj");
        const__77 = (Var) RT.var("galvotor.orchestrator.utils", "not-empty?");
        // The only metadata map here with :private true, which keeps not-empty? out of the
        // namespace's public vars while load still uses its root directly.
        const__81 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "x"))})),
                RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__82 = (Var) RT.var("galvotor.orchestrator.utils", "project_id-schema");
        const__84 = (AFn) RT.map(RT.keyword(null, "line"), 159, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj", RT.keyword(null, "doc"), "");
        // The next four vars live in clojure.core and schema.core rather than this namespace, so
        // they get no metadata from this class and only their roots are read.
        const__85 = (Var) RT.var("clojure.core", "vary-meta");
        const__86 = (Var) RT.var("schema.core", "schema-with-name");
        const__87 = (Var) RT.var("schema.core", "constrained");
        const__88 = (Var) RT.var("schema.core", "Str");
        const__89 = (AFn) Symbol.intern(null, "project_id-schema");
        const__90 = (Var) RT.var("clojure.core", "assoc");
        const__91 = (Keyword) RT.keyword(null, "ns");
        const__92 = (Var) RT.var("galvotor.orchestrator.utils", "ref-schema");
        const__94 = (AFn) RT.map(RT.keyword(null, "line"), 162, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj", RT.keyword(null, "doc"), "");
        const__95 = (AFn) Symbol.intern(null, "ref-schema");
        const__96 = (Var) RT.var("galvotor.orchestrator.utils", "project-schema");
        const__98 = (AFn) RT.map(RT.keyword(null, "line"), 165, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        // The keyword pair for project-schema is split across the two init methods, :project_id
        // here and :ref in __init1; both must run before load builds the map.
        const__99 = (Keyword) RT.keyword(null, "project_id");
    }

    /**
     * Fills the second group of fields, in the same pattern as __init0; it must run after __init0
     * and before load.
     */
    public static void __init1() {
        const__100 = (Keyword) RT.keyword(null, "ref");
        const__101 = (Var) RT.var("galvotor.orchestrator.utils", "stringCollection->textArray");
        const__104 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "coll"))})),
                RT.keyword(null, "line"), 175, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__105 = (Var) RT.var("galvotor.orchestrator.utils", "pgarray->collection");
        const__108 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "pgarray"))})),
                RT.keyword(null, "line"), 184, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__109 = (Var) RT.var("galvotor.orchestrator.utils", "converter");
        // converter's arglist ends with & fields, so it accepts the convert-field argument
        // followed by any number of fields, zero included.
        const__112 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "convert-field"),
                Symbol.intern(null, "&"), Symbol.intern(null, "fields"))})), RT.keyword(null, "line"), 194,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/utils.clj");
        const__113 = (Var) RT.var("galvotor.orchestrator.utils", "is-structured-error?");
        const__116 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "err"))})),
                RT.keyword(null, "line"), 201, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__117 = (Var) RT.var("galvotor.orchestrator.utils", "abs-url");
        const__120 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"),
                Symbol.intern(null, "path"))})), RT.keyword(null, "doc"),
                "Generates an absolute URL to the given path, relative to the orchestrator\n  root as determined from the current request.",
                RT.keyword(null, "line"), 218, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__121 = (Var) RT.var("galvotor.orchestrator.utils", "json-response");
        // The arglists here list two vectors, one per arity; the doc string gives 200 as the
        // default code when only body is passed.
        const__124 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body")),
                Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "code"))})), RT.keyword(null, "doc"),
                "Returns a Ring response object with the supplied `body` and response `code`,\n  and a JSON content type. If unspecified, `code` will default to 200.",
                RT.keyword(null, "line"), 231, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__125 = (Var) RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
        const__128 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"))})),
                RT.keyword(null, "line"), 244, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__129 = (Var) RT.var("galvotor.orchestrator.utils", "extract-user-agent-from-request");
        const__132 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"))})),
                RT.keyword(null, "line"), 249, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__133 = (Var) RT.var("galvotor.orchestrator.utils", "extract-ip-address-from-request");
        const__136 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"))})),
                RT.keyword(null, "doc"),
                "Given a request object, returns a comma-separated string\n  representing the whole trail of addresses from the request's life cycle",
                RT.keyword(null, "line"), 254, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__137 = (Var) RT.var("galvotor.orchestrator.utils", "wrap-user-details");
        const__140 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler"))})),
                RT.keyword(null, "doc"),
                "Ring middleware that adds additional details (user-agent and ip-address), to\n  an RBAC subject attached to a request.",
                RT.keyword(null, "line"), 262, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__141 = (Var) RT.var("galvotor.orchestrator.utils", "wrap-exception-handling");
        const__144 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler"),
                Symbol.intern(null, "error-map"))})), RT.keyword(null, "doc"),
                "Ring middleware will catch all well-known exception types and convert them\n  to an HTTP response with the standard kind/msg/details format and an\n  appropriate status code.",
                RT.keyword(null, "line"), 273, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__145 = (Var) RT.var("galvotor.orchestrator.utils", "wrap-catch-500s");
        const__148 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler"))})),
                RT.keyword(null, "doc"),
                "Ring middleware providing an Exception handler of last resort. This is\n  intended to handle any otherwise uncaught exception and convert them into the\n  standard HTTP 500 format with kind and msg keys.",
                RT.keyword(null, "line"), 289, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__149 = (Var) RT.var("galvotor.orchestrator.utils", "wrap-deprecation");
        const__152 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "msg"),
                Symbol.intern(null, "handler"))})), RT.keyword(null, "doc"),
                "Ring middleware that adds a deprecation header to the response.", RT.keyword(null, "line"), 305,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/utils.clj");
        const__153 = (Var) RT.var("galvotor.orchestrator.utils", "wrap-base-url");
        // wrap-base-url takes the handler first and api-prefix second, while wrap-deprecation
        // above takes msg before handler. Callers must follow each definition's own argument
        // order.
        const__156 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler"),
                Symbol.intern(null, "api-prefix"))})), RT.keyword(null, "doc"),
                "Ring middleware that adds the given api-prefix (like /orchestrator) to all\n  requests. This is used by some handlers to generate absolute URLs while\n  allowing the application to be mounted at an arbitrary path.",
                RT.keyword(null, "line"), 312, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
        const__157 = (Var) RT.var("galvotor.orchestrator.utils", "get-keys-from-schema-map");
        const__160 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "schema-map"))})),
                RT.keyword(null, "doc"), "Generate a list of keys from a schema map", RT.keyword(null, "line"), 320,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/utils.clj");
        const__161 = (Var) RT.var("galvotor.orchestrator.utils", "log-timing");
        // log-timing's arglist takes msg and then a variadic body, matching the macro flag that
        // load sets on this var.
        const__164 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "msg"),
                Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "doc"),
                "wrapper macro that times the given body and logs the recorded time in ms\n   at the debug level",
                RT.keyword(null, "line"), 325, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/utils.clj");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException can occur and
        // the original throwable, checked or not, propagates as is. The RuntimeException return
        // type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
