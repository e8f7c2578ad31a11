/*
 * Loads the galvotor.orchestrator.bolt.client namespace into the Clojure runtime and defines its
 * BoltClient protocol, with 28 methods, over the galvotor.orchestrator.bolt.client.BoltClient
 * interface. initConstants0 and initConstants1 build every var handle, symbol, keyword and
 * metadata map into public static fields. load then reads those fields in a fixed order: it
 * switches to the namespace, installs three private helper vars, merges the protocol description
 * into the BoltClient var, interns one var per method, resets the method caches and finally
 * invokes thirty more function objects. The static block wraps load in a thread binding of *ns*
 * and the class loader, and both the namespace switch and the interning depend on that binding.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFn;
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loader for the galvotor.orchestrator.bolt.client namespace. The static block runs once per
 * class loader. initConstants0 and initConstants1 fill every public static field, and load() then
 * reads them, so each field is null until those two calls have returned.
 */
public class client__init {
    /**
     * Handle to clojure.core/in-ns, and load calls its root value with clientNsSymbol. in-ns
     * assigns *ns* with set!, which only succeeds while *ns* has a thread binding, so this call
     * relies on the binding that the static block pushes before load runs.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol naming the namespace being loaded. load passes it to in-ns and also
     * compares it with coreNsSymbol. Both symbols are built from fixed names that differ, so that
     * comparison is false and the transaction branch is taken on every load.
     */
    public static AFn clientNsSymbol;
    /**
     * Symbol for clojure.core, used only in the equality test that guards the transaction branch
     * in load.
     */
    public static AFn coreNsSymbol;
    /**
     * Var for the private helper slurp-response in the client namespace. load gives it
     * slurpResponseMeta first and then a client$slurp_response instance as its root.
     */
    public static Var slurpResponseVar;
    /**
     * Metadata for slurp-response: :private true, a single arglist [url response], and the source
     * position under :line, :column and :file.
     */
    public static AFn slurpResponseMeta;
    /**
     * Var for the private helper get-bolt-server, filled in load from getBoltServerMeta and a
     * client$get_bolt_server instance.
     */
    public static Var getBoltServerVar;
    /**
     * Metadata for get-bolt-server: private, with one four-symbol arglist [http-client url headers
     * http-params].
     */
    public static AFn getBoltServerMeta;
    /**
     * Var for the private helper post-bolt-server, filled in load from postBoltServerMeta and a
     * client$post_bolt_server instance.
     */
    public static Var postBoltServerVar;
    /**
     * Metadata for post-bolt-server: private, with two arglist vectors, one of four symbols and
     * one that adds http-params as a fifth.
     */
    public static AFn postBoltServerMeta;
    /**
     * Class object for the protocol's interface. It is resolved inside initConstants0, so if the
     * class is absent the static block fails before load runs.
     */
    public static Object boltClientClass;
    /**
     * Handle to alter-meta!, used once to put a :doc entry on the BoltClient var.
     */
    public static Var alterMetaVar;
    /**
     * The protocol var. Its root becomes the merged protocol map, that map stores it under :var,
     * and every method var's metadata carries it under :protocol, so all three uses refer to this
     * one Var instance.
     */
    public static Var boltClientVar;
    /**
     * Handle to assoc, used two ways in load: as the update function handed to alter-meta!, and
     * called directly to add :sigs, :var, :method-map and :method-builders to protocolInfoMap.
     */
    public static Var assocVar;
    /**
     * The :doc key. load assocs it with nil, so the BoltClient var ends up with a :doc entry whose
     * value is nil.
     */
    public static Keyword docKeyword;
    /**
     * Handle to assert-same-protocol. load invokes the Var itself rather than its raw root, so the
     * call goes to the var's current value, including a thread binding if one exists.
     */
    public static Var assertSameProtocolVar;
    /**
     * List of the 28 method-name symbols, each carrying :doc nil and a one-vector :arglists. load
     * hands it to assert-same-protocol together with the BoltClient var.
     */
    public static ISeq methodSpecs;
    /**
     * Handle to alter-var-root. load uses it to set the BoltClient root to (merge old-root
     * info-map), so keys already in the root survive unless the info map supplies the same key.
     */
    public static Var alterVarRootVar;
    /**
     * Handle to merge. It serves as the alter-var-root update function and also adds :protocol to
     * each method's base metadata; on a shared key the right-hand map wins.
     */
    public static Var mergeVar;
    /**
     * Base protocol map holding :on (the interface name as a symbol) and :on-interface (the
     * interface Class). assoc builds a new persistent map from it, so this field itself is never
     * changed.
     */
    public static AFn protocolInfoMap;
    /**
     * Key under which sigsMap is stored in the protocol map.
     */
    public static Keyword sigsKeyword;
    /**
     * Signature map with one entry per method keyword. Each value holds :tag, :name, :arglists and
     * :doc.
     */
    public static AFn sigsMap;
    /**
     * The :var key. It is paired with boltClientVar so that the protocol map refers back to the
     * var that holds it.
     */
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    /**
     * Method map, stored under :method-map, in which each of the 28 method keywords maps to
     * itself.
     */
    public static AFn methodMap;
    /**
     * The :method-builders key. Its map is assembled inside load, where the method vars it uses as
     * keys are interned.
     */
    public static Keyword methodBuildersKeyword;
    /**
     * Handle to intern. Each of the 28 calls in load finds or creates a var in the namespace that
     * *ns* holds and copies the name symbol's metadata onto that var.
     */
    public static Var internVar;
    /**
     * Handle to the dynamic var *ns*. load reads it with get(), which returns the thread-bound
     * value, so the method vars are interned in whatever namespace in-ns made current.
     */
    public static Var nsVar;
    /**
     * Handle to with-meta. It replaces a symbol's metadata as a whole, so the :doc and :arglists
     * on each *Sym field are dropped in favour of the merged *Tagged map.
     */
    public static Var withMetaVar;
    /**
     * First of 28 pairs, one pair per protocol method. load takes the name from the *Sym field and
     * the metadata from the *Tagged field merged with :protocol, then interns the result.
     */
    public static AFn projectTaskMetadataSym;
    /**
     * Base metadata for project-task-metadata. It equals that method's value in sigsMap, and
     * merging :protocol into it gives the final metadata of the var.
     */
    public static AFn projectTaskMetadataTagged;
    /**
     * The :protocol key. It is merged into every method var's metadata and mapped to
     * boltClientVar.
     */
    public static Keyword protocolKeyword;
    public static AFn sshUploadFileSym;
    public static AFn sshUploadFileTagged;
    public static AFn planListMetadataSym;
    public static AFn planListMetadataTagged;
    public static AFn sshRunScriptSym;
    public static AFn sshRunScriptTagged;
    public static AFn sshTestConnectionSym;
    public static AFn sshTestConnectionTagged;
    public static AFn sshCheckNodeConnectionsSym;
    public static AFn sshCheckNodeConnectionsTagged;
    public static AFn netconfRunTaskSym;
    public static AFn netconfRunTaskTagged;
    public static AFn sshApplyPrepSym;
    public static AFn sshApplyPrepTagged;
    public static AFn netconfCheckNodeConnectionsSym;
    public static AFn netconfCheckNodeConnectionsTagged;
    public static AFn netconfTestConnectionSym;
    public static AFn netconfTestConnectionTagged;
    public static AFn winrmCheckNodeConnectionsSym;
    public static AFn winrmCheckNodeConnectionsTagged;
    public static AFn taskListSym;
    public static AFn taskListTagged;
    public static AFn sshRunCommandSym;
    public static AFn sshRunCommandTagged;
    public static AFn sshRunTaskSym;
    public static AFn sshRunTaskTagged;
    public static AFn winrmRunCommandSym;
    public static AFn winrmRunCommandTagged;
    public static AFn winrmApplySym;
    public static AFn winrmApplyTagged;
    public static AFn projectFileMetadataSym;
    public static AFn projectFileMetadataTagged;
    public static AFn winrmRunTaskSym;
    public static AFn winrmRunTaskTagged;
    public static AFn taskMetadataSym;
    public static AFn taskMetadataTagged;
    public static AFn winrmUploadFileSym;
    public static AFn winrmUploadFileTagged;
    public static AFn winrmRunScriptSym;
    public static AFn winrmRunScriptTagged;
    public static AFn sshApplySym;
    public static AFn sshApplyTagged;
    public static AFn planListSym;
    public static AFn planListTagged;
    public static AFn projectPlanListSym;
    public static AFn projectPlanListTagged;
    public static AFn projectTaskListSym;
    public static AFn projectTaskListTagged;
    public static AFn planMetadataSym;
    public static AFn planMetadataTagged;
    public static AFn projectPlanMetadataSym;
    public static AFn projectPlanMetadataTagged;
    public static AFn winrmApplyPrepSym;
    public static AFn winrmApplyPrepTagged;
    /**
     * Handle to -reset-methods, called once in load after the protocol map has been merged into
     * the BoltClient root.
     */
    public static Var resetMethodsVar;
    public static AFn boltClientSym;

    static {
        // Both constant methods run before the namespace binding is pushed. Building the constants
        // does not read *ns*; only load does.
        initConstants0();
        initConstants1();
        // Pushes a thread-binding frame for *ns* and the loader, using this class's own class
        // loader. in-ns inside load can then assign *ns* with set!, and that change stays inside
        // this thread's frame.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.client__init")
                .getClassLoader());
        try {
            // load runs inside try so that the pop in finally happens even when load throws. The
            // exception still propagates, and because it leaves a static initializer, the JVM
            // reports it as ExceptionInInitializerError unless it is already an Error.
            load();
        } finally {
            // Pops the frame pushed above and restores the caller's *ns*. Pushes and pops must
            // pair on the same thread, or the bindings stay in effect for later code on that
            // thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace body in order and returns nothing. The namespace switch must come first
     * because every later intern uses the current *ns*. Helper vars get their metadata before
     * their root, so the :private flag is already set when the value is installed. The protocol
     * map is merged before -reset-methods reads it, and the thirty trailing invocations come last.
     * Callers must have filled the fields with both constant methods and pushed a *ns* binding.
     */
    public static void load() {
        // One try covers every step. A failure part way through leaves the earlier steps in
        // effect, such as helper vars already bound, and passes the Throwable to the catch at the
        // end.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(clientNsSymbol);
            ((IFn) new client$loading__6814__auto____55942()).invoke();
            // Compares the two namespace symbols. clientNsSymbol names the client namespace and
            // coreNsSymbol names clojure.core, so the negated test is true and the transaction
            // below runs.
            if (!((Symbol) clientNsSymbol).equals(coreNsSymbol)) {
                // Runs client$fn__55948 as the body of an STM transaction through
                // LockingTransaction.runInTransaction. The body may run more than once if it
                // conflicts with another transaction and is retried.
                LockingTransaction.runInTransaction((Callable) new client$fn__55948());
            }
            // setMeta replaces the var's whole metadata with slurpResponseMeta. Metadata the var
            // carried before is dropped, not merged.
            slurpResponseVar.setMeta((IPersistentMap) slurpResponseMeta);
            // bindRoot installs a new client$slurp_response instance as the root value, which any
            // thread without its own binding of this var sees.
            slurpResponseVar.bindRoot(new client$slurp_response());
            // Same metadata-then-root order for get-bolt-server, which is marked private and given
            // its four-symbol arglist.
            getBoltServerVar.setMeta((IPersistentMap) getBoltServerMeta);
            // The root of get-bolt-server becomes a fresh client$get_bolt_server instance.
            getBoltServerVar.bindRoot(new client$get_bolt_server());
            // post-bolt-server receives metadata that lists both its four-symbol and five-symbol
            // arglists.
            postBoltServerVar.setMeta((IPersistentMap) postBoltServerMeta);
            // The root of post-bolt-server becomes a fresh client$post_bolt_server. All three
            // helpers are bound before client$fn__56032 is invoked on the next statement.
            postBoltServerVar.bindRoot(new client$post_bolt_server());
            ((IFn) new client$fn__56032()).invoke();
            // The statements that follow build the protocol. alter-meta! first assocs :doc nil
            // onto the BoltClient var, and assert-same-protocol then receives the var and
            // methodSpecs. alter-var-root merges into the var's root protocolInfoMap plus :sigs
            // sigsMap, :var the var itself, :method-map methodMap and a 28-entry :method-builders
            // map. In that map, each key is the var returned by interning a method symbol in *ns*,
            // and each value is the client$fn__ object written right after it; for example, the
            // project-task-metadata var maps to client$fn__56035.
            Object boltClientClassRef = boltClientClass;
            ((IFn) alterMetaVar.getRawRoot()).invoke(boltClientVar, assocVar.getRawRoot(), docKeyword, null);
            ((IFn) assertSameProtocolVar).invoke(boltClientVar, methodSpecs);
            // Registers the BoltClient protocol's signatures, method map and method builders
            ((IFn) alterVarRootVar.getRawRoot())
                    .invoke(boltClientVar, mergeVar.getRawRoot(),
                    ((IFn) assocVar.getRawRoot())
                    .invoke(protocolInfoMap, sigsKeyword, sigsMap, varKeyword, boltClientVar, methodMapKeyword,
                    methodMap, methodBuildersKeyword,
                    RT.map(((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(projectTaskMetadataSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(projectTaskMetadataTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56035(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(sshUploadFileSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(sshUploadFileTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56052(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(planListMetadataSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(planListMetadataTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56071(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(sshRunScriptSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(sshRunScriptTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56084(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(sshTestConnectionSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(sshTestConnectionTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56101(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(sshCheckNodeConnectionsSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(sshCheckNodeConnectionsTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56114(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(netconfRunTaskSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(netconfRunTaskTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56127(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(sshApplyPrepSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(sshApplyPrepTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56146(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(netconfCheckNodeConnectionsSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(netconfCheckNodeConnectionsTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56163(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(netconfTestConnectionSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(netconfTestConnectionTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56176(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(winrmCheckNodeConnectionsSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(winrmCheckNodeConnectionsTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56189(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(taskListSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(taskListTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56202(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(sshRunCommandSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(sshRunCommandTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56215(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(sshRunTaskSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(sshRunTaskTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56230(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(winrmRunCommandSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(winrmRunCommandTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56249(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(winrmApplySym,
                    ((IFn) mergeVar.getRawRoot()).invoke(winrmApplyTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56264(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(projectFileMetadataSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(projectFileMetadataTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56283(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(winrmRunTaskSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(winrmRunTaskTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56298(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(taskMetadataSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(taskMetadataTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56317(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(winrmUploadFileSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(winrmUploadFileTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56334(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(winrmRunScriptSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(winrmRunScriptTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56353(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(sshApplySym,
                    ((IFn) mergeVar.getRawRoot()).invoke(sshApplyTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56370(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(planListSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(planListTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56389(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(projectPlanListSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(projectPlanListTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56402(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(projectTaskListSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(projectTaskListTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56415(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(planMetadataSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(planMetadataTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56428(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(projectPlanMetadataSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(projectPlanMetadataTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56445(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(winrmApplyPrepSym,
                    ((IFn) mergeVar.getRawRoot()).invoke(winrmApplyPrepTagged,
                    RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                    new client$fn__56462())));
            ((IFn) resetMethodsVar.getRawRoot()).invoke(boltClientVar.getRawRoot());
            // The -reset-methods call just above receives the BoltClient root after the merge, so
            // it sees the new :method-builders. Each of the thirty function objects created below
            // is invoked once, with no arguments, in the order written, and its result is
            // discarded. A throw from any of them skips the rest and reaches the catch.
            AFn boltClientSymRef = boltClientSym;
            ((IFn) new client$fn__56486()).invoke();
            ((IFn) new client$fn__56513()).invoke();
            ((IFn) new client$fn__56542()).invoke();
            ((IFn) new client$fn__56569()).invoke();
            ((IFn) new client$fn__56598()).invoke();
            ((IFn) new client$fn__56625()).invoke();
            ((IFn) new client$fn__56655()).invoke();
            ((IFn) new client$fn__56682()).invoke();
            ((IFn) new client$fn__56711()).invoke();
            ((IFn) new client$fn__56739()).invoke();
            ((IFn) new client$fn__56769()).invoke();
            ((IFn) new client$fn__56799()).invoke();
            ((IFn) new client$fn__56829()).invoke();
            ((IFn) new client$fn__56858()).invoke();
            ((IFn) new client$fn__56887()).invoke();
            ((IFn) new client$fn__56914()).invoke();
            ((IFn) new client$fn__56942()).invoke();
            ((IFn) new client$fn__56970()).invoke();
            ((IFn) new client$fn__56997()).invoke();
            ((IFn) new client$fn__57024()).invoke();
            ((IFn) new client$fn__57051()).invoke();
            ((IFn) new client$fn__57078()).invoke();
            ((IFn) new client$fn__57108()).invoke();
            ((IFn) new client$fn__57138()).invoke();
            ((IFn) new client$fn__57168()).invoke();
            ((IFn) new client$fn__57198()).invoke();
            ((IFn) new client$fn__57227()).invoke();
            ((IFn) new client$fn__57256()).invoke();
            ((IFn) new client$fn__57276()).invoke();
            ((IFn) new client$fn__57289()).invoke();
        } catch (Throwable throwable) {
            // Util.sneakyThrow rethrows the original Throwable unchanged, checked or not, without
            // load declaring it. Because sneakyThrow throws and never returns, the outer throw
            // keyword only satisfies Java's flow rules.
            throw Util.sneakyThrow(throwable);
        }
    }

    /**
     * Fills the first group of fields: clojure.core and client var handles found through RT.var,
     * the namespace symbols, helper metadata, the interface Class, the protocol maps and keywords,
     * and the first fourteen Sym/Tagged pairs, from project-task-metadata through ssh-run-task.
     */
    public static void initConstants0() {
        // RT.var returns a handle to the var, not its value. load reads the root only at call
        // time, so the in-ns root current at that moment is the one called.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace gives an unqualified symbol, the form of namespace
        // name handed to in-ns.
        clientNsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.bolt.client");
        // Built only for comparison with clientNsSymbol.
        coreNsSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // Finds or creates the slurp-response var before in-ns has run. RT.var creates the named
        // namespace when it does not exist yet.
        slurpResponseVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "slurp-response");
        slurpResponseMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url"),
                Symbol.intern(null, "response"))})), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
        // Handle to the get-bolt-server var, found or created in the client namespace like
        // slurp-response.
        getBoltServerVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
        getBoltServerMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"),
                Symbol.intern(null, "url"), Symbol.intern(null, "headers"), Symbol.intern(null, "http-params"))})),
                RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/bolt/client.clj");
        // Handle to the post-bolt-server var in the client namespace.
        postBoltServerVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
        // Two arglist vectors in one list, [http-client url body headers] and [http-client url
        // body headers http-params], so the metadata advertises both four-argument and
        // five-argument calls; :line here is 47.
        postBoltServerMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"),
                Symbol.intern(null, "url"), Symbol.intern(null, "body"), Symbol.intern(null, "headers")),
                Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "url"),
                Symbol.intern(null, "body"), Symbol.intern(null, "headers"), Symbol.intern(null, "http-params"))})),
                RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/bolt/client.clj");
        // Loads the interface class eagerly through RT.classForName. If it cannot be found, class
        // initialisation stops here and load never changes any var root.
        boltClientClass = RT.classForName("galvotor.orchestrator.bolt.client.BoltClient");
        // Handle to alter-meta!, whose root load reads when it runs.
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        // Handle to the BoltClient var, created in the client namespace if absent. It is shared by
        // the :doc update, the protocol merge and the :protocol entry of every method var.
        boltClientVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "BoltClient");
        // Handle to assoc, used both as a function value passed to alter-meta! and as a direct
        // call.
        assocVar = (Var) RT.var("clojure.core", "assoc");
        // Interned keyword, so each RT.keyword call for :doc yields the same instance as this
        // field.
        docKeyword = (Keyword) RT.keyword(null, "doc");
        // Handle to assert-same-protocol in clojure.core.
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // The 28 method symbols, each with :doc nil and a single-vector :arglists whose first
        // parameter is this. For example, plan-list carries ([this environment]) and ssh-apply
        // carries ([this target parameters versioned-project job-id]).
        methodSpecs = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "plan-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})))),
                ((IObj) Symbol.intern(null, "ssh-apply"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                ((IObj) Symbol.intern(null, "project-plan-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})))),
                ((IObj) Symbol.intern(null, "winrm-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})))),
                ((IObj) Symbol.intern(null, "winrm-upload-file"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})))),
                ((IObj) Symbol.intern(null, "plan-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})))),
                ((IObj) Symbol.intern(null, "netconf-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))),
                ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))),
                ((IObj) Symbol.intern(null, "project-plan-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})))),
                ((IObj) Symbol.intern(null, "ssh-apply-prep"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                ((IObj) Symbol.intern(null, "task-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})))),
                ((IObj) Symbol.intern(null, "ssh-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})))),
                ((IObj) Symbol.intern(null, "netconf-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})))),
                ((IObj) Symbol.intern(null, "netconf-test-connection"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))),
                ((IObj) Symbol.intern(null, "winrm-apply-prep"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                ((IObj) Symbol.intern(null, "winrm-apply"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                ((IObj) Symbol.intern(null, "ssh-test-connection"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))),
                ((IObj) Symbol.intern(null, "task-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})))),
                ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))),
                ((IObj) Symbol.intern(null, "winrm-run-command"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))),
                ((IObj) Symbol.intern(null, "ssh-upload-file"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})))),
                ((IObj) Symbol.intern(null, "project-task-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})))),
                ((IObj) Symbol.intern(null, "winrm-run-script"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
                ((IObj) Symbol.intern(null, "project-file-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})))),
                ((IObj) Symbol.intern(null, "ssh-run-command"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))),
                ((IObj) Symbol.intern(null, "ssh-run-script"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
                ((IObj) Symbol.intern(null, "project-task-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})))),
                ((IObj) Symbol.intern(null, "plan-list-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))}))))}));
        // Handle to alter-var-root; load calls its root with the BoltClient var, merge, and the
        // assembled info map.
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        // Handle to merge; when both maps share a key, merge keeps the value from the later map.
        mergeVar = (Var) RT.var("clojure.core", "merge");
        // Map with :on set to the symbol galvotor.orchestrator.bolt.client.BoltClient and
        // :on-interface set to the Class of the same name, which is resolved here a second time,
        // apart from boltClientClass.
        protocolInfoMap = (AFn) RT.map(RT.keyword(null, "on"),
                Symbol.intern(null, "galvotor.orchestrator.bolt.client.BoltClient"), RT.keyword(null, "on-interface"),
                RT.classForName("galvotor.orchestrator.bolt.client.BoltClient"));
        // The :sigs key, paired with sigsMap when load assocs the protocol map.
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        // 28 entries keyed by method keyword. Each value is {:tag nil, :name symbol-with-metadata,
        // :arglists list-of-vectors, :doc nil}; for example, :task-list maps to :name task-list
        // with :arglists ([this environment]).
        sigsMap = (AFn) RT.map(RT.keyword(null, "plan-list"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "plan-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "ssh-apply"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-apply"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
                null), RT.keyword(null, "project-plan-list"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-plan-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "winrm-run-task"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "winrm-upload-file"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-upload-file"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "plan-metadata"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "plan-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "netconf-check-node-connections"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "netconf-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "ssh-check-node-connections"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "project-plan-metadata"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-plan-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "ssh-apply-prep"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-apply-prep"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
                RT.keyword(null, "doc"), null), RT.keyword(null, "task-list"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "task-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "ssh-run-task"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "netconf-run-task"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "netconf-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "netconf-test-connection"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "netconf-test-connection"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "winrm-apply-prep"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-apply-prep"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
                RT.keyword(null, "doc"), null), RT.keyword(null, "winrm-apply"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-apply"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
                null), RT.keyword(null, "ssh-test-connection"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-test-connection"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "task-metadata"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "task-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "winrm-check-node-connections"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "winrm-run-command"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-run-command"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "ssh-upload-file"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-upload-file"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "project-task-list"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-task-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "winrm-run-script"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-run-script"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
                RT.keyword(null, "doc"), null), RT.keyword(null, "project-file-metadata"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-file-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})), RT.keyword(null, "doc"),
                null), RT.keyword(null, "ssh-run-command"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-run-command"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "ssh-run-script"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-run-script"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
                RT.keyword(null, "doc"), null), RT.keyword(null, "project-task-metadata"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-task-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null),
                RT.keyword(null, "plan-list-metadata"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "plan-list-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null));
        // The :var key, paired with boltClientVar in the protocol map.
        varKeyword = (Keyword) RT.keyword(null, "var");
        // The :method-map key, paired with methodMap in the protocol map.
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        // 28 pairs in which each keyword maps to itself. For example, :ssh-run-command maps to
        // :ssh-run-command, so no method gets a different name between the map's keys and its
        // values.
        methodMap = (AFn) RT.map(RT.keyword(null, "plan-list"), RT.keyword(null, "plan-list"),
                RT.keyword(null, "ssh-apply"), RT.keyword(null, "ssh-apply"), RT.keyword(null, "project-plan-list"),
                RT.keyword(null, "project-plan-list"), RT.keyword(null, "winrm-run-task"),
                RT.keyword(null, "winrm-run-task"), RT.keyword(null, "winrm-upload-file"),
                RT.keyword(null, "winrm-upload-file"), RT.keyword(null, "plan-metadata"),
                RT.keyword(null, "plan-metadata"), RT.keyword(null, "netconf-check-node-connections"),
                RT.keyword(null, "netconf-check-node-connections"), RT.keyword(null, "ssh-check-node-connections"),
                RT.keyword(null, "ssh-check-node-connections"), RT.keyword(null, "project-plan-metadata"),
                RT.keyword(null, "project-plan-metadata"), RT.keyword(null, "ssh-apply-prep"),
                RT.keyword(null, "ssh-apply-prep"), RT.keyword(null, "task-list"), RT.keyword(null, "task-list"),
                RT.keyword(null, "ssh-run-task"), RT.keyword(null, "ssh-run-task"),
                RT.keyword(null, "netconf-run-task"), RT.keyword(null, "netconf-run-task"),
                RT.keyword(null, "netconf-test-connection"), RT.keyword(null, "netconf-test-connection"),
                RT.keyword(null, "winrm-apply-prep"), RT.keyword(null, "winrm-apply-prep"),
                RT.keyword(null, "winrm-apply"), RT.keyword(null, "winrm-apply"),
                RT.keyword(null, "ssh-test-connection"), RT.keyword(null, "ssh-test-connection"),
                RT.keyword(null, "task-metadata"), RT.keyword(null, "task-metadata"),
                RT.keyword(null, "winrm-check-node-connections"), RT.keyword(null, "winrm-check-node-connections"),
                RT.keyword(null, "winrm-run-command"), RT.keyword(null, "winrm-run-command"),
                RT.keyword(null, "ssh-upload-file"), RT.keyword(null, "ssh-upload-file"),
                RT.keyword(null, "project-task-list"), RT.keyword(null, "project-task-list"),
                RT.keyword(null, "winrm-run-script"), RT.keyword(null, "winrm-run-script"),
                RT.keyword(null, "project-file-metadata"), RT.keyword(null, "project-file-metadata"),
                RT.keyword(null, "ssh-run-command"), RT.keyword(null, "ssh-run-command"),
                RT.keyword(null, "ssh-run-script"), RT.keyword(null, "ssh-run-script"),
                RT.keyword(null, "project-task-metadata"), RT.keyword(null, "project-task-metadata"),
                RT.keyword(null, "plan-list-metadata"), RT.keyword(null, "plan-list-metadata"));
        // The :method-builders key. The map stored under it is built in load from interned vars
        // and client$fn__ objects.
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        // Handle to intern; load calls its root once for each protocol method.
        internVar = (Var) RT.var("clojure.core", "intern");
        // Handle to *ns* itself; its value is read separately on each intern call in load through
        // get().
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        // Handle to with-meta, used in load to attach the merged metadata to each method name
        // before it is interned.
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        // Name symbol for project-task-metadata, with :doc and :arglists metadata. load replaces
        // that metadata through with-meta, so only the symbol's name carries into the interned
        // var.
        projectTaskMetadataSym = (AFn) ((IObj) Symbol.intern(null, "project-task-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))}))));
        // Four-key base metadata for project-task-metadata, with arglist [this versioned-project
        // module-name task-name]. Merging {:protocol BoltClient-var} into it gives the five-key
        // metadata of the interned var, whose builder value is client$fn__56035.
        projectTaskMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-task-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null);
        // The :protocol key; RT.mapUniqueKeys pairs it with the BoltClient var without a
        // duplicate-key check, which a map with a single key does not need.
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        // Name symbol for ssh-upload-file. Its arglist [this target job-id files destination] has
        // five symbols, this included.
        sshUploadFileSym = (AFn) ((IObj) Symbol.intern(null, "ssh-upload-file"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))}))));
        // Base metadata for ssh-upload-file, equal to its sigsMap entry. The var interned from it
        // maps to client$fn__56052 among the method builders.
        sshUploadFileTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-upload-file"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null);
        // Name symbol for plan-list-metadata, with arglist [this environment]. This two-symbol
        // shape is shared by ten of the protocol's methods.
        planListMetadataSym = (AFn) ((IObj) Symbol.intern(null, "plan-list-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))}))));
        // Base metadata for plan-list-metadata; after the :protocol merge it becomes the metadata
        // of the var that maps to client$fn__56071.
        planListMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "plan-list-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null);
        // Name symbol for ssh-run-script, with arglist [this target script arguments], the same
        // shape as winrm-run-script.
        sshRunScriptSym = (AFn) ((IObj) Symbol.intern(null, "ssh-run-script"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))}))));
        // Base metadata for ssh-run-script; the interned var's builder value is client$fn__56084.
        sshRunScriptTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-run-script"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
                RT.keyword(null, "doc"), null);
        // Name symbol for ssh-test-connection, with arglist [this targets]. The plural targets
        // parameter is shared with netconf-test-connection and the three check-node-connections
        // methods.
        sshTestConnectionSym = (AFn) ((IObj) Symbol.intern(null, "ssh-test-connection"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))}))));
        // Base metadata for ssh-test-connection, equal to the :ssh-test-connection value in
        // sigsMap; its builder value is client$fn__56101.
        sshTestConnectionTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-test-connection"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
        // Name symbol for ssh-check-node-connections, with arglist [this targets].
        sshCheckNodeConnectionsSym = (AFn) ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))}))));
        // Base metadata for ssh-check-node-connections; the interned var maps to client$fn__56114.
        sshCheckNodeConnectionsTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
        // Name symbol for netconf-run-task, with arglist [this target task parameters timeout],
        // the five-symbol shape also used by ssh-run-task and winrm-run-task.
        netconfRunTaskSym = (AFn) ((IObj) Symbol.intern(null, "netconf-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))}))));
        // Base metadata for netconf-run-task; its builder value is client$fn__56127.
        netconfRunTaskTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "netconf-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})), RT.keyword(null, "doc"), null);
        // Name symbol for ssh-apply-prep, with arglist [this target versioned-project job-id].
        // ssh-apply adds parameters between target and versioned-project.
        sshApplyPrepSym = (AFn) ((IObj) Symbol.intern(null, "ssh-apply-prep"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
        // Base metadata for ssh-apply-prep; the interned var maps to client$fn__56146.
        sshApplyPrepTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-apply-prep"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
                RT.keyword(null, "doc"), null);
        // Name symbol for netconf-check-node-connections, with arglist [this targets].
        netconfCheckNodeConnectionsSym = (AFn) ((IObj) Symbol.intern(null, "netconf-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))}))));
        // Base metadata for netconf-check-node-connections; its builder value is client$fn__56163.
        netconfCheckNodeConnectionsTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "netconf-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
        // Name symbol for netconf-test-connection, with arglist [this targets].
        netconfTestConnectionSym = (AFn) ((IObj) Symbol.intern(null, "netconf-test-connection"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))}))));
        // Base metadata for netconf-test-connection, equal to its sigsMap entry; the interned var
        // maps to client$fn__56176.
        netconfTestConnectionTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "netconf-test-connection"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
        // Name symbol for winrm-check-node-connections, with arglist [this targets].
        winrmCheckNodeConnectionsSym = (AFn) ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))}))));
        // Base metadata for winrm-check-node-connections; its builder value is client$fn__56189.
        winrmCheckNodeConnectionsTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
        // Name symbol for task-list, with arglist [this environment].
        taskListSym = (AFn) ((IObj) Symbol.intern(null, "task-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))}))));
        // Base metadata for task-list; the interned var maps to client$fn__56202.
        taskListTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "task-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null);
        // Name symbol for ssh-run-command, with arglist [this target command], the three-symbol
        // shape also used by winrm-run-command.
        sshRunCommandSym = (AFn) ((IObj) Symbol.intern(null, "ssh-run-command"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))}))));
        // Base metadata for ssh-run-command. After the merge in load, the interned var's metadata
        // is {:tag nil, :name ssh-run-command, :arglists ([this target command]), :doc nil,
        // :protocol BoltClient-var}, and its builder value is client$fn__56215.
        sshRunCommandTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-run-command"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null);
        // Name symbol for ssh-run-task, with arglist [this target task parameters timeout].
        sshRunTaskSym = (AFn) ((IObj) Symbol.intern(null, "ssh-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))}))));
        // Base metadata for ssh-run-task, the last pair filled here; its builder value is
        // client$fn__56230.
        sshRunTaskTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})), RT.keyword(null, "doc"), null);
    }

    /**
     * Fills the remaining fourteen pairs, from winrm-run-command through winrm-apply-prep, plus
     * the -reset-methods handle. It reads no field set by initConstants0, so the two could run in
     * either order, but both must finish before load.
     */
    public static void initConstants1() {
        // Name symbol for winrm-run-command, with arglist [this target command].
        winrmRunCommandSym = (AFn) ((IObj) Symbol.intern(null, "winrm-run-command"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))}))));
        // Base metadata for winrm-run-command; the interned var maps to client$fn__56249.
        winrmRunCommandTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-run-command"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null);
        // Name symbol for winrm-apply, with arglist [this target parameters versioned-project
        // job-id], five symbols in all.
        winrmApplySym = (AFn) ((IObj) Symbol.intern(null, "winrm-apply"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
        // Base metadata for winrm-apply, equal to the :winrm-apply value in sigsMap; its builder
        // value is client$fn__56264.
        winrmApplyTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-apply"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
                null);
        // Name symbol for project-file-metadata, with arglist [this versioned-project file-path].
        projectFileMetadataSym = (AFn) ((IObj) Symbol.intern(null, "project-file-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))}))));
        // Base metadata for project-file-metadata; the interned var maps to client$fn__56283.
        projectFileMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-file-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})), RT.keyword(null, "doc"),
                null);
        // Name symbol for winrm-run-task, with arglist [this target task parameters timeout].
        winrmRunTaskSym = (AFn) ((IObj) Symbol.intern(null, "winrm-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))}))));
        // Base metadata for winrm-run-task; its builder value is client$fn__56298.
        winrmRunTaskTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-run-task"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "timeout"))})), RT.keyword(null, "doc"), null);
        // Name symbol for task-metadata, with arglist [this environment module-name task-name].
        // project-task-metadata has the same shape, with versioned-project in place of
        // environment.
        taskMetadataSym = (AFn) ((IObj) Symbol.intern(null, "task-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))}))));
        // Base metadata for task-metadata; the interned var maps to client$fn__56317.
        taskMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "task-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null);
        // Name symbol for winrm-upload-file, with arglist [this target job-id files destination].
        winrmUploadFileSym = (AFn) ((IObj) Symbol.intern(null, "winrm-upload-file"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))}))));
        // Base metadata for winrm-upload-file; its builder value is client$fn__56334.
        winrmUploadFileTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-upload-file"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
                Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null);
        // Name symbol for winrm-run-script, with arglist [this target script arguments].
        winrmRunScriptSym = (AFn) ((IObj) Symbol.intern(null, "winrm-run-script"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))}))));
        // Base metadata for winrm-run-script; the interned var maps to client$fn__56353.
        winrmRunScriptTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-run-script"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
                RT.keyword(null, "doc"), null);
        // Name symbol for ssh-apply, with arglist [this target parameters versioned-project
        // job-id].
        sshApplySym = (AFn) ((IObj) Symbol.intern(null, "ssh-apply"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
        // Base metadata for ssh-apply; its builder value is client$fn__56370.
        sshApplyTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ssh-apply"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
                null);
        // Name symbol for plan-list, with arglist [this environment].
        planListSym = (AFn) ((IObj) Symbol.intern(null, "plan-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))}))));
        // Base metadata for plan-list, equal to the :plan-list value in sigsMap; the interned var
        // maps to client$fn__56389.
        planListTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "plan-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null);
        // Name symbol for project-plan-list, with arglist [this versioned-project].
        projectPlanListSym = (AFn) ((IObj) Symbol.intern(null, "project-plan-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))}))));
        // Base metadata for project-plan-list; its builder value is client$fn__56402.
        projectPlanListTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-plan-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null);
        // Name symbol for project-task-list, with arglist [this versioned-project].
        projectTaskListSym = (AFn) ((IObj) Symbol.intern(null, "project-task-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))}))));
        // Base metadata for project-task-list; the interned var maps to client$fn__56415.
        projectTaskListTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-task-list"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null);
        // Name symbol for plan-metadata, with arglist [this environment module-name plan-name].
        planMetadataSym = (AFn) ((IObj) Symbol.intern(null, "plan-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))}))));
        // Base metadata for plan-metadata; its builder value is client$fn__56428.
        planMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "plan-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null);
        // Name symbol for project-plan-metadata, with arglist [this versioned-project module-name
        // plan-name].
        projectPlanMetadataSym = (AFn) ((IObj) Symbol.intern(null, "project-plan-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))}))));
        // Base metadata for project-plan-metadata; the interned var maps to client$fn__56445.
        projectPlanMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "project-plan-metadata"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
                Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null);
        // Name symbol for winrm-apply-prep, with arglist [this target versioned-project job-id].
        winrmApplyPrepSym = (AFn) ((IObj) Symbol.intern(null, "winrm-apply-prep"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
        // Base metadata for winrm-apply-prep, the last of the 28 pairs; its builder value is
        // client$fn__56462, the final entry of the method-builders map.
        winrmApplyPrepTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "winrm-apply-prep"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
                RT.keyword(null, "doc"), null);
        // Handle to -reset-methods in clojure.core. load calls its root once, passing the
        // BoltClient var's root value after the merge.
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
        boltClientSym = (AFn) Symbol.intern(null, "BoltClient");
    }
}
