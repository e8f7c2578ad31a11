/*
 * Loads the galvotor.orchestrator.transport namespace into the Clojure runtime when this class is
 * initialised. The static block first fills the shared static constants through __init0, then runs
 * load with the namespace and this class's loader pushed as thread bindings. load switches to the
 * namespace and runs its setup function objects. It then builds the OrchestratorTransport
 * protocol: it attaches a doc string, checks the seven method names, merges signature and builder
 * maps into the protocol var's root and resets its method dispatchers. Finally it binds metadata
 * and function objects to five namespace vars, marking one of them as a macro.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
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
 * This class is used to load the galvotor.orchestrator.transport namespace.
 */
public class transport__init {
    /**
     * Every field below starts null and is set only in __init0, which the static block runs before
     * load. Var fields are resolved once, but load reads them through getRawRoot or get at the
     * moment of each call, so a root bound before that call is the one used.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Object const__3;
    public static Var const__4;
    public static Var const__5;
    public static Var const__6;
    public static Keyword const__7;
    public static Var const__8;
    public static ISeq const__9;
    public static Var const__10;
    public static Var const__11;
    public static AFn const__15;
    public static Keyword const__16;
    public static AFn const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static AFn const__27;
    public static Keyword const__28;
    public static Var const__29;
    public static Var const__30;
    public static Var const__31;
    public static AFn const__32;
    public static AFn const__33;
    public static Keyword const__34;
    public static AFn const__35;
    public static AFn const__36;
    public static AFn const__37;
    public static AFn const__38;
    public static AFn const__39;
    public static AFn const__40;
    public static AFn const__41;
    public static AFn const__42;
    public static AFn const__43;
    public static AFn const__44;
    public static AFn const__45;
    public static AFn const__46;
    public static Var const__47;
    public static AFn const__48;
    /**
     * From here the fields alternate between a namespace var and the metadata map that load sets
     * on it before binding its root; for example, const__58 belongs to const__49.
     */
    public static Var const__49;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__62;
    public static Var const__63;
    public static AFn const__66;
    public static Var const__67;
    public static AFn const__70;
    public static Var const__71;
    public static AFn const__74;

    static{__init0();
        // Pushes the namespace and class-loader bindings so that code run by load resolves classes
        // through the loader that loaded this class. __init0 has already run at the opening of the
        // block, so every constant is set before load reads it.
        Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.transport__init").getClassLoader());
        try{
            // load runs inside try so that the bindings pushed above are popped even when loading
            // throws.
            load();
    }   finally
        {
            // Pops the frame pushed above. Without it the bindings would stay on this thread after
            // class initialisation, whether load succeeded or threw.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs each top-level step of the namespace in order, and later steps rely on earlier ones.
     * For example, the protocol var must hold its merged map before -reset-methods reads its root,
     * and in-ns must have set *ns* before the method vars are interned into it.
     */
    public static void load() {
        // Any Throwable, checked or not, reaches the catch below and is passed on unchanged by
        // rethrow rather than being wrapped.
        try{
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new transport$loading__6814__auto____48827())).invoke();
            // const__1 and const__2 are interned from different names, so this equals test is
            // false for this namespace and the else branch always runs.
            if(((Symbol) const__1).equals(const__2)) {
            } else {
            	// The function object is handed to LockingTransaction as a Callable, so its body
            	// runs inside an STM transaction and is retried as a whole on conflict rather than
            	// applied in part.
            	Callable transaction = new transport$fn__48829();
            	LockingTransaction.runInTransaction(transaction);
            }
            ((IFn)(new transport$fn__48845())).invoke();
            // The next four statements build the OrchestratorTransport protocol in its var.
            // alter-meta! adds the doc string. assert-same-protocol is given the seven method
            // symbols. alter-var-root merges in a map made by assoc onto const__15 with :sigs,
            // :var, :method-map and :method-builders. -reset-methods is then called with the var's
            // new root so that dispatch is rebuilt from those builders. In :method-builders, each
            // key is a var interned in *ns* for one method, with metadata equal to the signature
            // map plus {:protocol var}, and each value is the function object that follows it:
            // seven pairs in all.
            Object const__3 = transport__init.const__3;
            
            ((IFn)const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, "Methods for running a bolt action on a single target as part of a job");
            ((IFn)const__8).invoke(const__5, const__9);
            ((IFn)const__10.getRawRoot()).invoke(const__5, const__11.getRawRoot(), ((IFn)const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__27, const__28, RT.map(((IFn)const__29.getRawRoot()).invoke(const__30.get(), ((IFn)const__31.getRawRoot()).invoke(const__32, ((IFn)const__11.getRawRoot()).invoke(const__33, RT.mapUniqueKeys(const__34, const__5)))), new transport$fn__48848(), ((IFn)const__29.getRawRoot()).invoke(const__30.get(), ((IFn)const__31.getRawRoot()).invoke(const__35, ((IFn)const__11.getRawRoot()).invoke(const__36, RT.mapUniqueKeys(const__34, const__5)))), new transport$fn__48869(), ((IFn)const__29.getRawRoot()).invoke(const__30.get(), ((IFn)const__31.getRawRoot()).invoke(const__37, ((IFn)const__11.getRawRoot()).invoke(const__38, RT.mapUniqueKeys(const__34, const__5)))), new transport$fn__48884(), ((IFn)const__29.getRawRoot()).invoke(const__30.get(), ((IFn)const__31.getRawRoot()).invoke(const__39, ((IFn)const__11.getRawRoot()).invoke(const__40, RT.mapUniqueKeys(const__34, const__5)))), new transport$fn__48905(), ((IFn)const__29.getRawRoot()).invoke(const__30.get(), ((IFn)const__31.getRawRoot()).invoke(const__41, ((IFn)const__11.getRawRoot()).invoke(const__42, RT.mapUniqueKeys(const__34, const__5)))), new transport$fn__48926(), ((IFn)const__29.getRawRoot()).invoke(const__30.get(), ((IFn)const__31.getRawRoot()).invoke(const__43, ((IFn)const__11.getRawRoot()).invoke(const__44, RT.mapUniqueKeys(const__34, const__5)))), new transport$fn__48943(), ((IFn)const__29.getRawRoot()).invoke(const__30.get(), ((IFn)const__31.getRawRoot()).invoke(const__45, ((IFn)const__11.getRawRoot()).invoke(const__46, RT.mapUniqueKeys(const__34, const__5)))), new transport$fn__48960())));
            ((IFn)const__47.getRawRoot()).invoke(const__5.getRawRoot());
            // The setup function object invoked next runs only after the protocol var's root has
            // been merged and its methods reset.
            AFn const__48 = transport__init.const__48;
            ((IFn)(new transport$fn__48986())).invoke();
            // Each var below gets its metadata before its root, so arglists, privacy and source
            // position are already on the var when the function becomes callable.
            // bolt-status->state is private and takes a single status argument.
            Var const__49 = transport__init.const__49;
            const__49.setMeta((IPersistentMap)const__58);
            const__49.bindRoot(new transport$bolt_status__GT_state());
            // process-bolt-response takes one map that is destructured for its status and value
            // keys.
            Var const__59 = transport__init.const__59;
            const__59.setMeta((IPersistentMap)const__62);
            const__59.bindRoot(new transport$process_bolt_response());
            // process-aggregate-bolt-response takes one map that is destructured for its result
            // key.
            Var const__63 = transport__init.const__63;
            const__63.setMeta((IPersistentMap)const__66);
            const__63.bindRoot(new transport$process_aggregate_bolt_response());
            // go-with-job-events takes a variadic body. Right after bindRoot, setMacro flags the
            // var so that the compiler expands calls to it as a macro in code loaded after this
            // namespace.
            Var const__67 = transport__init.const__67;
            const__67.setMeta((IPersistentMap)const__70);
            const__67.bindRoot(new transport$go_with_job_events());
            ((Var)transport__init.const__67).setMacro();
            Var goWithJobEvents = transport__init.const__67;
            // run-with-job-events takes a thread pool and then a function, in that order, as its
            // arglists record.
            Var const__71 = transport__init.const__71;
            const__71.setMeta((IPersistentMap)const__74);
            const__71.bindRoot(new transport$run_with_job_events());

        } catch(Throwable undeclared$ ) {
        	// Throws the caught Throwable as it is. The RuntimeException return type only lets the
        	// call follow the throw keyword, so load needs no throws clause.
        	throw rethrow(undeclared$);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable, checked or not, leaves
     * this method without wrapping. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable undeclaredThrowable) throws T { throw (T)undeclaredThrowable; }

    /**
     * Assigns every static constant, and must finish before load, which would otherwise
     * dereference null fields. RT.var interns each var when it is absent, so the namespace vars
     * already exist at this point, before load sets their metadata and binds their roots.
     */
    public static void __init0() {
        // in-ns is the first call in load and switches *ns* to the namespace named by const__1.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "galvotor.orchestrator.transport");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        // Resolves the OrchestratorTransport interface class here. The class is also stored under
        // :on-interface in const__15, so it must be loadable before this class finishes
        // initialising.
        const__3 = RT.classForName("galvotor.orchestrator.transport.OrchestratorTransport");
        const__4 = (Var) RT.var("clojure.core", "alter-meta!");
        // The protocol var. load attaches its doc string, merges its protocol map into it, and
        // stores it as :var in that map and as :protocol in each method var's metadata.
        const__5 = (Var) RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");
        const__6 = (Var) RT.var("clojure.core", "assoc");
        const__7 = (Keyword) RT.keyword(null, "doc");
        const__8 = (Var) RT.var("clojure.core", "assert-same-protocol");
        // Seven method symbols, each carrying :doc nil and a one-element :arglists list whose
        // tuple begins with this. For example, run-task takes this, internal-kill-fn, job-id,
        // options, task-data and target, while check-node-connections takes this, job-id and
        // targets.
        const__9 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "run-command")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "target"))})))), ((IObj) Symbol.intern(null, "run-task")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "internal-kill-fn"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target"))})))), ((IObj) Symbol.intern(null, "run-script")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target"))})))), ((IObj) Symbol.intern(null, "check-node-connections")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets"))})))), ((IObj) Symbol.intern(null, "upload-file")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target"))})))), ((IObj) Symbol.intern(null, "apply-puppet-code")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "code"), Symbol.intern(null, "apply_options"), Symbol.intern(null, "source"), Symbol.intern(null, "target"))})))), ((IObj) Symbol.intern(null, "apply-prep")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "run-options"), Symbol.intern(null, "target"))}))))}));
        const__10 = (Var) RT.var("clojure.core", "alter-var-root");
        const__11 = (Var) RT.var("clojure.core", "merge");
        // The base protocol map holds :on (the qualified interface symbol), :on-interface (the
        // class) and :doc. The assoc call in load adds :sigs, :var, :method-map and
        // :method-builders to it.
        const__15 = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.transport.OrchestratorTransport"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.transport.OrchestratorTransport"), RT.keyword(null, "doc"), "Methods for running a bolt action on a single target as part of a job");
        const__16 = (Keyword) RT.keyword(null, "sigs");
        // The :sigs map is keyed by method keyword. Each value holds :tag nil, :name as the method
        // symbol with its metadata, :arglists and :doc nil, repeating the same arglists that
        // const__9 carries.
        const__17 = (AFn)RT.map(RT.keyword(null, "run-command"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "run-command")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "run-task"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "run-task")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "internal-kill-fn"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "internal-kill-fn"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "run-script"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "run-script")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "check-node-connections"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "check-node-connections")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "upload-file"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "upload-file")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "apply-puppet-code"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "apply-puppet-code")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "code"), Symbol.intern(null, "apply_options"), Symbol.intern(null, "source"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "code"), Symbol.intern(null, "apply_options"), Symbol.intern(null, "source"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "apply-prep"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "apply-prep")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "run-options"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "run-options"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null));
        const__18 = (Keyword) RT.keyword(null, "var");
        const__19 = (Keyword) RT.keyword(null, "method-map");
        // The :method-map pairs each of the seven method keywords with itself, so every method
        // name is also its own dispatch key.
        const__27 = (AFn)RT.map(RT.keyword(null, "upload-file"), RT.keyword(null, "upload-file"), RT.keyword(null, "run-task"), RT.keyword(null, "run-task"), RT.keyword(null, "run-script"), RT.keyword(null, "run-script"), RT.keyword(null, "check-node-connections"), RT.keyword(null, "check-node-connections"), RT.keyword(null, "apply-prep"), RT.keyword(null, "apply-prep"), RT.keyword(null, "run-command"), RT.keyword(null, "run-command"), RT.keyword(null, "apply-puppet-code"), RT.keyword(null, "apply-puppet-code"));
        const__28 = (Keyword) RT.keyword(null, "method-builders");
        // intern, *ns* and with-meta build each method var in load. with-meta applies a merged
        // signature map to a method symbol, and intern creates the var in whatever namespace *ns*
        // holds at that moment, which in-ns has already set.
        const__29 = (Var) RT.var("clojure.core", "intern");
        const__30 = (Var) RT.var("clojure.core", "*ns*");
        const__31 = (Var) RT.var("clojure.core", "with-meta");
        // The fields from here to const__46 come in twos: a method symbol with its metadata, then
        // that method's signature map. load merges {:protocol var} into the second and applies the
        // result to the first before interning.
        const__32 = (AFn)((IObj) Symbol.intern(null, "run-task")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "internal-kill-fn"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target"))}))));
        const__33 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "run-task")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "internal-kill-fn"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "internal-kill-fn"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null);
        // The key under which each method var's metadata names its owning protocol var.
        const__34 = (Keyword) RT.keyword(null, "protocol");
        const__35 = (AFn)((IObj) Symbol.intern(null, "check-node-connections")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets"))}))));
        const__36 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "check-node-connections")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
        const__37 = (AFn)((IObj) Symbol.intern(null, "upload-file")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target"))}))));
        const__38 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "upload-file")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null);
        const__39 = (AFn)((IObj) Symbol.intern(null, "apply-puppet-code")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "code"), Symbol.intern(null, "apply_options"), Symbol.intern(null, "source"), Symbol.intern(null, "target"))}))));
        const__40 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "apply-puppet-code")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "code"), Symbol.intern(null, "apply_options"), Symbol.intern(null, "source"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "code"), Symbol.intern(null, "apply_options"), Symbol.intern(null, "source"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null);
        const__41 = (AFn)((IObj) Symbol.intern(null, "run-command")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "target"))}))));
        const__42 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "run-command")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null);
        const__43 = (AFn)((IObj) Symbol.intern(null, "apply-prep")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "run-options"), Symbol.intern(null, "target"))}))));
        const__44 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "apply-prep")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "run-options"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "run-options"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null);
        const__45 = (AFn)((IObj) Symbol.intern(null, "run-script")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target"))}))));
        const__46 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "run-script")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "job-id"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), null);
        // -reset-methods receives the protocol's root map rather than the var, read after
        // alter-var-root has merged the method builders into it.
        const__47 = (Var) RT.var("clojure.core", "-reset-methods");
        const__48 = (AFn) Symbol.intern(null, "OrchestratorTransport");
        // The remaining fields pair a namespace var with its metadata map. Each map records
        // :arglists together with the :line, :column and :file of the source definition, which
        // error reports and doc lookups read.
        const__49 = (Var) RT.var("galvotor.orchestrator.transport", "bolt-status->state");
        // Only this map sets :private true, so bolt-status->state is not referred into other
        // namespaces.
        const__58 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "status"))})), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/transport.clj");
        const__59 = (Var) RT.var("galvotor.orchestrator.transport", "process-bolt-response");
        // The arglist is a single map-destructuring form, {:keys [status value]}, so callers pass
        // one map.
        const__62 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "value"))))})), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/transport.clj");
        const__63 = (Var) RT.var("galvotor.orchestrator.transport", "process-aggregate-bolt-response");
        const__66 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "result"))))})), RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/transport.clj");
        const__67 = (Var) RT.var("galvotor.orchestrator.transport", "go-with-job-events");
        // The arglists [& body] describe the macro's own parameters, a variadic body.
        const__70 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/transport.clj");
        const__71 = (Var) RT.var("galvotor.orchestrator.transport", "run-with-job-events");
        // The arglists for run-with-job-events name thread-pool first and f second.
        const__74 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "thread-pool"), Symbol.intern(null, "f"))})), RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/transport.clj");
    }

}
