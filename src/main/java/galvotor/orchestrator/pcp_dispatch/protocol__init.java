/*
 * Loads a Clojure namespace that declares a four-method dispatch protocol and then binds
 * message-type strings and validation schemas. The static initializer fills every static field
 * through initConstants, pushes thread bindings for the namespace and class loader, calls load,
 * and pops those bindings in a finally block. load must only run after initConstants, because it
 * reads nothing but these fields. load switches into the namespace, resets its metadata, attaches
 * the docstring, signatures and method builders to the protocol var, resets its method cache, and
 * then binds six message-type vars and six schema vars. Any throwable raised by load reaches the
 * caller unwrapped.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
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
 * Loader for the galvotor.orchestrator.pcp-dispatch.protocol namespace. The static initializer
 * builds all constants once per class loading, then runs load() inside pushed thread bindings.
 */
public class protocol__init {
    /**
     * clojure.core/in-ns, called first in load to create or enter the namespace named by nsSymbol.
     */
    static public Var inNsVar;
    /**
     * Namespace symbol carrying doc metadata; it is the argument to in-ns, the lookup key for
     * Namespace.find, and the value compared with clojureCoreSymbol.
     */
    static public AFn nsSymbol;
    static public Keyword docKeyword;
    /**
     * Replaces the namespace metadata wholesale through resetMeta, so any metadata set on the
     * namespace earlier is dropped rather than merged.
     */
    static public AFn nsMeta;
    static public AFn clojureCoreSymbol;
    /**
     * Resolving the interface class during initialization makes a missing class fail while the
     * loader class itself is being initialized.
     */
    static public Object orchestratorDispatchClass;
    static public Var alterMetaVar;
    /**
     * The protocol var; its root is the protocol map that alter-var-root merges into and that
     * -reset-methods reads afterwards.
     */
    static public Var orchestratorDispatchVar;
    static public Var assocVar;
    static public Var assertSameProtocolVar;
    /**
     * Four method-name symbols whose metadata carries their arglists; assert-same-protocol
     * receives them together with the protocol var.
     */
    static public ISeq methodSpecs;
    static public Var alterVarRootVar;
    static public Var mergeVar;
    /**
     * Base protocol map holding :on, :on-interface and :doc; load assoc's :sigs, :var, :method-map
     * and :method-builders onto it before merging it into the var root.
     */
    static public AFn protocolMeta;
    static public Keyword sigsKeyword;
    /**
     * Per-method signature map keyed by method keyword; each entry holds :tag nil, the :name
     * symbol, its :arglists and :doc nil.
     */
    static public AFn sigsMap;
    static public Keyword varKeyword;
    static public Keyword methodMapKeyword;
    /**
     * Every method keyword maps to itself, so each protocol method keeps the same name on the
     * interface.
     */
    static public AFn methodMap;
    static public Keyword methodBuildersKeyword;
    static public Var internVar;
    /**
     * *ns* is read with get() rather than getRawRoot(), so intern sees the thread binding that
     * in-ns set inside load, not the root namespace.
     */
    static public Var nsVar;
    static public Var withMetaVar;
    static public AFn statusSymbol;
    /**
     * Merged with a {:protocol var} map, this becomes the metadata of the interned status var; the
     * other three tag maps are used the same way for their methods.
     */
    static public AFn statusTagMap;
    static public Keyword protocolKeyword;
    static public AFn clientConnectedSymbol;
    static public AFn clientConnectedTagMap;
    /**
     * connected-clients is the only method with two arglists, one taking only this and one also
     * taking nodes.
     */
    static public AFn connectedClientsSymbol;
    static public AFn connectedClientsTagMap;
    static public AFn runActionSymbol;
    static public AFn runActionTagMap;
    static public Var resetMethodsVar;
    static public AFn orchestratorDispatchSymbol;
    static public Var blockingRequestMessageTypeVar;
    /**
     * Metadata for a message-type var holds only its source position and file; the schema metadata
     * maps below add a :doc entry.
     */
    static public AFn blockingRequestMessageTypeMeta;
    static public Var nonBlockingRequestMessageTypeVar;
    static public AFn nonBlockingRequestMessageTypeMeta;
    static public Var provisionalResponseMessageTypeVar;
    static public AFn provisionalResponseMessageTypeMeta;
    static public Var blockingResponseMessageTypeVar;
    static public AFn blockingResponseMessageTypeMeta;
    static public Var nonBlockingResponseMessageTypeVar;
    static public AFn nonBlockingResponseMessageTypeMeta;
    static public Var rpcErrorMessageMessageTypeVar;
    static public AFn rpcErrorMessageMessageTypeMeta;
    static public Var provisionalResponseVar;
    static public AFn provisionalResponseMeta;
    /**
     * Keys use underscores, so a message has to carry :transaction_id; a hyphenated
     * :transaction-id key does not match this schema key.
     */
    static public Keyword transactionIdKeyword;
    static public Var strVar;
    static public Var nonBlockingResponseVar;
    static public AFn nonBlockingResponseMeta;
    /**
     * schema.core/optional-key wraps a key so that a map may leave it out; it is applied only to
     * :job_id.
     */
    static public Var optionalKeyVar;
    static public Keyword jobIdKeyword;
    static public Keyword resultsKeyword;
    static public Var anyVar;
    static public Var blockingResponseVar;
    static public AFn blockingResponseMeta;
    static public Var nonBlockingRequestVar;
    static public AFn nonBlockingRequestMeta;
    static public Keyword notifyOutcomeKeyword;
    static public Var boolVar;
    static public Keyword moduleKeyword;
    static public Keyword actionKeyword;
    static public Keyword paramsKeyword;
    static public Var blockingRequestVar;
    static public AFn blockingRequestMeta;
    static public Var rpcErrorMessageVar;
    static public AFn rpcErrorMessageMeta;
    static public Keyword idKeyword;
    static public Keyword descriptionKeyword;

    static {
        // Must run first, because load and the fields it reads would otherwise still be null; a
        // throw here fails class initialization for this class.
        initConstants();
        // in-ns can only set *ns* while *ns* is thread-bound, so a binding pushed here is needed
        // for load to switch namespaces, and popping it restores the caller's namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.pcp_dispatch.protocol__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Popping in finally means a failed load still leaves the thread's binding stack as it
            // was before the push.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace body in a fixed order: enter the namespace, reset its metadata, run the
     * setup function objects, build the protocol, then define the message-type and schema vars
     * that code outside this class reads.
     */
    public static void load() {
        // Wraps the entire body so that any throwable, checked or not, is passed to rethrow and
        // leaves this method unchanged.
        try {
            // (in-ns ...)
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            // resetting ns-meta
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
            // (ns* ...)
            ((IFn)new protocol$loading__6814__auto____48746()).invoke();
            // (if (not= 'clojure.core ns) ...)
            if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                // Skipped only when the namespace symbol equals clojure.core; otherwise the
                // callable runs through LockingTransaction.runInTransaction, which may run it more
                // than once when transactions conflict.
                LockingTransaction.runInTransaction((Callable)new protocol$fn__48748());
            }
            ((IFn)new protocol$fn__48758()).invoke();
            // protocol docstring
            ((IFn)alterMetaVar.getRawRoot()).invoke(orchestratorDispatchVar, assocVar.getRawRoot(), docKeyword, "run-action: run an action on a node. Accepts:\n       node: certname of the targeted node\n       job-id: id of the job with which to associate the action\n       module: name of the module including the requested action\n       action: name of the requested action within its submodule\n       params: a map of optional input parameters\n\n   client-connected?: determine whether a given node is connected to a\n   connected PCP relay. Accepts:\n       node: certname of the targeted node\n\n   connected-clients: return a list of connected agents from the provided list,\n   or all connected agents if no list is provided. Accepts:\n       nodes: list of certnames to check\n\n   status: indicates whether the dispatcher is working properly. Accepts:\n       level: detail level desired for the status");
            // protocol signatures and method builders
            ((IFn)assertSameProtocolVar).invoke(orchestratorDispatchVar, methodSpecs);
            ((IFn)alterVarRootVar.getRawRoot()).invoke(orchestratorDispatchVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolMeta, sigsKeyword, sigsMap, varKeyword, orchestratorDispatchVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(statusSymbol, ((IFn)mergeVar.getRawRoot()).invoke(statusTagMap, RT.mapUniqueKeys(protocolKeyword, orchestratorDispatchVar)))), new protocol$fn__48761(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(clientConnectedSymbol, ((IFn)mergeVar.getRawRoot()).invoke(clientConnectedTagMap, RT.mapUniqueKeys(protocolKeyword, orchestratorDispatchVar)))), new protocol$fn__48774(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(connectedClientsSymbol, ((IFn)mergeVar.getRawRoot()).invoke(connectedClientsTagMap, RT.mapUniqueKeys(protocolKeyword, orchestratorDispatchVar)))), new protocol$fn__48787(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(runActionSymbol, ((IFn)mergeVar.getRawRoot()).invoke(runActionTagMap, RT.mapUniqueKeys(protocolKeyword, orchestratorDispatchVar)))), new protocol$fn__48804())));
            ((IFn)resetMethodsVar.getRawRoot()).invoke(orchestratorDispatchVar.getRawRoot());
            // PXP message types
            blockingRequestMessageTypeVar.setMeta((IPersistentMap)blockingRequestMessageTypeMeta);
            // Each var receives its metadata before bindRoot; bindRoot replaces any earlier root,
            // so loading again rebinds the same six message-type strings.
            blockingRequestMessageTypeVar.bindRoot("http://galvotor.com/rpc_blocking_request");
            nonBlockingRequestMessageTypeVar.setMeta((IPersistentMap)nonBlockingRequestMessageTypeMeta);
            nonBlockingRequestMessageTypeVar.bindRoot("http://galvotor.com/rpc_non_blocking_request");
            provisionalResponseMessageTypeVar.setMeta((IPersistentMap)provisionalResponseMessageTypeMeta);
            provisionalResponseMessageTypeVar.bindRoot("http://galvotor.com/rpc_provisional_response");
            blockingResponseMessageTypeVar.setMeta((IPersistentMap)blockingResponseMessageTypeMeta);
            blockingResponseMessageTypeVar.bindRoot("http://galvotor.com/rpc_blocking_response");
            nonBlockingResponseMessageTypeVar.setMeta((IPersistentMap)nonBlockingResponseMessageTypeMeta);
            // These type strings are plain String roots, so equality checks against message type
            // fields compare strings directly.
            nonBlockingResponseMessageTypeVar.bindRoot("http://galvotor.com/rpc_non_blocking_response");
            rpcErrorMessageMessageTypeVar.setMeta((IPersistentMap)rpcErrorMessageMessageTypeMeta);
            rpcErrorMessageMessageTypeVar.bindRoot("http://galvotor.com/rpc_error_message");
            // PXP message schemas
            provisionalResponseVar.setMeta((IPersistentMap)provisionalResponseMeta);
            // A provisional response only needs a string :transaction_id; mapUniqueKeys fits
            // because the single literal key cannot repeat.
            provisionalResponseVar.bindRoot(RT.mapUniqueKeys(transactionIdKeyword, strVar.getRawRoot()));
            nonBlockingResponseVar.setMeta((IPersistentMap)nonBlockingResponseMeta);
            // RT.map is used here because one key is a value computed by optional-key, and RT.map
            // tolerates repeated keys where mapUniqueKeys assumes there are none. For example,
            // {:transaction_id "t1" :results 5} matches because :job_id may be left out, and
            // :results accepts any value.
            nonBlockingResponseVar.bindRoot(RT.map(transactionIdKeyword, strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(jobIdKeyword), strVar.getRawRoot(), resultsKeyword, anyVar.getRawRoot()));
            blockingResponseVar.setMeta((IPersistentMap)blockingResponseMeta);
            // :results must be a map, since {Any Any} in schema.core matches a map with any keys
            // and values; {:transaction_id "t1" :results "x"} would fail.
            blockingResponseVar.bindRoot(RT.mapUniqueKeys(transactionIdKeyword, strVar.getRawRoot(), resultsKeyword, RT.mapUniqueKeys(anyVar.getRawRoot(), anyVar.getRawRoot())));
            nonBlockingRequestVar.setMeta((IPersistentMap)nonBlockingRequestMeta);
            // All five keys are required: three strings, a boolean :notify_outcome, and a :params
            // map with any keys and values.
            nonBlockingRequestVar.bindRoot(RT.mapUniqueKeys(transactionIdKeyword, strVar.getRawRoot(), notifyOutcomeKeyword, boolVar.getRawRoot(), moduleKeyword, strVar.getRawRoot(), actionKeyword, strVar.getRawRoot(), paramsKeyword, RT.mapUniqueKeys(anyVar.getRawRoot(), anyVar.getRawRoot())));
            blockingRequestVar.setMeta((IPersistentMap)blockingRequestMeta);
            // Same shape as the non-blocking request except that there is no :notify_outcome key.
            blockingRequestVar.bindRoot(RT.mapUniqueKeys(transactionIdKeyword, strVar.getRawRoot(), moduleKeyword, strVar.getRawRoot(), actionKeyword, strVar.getRawRoot(), paramsKeyword, RT.mapUniqueKeys(anyVar.getRawRoot(), anyVar.getRawRoot())));
            rpcErrorMessageVar.setMeta((IPersistentMap)rpcErrorMessageMeta);
            // An error message needs string :transaction_id, :id and :description keys, and none
            // of them is optional.
            rpcErrorMessageVar.bindRoot(RT.mapUniqueKeys(transactionIdKeyword, strVar.getRawRoot(), idKeyword, strVar.getRawRoot(), descriptionKeyword, strVar.getRawRoot()));
        }
        catch (Throwable thrown) {
            // rethrow never returns; its return type only lets this line read as a throw
            // statement, so the catch block ends the method.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds every constant that load reads; RT.var finds or creates each namespace and var, so
     * the lookups succeed even for schema.core vars, whose values are read only later in load.
     */
    public static void initConstants() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // The doc map is attached as symbol metadata here and built again as nsMeta, which load
        // installs on the namespace object itself.
        nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.protocol")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Validation schemas for the PXP protocol"));
        docKeyword = (Keyword)RT.keyword(null, "doc");
        nsMeta = (AFn)RT.map(RT.keyword(null, "doc"), "Validation schemas for the PXP protocol");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        orchestratorDispatchClass = RT.classForName("galvotor.orchestrator.pcp_dispatch.protocol.OrchestratorDispatch");
        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        orchestratorDispatchVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "OrchestratorDispatch");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        // Order here is run-action, client-connected?, connected-clients, status; each symbol's
        // arglists metadata matches its :arglists entry in sigsMap.
        methodSpecs = (ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern(null, "run-action")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node"), Symbol.intern(null, "job-id"), Symbol.intern(null, "module"), Symbol.intern(null, "action"), Symbol.intern(null, "params")))))), ((IObj)Symbol.intern(null, "client-connected?")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node")))))), ((IObj)Symbol.intern(null, "connected-clients")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "nodes")))))), ((IObj)Symbol.intern(null, "status")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "level"))))))));
        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var)RT.var("clojure.core", "merge");
        // :on names the interface by its dotted symbol, and :on-interface holds the resolved Class
        // for the same name.
        protocolMeta = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.pcp_dispatch.protocol.OrchestratorDispatch"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.pcp_dispatch.protocol.OrchestratorDispatch"), RT.keyword(null, "doc"), "run-action: run an action on a node. Accepts:\n       node: certname of the targeted node\n       job-id: id of the job with which to associate the action\n       module: name of the module including the requested action\n       action: name of the requested action within its submodule\n       params: a map of optional input parameters\n\n   client-connected?: determine whether a given node is connected to a\n   connected PCP relay. Accepts:\n       node: certname of the targeted node\n\n   connected-clients: return a list of connected agents from the provided list,\n   or all connected agents if no list is provided. Accepts:\n       nodes: list of certnames to check\n\n   status: indicates whether the dispatcher is working properly. Accepts:\n       level: detail level desired for the status");
        sigsKeyword = (Keyword)RT.keyword(null, "sigs");
        // Every method entry sets :doc and :tag to nil, so the protocol-level docstring is the
        // only documentation attached.
        sigsMap = (AFn)RT.map(RT.keyword(null, "run-action"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "run-action")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node"), Symbol.intern(null, "job-id"), Symbol.intern(null, "module"), Symbol.intern(null, "action"), Symbol.intern(null, "params")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node"), Symbol.intern(null, "job-id"), Symbol.intern(null, "module"), Symbol.intern(null, "action"), Symbol.intern(null, "params")))), RT.keyword(null, "doc"), null), RT.keyword(null, "client-connected?"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "client-connected?")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node")))), RT.keyword(null, "doc"), null), RT.keyword(null, "connected-clients"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "connected-clients")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "nodes")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "nodes")))), RT.keyword(null, "doc"), null), RT.keyword(null, "status"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "status")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "level")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "level")))), RT.keyword(null, "doc"), null));
        varKeyword = (Keyword)RT.keyword(null, "var");
        methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
        // Four entries, one for each protocol method, each keyword mapped to itself.
        methodMap = (AFn)RT.map(RT.keyword(null, "connected-clients"), RT.keyword(null, "connected-clients"), RT.keyword(null, "client-connected?"), RT.keyword(null, "client-connected?"), RT.keyword(null, "status"), RT.keyword(null, "status"), RT.keyword(null, "run-action"), RT.keyword(null, "run-action"));
        methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
        internVar = (Var)RT.var("clojure.core", "intern");
        // The var object is stored; the namespace is read only when load calls get().
        nsVar = (Var)RT.var("clojure.core", "*ns*");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        // The symbol metadata equals the :name entry of the paired tag map, so an interned method
        // var and its signature carry the same arglists.
        statusSymbol = (AFn)((IObj)Symbol.intern(null, "status")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "level"))))));
        statusTagMap = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "status")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "level")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "level")))), RT.keyword(null, "doc"), null);
        protocolKeyword = (Keyword)RT.keyword(null, "protocol");
        clientConnectedSymbol = (AFn)((IObj)Symbol.intern(null, "client-connected?")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node"))))));
        // Built the same way as statusTagMap, differing only in name and the single node argument.
        clientConnectedTagMap = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "client-connected?")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node")))), RT.keyword(null, "doc"), null);
        connectedClientsSymbol = (AFn)((IObj)Symbol.intern(null, "connected-clients")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "nodes"))))));
        connectedClientsTagMap = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "connected-clients")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "nodes")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "nodes")))), RT.keyword(null, "doc"), null);
        runActionSymbol = (AFn)((IObj)Symbol.intern(null, "run-action")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node"), Symbol.intern(null, "job-id"), Symbol.intern(null, "module"), Symbol.intern(null, "action"), Symbol.intern(null, "params"))))));
        // run-action takes six arguments including this: node, job-id, module, action and params.
        runActionTagMap = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "run-action")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node"), Symbol.intern(null, "job-id"), Symbol.intern(null, "module"), Symbol.intern(null, "action"), Symbol.intern(null, "params")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "node"), Symbol.intern(null, "job-id"), Symbol.intern(null, "module"), Symbol.intern(null, "action"), Symbol.intern(null, "params")))), RT.keyword(null, "doc"), null);
        // -reset-methods is called with the protocol map once the merge is done, so later dispatch
        // on the protocol uses the new method builders.
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        orchestratorDispatchSymbol = (AFn)Symbol.intern(null, "OrchestratorDispatch");
        blockingRequestMessageTypeVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "BlockingRequestMessageType");
        // Source position metadata for the first message-type var; the other five follow the same
        // pattern with their own positions.
        blockingRequestMessageTypeMeta = (AFn)RT.map(RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj");
        nonBlockingRequestMessageTypeVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "NonBlockingRequestMessageType");
        nonBlockingRequestMessageTypeMeta = (AFn)RT.map(RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj");
        provisionalResponseMessageTypeVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "ProvisionalResponseMessageType");
        provisionalResponseMessageTypeMeta = (AFn)RT.map(RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj");
        blockingResponseMessageTypeVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "BlockingResponseMessageType");
        blockingResponseMessageTypeMeta = (AFn)RT.map(RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj");
        nonBlockingResponseMessageTypeVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "NonBlockingResponseMessageType");
        nonBlockingResponseMessageTypeMeta = (AFn)RT.map(RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj");
        rpcErrorMessageMessageTypeVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "RPCErrorMessageMessageType");
        rpcErrorMessageMessageTypeMeta = (AFn)RT.map(RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj");
        provisionalResponseVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "ProvisionalResponse");
        // Schema metadata includes a :doc string that is not present on the message-type vars.
        provisionalResponseMeta = (AFn)RT.map(RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj", RT.keyword(null, "doc"), "Schema for a pxp provisional reponse message");
        transactionIdKeyword = (Keyword)RT.keyword(null, "transaction_id");
        // schema.core/Str is read through getRawRoot in load, so the schema maps store the Str
        // schema value itself, not the var.
        strVar = (Var)RT.var("schema.core", "Str");
        nonBlockingResponseVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "NonBlockingResponse");
        nonBlockingResponseMeta = (AFn)RT.map(RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj", RT.keyword(null, "doc"), "Schema for a pxp non blocking response message");
        optionalKeyVar = (Var)RT.var("schema.core", "optional-key");
        jobIdKeyword = (Keyword)RT.keyword(null, "job_id");
        resultsKeyword = (Keyword)RT.keyword(null, "results");
        // schema.core/Any serves both as a value schema and, paired with itself, as a map schema
        // with arbitrary keys.
        anyVar = (Var)RT.var("schema.core", "Any");
        blockingResponseVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "BlockingResponse");
        blockingResponseMeta = (AFn)RT.map(RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj", RT.keyword(null, "doc"), "Schema for a pxp blocking response message");
        nonBlockingRequestVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "NonBlockingRequest");
        nonBlockingRequestMeta = (AFn)RT.map(RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj", RT.keyword(null, "doc"), "Schema for a pxp non-blocking request");
        notifyOutcomeKeyword = (Keyword)RT.keyword(null, "notify_outcome");
        // Used only for :notify_outcome in the non-blocking request.
        boolVar = (Var)RT.var("schema.core", "Bool");
        moduleKeyword = (Keyword)RT.keyword(null, "module");
        actionKeyword = (Keyword)RT.keyword(null, "action");
        // Shared by both request schemas, which also share the :module and :action keys.
        paramsKeyword = (Keyword)RT.keyword(null, "params");
        blockingRequestVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "BlockingRequest");
        blockingRequestMeta = (AFn)RT.map(RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj", RT.keyword(null, "doc"), "Schema for a pxp blocking request");
        rpcErrorMessageVar = (Var)RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "RPCErrorMessage");
        rpcErrorMessageMeta = (AFn)RT.map(RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch/protocol.clj", RT.keyword(null, "doc"), "Schema for a pxp error message");
        // :id and :description appear only in the error message schema.
        idKeyword = (Keyword)RT.keyword(null, "id");
        descriptionKeyword = (Keyword)RT.keyword(null, "description");
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original throwable is thrown as is,
        // even a checked exception not declared by load.
        throw (T)thrown;
    }

}
