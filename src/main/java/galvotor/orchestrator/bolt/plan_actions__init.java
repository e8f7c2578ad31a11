/*
 * Loads the Clojure namespace galvotor.orchestrator.bolt.plan-actions as a side effect of class
 * initialisation. The static block fills the static fields with vars, symbols and metadata maps,
 * then runs load inside a pushed thread-binding frame. load switches to the namespace and installs
 * its doc metadata. It then runs the loading function and, for any namespace other than
 * clojure.core, a transaction step. Finally, for each defined name, it sets the Var's metadata and
 * then binds its root, either to a function object or, for command-names, to a keyword-to-string
 * map. The fields are written by __init0 and __init1 and read by load, so both must finish before
 * load starts; anything load throws leaves through rethrow$ unchanged.
 */
package galvotor.orchestrator.bolt;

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
 * All members are static and the work happens in the static initialiser, so the first use of this
 * class that triggers JVM class initialisation is what defines every var in the namespace; it runs
 * at most once per class loader.
 */
public class plan_actions__init {
    /**
     * Var for clojure.core/in-ns, resolved in __init0; load calls its root function with const__1,
     * which creates the namespace if it does not yet exist and makes it the current *ns* for the
     * rest of load.
     */
    public static Var const__0;
    /**
     * Namespace symbol carrying the namespace docstring as metadata; load passes it to in-ns and
     * Namespace.find, and compares it with const__4 to decide whether the transaction step runs.
     */
    public static AFn const__1;
    /**
     * Metadata map holding the same :doc string as the symbol; load installs it with resetMeta,
     * which replaces the namespace's existing metadata rather than merging into it.
     */
    public static AFn const__3;
    /**
     * The symbol clojure.core, used only in the equality test in load; const__1 names a different
     * namespace, so the test in load passes and the transaction step runs.
     */
    public static AFn const__4;
    /**
     * Var command-names; from here on each Var field is followed by an AFn field holding the
     * metadata map that load sets on that Var before binding its root.
     */
    public static Var const__5;
    public static AFn const__11;
    /**
     * Root value for command-names, bound as plain data rather than a function: a map from action
     * keywords to strings, for example :run-command to plan_command and :apply-prep to
     * plan_apply_prep.
     */
    public static AFn const__19;
    /**
     * Var format-async-run-options; its metadata marks it :private, so other namespaces can't
     * resolve it by plain symbol, and records one argument, run-options.
     */
    public static Var const__20;
    public static AFn const__25;
    /**
     * Var finish-all-nodes-for-wait, also private; its arglist takes database,
     * callback-dispatcher, job-id and aggregate-result.
     */
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    /**
     * Var await-node-connection-checks; its metadata has no :private key, so unlike the vars
     * before it, it is public.
     */
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    /**
     * Var check-all-node-connections, also public, whose arglist takes retry_interval and end_time
     * besides the config map and nodes.
     */
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    /**
     * Var execute-wait-until-available; together with the next two vars it forms the worker, async
     * and synchronous entry points for wait-until-available, and it carries no :private key.
     */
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
     * Var execute-command, private; its single arglist has nine plain parameters, including a
     * dispatch-fn.
     */
    public static Var const__74;
    public static AFn const__77;
    public static Var const__78;
    public static AFn const__81;
    /**
     * Vars for file upload, script, task and the two apply flows follow, each paired with the
     * metadata map after it.
     */
    public static Var const__82;
    public static AFn const__85;
    public static Var const__86;
    public static AFn const__89;
    public static Var const__90;
    public static AFn const__93;
    public static Var const__94;
    public static AFn const__97;
    public static Var const__98;
    public static AFn const__101;
    public static Var const__102;
    public static AFn const__105;
    public static Var const__106;
    public static AFn const__109;
    public static Var const__110;
    public static AFn const__113;
    public static Var const__114;
    public static AFn const__117;


    /**
     * Runs the namespace body in order: switch namespace, set its metadata, run the loading and
     * transaction steps, then bind every var. It relies on all const fields being set and on a
     * thread binding for *ns* already pushed by the static block.
     */
    public static void load() {
        // All steps share one try so that any Throwable, checked or not, leaves through rethrow$
        // as the same object; a failure part way leaves vars bound above the failing step and
        // later vars with no root.
        try
        {
            ((IFn)(const__0.getRawRoot())).invoke(const__1);
            ((AReference)(Namespace.find((Symbol)const__1))).resetMeta((IPersistentMap)const__3);
            ((IFn)(new plan_actions$loading__6814__auto____57844())).invoke();
            // Symbol.equals compares only namespace and name, ignoring the doc metadata on
            // const__1, so the block is skipped only when the symbol is clojure.core itself.
            if(!((Symbol)const__1).equals(const__4))
            {
                // The function object is run as a Callable inside a Clojure STM transaction;
                // runInTransaction may retry the callable if the transaction conflicts with
                // another one.
                LockingTransaction.runInTransaction((Callable)(new plan_actions$fn__57956()));
            }
            // Each definition below follows one pattern: set the metadata map on the Var, then
            // bind its root. Metadata is set first, so by the time a root value is visible, the
            // var already carries its :arglists, :doc and :private keys.
            Var v = const__5;
            v.setMeta((IPersistentMap)const__11);
            // command-names is bound directly to the constant map from __init0, so every reader of
            // the var sees that one immutable instance.
            v.bindRoot(const__19);
            v = const__20;
            v.setMeta((IPersistentMap)const__25);
            // Each function var gets a single instance of its own function class, created here and
            // held as the var's root value.
            v.bindRoot((new plan_actions$format_async_run_options()));
            v = const__26;
            v.setMeta((IPersistentMap)const__29);
            // post-action is bound before the action-specific vars below it, so it already has a
            // root by the time any of them exists.
            v.bindRoot((new plan_actions$post_action()));
            v = const__30;
            v.setMeta((IPersistentMap)const__33);
            v.bindRoot((new plan_actions$finish_all_nodes_for_wait()));
            v = const__34;
            v.setMeta((IPersistentMap)const__37);
            v.bindRoot((new plan_actions$await_node_connection_checks()));
            v = const__38;
            v.setMeta((IPersistentMap)const__41);
            // check-all-node-connections is bound after await-node-connection-checks, in the same
            // order as the fields and metadata entries.
            v.bindRoot((new plan_actions$check_all_node_connections()));
            v = const__42;
            v.setMeta((IPersistentMap)const__45);
            // The wait-until-available trio is bound worker first, then async, then synchronous
            // entry.
            v.bindRoot((new plan_actions$execute_wait_until_available()));
            v = const__46;
            v.setMeta((IPersistentMap)const__49);
            v.bindRoot((new plan_actions$run_wait_until_available_async()));
            v = const__50;
            v.setMeta((IPersistentMap)const__53);
            v.bindRoot((new plan_actions$run_wait_until_available()));
            v = const__54;
            v.setMeta((IPersistentMap)const__57);
            // execute-command is the last var bound before the two function objects below are
            // invoked.
            v.bindRoot((new plan_actions$execute_command()));
            ((IFn)(new plan_actions$fn__58120())).invoke();
            ((IFn)(new plan_actions$fn__58160())).invoke();
            // The file-upload, script and task groups repeat one shape: a private execute- worker
            // var, then an -async entry and a synchronous entry.
            v = const__58;
            v.setMeta((IPersistentMap)const__61);
            // execute-file-upload's metadata destructures source, destination, environment,
            // project_id and ref out of run-options, and the file metadata stores out of config.
            v.bindRoot((new plan_actions$execute_file_upload()));
            v = const__62;
            v.setMeta((IPersistentMap)const__65);
            // run-file-upload-async destructures job-thread-pool from config and targets from
            // run-options, while run-file-upload below takes nodes as its own argument.
            v.bindRoot((new plan_actions$run_file_upload_async()));
            v = const__66;
            v.setMeta((IPersistentMap)const__69);
            v.bindRoot((new plan_actions$run_file_upload()));
            v = const__70;
            v.setMeta((IPersistentMap)const__73);
            // execute-script destructures script, arguments, environment, project_id and ref from
            // run-options, with the config map in fifth position rather than first.
            v.bindRoot((new plan_actions$execute_script()));
            v = const__74;
            v.setMeta((IPersistentMap)const__77);
            // run-script-async's doc says it returns the job-id after handing work to the
            // job-thread-pool named in its config keys.
            v.bindRoot((new plan_actions$run_script_async()));
            v = const__78;
            v.setMeta((IPersistentMap)const__81);
            v.bindRoot((new plan_actions$run_script()));
            v = const__82;
            v.setMeta((IPersistentMap)const__85);
            // execute-task's metadata lists two arities: eight parameters ending in user, and nine
            // that add encryption-key.
            v.bindRoot((new plan_actions$execute_task()));
            v = const__86;
            v.setMeta((IPersistentMap)const__89);
            // run-task-async destructures environment, task and targets from the request body and
            // takes encryption-key as a separate last argument.
            v.bindRoot((new plan_actions$run_task_async()));
            v = const__90;
            v.setMeta((IPersistentMap)const__93);
            // run-task's first argument is a map destructured only for nodes, followed by the
            // config map with task-store and project-task-store.
            v.bindRoot((new plan_actions$run_task()));
            v = const__94;
            v.setMeta((IPersistentMap)const__97);
            // execute-apply-puppet-code also has two arities; the longer one adds encryption-key
            // and destructures deploy-semaphore and puppet-server-compiler from config and
            // apply_options from run-options.
            v.bindRoot((new plan_actions$execute_apply_puppet_code()));
            v = const__98;
            v.setMeta((IPersistentMap)const__101);
            // execute-apply-prep's two arities differ in their tail: the first ends with
            // bundled-nodes, the second with nodes and encryption-key.
            v.bindRoot((new plan_actions$execute_apply_prep()));
            v = const__102;
            v.setMeta((IPersistentMap)const__105);
            // apply-prep-async and apply-puppet-code-async both take encryption-key, which neither
            // of the synchronous apply vars bound below accepts.
            v.bindRoot((new plan_actions$apply_prep_async()));
            v = const__106;
            v.setMeta((IPersistentMap)const__109);
            v.bindRoot((new plan_actions$apply_puppet_code_async()));
            v = const__110;
            v.setMeta((IPersistentMap)const__113);
            // apply-puppet-code takes compile-context as its third argument, ahead of user and
            // nodes.
            v.bindRoot((new plan_actions$apply_puppet_code()));
            v = const__114;
            v.setMeta((IPersistentMap)const__117);
            // apply-prep is the last var bound, so once load returns, every Var field in this
            // class has both metadata and a root.
            v.bindRoot((new plan_actions$apply_prep()));
        }
        catch (Throwable undeclared$)
        {
            // rethrow$ always throws and never returns; the throw here only lets javac see the
            // method end, and the caught Throwable itself, not a wrapper, is what reaches the
            // class initialiser.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fills the fields load reads. RT.var interns each named var in the plan-actions namespace,
     * creating the namespace and a root-less var if absent, so load can later set metadata and
     * roots on the same Var objects.
     */
    public static void __init0() {
        // Resolved through RT.var like the plan-actions vars, so load calls whatever root in-ns
        // holds when it runs.
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        // The symbol is interned without a namespace part, then given metadata with withMeta,
        // which returns a new symbol with that metadata attached.
        const__1 = ((AFn)(((IObj)(Symbol.intern((String)null, "galvotor.orchestrator.bolt.plan-actions"))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "plan-actions contains execution functions for actually executing some type\n   of action as part of a plan. Examples of this are execution functions for\n   run-command, upload-file, wait-until-available.\n\n   The execution functions in this file cover creating DB entries for the\n   actions, submitting threads to executors for each node and actually\n   dispatching the actions on those threads."))))));
        // Same docstring as on const__1, kept as a bare map because resetMeta needs the map itself
        // rather than a symbol.
        const__3 = ((AFn)(RT.map(RT.keyword((String)null, "doc"), "plan-actions contains execution functions for actually executing some type\n   of action as part of a plan. Examples of this are execution functions for\n   run-command, upload-file, wait-until-available.\n\n   The execution functions in this file cover creating DB entries for the\n   actions, submitting threads to executors for each node and actually\n   dispatching the actions on those threads.")));
        const__4 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
        const__5 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "command-names")));
        const__11 = ((AFn)(RT.map(RT.keyword((String)null, "line"), Integer.valueOf(34), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        // Seven keyword-to-string entries; this map becomes the root of command-names with no
        // further processing.
        const__19 = ((AFn)(RT.map(RT.keyword((String)null, "wait-until-available"), "plan_wait", RT.keyword((String)null, "run-task"), "plan_task", RT.keyword((String)null, "run-command"), "plan_command", RT.keyword((String)null, "run-script"), "plan_script", RT.keyword((String)null, "upload-file"), "plan_upload", RT.keyword((String)null, "apply"), "plan_apply", RT.keyword((String)null, "apply-prep"), "plan_apply_prep")));
        const__20 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "format-async-run-options")));
        // An :arglists value is a list of vectors, one vector per arity; here one vector holding
        // the single symbol run-options.
        const__25 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "run-options")) })), RT.keyword((String)null, "doc"), "Ensure that the options data is consistent between async and sequential calls to\n   run a plan action. Updates include:\n   * Ensure 'scope' is set to the format used by the old plan executor", RT.keyword((String)null, "line"), Integer.valueOf(43), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__26 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "post-action")));
        // post-action's arglist has nine entries and is built with RT.vector, while shorter ones
        // use Tuple.create; both build persistent vectors. Its fourth entry is a destructuring map
        // with :keys and :as config.
        const__29 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern((String)null, "activity-action-name"), Symbol.intern((String)null, "human-description"), Symbol.intern((String)null, "analytics-identifier"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "stopper"), Symbol.intern((String)null, "hac-submit!"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "nodes")) })), RT.keyword((String)null, "line"), Integer.valueOf(51), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__30 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "finish-all-nodes-for-wait")));
        const__33 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "callback-dispatcher"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "aggregate-result")) })), RT.keyword((String)null, "doc"), "Calls job/finish-node on all nodes in the result set", RT.keyword((String)null, "line"), Integer.valueOf(66), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__34 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "await-node-connection-checks")));
        // The :doc here describes checking all nodes of one transport as a single batch, one
        // transport at a time.
        const__37 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "transports"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "bundled-nodes")) })), RT.keyword((String)null, "doc"), "Checks connections on all nodes for each transport type. The function\n   iterates over each transport individually, and all nodes for that\n   transport will be checked simultaneously as a single batch operation.\n   (transport/check-node-connections expects the target param as an array\n   of targets to be processed at once)", RT.keyword((String)null, "line"), Integer.valueOf(78), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__38 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "check-all-node-connections")));
        // check-all-node-connections destructures seven keys from its first argument and binds the
        // whole map as _config; its doc describes a loop bounded by end_time that returns skipped
        // results if the stopper signals stop.
        const__41 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), RT.vector(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher"), Symbol.intern((String)null, "database"), Symbol.intern((String)null, "stopper"), Symbol.intern((String)null, "transports"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_config")), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "raw-nodes"), Symbol.intern((String)null, "retry_interval"), Symbol.intern((String)null, "end_time"), Symbol.intern((String)null, "_options")) })), RT.keyword((String)null, "doc"), "loop until end_time has been reached or all nodes are reporting\n   a connected status. Once all nodes are finished or the timej\n   limit has been reached: update all nodes with job/finish-node and\n   returns a list of node results. If some nodes are not connected\n   before the time limit ends they will be updated and returned with a\n   failed status.\n\n   this function will stop if the config level stopped specifies :stop?\n   in this case: this function will return all nodes as 'skipped'", RT.keyword((String)null, "line"), Integer.valueOf(135), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__42 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-wait-until-available")));
        // Destructures database, puppetdb-client, inventory-service-client, dispatcher and
        // callback-dispatcher from config.
        const__45 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "run-options")) })), RT.keyword((String)null, "doc"), "Waits until all nodes report that they are connected. Once all nodes are\n   connected returns a list of node results. If any nodes fail to connect,\n   the same list of node results are returned, but the list will contain\n   failed entries for each node that wasn't connected.", RT.keyword((String)null, "line"), Integer.valueOf(187), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__46 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "run-wait-until-available-async")));
        // The async variant's arglist has a destructuring map for targets in its last position
        // instead of a nodes argument.
        const__49 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "job-thread-pool")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "owner"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "targets")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "run-options"))) })), RT.keyword((String)null, "doc"), "Runs wait until available asynchronously over the API", RT.keyword((String)null, "line"), Integer.valueOf(229), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__50 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "run-wait-until-available")));
        const__53 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "run-options")) })), RT.keyword((String)null, "doc"), "Runs wait until available synchronously", RT.keyword((String)null, "line"), Integer.valueOf(246), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__54 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-command")));
        // execute-command is private and its metadata has no :doc key, unlike the public entry
        // points around it.
        const__57 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern((String)null, "command"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "config"), Symbol.intern((String)null, "dispatch-fn"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "run-options")) })), RT.keyword((String)null, "line"), Integer.valueOf(256), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__58 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-file-upload")));
        // Two destructuring maps in one arglist: config keys first, run-options keys last.
        const__61 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-metadata-store"), Symbol.intern((String)null, "project-file-metadata-store"), Symbol.intern((String)null, "database"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "source"), Symbol.intern((String)null, "destination"), Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "run-options"))) })), RT.keyword((String)null, "line"), Integer.valueOf(310), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__62 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "run-file-upload-async")));
        const__65 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher"), Symbol.intern((String)null, "job-thread-pool")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "targets")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "run-options"))) })), RT.keyword((String)null, "doc"), "Uploads files requested from `source` to `destination` on nodes specified by `targets` async", RT.keyword((String)null, "line"), Integer.valueOf(343), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__66 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "run-file-upload")));
        const__69 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "run-options")) })), RT.keyword((String)null, "doc"), "Uploads files requested from `source` to `destination` on nodes specified by `nodes`", RT.keyword((String)null, "line"), Integer.valueOf(361), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__70 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-script")));
        // Private and without :doc; config here is the fifth parameter and run-options the sixth.
        const__73 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-metadata-store"), Symbol.intern((String)null, "project-file-metadata-store"), Symbol.intern((String)null, "database"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "script"), Symbol.intern((String)null, "arguments"), Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "run-options"))) })), RT.keyword((String)null, "line"), Integer.valueOf(372), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__74 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "run-script-async")));
        const__77 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher"), Symbol.intern((String)null, "job-thread-pool")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "targets")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "run-options"))) })), RT.keyword((String)null, "doc"), "Begins running the given script on the given nodes on the job-thread-pool, returns the job-id", RT.keyword((String)null, "line"), Integer.valueOf(422), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__78 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "run-script")));
        const__81 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "run-options")) })), RT.keyword((String)null, "doc"), "Runs the script on the given nodes", RT.keyword((String)null, "line"), Integer.valueOf(439), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__82 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-task")));
        // Two arities share one :arglists list; the second replaces the plain config symbol with a
        // destructuring map and appends encryption-key.
        const__85 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "task"), Symbol.intern((String)null, "task-data"), Symbol.intern((String)null, "run-options"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "user")), RT.vector(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "task"), Symbol.intern((String)null, "task-data"), Symbol.intern((String)null, "run-options"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "encryption-key")) })), RT.keyword((String)null, "doc"), "adds a plan job event and kicks off the task run. After completion:\n   updates job status to finished and reports to analytics and activity", RT.keyword((String)null, "line"), Integer.valueOf(450), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__86 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "run-task-async")));
        // The :doc says an execution function is sent to the jobs thread pool and a job ID is
        // returned.
        const__89 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "task-store"), Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher"), Symbol.intern((String)null, "job-thread-pool")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "task"), Symbol.intern((String)null, "targets")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request-body")), Symbol.intern((String)null, "encryption-key")) })), RT.keyword((String)null, "doc"), "Similar to other run task implementations elsewhere, but\n   runs async. Sends an execution function to the jobs thread\n   pool, then returns a job ID.\n\n   The execution function spawns task execution on each target\n   using the transport protocol", RT.keyword((String)null, "line"), Integer.valueOf(489), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__90 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "run-task")));
        // The :doc says the job runs as the API user while the user argument is recorded as the
        // job's owner.
        const__93 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "nodes"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "task-store"), Symbol.intern((String)null, "project-task-store"), Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "task"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options"))) })), RT.keyword((String)null, "doc"), "Task data is fetched from `config`'s task store based on the `options`. A job is created which:\n  - blocks until finished\n  - uses the task-execute thread pool to execute the task on each node in `nodes` in parallel\n  - runs as the API user, but `user` is recorded as the owner of the job.", RT.keyword((String)null, "line"), Integer.valueOf(512), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__94 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-apply-puppet-code")));
        // Both arities list seven leading parameters; the longer one's config map uses RT.vector
        // for seven keys and adds encryption-key at the end.
        const__97 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "compile-context"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "run-options")), RT.vector(RT.map(RT.keyword((String)null, "keys"), RT.vector(Symbol.intern((String)null, "puppet-server-compiler"), Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "database"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher"), Symbol.intern((String)null, "deploy-semaphore"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "compile-context"), Symbol.intern((String)null, "nodes"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "description"), Symbol.intern((String)null, "apply_options"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "run-options")), Symbol.intern((String)null, "encryption-key")) })), RT.keyword((String)null, "line"), Integer.valueOf(534), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        // The Var is set here but its metadata map, const__101, is set in __init1, so load needs
        // both init methods to have run.
        const__98 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-apply-prep")));
    }

    /**
     * Sets the metadata maps for execute-apply-prep and the three apply vars, plus the last three
     * Var fields; none of it reads fields set by __init0.
     */
    public static void __init1() {
        // First arity ends in bundled-nodes; the second destructures database and
        // callback-dispatcher from config and ends in encryption-key.
        const__101 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "run-options"), Symbol.intern((String)null, "bundled-nodes")), RT.vector(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "run-options"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "encryption-key")) })), RT.keyword((String)null, "line"), Integer.valueOf(639), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__102 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "apply-prep-async")));
        // apply-prep-async has no :doc key; its arglist pulls job-thread-pool and targets like the
        // other async entries.
        const__105 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher"), Symbol.intern((String)null, "job-thread-pool")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "targets")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "run-options")), Symbol.intern((String)null, "encryption-key")) })), RT.keyword((String)null, "line"), Integer.valueOf(669), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__106 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "apply-puppet-code-async")));
        // apply-puppet-code-async destructures compile-context and target-specs from run-options
        // rather than targets.
        const__109 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "job-thread-pool")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "compile-context"), Symbol.intern((String)null, "target-specs")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "run-options")), Symbol.intern((String)null, "encryption-key")) })), RT.keyword((String)null, "doc"), "Applies Puppet code async", RT.keyword((String)null, "line"), Integer.valueOf(686), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__110 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "apply-puppet-code")));
        // Plain six-symbol arglist, with no destructuring.
        const__113 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "compile-context"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "run-options")) })), RT.keyword((String)null, "doc"), "Handle executing Puppet code via the executor", RT.keyword((String)null, "line"), Integer.valueOf(698), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
        const__114 = ((Var)(RT.var("galvotor.orchestrator.bolt.plan-actions", "apply-prep")));
        // apply-prep's :doc describes downloading plugins and gathering facts.
        const__117 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "inventory-service-client"), Symbol.intern((String)null, "dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "run-options")) })), RT.keyword((String)null, "doc"), "Download plugins and gather facts", RT.keyword((String)null, "line"), Integer.valueOf(709), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj")));
    }

    /**
     * Runs once when the JVM initialises this class; any exception thrown here makes class
     * initialisation fail, and later uses of the class fail as well.
     */
    static 
    {
        // Both init methods must finish before load, which would otherwise dereference null
        // fields.
        __init0();
        __init1();
        // Pushes a thread-binding frame that includes the current *ns* and this class's own
        // loader; in-ns inside load sets *ns*, which only works on a thread-bound var, and the
        // change stays inside this frame.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.plan_actions__init").getClassLoader());
        try {
            // load runs with the namespace and loader bindings above in effect.
            load();
        }
        finally {
            // Runs even if load throws, popping the frame pushed above so the caller's *ns*
            // binding comes back and the thread's binding stack stays balanced.
            Var.popThreadBindings();
        }
    }

    // Rethrows checked exceptions unchecked, as compiled Clojure code does.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so no ClassCastException occurs
        // and the Throwable is thrown as it is; the RuntimeException return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
