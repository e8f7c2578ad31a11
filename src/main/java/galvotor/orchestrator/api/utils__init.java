/*
 * Sets up the Clojure namespace galvotor.orchestrator.api.utils when this class is loaded. The
 * static block fills the constant fields, pushes namespace and class-loader bindings, calls load
 * and then pops those bindings. load switches into the namespace, replaces its metadata, runs two
 * setup functions and binds the root of every var listed in it. The constants come in pairs: an
 * interned Var and a metadata map holding argument lists, optional doc text and source location.
 * __init0 and __init1 fill them and must both finish before load reads them, and any throwable
 * from load propagates unwrapped through rethrow.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds only static state, and its static initializer is what defines the namespace, so loading
 * this class is enough to make the namespace's vars usable; nothing shown creates an instance.
 */
public class utils__init {
    /**
     * The clojure.core/in-ns var; load calls its root function to create or enter the namespace
     * named by const__1.
     */
    public static Var const__0;
    /**
     * The namespace name as a symbol carrying the doc map; load uses the same object both as the
     * in-ns argument and as the key for Namespace.find.
     */
    public static AFn const__1;
    /**
     * The doc map that load installs as the namespace's own metadata, replacing whatever metadata
     * the namespace held before.
     */
    public static AFn const__3;
    /**
     * The clojure.core symbol, compared with const__1 to decide whether the transaction step in
     * load runs.
     */
    public static AFn const__4;
    /**
     * From here on, each Var field is a var in this namespace, and load sets its metadata from a
     * map field before binding its root.
     */
    public static Var const__5;
    /**
     * Metadata for const__5; load passes it to setMeta, so it becomes the var's whole metadata
     * rather than being merged into it.
     */
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__65;
    public static Var const__66;
    public static AFn const__69;
    public static Var const__70;
    public static AFn const__73;
    /**
     * Paired in load with const__76, not const__77; the pairing of var and map comes from the
     * order of calls in load, not from the distance between field indexes.
     */
    public static Var const__74;
    public static AFn const__76;
    public static Var const__77;
    public static AFn const__80;
    public static Var const__81;
    public static AFn const__84;
    public static Var const__85;
    public static AFn const__88;
    public static Var const__89;
    public static AFn const__92;
    public static Var const__93;
    public static AFn const__96;
    public static Var const__97;
    public static AFn const__100;
    public static Var const__101;
    public static AFn const__104;
    public static Var const__105;
    public static AFn const__108;
    public static Var const__109;
    public static AFn const__112;
    public static Var const__113;
    public static AFn const__116;
    
    static {
        // Both halves must run before load, because load casts and dereferences these fields and
        // would fail on any that were still null.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and the loader, using this class's own
        // loader; in-ns inside load sets the current namespace, and that kind of set only works on
        // a var bound on the current thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.utils__init").getClassLoader());
        try {
            // Runs with the bindings above in place, so namespace switches made by in-ns stay
            // local to this thread and end when the bindings are popped.
            load();
        } finally {
            // Popping in finally keeps the pushed bindings from staying on the loading thread when
            // load throws, so the caller's current namespace is restored in either case.
            Var.popThreadBindings();
        }
    }
    
    /**
     * Steps run strictly in order: enter the namespace, reset its metadata, run the loading
     * function, run the transaction step, then define each var. Later steps assume the namespace
     * already exists; a throwable from any step stops the rest and is rethrown unchanged.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
            ((IFn)new utils$loading__6814__auto____47757()).invoke();
            // Symbol equality compares only namespace and name and ignores metadata; with these
            // constants the names differ, so the transaction always runs.
            if (!((Symbol)const__1).equals(const__4)) {
                // The callable runs inside an STM transaction, which may retry it on conflict, so
                // its body can execute more than once before it commits.
                LockingTransaction.runInTransaction((Callable)new utils$fn__47974());
            }
            // Metadata is set before the root is bound; once bindRoot runs, the var is defined and
            // callers can reach the new function object through it.
            final Var notPermittedVar = utils__init.const__5;
            notPermittedVar.setMeta((IPersistentMap)const__13);
            // bindRoot replaces the root value seen by every thread that has no binding of its
            // own, so reloading this class swaps in fresh function objects for existing callers of
            // the var.
            notPermittedVar.bindRoot(new utils$not_permitted());
            final Var absUrlVar = utils__init.const__14;
            absUrlVar.setMeta((IPersistentMap)const__17);
            // The metadata from const__17 records one argument list of two parameters, request and
            // path.
            absUrlVar.bindRoot(new utils$abs_url());
            final Var jobUrlVar = utils__init.const__18;
            jobUrlVar.setMeta((IPersistentMap)const__21);
            jobUrlVar.bindRoot(new utils$job_url());
            final Var planActionUrlVar = utils__init.const__22;
            planActionUrlVar.setMeta((IPersistentMap)const__25);
            planActionUrlVar.bindRoot(new utils$plan_action_url());
            final Var planJobUrlVar = utils__init.const__26;
            planJobUrlVar.setMeta((IPersistentMap)const__29);
            // Each of these URL helpers gets a metadata map with a two- or three-parameter
            // argument list, such as id, plan-id and request for the plan action URL.
            planJobUrlVar.bindRoot(new utils$plan_job_url());
            final Var scheduledJobNewUrlVar = utils__init.const__30;
            scheduledJobNewUrlVar.setMeta((IPersistentMap)const__33);
            scheduledJobNewUrlVar.bindRoot(new utils$scheduled_job_new_url());
            final Var eventsUrlVar = utils__init.const__34;
            eventsUrlVar.setMeta((IPersistentMap)const__37);
            eventsUrlVar.bindRoot(new utils$events_url());
            final Var planJobEventsUrlVar = utils__init.const__38;
            planJobEventsUrlVar.setMeta((IPersistentMap)const__41);
            planJobEventsUrlVar.bindRoot(new utils$plan_job_events_url());
            final Var paramMiddlewareVar = utils__init.const__42;
            paramMiddlewareVar.setMeta((IPersistentMap)const__45);
            // param-middleware takes a single handler argument according to its metadata; the root
            // is a new function object, not the handler itself.
            paramMiddlewareVar.bindRoot(new utils$param_middleware());
            final Var wrapPermissionCheckVar = utils__init.const__46;
            wrapPermissionCheckVar.setMeta((IPersistentMap)const__49);
            // The metadata records three parameters: handler, rbac-service and permission.
            wrapPermissionCheckVar.bindRoot(new utils$wrap_permission_check());
            final Var generateWrapPermissionCheckVar = utils__init.const__50;
            generateWrapPermissionCheckVar.setMeta((IPersistentMap)const__53);
            // generate-wrap-permission-check takes rbac-service and permission; its metadata map
            // has no doc key, unlike most of the maps in this namespace.
            generateWrapPermissionCheckVar.bindRoot(new utils$generate_wrap_permission_check());
            final Var tryParseBodyVar = utils__init.const__54;
            tryParseBodyVar.setMeta((IPersistentMap)const__57);
            tryParseBodyVar.bindRoot(new utils$try_parse_body());
            final Var createIsTaskPermittedFnVar = utils__init.const__58;
            createIsTaskPermittedFnVar.setMeta((IPersistentMap)const__61);
            // Var names ending in a question mark are stored with that character, as the RT.var
            // call for const__58 shows, while the function class name spells it out.
            createIsTaskPermittedFnVar.bindRoot(new utils$create_is_task_permitted_fn_QMARK_());
            final Var createPlanIsPermittedFnVar = utils__init.const__62;
            createPlanIsPermittedFnVar.setMeta((IPersistentMap)const__65);
            createPlanIsPermittedFnVar.bindRoot(new utils$create_plan_is_permitted_fn_QMARK_());
            final Var projectsRunPermissionVar = utils__init.const__66;
            projectsRunPermissionVar.setMeta((IPersistentMap)const__69);
            // The root is a plain permission pattern string, not a function; its metadata marks it
            // const, so code that refers to it may inline the value, and rebinding the root later
            // may not reach those uses.
            projectsRunPermissionVar.bindRoot("projects:run:*");
            final Var canRunProjectContentVar = utils__init.const__70;
            canRunProjectContentVar.setMeta((IPersistentMap)const__73);
            // Takes rbac-service and user per its metadata, a different second argument from the
            // token used by the other permission checks.
            canRunProjectContentVar.bindRoot(new utils$can_run_project_content_QMARK_());
            final Var projectsDeployPermissionVar = utils__init.const__74;
            projectsDeployPermissionVar.setMeta((IPersistentMap)const__76);
            // Another const string root; like the run pattern, it ends in a wildcard segment.
            projectsDeployPermissionVar.bindRoot("projects:deploy:*");
            final Var runAnyTaskAnyNodePermissionVar = utils__init.const__77;
            runAnyTaskAnyNodePermissionVar.setMeta((IPersistentMap)const__80);
            runAnyTaskAnyNodePermissionVar.bindRoot(new utils$run_any_task_any_node_permission_QMARK_());
            final Var parseNaturalVar = utils__init.const__81;
            parseNaturalVar.setMeta((IPersistentMap)const__84);
            // Metadata records two parameters, value and field.
            parseNaturalVar.bindRoot(new utils$parse_natural());
            final Var validateOrderVar = utils__init.const__85;
            validateOrderVar.setMeta((IPersistentMap)const__88);
            validateOrderVar.bindRoot(new utils$validate_order());
            final Var validateOrderByVar = utils__init.const__89;
            validateOrderByVar.setMeta((IPersistentMap)const__92);
            validateOrderByVar.bindRoot(new utils$validate_order_by());
            final Var validateNonnegativeVar = utils__init.const__93;
            validateNonnegativeVar.setMeta((IPersistentMap)const__96);
            // validate-nonnegative's metadata lists limit and param-name; the validators below
            // each take the value first and, where present, a name for it second.
            validateNonnegativeVar.bindRoot(new utils$validate_nonnegative());
            final Var validateTimestampVar = utils__init.const__97;
            validateTimestampVar.setMeta((IPersistentMap)const__100);
            validateTimestampVar.bindRoot(new utils$validate_timestamp());
            final Var validateInSetVar = utils__init.const__101;
            validateInSetVar.setMeta((IPersistentMap)const__104);
            // validate-in-set takes three arguments: the parameter, the set of valid values and
            // the parameter name.
            validateInSetVar.bindRoot(new utils$validate_in_set());
            final Var planNameIsValidVar = utils__init.const__105;
            planNameIsValidVar.setMeta((IPersistentMap)const__108);
            planNameIsValidVar.bindRoot(new utils$plan_name_is_valid_QMARK_());
            final Var validatePlanNameVar = utils__init.const__109;
            validatePlanNameVar.setMeta((IPersistentMap)const__112);
            // validate-plan-name and plan-name-is-valid? are bound to separate objects; this step
            // does not make one call the other.
            validatePlanNameVar.bindRoot(new utils$validate_plan_name());
            final Var validateTaskFilterVar = utils__init.const__113;
            validateTaskFilterVar.setMeta((IPersistentMap)const__116);
            // Last var defined; if any earlier step throws, this var and every var after the
            // failing step keep whatever root they had before.
            validateTaskFilterVar.bindRoot(new utils$validate_task_filter());
        }
        catch (Throwable t) {
            // rethrow never returns; writing throw in front of the call tells Java that this path
            // ends the method, so no return value is needed.
            throw rethrow(t);
        }
    }
    
    /**
     * Fills the first set of constants; it interns vars but binds no roots, so until load runs the
     * vars exist without values.
     */
    public static void __init0() {
        // RT.var looks up a var by namespace and name, and in-ns already exists in clojure.core,
        // so this just fetches it.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol carrying the doc map; the interned plain symbol is left
        // unchanged.
        const__1 = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.api.utils")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), "This namespace includes helper functions used by various parts of the\n  orchestrator API." }));
        const__3 = (AFn)RT.map(new Object[] { RT.keyword(null, "doc"), "This namespace includes helper functions used by various parts of the\n  orchestrator API." });
        const__4 = (AFn)Symbol.intern(null, "clojure.core");
        // RT.var creates the namespace if it does not exist and interns the var in it, so every
        // var of this namespace exists before in-ns runs in load.
        const__5 = (Var)RT.var("galvotor.orchestrator.api.utils", "not-permitted");
        // Each metadata map is built from alternating keyword and value entries; arglists is a
        // list of parameter vectors, here one vector holding the single symbol permission.
        const__13 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "permission")) })), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__14 = (Var)RT.var("galvotor.orchestrator.api.utils", "abs-url");
        const__17 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "path")) })), RT.keyword(null, "doc"), "Generates an absolute URL to the given path, relative to the orchestrator\n  root as determined from the current request.", RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__18 = (Var)RT.var("galvotor.orchestrator.api.utils", "job-url");
        const__21 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "request")) })), RT.keyword(null, "doc"), "Generates an absolute link to the given job.", RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__22 = (Var)RT.var("galvotor.orchestrator.api.utils", "plan-action-url");
        const__25 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "plan-id"), Symbol.intern(null, "request")) })), RT.keyword(null, "doc"), "Generates an absolute link to the given job.", RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__26 = (Var)RT.var("galvotor.orchestrator.api.utils", "plan-job-url");
        const__29 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "request")) })), RT.keyword(null, "doc"), "Generates an absolute link to the given plan job.", RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__30 = (Var)RT.var("galvotor.orchestrator.api.utils", "scheduled-job-new-url");
        const__33 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "request")) })), RT.keyword(null, "doc"), "Generates an absolute link to the given new scheduled job.", RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__34 = (Var)RT.var("galvotor.orchestrator.api.utils", "events-url");
        const__37 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "request")) })), RT.keyword(null, "doc"), "Generates an absolute link to the events for the given job.", RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__38 = (Var)RT.var("galvotor.orchestrator.api.utils", "plan-job-events-url");
        const__41 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "request")) })), RT.keyword(null, "doc"), "Generates an absolute link to the events for the given job.", RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__42 = (Var)RT.var("galvotor.orchestrator.api.utils", "param-middleware");
        const__45 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "doc"), "Ring middleware that composes both the standard wrap-params and\n  wrap-keyword-params middleware, which add params specified in the URL or\n  query string to the request object.", RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__46 = (Var)RT.var("galvotor.orchestrator.api.utils", "wrap-permission-check");
        // A single vector in arglists means one arity; this one has three parameters.
        const__49 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "rbac-service"), Symbol.intern(null, "permission")) })), RT.keyword(null, "doc"), "Ring middleware that checks whether the subject on the request has the\n  required permission. If not, it returns a 403 indicating the problem.", RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__50 = (Var)RT.var("galvotor.orchestrator.api.utils", "generate-wrap-permission-check");
        // Unlike its neighbours, this map has only arglists and source location keys, with no doc
        // entry.
        const__53 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "permission")) })), RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__54 = (Var)RT.var("galvotor.orchestrator.api.utils", "try-parse-body");
        const__57 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "request")) })), RT.keyword(null, "doc"), "Parses the body of the request as JSON, throwing a json-parse-error if\n  parsing fails.", RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__58 = (Var)RT.var("galvotor.orchestrator.api.utils", "create-is-task-permitted-fn?");
        const__61 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "token"), Symbol.intern(null, "database")) })), RT.keyword(null, "doc"), "Produce a function that returns true/false for a given task if the user is capable of running that task.", RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__62 = (Var)RT.var("galvotor.orchestrator.api.utils", "create-plan-is-permitted-fn?");
        const__65 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "token")) })), RT.keyword(null, "doc"), "Produces a function that returns true/false for a give plan if the use is capable of running that plan.", RT.keyword(null, "line"), 127, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__66 = (Var)RT.var("galvotor.orchestrator.api.utils", "projects-run-permission");
        // A map with a const flag set to true and source location but no arglists, because this
        // var holds a string rather than a function.
        const__69 = (AFn)RT.map(new Object[] { RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 135, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__70 = (Var)RT.var("galvotor.orchestrator.api.utils", "can-run-project-content?");
        const__73 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "user")) })), RT.keyword(null, "line"), 137, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__74 = (Var)RT.var("galvotor.orchestrator.api.utils", "projects-deploy-permission");
        // Same shape as const__69; it is the metadata applied to projects-deploy-permission in
        // load.
        const__76 = (AFn)RT.map(new Object[] { RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 141, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__77 = (Var)RT.var("galvotor.orchestrator.api.utils", "run-any-task-any-node-permission?");
        const__80 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "token")) })), RT.keyword(null, "doc"), "Returns true or false for whether a user can run any task on any node", RT.keyword(null, "line"), 143, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__81 = (Var)RT.var("galvotor.orchestrator.api.utils", "parse-natural");
        const__84 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "value"), Symbol.intern(null, "field")) })), RT.keyword(null, "doc"), "Parses and validates a string as a positive integer.", RT.keyword(null, "line"), 150, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__85 = (Var)RT.var("galvotor.orchestrator.api.utils", "validate-order");
        const__88 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "order")) })), RT.keyword(null, "line"), 157, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__89 = (Var)RT.var("galvotor.orchestrator.api.utils", "validate-order-by");
        const__92 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "order-by"), Symbol.intern(null, "orderable-fields")) })), RT.keyword(null, "line"), 165, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__93 = (Var)RT.var("galvotor.orchestrator.api.utils", "validate-nonnegative");
        const__96 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "limit"), Symbol.intern(null, "param-name")) })), RT.keyword(null, "line"), 175, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        // This var is interned here, but its metadata map const__100 is built in __init1, so both
        // methods must run before load sets them up.
        const__97 = (Var)RT.var("galvotor.orchestrator.api.utils", "validate-timestamp");
    }
    
    /**
     * Fills the remaining constants, from const__100 to const__116; it must run after __init0 and
     * before load.
     */
    public static void __init1() {
        const__100 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "timestamp"), Symbol.intern(null, "param-name")) })), RT.keyword(null, "line"), 184, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__101 = (Var)RT.var("galvotor.orchestrator.api.utils", "validate-in-set");
        const__104 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "param"), Symbol.intern(null, "valid-values"), Symbol.intern(null, "param-name")) })), RT.keyword(null, "line"), 192, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__105 = (Var)RT.var("galvotor.orchestrator.api.utils", "plan-name-is-valid?");
        // plan-name-is-valid? records a single parameter, name.
        const__108 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "name")) })), RT.keyword(null, "line"), 200, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__109 = (Var)RT.var("galvotor.orchestrator.api.utils", "validate-plan-name");
        const__112 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "param"), Symbol.intern(null, "param-name")) })), RT.keyword(null, "line"), 204, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
        const__113 = (Var)RT.var("galvotor.orchestrator.api.utils", "validate-task-filter");
        // validate-task-filter takes a single options argument according to this map.
        const__116 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "options")) })), RT.keyword(null, "line"), 212, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/utils.clj" });
    }
    
    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown as it is,
     * checked or not, without wrapping; declaring RuntimeException as the return type only lets
     * callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
