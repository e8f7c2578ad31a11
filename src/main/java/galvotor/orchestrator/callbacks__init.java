/*
 * Wires the galvotor.orchestrator.callbacks namespace into the Clojure runtime. The static block
 * fills every field through __init0 and __init1, binds the compiler's namespace and loader state
 * for the thread, runs load, and pops those bindings afterwards. load makes the namespace current
 * and gives each function var its metadata and then its root, an instance of the matching
 * callbacks$ function class. It also builds the CallbackDispatch protocol map with its
 * store-callbacks, enqueue and submit methods, and binds one var, event-matches-or-all-events, to
 * a honeysql condition vector rather than a function.
 */
package galvotor.orchestrator;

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
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the galvotor.orchestrator.callbacks namespace when this class is initialized. The static
 * fields hold the vars, symbols, keywords and metadata maps the load steps use, and each is
 * assigned exactly once before load runs.
 */
public class callbacks__init {
/**
 * clojure.core/in-ns, which load calls with nsSymbol so that the later intern calls, which read
 * *ns*, put the protocol method vars in this namespace.
 */
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreNsSymbol;
/**
 * Each function of the namespace is held as a Var and metadata map pair like this one. The map
 * carries :arglists plus :line, :column and :file, which give the definition's place in
 * galvotor/orchestrator/callbacks.clj, and a few maps also add :doc.
 */
public static Var getCallbackSecretVar;
public static AFn getCallbackSecretMeta;
public static Var saveCallbackInvocationVar;
public static AFn saveCallbackInvocationMeta;
public static Var deleteCallbackInvocationVar;
public static AFn deleteCallbackInvocationMeta;
public static Var loadQueuedCallbackInvocationsVar;
public static AFn loadQueuedCallbackInvocationsMeta;
public static Var getCallbackByIdVar;
public static AFn getCallbackByIdMeta;
public static Var updateInvocationVar;
public static AFn updateInvocationMeta;
public static Var getEventOutputVar;
public static AFn getEventOutputMeta;
public static Var sendPayloadVar;
public static AFn sendPayloadMeta;
public static Var computeSignatureVar;
public static AFn computeSignatureMeta;
public static Var httpSuccessQVar;
public static AFn httpSuccessQMeta;
public static Var invokeCallbackVar;
public static AFn invokeCallbackMeta;
public static Var makeStoreSecretFnVar;
public static AFn makeStoreSecretFnMeta;
public static Var storeCallbacksStarVar;
public static AFn storeCallbacksStarMeta;
/**
 * Class object for the CallbackDispatch interface, resolved during __init0, so class
 * initialization fails when that interface cannot be loaded.
 */
public static Object callbackDispatchClass;
public static Var alterMetaVar;
public static Var callbackDispatchVar;
public static Var assocVar;
public static Keyword docKeyword;
public static Var assertSameProtocolVar;
/**
 * The three method symbols, each with :doc and :arglists metadata, in the order store-callbacks,
 * enqueue, submit; load passes them with the protocol var to assert-same-protocol.
 */
public static ISeq protocolMethodSpecs;
public static Var alterVarRootVar;
public static Var mergeVar;
/**
 * Starting protocol map holding :on, the interface's symbol, and :on-interface, its class. load
 * assocs :sigs, :var, :method-map and :method-builders onto it and merges the result into the
 * CallbackDispatch var's root.
 */
public static AFn protocolInfoMap;
public static Keyword sigsKeyword;
public static AFn sigsMap;
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
public static AFn methodMapValue;
public static Keyword methodBuildersKeyword;
public static Var internVar;
public static Var nsVar;
public static Var withMetaVar;
/**
 * For each protocol method there is a symbol carrying :doc and :arglists and a tag map holding
 * :tag nil, :name, :arglists and :doc. load merges {:protocol CallbackDispatch var} into the tag
 * map and makes that the symbol's metadata with with-meta, so the interned method var ends up with
 * the tag map's keys rather than the symbol's own metadata.
 */
public static AFn enqueueWithMeta;
public static AFn enqueueTagMap;
public static Keyword protocolKeyword;
public static AFn submitWithMeta;
public static AFn submitTagMap;
public static AFn storeCallbacksWithMeta;
public static AFn storeCallbacksTagMap;
public static Var resetMethodsVar;
public static AFn callbackDispatchSymbol;
public static Var storePlanJobCallbacksVar;
public static AFn storePlanJobCallbacksMeta;
/**
 * Unlike its neighbours, this var holds data: a honeysql where-condition vector built once in
 * load, which callers use as a value and do not call.
 */
public static Var eventMatchesOrAllEventsVar;
public static AFn eventMatchesMeta;
public static Keyword orKeyword;
public static Keyword eqKeyword;
public static Var honeysqlParamVar;
public static Keyword eventKeyword;
/**
 * Parts of that condition: anyEventsTuple is [:any :events] and allEventsTuple is [:= :all_events
 * true].
 */
public static AFn anyEventsTuple;
public static AFn allEventsTuple;
public static Var findPlanEventCallbacksVar;
public static AFn findPlanEventCallbacksMeta;
public static Var findJobEventCallbacksVar;
public static AFn findJobEventCallbacksMeta;
public static Var submitPlanEventVar;
public static AFn submitPlanEventMeta;
public static Var submitJobEventVar;
public static AFn submitJobEventMeta;
public static Var purgeOldCallbacksVar;
public static AFn purgeOldCallbacksMeta;

static {
	// Both init methods only assign fields, and neither reads the other's fields, so their
	// relative order is free. Both must finish before load, which dereferences these fields and
	// would otherwise hit nulls.
	__init0();
	__init1();
	// in-ns sets *ns*, and setting a var only works while it is thread-bound, so load cannot
	// switch namespaces without this push.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.callbacks__init").getClassLoader());
	try {
		load();
	}
	finally {
		// Runs whether load returns or throws, so the pushed bindings never outlive class
		// initialization on this thread.
		Var.popThreadBindings();
	}
}

// Defines the vars of galvotor.orchestrator.callbacks and the CallbackDispatch protocol
public static void load() {
		// The steps run in a fixed order: in-ns makes this namespace current, its loading function
		// runs, and only then are vars bound. The intern calls in the protocol step read *ns* and
		// depend on that switch having happened.
		try{
	((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
	((IFn) new callbacks$loading__6814__auto____39565()).invoke();
        // nsSymbol is galvotor.orchestrator.callbacks and coreNsSymbol is clojure.core, so this
        // comparison is always true here. The function therefore always runs inside an STM
        // transaction, which LockingTransaction retries on conflict.
        if(!((Symbol)nsSymbol).equals(coreNsSymbol))
	LockingTransaction.runInTransaction(new callbacks$fn__39973());
	// For every function var the metadata is set before the root. Var.setMeta also adds :ns and
	// :name, so the maps built in __init0 need not carry them. bindRoot replaces any earlier root
	// but keeps the same Var object, so code already holding the var sees the new function.
	getCallbackSecretVar.setMeta((IPersistentMap) getCallbackSecretMeta);
	getCallbackSecretVar.bindRoot(new callbacks$get_callback_secret());
	saveCallbackInvocationVar.setMeta((IPersistentMap) saveCallbackInvocationMeta);
	saveCallbackInvocationVar.bindRoot(new callbacks$save_callback_invocation());
	deleteCallbackInvocationVar.setMeta((IPersistentMap) deleteCallbackInvocationMeta);
	deleteCallbackInvocationVar.bindRoot(new callbacks$delete_callback_invocation());
	loadQueuedCallbackInvocationsVar.setMeta((IPersistentMap) loadQueuedCallbackInvocationsMeta);
	loadQueuedCallbackInvocationsVar.bindRoot(new callbacks$load_queued_callback_invocations());
	getCallbackByIdVar.setMeta((IPersistentMap) getCallbackByIdMeta);
	getCallbackByIdVar.bindRoot(new callbacks$get_callback_by_id());
	updateInvocationVar.setMeta((IPersistentMap) updateInvocationMeta);
	updateInvocationVar.bindRoot(new callbacks$update_invocation());
	getEventOutputVar.setMeta((IPersistentMap) getEventOutputMeta);
	getEventOutputVar.bindRoot(new callbacks$get_event_output());
	sendPayloadVar.setMeta((IPersistentMap) sendPayloadMeta);
	sendPayloadVar.bindRoot(new callbacks$send_payload());
	computeSignatureVar.setMeta((IPersistentMap) computeSignatureMeta);
	computeSignatureVar.bindRoot(new callbacks$compute_signature());
	httpSuccessQVar.setMeta((IPersistentMap) httpSuccessQMeta);
	httpSuccessQVar.bindRoot(new callbacks$http_success_QMARK_());
	invokeCallbackVar.setMeta((IPersistentMap) invokeCallbackMeta);
	invokeCallbackVar.bindRoot(new callbacks$invoke_callback());
	makeStoreSecretFnVar.setMeta((IPersistentMap) makeStoreSecretFnMeta);
	makeStoreSecretFnVar.bindRoot(new callbacks$make_store_secret_fn());
	storeCallbacksStarVar.setMeta((IPersistentMap) storeCallbacksStarMeta);
	storeCallbacksStarVar.bindRoot(new callbacks$store_callbacks_STAR_());
	((IFn) new callbacks$fn__40028()).invoke();
	//defprotocol store-callbacks enqueue submit
	((IFn)alterMetaVar.getRawRoot()).invoke(callbackDispatchVar,assocVar.getRawRoot(),docKeyword,null);
	((IFn)assertSameProtocolVar).invoke(callbackDispatchVar,protocolMethodSpecs);
	((IFn)alterVarRootVar.getRawRoot()).invoke(callbackDispatchVar,mergeVar.getRawRoot(),((IFn)assocVar.getRawRoot()).invoke(protocolInfoMap,sigsKeyword,sigsMap,varKeyword,callbackDispatchVar,methodMapKeyword,methodMapValue,methodBuildersKeyword,RT.map(((IFn)internVar.getRawRoot()).invoke(nsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(enqueueWithMeta,((IFn)mergeVar.getRawRoot()).invoke(enqueueTagMap,RT.mapUniqueKeys(protocolKeyword,callbackDispatchVar)))),new callbacks$fn__40031(),((IFn)internVar.getRawRoot()).invoke(nsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(submitWithMeta,((IFn)mergeVar.getRawRoot()).invoke(submitTagMap,RT.mapUniqueKeys(protocolKeyword,callbackDispatchVar)))),new callbacks$fn__40052(),((IFn)internVar.getRawRoot()).invoke(nsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(storeCallbacksWithMeta,((IFn)mergeVar.getRawRoot()).invoke(storeCallbacksTagMap,RT.mapUniqueKeys(protocolKeyword,callbackDispatchVar)))),new callbacks$fn__40081())));
	((IFn)resetMethodsVar.getRawRoot()).invoke(callbackDispatchVar.getRawRoot());
	((IFn) new callbacks$fn__40100()).invoke();
	// The protocol block just before this runs in a fixed order. It sets :doc to nil on the
	// CallbackDispatch var, checks the method names with assert-same-protocol, and merges the
	// finished map, with interned method vars paired with builder functions under
	// :method-builders, into the var root. Only then does -reset-methods rebuild each method var
	// from that map; run earlier, it would read the root before :method-builders was merged in.
	storePlanJobCallbacksVar.setMeta((IPersistentMap) storePlanJobCallbacksMeta);
	storePlanJobCallbacksVar.bindRoot(new callbacks$store_plan_job_callbacks());
	eventMatchesOrAllEventsVar.setMeta((IPersistentMap) eventMatchesMeta);
	// Builds [:or [:= p [:any :events]] [:= :all_events true]], where p is the named parameter
	// that honeysql.core/param makes from :event. A query using this condition needs a value under
	// :event in its params map when formatted. The vector is shared by every caller because it is
	// built only once here.
	eventMatchesOrAllEventsVar.bindRoot(Tuple.create(orKeyword,Tuple.create(eqKeyword,((IFn)honeysqlParamVar.getRawRoot()).invoke(eventKeyword),anyEventsTuple),allEventsTuple));
	findPlanEventCallbacksVar.setMeta((IPersistentMap) findPlanEventCallbacksMeta);
	findPlanEventCallbacksVar.bindRoot(new callbacks$find_plan_event_callbacks());
	findJobEventCallbacksVar.setMeta((IPersistentMap) findJobEventCallbacksMeta);
	findJobEventCallbacksVar.bindRoot(new callbacks$find_job_event_callbacks());
	submitPlanEventVar.setMeta((IPersistentMap) submitPlanEventMeta);
	submitPlanEventVar.bindRoot(new callbacks$submit_plan_event());
	submitJobEventVar.setMeta((IPersistentMap) submitJobEventMeta);
	submitJobEventVar.bindRoot(new callbacks$submit_job_event());
	purgeOldCallbacksVar.setMeta((IPersistentMap) purgeOldCallbacksMeta);
	purgeOldCallbacksVar.bindRoot(new callbacks$purge_old_callbacks());
		}
		catch (Throwable thrown) {
				// The throwable leaves unchanged. Thrown out of the static block, a non-Error is
				// wrapped by the JVM in ExceptionInInitializerError, and later uses of the class
				// then fail with NoClassDefFoundError.
				throw sneakyThrow(thrown);
				}
	}

/**
 * RT.var finds or creates both the namespace and each var, so after this method every function var
 * exists, still unbound, before load gives it a root.
 */
public static void __init0() {
	inNsVar = (Var) RT.var("clojure.core", "in-ns" );
	nsSymbol = (AFn) Symbol.intern((String)null,"galvotor.orchestrator.callbacks");
	coreNsSymbol = (AFn) Symbol.intern((String)null,"clojure.core");
	getCallbackSecretVar = (Var) RT.var("galvotor.orchestrator.callbacks", "get-callback-secret");
	getCallbackSecretMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"id"),Symbol.intern((String)null,"encryption-key"))})),RT.keyword(null, "line"),18,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	saveCallbackInvocationVar = (Var) RT.var("galvotor.orchestrator.callbacks", "save-callback-invocation");
	// Two arities are recorded: four parameters (db callback-id event-type event-id) and a
	// five-parameter form that adds node. That is why the list holds two vectors.
	saveCallbackInvocationMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id")),Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"node"))})),RT.keyword(null, "line"),33,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	deleteCallbackInvocationVar = (Var) RT.var("galvotor.orchestrator.callbacks", "delete-callback-invocation");
	deleteCallbackInvocationMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"invocation-id"))})),RT.keyword(null, "line"),44,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	loadQueuedCallbackInvocationsVar = (Var) RT.var("galvotor.orchestrator.callbacks", "load-queued-callback-invocations");
	loadQueuedCallbackInvocationsMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"))})),RT.keyword(null, "line"),53,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	getCallbackByIdVar = (Var) RT.var("galvotor.orchestrator.callbacks", "get-callback-by-id");
	getCallbackByIdMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"callback-id"))})),RT.keyword(null, "line"),60,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	updateInvocationVar = (Var) RT.var("galvotor.orchestrator.callbacks", "update-invocation");
	updateInvocationMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"invocation-id"),Symbol.intern((String)null,"updated-fields"))})),RT.keyword(null, "line"),66,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	getEventOutputVar = (Var) RT.var("galvotor.orchestrator.callbacks", "get-event-output");
	getEventOutputMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"action-type"),Symbol.intern((String)null,"event-id"))})),RT.keyword(null, "line"),74,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	sendPayloadVar = (Var) RT.var("galvotor.orchestrator.callbacks", "send-payload");
	sendPayloadMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"http-client"),Symbol.intern((String)null,"url"),Symbol.intern((String)null,"body"),Symbol.intern((String)null,"headers"))})),RT.keyword(null, "line"),87,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	computeSignatureVar = (Var) RT.var("galvotor.orchestrator.callbacks", "compute-signature");
	computeSignatureMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"secret"),Symbol.intern((String)null,"payload"))})),RT.keyword(null, "line"),92,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	httpSuccessQVar = (Var) RT.var("galvotor.orchestrator.callbacks", "http-success?");
	// The single parameter is a map destructured with {:keys [status]}, so the one argument is a
	// map whose :status entry is read.
	httpSuccessQMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern((String)null,"status"))))})),RT.keyword(null, "line"),100,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	invokeCallbackVar = (Var) RT.var("galvotor.orchestrator.callbacks", "invoke-callback");
	// Tuple.create takes at most six elements, so these seven- and eight-parameter arglists are
	// built with RT.vector; both give persistent vectors.
	invokeCallbackMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null,"invocation-id"),Symbol.intern((String)null,"event"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"db"),Symbol.intern((String)null,"encryption-key"),Symbol.intern((String)null,"http-client")),RT.vector(Symbol.intern((String)null,"invocation-id"),Symbol.intern((String)null,"event"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"db"),Symbol.intern((String)null,"encryption-key"),Symbol.intern((String)null,"http-client"),Symbol.intern((String)null,"node"))})),RT.keyword(null, "line"),104,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	makeStoreSecretFnVar = (Var) RT.var("galvotor.orchestrator.callbacks", "make-store-secret-fn");
	makeStoreSecretFnMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"encryption-key"))})),RT.keyword(null, "line"),146,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	storeCallbacksStarVar = (Var) RT.var("galvotor.orchestrator.callbacks", "store-callbacks*");
	storeCallbacksStarMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"action-id"),Symbol.intern((String)null,"action-type"),Symbol.intern((String)null,"action-name"),Symbol.intern((String)null,"encryption-key"),Symbol.intern((String)null,"callbacks"))})),RT.keyword(null, "line"),152,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	callbackDispatchClass = (Object)RT.classForName("galvotor.orchestrator.callbacks.CallbackDispatch");
	alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!" );
	// Both the metadata and the root of this protocol var are altered in load; its root is where
	// the protocol map ends up.
	callbackDispatchVar = (Var) RT.var("galvotor.orchestrator.callbacks", "CallbackDispatch" );
	assocVar = (Var) RT.var("clojure.core", "assoc" );
	docKeyword = (Keyword) RT.keyword(null, "doc" );
	assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol" );
	// The same docs and arglists are repeated in sigsMap and in the per-method symbols and tag
	// maps, so a change to one method's signature must be made in every copy for them to agree.
	protocolMethodSpecs = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null,"store-callbacks")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Store callbacks for a job in the database",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"action-id"),Symbol.intern((String)null,"action-type"),Symbol.intern((String)null,"action-name"),Symbol.intern((String)null,"callbacks"))})))),((IObj)Symbol.intern((String)null,"enqueue")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Enqueue a callback invocation for processing.\n    Used internally by submit and when recovering after a crash",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"invocation-id"),Symbol.intern((String)null,"node"))})))),((IObj)Symbol.intern((String)null,"submit")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Invoke a callback for a given event",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id")),Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"node"))}))))}));
	alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root" );
	// merge is used in two places: to add :protocol to each tag map, and to fold the protocol map
	// into the var root. In both, keys in the later map win and other existing keys are kept.
	mergeVar = (Var) RT.var("clojure.core", "merge" );
	protocolInfoMap = (AFn) RT.map(RT.keyword(null, "on"),Symbol.intern((String)null,"galvotor.orchestrator.callbacks.CallbackDispatch"),RT.keyword(null, "on-interface"),RT.classForName("galvotor.orchestrator.callbacks.CallbackDispatch"));
	sigsKeyword = (Keyword) RT.keyword(null, "sigs" );
	// submit is listed with two arities, (this callback event-type event-id) and the same plus
	// node. Every method's arglist starts with this.
	sigsMap = (AFn) RT.map(RT.keyword(null, "store-callbacks"),RT.map(RT.keyword(null, "tag"),null,RT.keyword(null, "name"),((IObj)Symbol.intern((String)null,"store-callbacks")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Store callbacks for a job in the database",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"action-id"),Symbol.intern((String)null,"action-type"),Symbol.intern((String)null,"action-name"),Symbol.intern((String)null,"callbacks"))})))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"action-id"),Symbol.intern((String)null,"action-type"),Symbol.intern((String)null,"action-name"),Symbol.intern((String)null,"callbacks"))})),RT.keyword(null, "doc"),"Store callbacks for a job in the database"),RT.keyword(null, "enqueue"),RT.map(RT.keyword(null, "tag"),null,RT.keyword(null, "name"),((IObj)Symbol.intern((String)null,"enqueue")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Enqueue a callback invocation for processing.\n    Used internally by submit and when recovering after a crash",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"invocation-id"),Symbol.intern((String)null,"node"))})))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"invocation-id"),Symbol.intern((String)null,"node"))})),RT.keyword(null, "doc"),"Enqueue a callback invocation for processing.\n    Used internally by submit and when recovering after a crash"),RT.keyword(null, "submit"),RT.map(RT.keyword(null, "tag"),null,RT.keyword(null, "name"),((IObj)Symbol.intern((String)null,"submit")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Invoke a callback for a given event",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id")),Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"node"))})))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id")),Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"node"))})),RT.keyword(null, "doc"),"Invoke a callback for a given event"));
	varKeyword = (Keyword) RT.keyword(null, "var" );
	methodMapKeyword = (Keyword) RT.keyword(null, "method-map" );
	// Each method keyword maps to itself, so the interface methods are looked up under the same
	// names as the protocol methods.
	methodMapValue = (AFn) RT.map(RT.keyword(null, "store-callbacks"),RT.keyword(null, "store-callbacks"),RT.keyword(null, "submit"),RT.keyword(null, "submit"),RT.keyword(null, "enqueue"),RT.keyword(null, "enqueue"));
	methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders" );
	internVar = (Var) RT.var("clojure.core", "intern" );
	// *ns* is read with get() during load after in-ns has run, so it yields the thread-bound
	// galvotor.orchestrator.callbacks namespace and intern places the three method vars there.
	nsVar = (Var) RT.var("clojure.core", "*ns*" );
	withMetaVar = (Var) RT.var("clojure.core", "with-meta" );
	enqueueWithMeta = (AFn) ((IObj)Symbol.intern((String)null,"enqueue")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Enqueue a callback invocation for processing.\n    Used internally by submit and when recovering after a crash",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"invocation-id"),Symbol.intern((String)null,"node"))}))));
	enqueueTagMap = (AFn) RT.map(RT.keyword(null, "tag"),null,RT.keyword(null, "name"),((IObj)Symbol.intern((String)null,"enqueue")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Enqueue a callback invocation for processing.\n    Used internally by submit and when recovering after a crash",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"invocation-id"),Symbol.intern((String)null,"node"))})))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"invocation-id"),Symbol.intern((String)null,"node"))})),RT.keyword(null, "doc"),"Enqueue a callback invocation for processing.\n    Used internally by submit and when recovering after a crash");
	protocolKeyword = (Keyword) RT.keyword(null, "protocol" );
	submitWithMeta = (AFn) ((IObj)Symbol.intern((String)null,"submit")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Invoke a callback for a given event",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id")),Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"node"))}))));
	submitTagMap = (AFn) RT.map(RT.keyword(null, "tag"),null,RT.keyword(null, "name"),((IObj)Symbol.intern((String)null,"submit")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Invoke a callback for a given event",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id")),Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"node"))})))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id")),Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"callback"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"node"))})),RT.keyword(null, "doc"),"Invoke a callback for a given event");
	storeCallbacksWithMeta = (AFn) ((IObj)Symbol.intern((String)null,"store-callbacks")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Store callbacks for a job in the database",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"action-id"),Symbol.intern((String)null,"action-type"),Symbol.intern((String)null,"action-name"),Symbol.intern((String)null,"callbacks"))}))));
	storeCallbacksTagMap = (AFn) RT.map(RT.keyword(null, "tag"),null,RT.keyword(null, "name"),((IObj)Symbol.intern((String)null,"store-callbacks")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),"Store callbacks for a job in the database",RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"action-id"),Symbol.intern((String)null,"action-type"),Symbol.intern((String)null,"action-name"),Symbol.intern((String)null,"callbacks"))})))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"this"),Symbol.intern((String)null,"action-id"),Symbol.intern((String)null,"action-type"),Symbol.intern((String)null,"action-name"),Symbol.intern((String)null,"callbacks"))})),RT.keyword(null, "doc"),"Store callbacks for a job in the database");
	// -reset-methods walks :method-builders and binds each method var to what its builder returns
	// for a fresh method cache.
	resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods" );
	callbackDispatchSymbol = (AFn) Symbol.intern((String)null,"CallbackDispatch");
	storePlanJobCallbacksVar = (Var) RT.var("galvotor.orchestrator.callbacks", "store-plan-job-callbacks" );
	storePlanJobCallbacksMeta = (AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"plan-job-id"),Symbol.intern((String)null,"job-name"),Symbol.intern((String)null,"encryption-key"),Symbol.intern((String)null,"callbacks"))})),RT.keyword(null, "doc"),"Store callbacks for a plan job in the database",RT.keyword(null, "line"),208,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	eventMatchesOrAllEventsVar = (Var) RT.var("galvotor.orchestrator.callbacks", "event-matches-or-all-events" );
}

public static void __init1() {
	// There is no :arglists here because the var holds a vector value rather than a function.
	eventMatchesMeta = (AFn) RT.map(RT.keyword(null, "line"),213,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	orKeyword = (Keyword) RT.keyword(null, "or" );
	eqKeyword = (Keyword) RT.keyword(null, "=" );
	// This var belongs to another namespace. honeysql.core must already be loaded when load
	// reaches the event-matching binding; otherwise this var is unbound and invoking its root
	// throws.
	honeysqlParamVar = (Var) RT.var("honeysql.core", "param" );
	eventKeyword = (Keyword) RT.keyword(null, "event" );
	anyEventsTuple = (AFn) Tuple.create(RT.keyword(null, "any"),RT.keyword(null, "events"));
	// The all_events column is compared with Boolean.TRUE, so rows where it is false or null can
	// match only through the event test in the :or.
	allEventsTuple = (AFn) Tuple.create(RT.keyword(null, "="),RT.keyword(null, "all_events"),Boolean.TRUE);
	findPlanEventCallbacksVar = (Var) RT.var("galvotor.orchestrator.callbacks", "find-plan-event-callbacks" );
	findPlanEventCallbacksMeta = (AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"job-id"),Symbol.intern((String)null,"event-type"))})),RT.keyword(null, "line"),218,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	findJobEventCallbacksVar = (Var) RT.var("galvotor.orchestrator.callbacks", "find-job-event-callbacks" );
	findJobEventCallbacksMeta = (AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"job-id"),Symbol.intern((String)null,"event-type"))})),RT.keyword(null, "line"),227,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	submitPlanEventVar = (Var) RT.var("galvotor.orchestrator.callbacks", "submit-plan-event" );
	submitPlanEventMeta = (AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"dispatcher"),Symbol.intern((String)null,"plan-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"))})),RT.keyword(null, "doc"),"submit a plan-event, results for the overall plan event,\n  not per-node results, and are not considered sensitive.",RT.keyword(null, "line"),253,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	submitJobEventVar = (Var) RT.var("galvotor.orchestrator.callbacks", "submit-job-event" );
	// Two arities are recorded: five parameters, and six when node is added.
	submitJobEventMeta = (AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"callback-dispatcher"),Symbol.intern((String)null,"job-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id")),Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"callback-dispatcher"),Symbol.intern((String)null,"job-id"),Symbol.intern((String)null,"event-type"),Symbol.intern((String)null,"event-id"),Symbol.intern((String)null,"node"))})),RT.keyword(null, "line"),262,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
	purgeOldCallbacksVar = (Var) RT.var("galvotor.orchestrator.callbacks", "purge-old-callbacks" );
	purgeOldCallbacksMeta = (AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"db"),Symbol.intern((String)null,"action-ids"),Symbol.intern((String)null,"action-table"))})),RT.keyword(null, "line"),273,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/orchestrator/callbacks.clj");
}

// rethrows any throwable, checked or not, without wrapping it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The cast to T is unchecked and erased, so it cannot fail at run time and the original
	// throwable is rethrown as is. Because T is inferred as RuntimeException at the call site,
	// load needs no throws clause. Callers write throw sneakyThrow(x) so the compiler treats the
	// statement as one that cannot complete, even though the method never returns.
	throw (T) thrown;
}

}
