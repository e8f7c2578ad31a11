/*
 * Sets up the Clojure namespace galvotor.orchestrator.classifier when the class initializes,
 * binding its function vars and registering the ClassifierClient protocol with its four methods.
 * The static block first runs __init0 to fill every static field with vars, symbols, keywords and
 * metadata maps. It then calls load inside a thread-binding frame for *ns* and the class loader,
 * and pops that frame afterwards. load switches *ns* to the namespace and binds three function
 * vars. It then interns the four protocol method vars into whatever *ns* names and merges their
 * signatures and builders into the protocol var's root, and finally binds four more function vars.
 */
package galvotor.orchestrator;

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
 * Loading this class sets up the Clojure namespace galvotor.orchestrator.classifier: it defines
 * its function vars, attaches their metadata and registers the ClassifierClient protocol. All
 * static fields are assigned once, by __init0, before load reads any of them.
 */
public class classifier__init {
	/**
	 * Root holds clojure.core/in-ns. load calls it first, and the later reads of *ns* depend on
	 * the binding it sets.
	 */
	public static Var inNsVar;
	/**
	 * Namespace symbol carrying the namespace doc string as its own metadata. load casts it back
	 * to Symbol for in-ns and Namespace.find.
	 */
	public static AFn nsSymbol;
	public static Keyword docKeyword;
	/**
	 * Map of :doc to the namespace doc string. resetMeta installs it as the namespace's whole
	 * metadata map.
	 */
	public static AFn nsMeta;
	/**
	 * load skips its transactional step only when nsSymbol equals this symbol.
	 */
	public static AFn clojureCoreSymbol;
	/**
	 * Each function var below comes with a metadata map. load applies the map with setMeta and
	 * only then binds the var's root to a new function object.
	 */
	public static Var safeParseErrorMsgVar;
	public static AFn safeParseErrorMsgMeta;
	public static Var getClassifierEndpointVar;
	public static AFn getClassifierEndpointMeta;
	public static Var internalGetGroupRulesInventoryTranslatedVar;
	public static AFn internalGetGroupRulesInventoryTranslatedMeta;
	/**
	 * The ClassifierClient interface class, resolved by name during __init0, so it is loaded
	 * before load runs.
	 */
	public static Object clientClass;
	public static Var alterMetaVar;
	public static Var classifierClientVar;
	public static Var assocVar;
	public static Var assertSameProtocolVar;
	/**
	 * The four method names as symbols, each carrying :doc and :arglists, passed to
	 * assert-same-protocol together with the protocol var.
	 */
	public static ISeq protocolSigs;
	public static Var alterVarRootVar;
	public static Var mergeVar;
	/**
	 * Starting map for the protocol update: :on holds the interface's symbol and :on-interface its
	 * class.
	 */
	public static AFn protocolOpts;
	public static Keyword sigsKeyword;
	/**
	 * Maps each method keyword to a map of :tag, :name, :arglists and :doc. load stores it under
	 * :sigs in the protocol var's root.
	 */
	public static AFn sigsMap;
	public static Keyword varKeyword;
	public static Keyword methodMapKeyword;
	/**
	 * Maps each of the four method keywords to itself. It is stored under :method-map.
	 */
	public static AFn methodNameMap;
	public static Keyword methodBuildersKeyword;
	public static Var internVar;
	public static Var nsVar;
	public static Var withMetaVar;
	/**
	 * The get-group-translated-inventory-rules-for name symbol and its signature map. The
	 * translate, inventory-rules and group-name pairs below have the same shape and are used the
	 * same way in load.
	 */
	public static AFn forMethodSymbolWithMeta;
	public static AFn inventoryRulesForTagged;
	public static Keyword protocolKeyword;
	public static AFn translateSymbol;
	public static AFn translateTagged;
	public static AFn inventoryRulesSymbol;
	public static AFn inventoryRulesTagged;
	public static AFn groupNameSymbol;
	public static AFn groupNameTagged;
	/**
	 * clojure.core/-reset-methods. load calls it once, on the protocol map after the merge.
	 */
	public static Var resetMethodsVar;
	public static AFn classifierClientSymbol;
	/**
	 * These four function vars are bound at the end of load, after the protocol is registered.
	 */
	public static Var listGroupNodesVar;
	public static AFn listGroupNodesMeta;
	public static Var listGroupNodesForVar;
	public static AFn listGroupNodesForMeta;
	public static Var listGroupsNodesVar;
	public static AFn listGroupsNodesMeta;
	public static Var translateGroupIdToNameVar;
	public static AFn translateGroupIdToNameMeta;
	
	static{
		// __init0 must come first, because load dereferences these static fields, and before
		// __init0 they are all null.
		__init0();
		// Pushes a binding frame for *ns* and the context class loader, using this class's loader.
		// The in-ns call in load then changes only this thread's binding, not the root of *ns*.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.classifier__init").getClassLoader());
		try
			{
			load();
			}
		finally
			{
			// Runs even when load throws, so the caller's *ns* and loader bindings are always
			// restored.
			Var.popThreadBindings();
			}
		}
	
	/**
	 * The order of steps is fixed: namespace and its metadata, the loading function, the
	 * transactional step, three function vars, the protocol, then four more function vars. The
	 * protocol block reads *ns*, so it relies on the earlier in-ns call.
	 */
	public static void load(){
		try
			{
			((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
			// Namespace.find returns the namespace that in-ns just created or switched to. The
			// cast to AReference gives access to resetMeta.
			Namespace namespace = Namespace.find((Symbol)nsSymbol);
			AReference nsReference = (AReference) (namespace);
			IPersistentMap nsMetaMap = (IPersistentMap) (nsMeta);
			// resetMeta replaces any metadata the namespace already had; it does not merge with
			// it.
			nsReference.resetMeta(nsMetaMap);
			IFn loadingFn = (IFn)new classifier$loading__6814__auto____46893();
			loadingFn.invoke();
			// The then-branch is empty. nsSymbol names the classifier namespace, not clojure.core,
			// so Symbol.equals returns false and the else branch runs on every load.
			if(((Symbol)nsSymbol).equals(clojureCoreSymbol));
			else
				{
				Callable callable = (Callable) new classifier$fn__47257();
				// Runs the callable inside an STM transaction, so any ref updates it makes commit
				// together or retry together.
				LockingTransaction.runInTransaction(callable);
				}
			// safe-parse-error-msg: its metadata marks it :private and gives one arglist,
			// [error-body]. The root is bound afterwards to a fresh function instance.
			Var safeParseMetaVar = classifier__init.safeParseErrorMsgVar;
			AFn safeParseMeta = (AFn) (safeParseErrorMsgMeta);
			IPersistentMap safeParseMetaMap = (IPersistentMap) (safeParseMeta);
			safeParseMetaVar.setMeta(safeParseMetaMap);
			Var safeParseRootVar = classifier__init.safeParseErrorMsgVar;
			classifier$safe_parse_error_msg safeParseFn = (classifier$safe_parse_error_msg) new classifier$safe_parse_error_msg();
			safeParseRootVar.bindRoot(safeParseFn);
			// get-classifier-endpoint, with arglist [client path classifier-url options]. The same
			// setMeta-then-bindRoot pattern applies.
			Var endpointMetaVar = classifier__init.getClassifierEndpointVar;
			AFn endpointMeta = (AFn) (getClassifierEndpointMeta);
			IPersistentMap endpointMetaMap = (IPersistentMap) (endpointMeta);
			endpointMetaVar.setMeta(endpointMetaMap);
			Var endpointRootVar = classifier__init.getClassifierEndpointVar;
			classifier$get_classifier_endpoint endpointFn = (classifier$get_classifier_endpoint) new classifier$get_classifier_endpoint();
			endpointRootVar.bindRoot(endpointFn);
			// internal-get-group-rules-inventory-translated, with arglist [group-id http-client
			// options classifier-url].
			Var internalRulesMetaVar = classifier__init.internalGetGroupRulesInventoryTranslatedVar;
			AFn internalRulesMeta = (AFn) (internalGetGroupRulesInventoryTranslatedMeta);
			IPersistentMap internalRulesMetaMap = (IPersistentMap) (internalRulesMeta);
			internalRulesMetaVar.setMeta(internalRulesMetaMap);
			Var internalRulesRootVar = classifier__init.internalGetGroupRulesInventoryTranslatedVar;
			classifier$internal_get_group_rules_inventory_translated internalRulesFn = (classifier$internal_get_group_rules_inventory_translated) new classifier$internal_get_group_rules_inventory_translated();
			internalRulesRootVar.bindRoot(internalRulesFn);
			// Runs before anything reads the protocol var's root. The alter-var-root call further
			// down merges into whatever root this step leaves.
			IFn protocolDefFn = (IFn)new classifier$fn__47281();
			protocolDefFn.invoke();
			Object clientClassRef = classifier__init.clientClass;
			IFn alterMetaFn = (IFn)alterMetaVar.getRawRoot();
			// Equivalent to (alter-meta! ClassifierClient assoc :doc nil): the protocol var keeps
			// a :doc key whose value is nil.
			alterMetaFn.invoke(classifierClientVar, assocVar.getRawRoot(), docKeyword, null);
			// The Var itself is cast to IFn rather than its raw root. Var.invoke therefore calls
			// the var's current value, thread binding included.
			IFn assertSameProtocolFn = (IFn)assertSameProtocolVar;
			assertSameProtocolFn.invoke(classifierClientVar, protocolSigs);
			// registers the ClassifierClient protocol's signatures, method map and method builders
			IFn alterVarRootFn = (IFn)alterVarRootVar.getRawRoot();
			IFn mergeFn = (IFn)mergeVar.getRawRoot();
			IFn assocFn = (IFn)assocVar.getRawRoot();
			IFn inventoryRulesForInternFn = (IFn)internVar.getRawRoot();
			// Reads the thread binding of *ns* that in-ns set above. This intern call and the
			// three that follow therefore put the method vars into the classifier namespace; run
			// outside that binding, they would land in whatever namespace *ns* named.
			Object inventoryRulesForNs = nsVar.get();
			IFn inventoryRulesForWithMetaFn = (IFn)withMetaVar.getRawRoot();
			IFn inventoryRulesForMergeFn = (IFn)mergeVar.getRawRoot();
			// RT.mapUniqueKeys builds {:protocol #'ClassifierClient}. Merged over the signature
			// map, it makes each method var's metadata point back to the protocol var.
			IPersistentMap inventoryRulesForProtocol = (IPersistentMap) RT.mapUniqueKeys(protocolKeyword, classifierClientVar);
			Object inventoryRulesForMeta = inventoryRulesForMergeFn.invoke(inventoryRulesForTagged, inventoryRulesForProtocol);
			Object inventoryRulesForName = inventoryRulesForWithMetaFn.invoke(forMethodSymbolWithMeta, inventoryRulesForMeta);
			// intern finds or creates the var named by the symbol in that namespace and gives it
			// the symbol's metadata. The returned Var becomes a key in the method-builders map.
			Object inventoryRulesForInterned = inventoryRulesForInternFn.invoke(inventoryRulesForNs, inventoryRulesForName);
			// Builder object paired with this method var in the method-builders map.
			classifier$fn__47284 inventoryRulesForBuilder = (classifier$fn__47284) new classifier$fn__47284();
			// translate follows the same four steps: merge with :protocol, attach with with-meta,
			// intern, and create a builder. Its arglist is [this query].
			IFn translateInternFn = (IFn)internVar.getRawRoot();
			Object translateNs = nsVar.get();
			IFn translateWithMetaFn = (IFn)withMetaVar.getRawRoot();
			IFn translateMergeFn = (IFn)mergeVar.getRawRoot();
			IPersistentMap translateProtocol = (IPersistentMap) RT.mapUniqueKeys(protocolKeyword, classifierClientVar);
			Object translateMeta = translateMergeFn.invoke(translateTagged, translateProtocol);
			Object translateName = translateWithMetaFn.invoke(translateSymbol, translateMeta);
			Object translateInterned = translateInternFn.invoke(translateNs, translateName);
			classifier$fn__47299 translateBuilder = (classifier$fn__47299) new classifier$fn__47299();
			// get-group-translated-inventory-rules has two arglists, [this group-id] and [this
			// group-id token].
			IFn inventoryRulesInternFn = (IFn)internVar.getRawRoot();
			Object inventoryRulesNs = nsVar.get();
			IFn inventoryRulesWithMetaFn = (IFn)withMetaVar.getRawRoot();
			IFn inventoryRulesMergeFn = (IFn)mergeVar.getRawRoot();
			IPersistentMap inventoryRulesProtocol = (IPersistentMap) RT.mapUniqueKeys(protocolKeyword, classifierClientVar);
			Object inventoryRulesMeta = inventoryRulesMergeFn.invoke(inventoryRulesTagged, inventoryRulesProtocol);
			Object inventoryRulesName = inventoryRulesWithMetaFn.invoke(inventoryRulesSymbol, inventoryRulesMeta);
			Object inventoryRulesInterned = inventoryRulesInternFn.invoke(inventoryRulesNs, inventoryRulesName);
			classifier$fn__47312 inventoryRulesBuilder = (classifier$fn__47312) new classifier$fn__47312();
			// get-group-name, again with the two arglists [this group-id] and [this group-id
			// token].
			IFn groupNameInternFn = (IFn)internVar.getRawRoot();
			Object groupNameNs = nsVar.get();
			IFn groupNameWithMetaFn = (IFn)withMetaVar.getRawRoot();
			IFn groupNameMergeFn = (IFn)mergeVar.getRawRoot();
			IPersistentMap groupNameProtocol = (IPersistentMap) RT.mapUniqueKeys(protocolKeyword, classifierClientVar);
			Object groupNameMeta = groupNameMergeFn.invoke(groupNameTagged, groupNameProtocol);
			Object groupNameName = groupNameWithMetaFn.invoke(groupNameSymbol, groupNameMeta);
			Object groupNameInterned = groupNameInternFn.invoke(groupNameNs, groupNameName);
			classifier$fn__47333 groupNameBuilder = (classifier$fn__47333) new classifier$fn__47333();
			// RT.map pairs its eight arguments into four var-to-builder entries. Each of the four
			// interned names differs, so each key is a distinct Var.
			Object methodBuilders = RT.map(inventoryRulesForInterned, inventoryRulesForBuilder, translateInterned, translateBuilder, inventoryRulesInterned, inventoryRulesBuilder, groupNameInterned, groupNameBuilder);
			// protocolOpts has two keys, :on and :on-interface. assoc adds :sigs, :var,
			// :method-map and :method-builders, for six keys in all.
			Object protocolUpdate = assocFn.invoke(protocolOpts, sigsKeyword, sigsMap, varKeyword, classifierClientVar, methodMapKeyword, methodNameMap, methodBuildersKeyword, methodBuilders);
			// Acts as (alter-var-root ClassifierClient merge update): keys already in the root
			// stay unless one of those six keys overwrites them.
			alterVarRootFn.invoke(classifierClientVar, mergeFn, protocolUpdate);
			IFn resetMethodsFn = (IFn)resetMethodsVar.getRawRoot();
			// The raw root is read after alter-var-root, so -reset-methods sees the new
			// :method-builders. Reading it before the merge would pass the old map.
			resetMethodsFn.invoke(classifierClientVar.getRawRoot());
			AFn clientSymbolRef = classifier__init.classifierClientSymbol;
			IFn protocolDoneFn = (IFn)new classifier$fn__47354();
			// Invoked only once the protocol var's root holds its final map and its methods are
			// reset.
			protocolDoneFn.invoke();
			// list-group-nodes has one arglist: a map destructured by :keys into classifier-client
			// and a second client, then token and group-id.
			Var listGroupNodesMetaVar = classifier__init.listGroupNodesVar;
			AFn groupNodesMeta = (AFn) (listGroupNodesMeta);
			IPersistentMap groupNodesMetaMap = (IPersistentMap) (groupNodesMeta);
			listGroupNodesMetaVar.setMeta(groupNodesMetaMap);
			Var listGroupNodesRootVar = classifier__init.listGroupNodesVar;
			classifier$list_group_nodes listGroupNodesFn = (classifier$list_group_nodes) new classifier$list_group_nodes();
			listGroupNodesRootVar.bindRoot(listGroupNodesFn);
			// list-group-nodes-for takes the same destructured client map, but with user in place
			// of token, before group-id.
			Var listGroupNodesForMetaVar = classifier__init.listGroupNodesForVar;
			AFn groupNodesForMeta = (AFn) (listGroupNodesForMeta);
			IPersistentMap groupNodesForMetaMap = (IPersistentMap) (groupNodesForMeta);
			listGroupNodesForMetaVar.setMeta(groupNodesForMetaMap);
			Var listGroupNodesForRootVar = classifier__init.listGroupNodesForVar;
			classifier$list_group_nodes_for listGroupNodesForFn = (classifier$list_group_nodes_for) new classifier$list_group_nodes_for();
			listGroupNodesForRootVar.bindRoot(listGroupNodesForFn);
			// list-groups-nodes takes both clients positionally, then group-ids.
			Var listGroupsNodesMetaVar = classifier__init.listGroupsNodesVar;
			AFn groupsNodesMeta = (AFn) (listGroupsNodesMeta);
			IPersistentMap groupsNodesMetaMap = (IPersistentMap) (groupsNodesMeta);
			listGroupsNodesMetaVar.setMeta(groupsNodesMetaMap);
			Var listGroupsNodesRootVar = classifier__init.listGroupsNodesVar;
			classifier$list_groups_nodes listGroupsNodesFn = (classifier$list_groups_nodes) new classifier$list_groups_nodes();
			listGroupsNodesRootVar.bindRoot(listGroupsNodesFn);
			// translate-group-id-to-name has two arities: [classifier-client group-id] and
			// [classifier-client token group-id].
			Var groupIdToNameMetaVar = classifier__init.translateGroupIdToNameVar;
			AFn groupIdToNameMeta = (AFn) (translateGroupIdToNameMeta);
			IPersistentMap map = (IPersistentMap) (groupIdToNameMeta);
			groupIdToNameMetaVar.setMeta(map);
			Var groupIdToNameRootVar = classifier__init.translateGroupIdToNameVar;
			classifier$translate_group_id_to_name groupIdToNameFn = (classifier$translate_group_id_to_name) new classifier$translate_group_id_to_name();
			groupIdToNameRootVar.bindRoot(groupIdToNameFn);
			}
		catch(Throwable undeclared$)
			{
			// rethrow never returns, so this throw statement is never reached. The original
			// Throwable, checked or unchecked, leaves load unwrapped. When it escapes the static
			// initializer, the JVM wraps any non-Error in ExceptionInInitializerError.
			throw rethrow(undeclared$);
			}
		}
	
	/**
	 * Builds every constant that load reads. Within it, docKeyword is assigned before the maps
	 * that use it as a key; moving such a map above that assignment would give it a null key
	 * instead of :doc.
	 */
	public static void __init0(){
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		// The namespace symbol carries the same doc string that nsMeta holds. Both are built here,
		// but only nsMeta is installed on the namespace by resetMeta.
		nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.classifier")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Classifier client\n\n  Contains functions for building a classifier client and interacting with the\n  node classifier. This is also responsible for building the complex query used\n  to determine which nodes are in a given environment.\n\n  In order to determine which nodes are in an environment, we first query all\n  the groups in the classifier. We then combine their rules into a single\n  query, translate it to a PuppetDB query and execute it.\n\n  A node is in environment foo IF:\n  * At least one of its leaf groups assigns environment foo\n  * None of its leaf groups assigns a different environment\n  OR\n  * At least one of its leaf groups is an *environment* group that assigns environment foo\n  * None of its leaf groups is an *environment* group that assigns a different environment\n\n  A group is a leaf group for a node if the node matches that group's rule and\n  the rule of each of its parent groups, but does *not* match the rule of any\n  of its children. That is, the group is the most specific member of its branch\n  of the hierarchy that the node matches.\n\n  If a group doesn't have a rule, we remove it from the hierarchy and reparent\n  its children to refer to its parent. Effectively, that group can never be a\n  leaf group, but its child groups can.\n\n  We perform some basic simplification of the resulting query in order to make\n  it easier to understand by humans and potentially faster to execute.\n\n  Simplifications:\n  * empty boolean expressions are removed\n  * single-term boolean expressions are removed\n  * nested 'not' expressions are collapsed\n  * 'or' expressions which contain both 'A' and 'not A' are simplified to 'true'\n  * 'and' expresions which contain both 'A' and 'not A' are simplified to 'false'\n  * 'or' expressions which contain 'true' are simplified to 'true'\n  * 'and' expressions which contain 'false' are simplified to 'false'\n  * 'not true' and 'not false' are replaced with 'false' and 'true' respectively\n\n  Finally, if the resulting query is 'true', we skip translating it\n  just use a standard 'all nodes' query (certname ~ .*). If it's 'false', we\n  skip translating it and skip executing it and just return an empty list."));
		docKeyword = (Keyword) RT.keyword(null, "doc");
		nsMeta = (AFn) RT.map(docKeyword, "Classifier client\n\n  Contains functions for building a classifier client and interacting with the\n  node classifier. This is also responsible for building the complex query used\n  to determine which nodes are in a given environment.\n\n  In order to determine which nodes are in an environment, we first query all\n  the groups in the classifier. We then combine their rules into a single\n  query, translate it to a PuppetDB query and execute it.\n\n  A node is in environment foo IF:\n  * At least one of its leaf groups assigns environment foo\n  * None of its leaf groups assigns a different environment\n  OR\n  * At least one of its leaf groups is an *environment* group that assigns environment foo\n  * None of its leaf groups is an *environment* group that assigns a different environment\n\n  A group is a leaf group for a node if the node matches that group's rule and\n  the rule of each of its parent groups, but does *not* match the rule of any\n  of its children. That is, the group is the most specific member of its branch\n  of the hierarchy that the node matches.\n\n  If a group doesn't have a rule, we remove it from the hierarchy and reparent\n  its children to refer to its parent. Effectively, that group can never be a\n  leaf group, but its child groups can.\n\n  We perform some basic simplification of the resulting query in order to make\n  it easier to understand by humans and potentially faster to execute.\n\n  Simplifications:\n  * empty boolean expressions are removed\n  * single-term boolean expressions are removed\n  * nested 'not' expressions are collapsed\n  * 'or' expressions which contain both 'A' and 'not A' are simplified to 'true'\n  * 'and' expresions which contain both 'A' and 'not A' are simplified to 'false'\n  * 'or' expressions which contain 'true' are simplified to 'true'\n  * 'and' expressions which contain 'false' are simplified to 'false'\n  * 'not true' and 'not false' are replaced with 'false' and 'true' respectively\n\n  Finally, if the resulting query is 'true', we skip translating it\n  just use a standard 'all nodes' query (certname ~ .*). If it's 'false', we\n  skip translating it and skip executing it and just return an empty list.");
		clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
		// RT.var finds or creates both the namespace and the var. These vars therefore exist,
		// unbound, before load runs in-ns.
		safeParseErrorMsgVar = (Var) RT.var("galvotor.orchestrator.classifier", "safe-parse-error-msg");
		safeParseErrorMsgMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "error-body"))
		})), docKeyword, "try to return the error msg if it exists, otherwise the error", RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/classifier.clj");
		getClassifierEndpointVar = (Var) RT.var("galvotor.orchestrator.classifier", "get-classifier-endpoint");
		getClassifierEndpointMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "path"), Symbol.intern(null, "classifier-url"), Symbol.intern(null, "options"))
		})), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/classifier.clj");
		internalGetGroupRulesInventoryTranslatedVar = (Var) RT.var("galvotor.orchestrator.classifier", "internal-get-group-rules-inventory-translated");
		internalGetGroupRulesInventoryTranslatedMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "group-id"), Symbol.intern(null, "http-client"), Symbol.intern(null, "options"), Symbol.intern(null, "classifier-url"))
		})), RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/classifier.clj");
		// Resolved here, so a missing interface class stops __init0 before any var is bound.
		clientClass = RT.classForName("galvotor.orchestrator.classifier.ClassifierClient");
		alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
		classifierClientVar = (Var) RT.var("galvotor.orchestrator.classifier", "ClassifierClient");
		assocVar = (Var) RT.var("clojure.core", "assoc");
		assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
		// Symbol order here is translate, get-group-name, get-group-translated-inventory-rules,
		// then get-group-translated-inventory-rules-for. Each symbol holds its own :doc and
		// :arglists.
		protocolSigs = (ISeq) PersistentList.create(Arrays.asList(new Object[] {
			((IObj) Symbol.intern(null, "translate")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Translate the QUERY from classifier syntax to PuppetDB syntax by using\n     the classifier's '/v1/rules/translate' command.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "query"))
			})))), ((IObj) Symbol.intern(null, "get-group-name")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a user context and a node group identifier, resolve to the name matching the group.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
			})))), ((IObj) Symbol.intern(null, "get-group-translated-inventory-rules")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a user context and a node-group identifier, return the translated rules in the inventory endpoint format.\n   If the group doesn't have any rules, return an empty vector", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
			})))), ((IObj) Symbol.intern(null, "get-group-translated-inventory-rules-for")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a subject representing a user and a group identifier, return the translated rule in the inventory endpoint\n   format based on user permissions.  If the group doesn't have any rules, return an empty vector", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
				Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "user"), Symbol.intern(null, "group-id"))
			}))))
		}));
		alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
		mergeVar = (Var) RT.var("clojure.core", "merge");
		// The same interface appears twice, once as a symbol under :on and once as a class under
		// :on-interface.
		protocolOpts = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.classifier.ClassifierClient"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.classifier.ClassifierClient"));
		sigsKeyword = (Keyword) RT.keyword(null, "sigs");
		// Each per-method entry repeats the method's doc and arglists both inside the :name
		// symbol's metadata and as top-level keys, with :tag set to nil.
		sigsMap = (AFn) RT.map(RT.keyword(null, "translate"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "translate")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Translate the QUERY from classifier syntax to PuppetDB syntax by using\n     the classifier's '/v1/rules/translate' command.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "query"))
		})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "query"))
		})), docKeyword, "Translate the QUERY from classifier syntax to PuppetDB syntax by using\n     the classifier's '/v1/rules/translate' command."), RT.keyword(null, "get-group-name"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "get-group-name")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a user context and a node group identifier, resolve to the name matching the group.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		})), docKeyword, "Given a user context and a node group identifier, resolve to the name matching the group."), RT.keyword(null, "get-group-translated-inventory-rules"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "get-group-translated-inventory-rules")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a user context and a node-group identifier, return the translated rules in the inventory endpoint format.\n   If the group doesn't have any rules, return an empty vector", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		})), docKeyword, "Given a user context and a node-group identifier, return the translated rules in the inventory endpoint format.\n   If the group doesn't have any rules, return an empty vector"), RT.keyword(null, "get-group-translated-inventory-rules-for"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "get-group-translated-inventory-rules-for")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a subject representing a user and a group identifier, return the translated rule in the inventory endpoint\n   format based on user permissions.  If the group doesn't have any rules, return an empty vector", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "user"), Symbol.intern(null, "group-id"))
		})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "user"), Symbol.intern(null, "group-id"))
		})), docKeyword, "Given a subject representing a user and a group identifier, return the translated rule in the inventory endpoint\n   format based on user permissions.  If the group doesn't have any rules, return an empty vector"));
		varKeyword = (Keyword) RT.keyword(null, "var");
		methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
		// Every key maps to the identical keyword, so each method is looked up under its own name.
		methodNameMap = (AFn) RT.map(RT.keyword(null, "get-group-translated-inventory-rules"), RT.keyword(null, "get-group-translated-inventory-rules"), RT.keyword(null, "get-group-name"), RT.keyword(null, "get-group-name"), RT.keyword(null, "get-group-translated-inventory-rules-for"), RT.keyword(null, "get-group-translated-inventory-rules-for"), RT.keyword(null, "translate"), RT.keyword(null, "translate"));
		methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
		internVar = (Var) RT.var("clojure.core", "intern");
		nsVar = (Var) RT.var("clojure.core", "*ns*");
		withMetaVar = (Var) RT.var("clojure.core", "with-meta");
		forMethodSymbolWithMeta = (AFn) ((IObj) Symbol.intern(null, "get-group-translated-inventory-rules-for")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a subject representing a user and a group identifier, return the translated rule in the inventory endpoint\n   format based on user permissions.  If the group doesn't have any rules, return an empty vector", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "user"), Symbol.intern(null, "group-id"))
		}))));
		// Signature map for the -for method. load merges it with the :protocol entry to form that
		// method var's metadata.
		inventoryRulesForTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "get-group-translated-inventory-rules-for")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a subject representing a user and a group identifier, return the translated rule in the inventory endpoint\n   format based on user permissions.  If the group doesn't have any rules, return an empty vector", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "user"), Symbol.intern(null, "group-id"))
		})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "user"), Symbol.intern(null, "group-id"))
		})), docKeyword, "Given a subject representing a user and a group identifier, return the translated rule in the inventory endpoint\n   format based on user permissions.  If the group doesn't have any rules, return an empty vector");
		protocolKeyword = (Keyword) RT.keyword(null, "protocol");
		// translate's name symbol and its signature map follow the same pattern, with the single
		// arglist [this query].
		translateSymbol = (AFn) ((IObj) Symbol.intern(null, "translate")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Translate the QUERY from classifier syntax to PuppetDB syntax by using\n     the classifier's '/v1/rules/translate' command.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "query"))
		}))));
		translateTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "translate")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Translate the QUERY from classifier syntax to PuppetDB syntax by using\n     the classifier's '/v1/rules/translate' command.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "query"))
		})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "query"))
		})), docKeyword, "Translate the QUERY from classifier syntax to PuppetDB syntax by using\n     the classifier's '/v1/rules/translate' command.");
		inventoryRulesSymbol = (AFn) ((IObj) Symbol.intern(null, "get-group-translated-inventory-rules")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a user context and a node-group identifier, return the translated rules in the inventory endpoint format.\n   If the group doesn't have any rules, return an empty vector", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		}))));
		inventoryRulesTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "get-group-translated-inventory-rules")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a user context and a node-group identifier, return the translated rules in the inventory endpoint format.\n   If the group doesn't have any rules, return an empty vector", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		})), docKeyword, "Given a user context and a node-group identifier, return the translated rules in the inventory endpoint format.\n   If the group doesn't have any rules, return an empty vector");
		groupNameSymbol = (AFn) ((IObj) Symbol.intern(null, "get-group-name")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a user context and a node group identifier, resolve to the name matching the group.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		}))));
		groupNameTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "get-group-name")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Given a user context and a node group identifier, resolve to the name matching the group.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "group-id"), Symbol.intern(null, "token"))
		})), docKeyword, "Given a user context and a node group identifier, resolve to the name matching the group.");
		// A clojure.core var with a leading dash. load reaches it through RT.var here, like any
		// other var.
		resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
		classifierClientSymbol = (AFn) Symbol.intern(null, "ClassifierClient");
		listGroupNodesVar = (Var) RT.var("galvotor.orchestrator.classifier", "list-group-nodes");
		// The first arglist element is itself a map, {:keys [classifier-client ...]}, describing
		// destructuring of a client map rather than a plain symbol.
		listGroupNodesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"))), Symbol.intern(null, "token"), Symbol.intern(null, "group-id"))
		})), docKeyword, "Return a list of certnames of the hosts defined by the rules in the\n  group.", RT.keyword(null, "line"), 152, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/classifier.clj");
		listGroupNodesForVar = (Var) RT.var("galvotor.orchestrator.classifier", "list-group-nodes-for");
		listGroupNodesForMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"))), Symbol.intern(null, "user"), Symbol.intern(null, "group-id"))
		})), docKeyword, "Return a list of certnames of the hosts defined by the rules in the group for the user indicated.", RT.keyword(null, "line"), 165, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/classifier.clj");
		listGroupsNodesVar = (Var) RT.var("galvotor.orchestrator.classifier", "list-groups-nodes");
		listGroupsNodesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "group-ids"))
		})), docKeyword, "Return a list of certnames of the hosts defined by the rules in the\n  groups.", RT.keyword(null, "line"), 177, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/classifier.clj");
		translateGroupIdToNameVar = (Var) RT.var("galvotor.orchestrator.classifier", "translate-group-id-to-name");
		// Two arglists are stored in one list. token sits between classifier-client and group-id,
		// so group-id stays last in both.
		translateGroupIdToNameMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
			Tuple.create(Symbol.intern(null, "classifier-client"), Symbol.intern(null, "group-id")), Tuple.create(Symbol.intern(null, "classifier-client"), Symbol.intern(null, "token"), Symbol.intern(null, "group-id"))
		})), docKeyword, "Return the group name corresponding to a group-id", RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/classifier.clj");
		}
	
	/**
	 * T is inferred as RuntimeException at the call site, so load needs no throws clause. Because
	 * of erasure the cast does nothing at runtime, and the very Throwable passed in is thrown
	 * unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
}
