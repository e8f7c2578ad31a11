/*
 * Loads the namespace galvotor.orchestrator.inventory.client into the Clojure runtime. The static
 * initializer first runs __init0, which fills every static field with the vars, symbols, keywords,
 * classes and metadata maps the namespace needs. It then pushes namespace and loader bindings,
 * runs load, and pops the bindings afterwards. load switches to the namespace and binds the
 * standard-headers map. It registers two protocols, IncrementalInventoryClient and
 * ExecutorInventoryClient, against their interface classes, binds several function vars, and
 * invokes a series of function objects in a fixed order.
 */
package galvotor.orchestrator.inventory;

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
import java.util.concurrent.Callable;

/**
 * Holds only static state and is driven entirely by its static initializer; nothing here is meant
 * to be constructed.
 */
public class client__init
{
    /**
     * Resolved to clojure.core/in-ns; load calls it first so everything interned afterwards lands
     * in the namespace named by nsSymbol.
     */
    public static Var inNsVar;
    /**
     * A symbol with no namespace part that names this namespace; load passes it to in-ns and
     * compares it against clojureCoreSymbol.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * The standard-headers var, its source-position metadata and its root value; the value is a
     * map with the single entry Content-Type to application/json.
     */
    public static Var standardHeadersVar;
    public static AFn standardHeadersMeta;
    public static AFn standardHeadersValue;
    /**
     * The Class object of the IncrementalInventoryClient interface; it is loaded eagerly in
     * __init0, so a missing class fails the static initializer before load runs.
     */
    public static Object incrementalInventoryClientClass;
    /**
     * Resolved to clojure.core/alter-meta!; load uses it with assoc to attach a :doc string to
     * each protocol var.
     */
    public static Var alterMetaVar;
    public static Var incrementalInventoryClientVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    /**
     * Resolved to clojure.core/assert-same-protocol, which checks the protocol's method names
     * against vars that already exist before they are re-interned.
     */
    public static Var assertSameProtocolVar;
    /**
     * A list of the three IncrementalInventoryClient method-name symbols, each carrying :doc nil
     * and :arglists metadata; it is what assert-same-protocol inspects.
     */
    public static ISeq incrementalInventoryClientSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * The base protocol map, holding :on (the interface name as a symbol), :on-interface (the
     * Class) and :doc. alter-var-root merges an extended copy of this map into the protocol var.
     */
    public static AFn incrementalInventoryClientProtoMap;
    public static Keyword sigsKeyword;
    /**
     * Maps each method keyword to a signature map with :tag, :name, :arglists and :doc; it is
     * stored under :sigs in the protocol map.
     */
    public static AFn incrementalInventoryClientSigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    /**
     * Maps each method keyword to the interface method keyword. Every name is identical on both
     * sides, so :delete-connection maps to :delete-connection.
     */
    public static AFn incrementalMethodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    /**
     * Each WithMeta field is a method-name symbol carrying its arglists, and it names the var that
     * intern creates. The matching TagMap field is the signature entry that gets merged, together
     * with a :protocol key, into that var's metadata.
     */
    public static AFn deleteConnectionWithMeta;
    public static AFn deleteConnectionTagMap;
    public static Keyword protocolKeyword;
    public static AFn createInternalConnectionWithMeta;
    public static AFn createInternalConnectionTagMap;
    public static AFn resolveConnectionsByIdWithMeta;
    public static AFn resolveConnectionsByIdTagMap;
    /**
     * Resolved to clojure.core/-reset-methods, which rebuilds a protocol's dispatch functions from
     * its current map; it has to run after the map is updated.
     */
    public static Var resetMethodsVar;
    public static AFn incrementalInventoryClientSymbol;
    /**
     * These fields play the same roles for the ExecutorInventoryClient protocol that the fields
     * above play for IncrementalInventoryClient, covering its two methods instead of three.
     */
    public static Object executorInventoryClientClass;
    public static Var executorInventoryClientVar;
    public static ISeq executorInventoryClientSigs;
    public static AFn executorInventoryClientProtoMap;
    public static AFn executorInventoryClientSigsMap;
    public static AFn executorMethodMap;
    public static AFn resolveConnectionsWithMeta;
    public static AFn resolveConnectionsTagMap;
    public static AFn inventoryTargetsWithMeta;
    public static AFn inventoryTargetsTagMap;
    public static AFn executorInventoryClientSymbol;
    /**
     * Each pair below is a plain function var in this namespace and its metadata (arglists plus
     * source position). load binds each one to a freshly constructed function object.
     */
    public static Var connectionToTargetBaseVar;
    public static AFn connectionToTargetBaseMeta;
    public static Var resolveTargetsFromConnectionVar;
    public static AFn resolveTargetsFromConnectionMeta;
    public static Var filterAndResolveTargetsFromConnectionVar;
    public static AFn filterAndResolveTargetsFromConnectionMeta;
    public static Var boltTransportTypeVar;
    public static AFn boltTransportTypeMeta;
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        throw (T)exception;
    }
    
    /**
     * The steps run in a fixed order. The namespace switch comes first, and later steps read
     * values bound by earlier ones, such as each protocol var being updated before its methods are
     * reset.
     */
    public static void load() {
        // A single catch covers the whole body, so a failure at any step stops loading and
        // propagates with its original type.
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new client$loading__6814__auto____48091()).invoke();
            // Register the namespace unless it is clojure.core itself
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                // runInTransaction runs the callable inside a Clojure STM transaction, which the
                // runtime may retry if another transaction conflicts with it.
                LockingTransaction.runInTransaction((Callable)new client$fn__48097());
            }
            final Var standardHeadersVar = client__init.standardHeadersVar;
            // The metadata is set before the root is bound, so the var already carries its source
            // metadata by the time it holds the value.
            standardHeadersVar.setMeta((IPersistentMap)standardHeadersMeta);
            standardHeadersVar.bindRoot(standardHeadersValue);
            ((IFn)new client$fn__48099()).invoke();
            ((IFn)new client$fn__48102()).invoke();
            ((IFn)new client$fn__48111()).invoke();
            final Object incrementalInventoryClientClass = client__init.incrementalInventoryClientClass;
            ((IFn)alterMetaVar.getRawRoot()).invoke(incrementalInventoryClientVar, assocVar.getRawRoot(), docKeyword, "Manages one or more connection. Used for job scheduling in PE");
            ((IFn)assertSameProtocolVar).invoke(incrementalInventoryClientVar, incrementalInventoryClientSigs);
            ((IFn)alterVarRootVar.getRawRoot()).invoke(incrementalInventoryClientVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(incrementalInventoryClientProtoMap, sigsKeyword, incrementalInventoryClientSigsMap, varKeyword, incrementalInventoryClientVar, methodMapKeyword, incrementalMethodMap, methodBuildersKeyword, RT.map(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(deleteConnectionWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(deleteConnectionTagMap, RT.mapUniqueKeys(protocolKeyword, incrementalInventoryClientVar)))), (Object)new client$fn__48114(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(createInternalConnectionWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(createInternalConnectionTagMap, RT.mapUniqueKeys(protocolKeyword, incrementalInventoryClientVar)))), (Object)new client$fn__48127(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(resolveConnectionsByIdWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(resolveConnectionsByIdTagMap, RT.mapUniqueKeys(protocolKeyword, incrementalInventoryClientVar)))), (Object)new client$fn__48146())));
            ((IFn)resetMethodsVar.getRawRoot()).invoke(incrementalInventoryClientVar.getRawRoot());
            final AFn incrementalInventoryClientSymbol = client__init.incrementalInventoryClientSymbol;
            ((IFn)new client$fn__48163()).invoke();
            final Object executorInventoryClientClass = client__init.executorInventoryClientClass;
            ((IFn)alterMetaVar.getRawRoot()).invoke(executorInventoryClientVar, assocVar.getRawRoot(), docKeyword, "Used for Bolt & ACE execution in PE.");
            ((IFn)assertSameProtocolVar).invoke(executorInventoryClientVar, executorInventoryClientSigs);
            ((IFn)alterVarRootVar.getRawRoot()).invoke(executorInventoryClientVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(executorInventoryClientProtoMap, sigsKeyword, executorInventoryClientSigsMap, varKeyword, executorInventoryClientVar, methodMapKeyword, executorMethodMap, methodBuildersKeyword, RT.map(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(resolveConnectionsWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(resolveConnectionsTagMap, RT.mapUniqueKeys(protocolKeyword, executorInventoryClientVar)))), (Object)new client$fn__48166(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(inventoryTargetsWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(inventoryTargetsTagMap, RT.mapUniqueKeys(protocolKeyword, executorInventoryClientVar)))), (Object)new client$fn__48179())));
            ((IFn)resetMethodsVar.getRawRoot()).invoke(executorInventoryClientVar.getRawRoot());
            final AFn executorInventoryClientSymbol = client__init.executorInventoryClientSymbol;
            ((IFn)new client$fn__48199()).invoke();
            ((IFn)new client$fn__48234()).invoke();
            ((IFn)new client$fn__48261()).invoke();
            final Var connectionToTargetBaseVar = client__init.connectionToTargetBaseVar;
            connectionToTargetBaseVar.setMeta((IPersistentMap)connectionToTargetBaseMeta);
            // Each bindRoot installs a new function instance, so reloading the namespace replaces
            // the var's root value instead of keeping the old one.
            connectionToTargetBaseVar.bindRoot((Object)new client$connection__GT_target_base());
            final Var resolveTargetsFromConnectionVar = client__init.resolveTargetsFromConnectionVar;
            resolveTargetsFromConnectionVar.setMeta((IPersistentMap)resolveTargetsFromConnectionMeta);
            // The metadata records two arguments, connection and certnames.
            resolveTargetsFromConnectionVar.bindRoot((Object)new client$resolve_targets_from_connection());
            final Var filterAndResolveTargetsFromConnectionVar = client__init.filterAndResolveTargetsFromConnectionVar;
            filterAndResolveTargetsFromConnectionVar.setMeta((IPersistentMap)filterAndResolveTargetsFromConnectionMeta);
            // The metadata records a single certnames argument and a doc string stating that the
            // result is a per-connection function.
            filterAndResolveTargetsFromConnectionVar.bindRoot((Object)new client$filter_and_resolve_targets_from_connection());
            ((IFn)new client$fn__48295()).invoke();
            ((IFn)new client$fn__48323()).invoke();
            ((IFn)new client$fn__48358()).invoke();
            final Var boltTransportTypeVar = client__init.boltTransportTypeVar;
            boltTransportTypeVar.setMeta((IPersistentMap)boltTransportTypeMeta);
            // The metadata records a single argument named type.
            boltTransportTypeVar.bindRoot((Object)new client$bolt_transport_type_QMARK_());
            ((IFn)new client$fn__48395()).invoke();
            ((IFn)new client$fn__48419()).invoke();
        }
        catch (Throwable exception) {
            // The compiler sees this as a RuntimeException being thrown, but the object actually
            // thrown is whatever load caught.
            throw rethrow(exception);
        }
    }
    
    /**
     * Runs before load and must do so, because load reads every field set here; a null field would
     * fail load at its first use. RT.var finds or creates both the namespace and the var, so this
     * step also interns empty vars for standard-headers, the two protocols and the function vars.
     */
    public static void __init0() {
        client__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // A null namespace part gives a plain symbol, which is the form in-ns expects.
        client__init.nsSymbol = Symbol.intern((String)null, "galvotor.orchestrator.inventory.client");
        client__init.clojureCoreSymbol = Symbol.intern((String)null, "clojure.core");
        client__init.standardHeadersVar = (Var)RT.var("galvotor.orchestrator.inventory.client", "standard-headers");
        // Only position data (:line, :column, :file) goes into this metadata, with no :doc or
        // :arglists.
        client__init.standardHeadersMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 16, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/inventory/client.clj");
        // RT.map builds a persistent map from alternating keys and values; here it holds one
        // header entry.
        client__init.standardHeadersValue = (AFn)RT.map("Content-Type", "application/json");
        client__init.incrementalInventoryClientClass = RT.classForName("galvotor.orchestrator.inventory.client.IncrementalInventoryClient");
        client__init.alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        client__init.incrementalInventoryClientVar = (Var)RT.var("galvotor.orchestrator.inventory.client", "IncrementalInventoryClient");
        client__init.assocVar = (Var)RT.var("clojure.core", "assoc");
        client__init.docKeyword = (Keyword)RT.keyword((String)null, "doc");
        client__init.assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        // Each symbol is given metadata with :doc nil and an :arglists list holding a single
        // vector, for example [this connection-ids] for delete-connection. Every method therefore
        // accepts exactly one arity.
        client__init.incrementalInventoryClientSigs = (ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern((String)null, "resolve-connections-by-id")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids")))))), ((IObj)Symbol.intern((String)null, "create-internal-connection")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "certnames"), Symbol.intern((String)null, "parameters"), Symbol.intern((String)null, "sensitive-parameters"), Symbol.intern((String)null, "connection-type")))))), ((IObj)Symbol.intern((String)null, "delete-connection")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids"))))))));
        client__init.alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        client__init.mergeVar = (Var)RT.var("clojure.core", "merge");
        // :on holds the fully qualified interface name as a symbol, while :on-interface holds the
        // loaded Class itself.
        client__init.incrementalInventoryClientProtoMap = (AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.inventory.client.IncrementalInventoryClient"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.inventory.client.IncrementalInventoryClient"), RT.keyword((String)null, "doc"), "Manages one or more connection. Used for job scheduling in PE");
        client__init.sigsKeyword = (Keyword)RT.keyword((String)null, "sigs");
        // The :name inside each entry is the same symbol, with the same metadata, as the
        // corresponding entry in the sigs list.
        client__init.incrementalInventoryClientSigsMap = (AFn)RT.map(RT.keyword((String)null, "resolve-connections-by-id"), RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "resolve-connections-by-id")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids")))), RT.keyword((String)null, "doc"), (Object)null), RT.keyword((String)null, "create-internal-connection"), RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "create-internal-connection")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "certnames"), Symbol.intern((String)null, "parameters"), Symbol.intern((String)null, "sensitive-parameters"), Symbol.intern((String)null, "connection-type")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "certnames"), Symbol.intern((String)null, "parameters"), Symbol.intern((String)null, "sensitive-parameters"), Symbol.intern((String)null, "connection-type")))), RT.keyword((String)null, "doc"), (Object)null), RT.keyword((String)null, "delete-connection"), RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "delete-connection")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids")))), RT.keyword((String)null, "doc"), (Object)null));
        client__init.varKeyword = (Keyword)RT.keyword((String)null, "var");
        client__init.methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map");
        // RT.map takes alternating keys and values, so these six arguments form three entries,
        // each mapping a keyword to itself.
        client__init.incrementalMethodMap = (AFn)RT.map(RT.keyword((String)null, "create-internal-connection"), RT.keyword((String)null, "create-internal-connection"), RT.keyword((String)null, "delete-connection"), RT.keyword((String)null, "delete-connection"), RT.keyword((String)null, "resolve-connections-by-id"), RT.keyword((String)null, "resolve-connections-by-id"));
        client__init.methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders");
        client__init.internVar = (Var)RT.var("clojure.core", "intern");
        client__init.nsVar = (Var)RT.var("clojure.core", "*ns*");
        client__init.withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        // Built separately from the sigs list but equal in content; it becomes the name of the var
        // that intern creates.
        client__init.deleteConnectionWithMeta = (AFn)((IObj)Symbol.intern((String)null, "delete-connection")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids"))))));
        // Carries :tag nil and :doc nil explicitly, so the interned var's metadata contains these
        // keys even though both values are nil.
        client__init.deleteConnectionTagMap = (AFn)RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "delete-connection")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids")))), RT.keyword((String)null, "doc"), (Object)null);
        client__init.protocolKeyword = (Keyword)RT.keyword((String)null, "protocol");
        client__init.createInternalConnectionWithMeta = (AFn)((IObj)Symbol.intern((String)null, "create-internal-connection")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "certnames"), Symbol.intern((String)null, "parameters"), Symbol.intern((String)null, "sensitive-parameters"), Symbol.intern((String)null, "connection-type"))))));
        client__init.createInternalConnectionTagMap = (AFn)RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "create-internal-connection")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "certnames"), Symbol.intern((String)null, "parameters"), Symbol.intern((String)null, "sensitive-parameters"), Symbol.intern((String)null, "connection-type")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "certnames"), Symbol.intern((String)null, "parameters"), Symbol.intern((String)null, "sensitive-parameters"), Symbol.intern((String)null, "connection-type")))), RT.keyword((String)null, "doc"), (Object)null);
        client__init.resolveConnectionsByIdWithMeta = (AFn)((IObj)Symbol.intern((String)null, "resolve-connections-by-id")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids"))))));
        client__init.resolveConnectionsByIdTagMap = (AFn)RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "resolve-connections-by-id")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "connection-ids")))), RT.keyword((String)null, "doc"), (Object)null);
        // A var in clojure.core whose name starts with a hyphen, resolved here like the other core
        // vars.
        client__init.resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        client__init.incrementalInventoryClientSymbol = (AFn)Symbol.intern((String)null, "IncrementalInventoryClient");
        client__init.executorInventoryClientClass = RT.classForName("galvotor.orchestrator.inventory.client.ExecutorInventoryClient");
        client__init.executorInventoryClientVar = (Var)RT.var("galvotor.orchestrator.inventory.client", "ExecutorInventoryClient");
        // Two method symbols, resolve-connections [this names] and
        // inventory-targets->bolt-executor-targets [this targets], each with :doc nil.
        client__init.executorInventoryClientSigs = (ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern((String)null, "resolve-connections")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "names")))))), ((IObj)Symbol.intern((String)null, "inventory-targets->bolt-executor-targets")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "targets"))))))));
        client__init.executorInventoryClientProtoMap = (AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.inventory.client.ExecutorInventoryClient"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.inventory.client.ExecutorInventoryClient"), RT.keyword((String)null, "doc"), "Used for Bolt & ACE execution in PE.");
        client__init.executorInventoryClientSigsMap = (AFn)RT.map(RT.keyword((String)null, "resolve-connections"), RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "resolve-connections")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "names")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "names")))), RT.keyword((String)null, "doc"), (Object)null), RT.keyword((String)null, "inventory-targets->bolt-executor-targets"), RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "inventory-targets->bolt-executor-targets")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "targets")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "targets")))), RT.keyword((String)null, "doc"), (Object)null));
        // Two entries, each mapping a method keyword to itself, just like incrementalMethodMap.
        client__init.executorMethodMap = (AFn)RT.map(RT.keyword((String)null, "resolve-connections"), RT.keyword((String)null, "resolve-connections"), RT.keyword((String)null, "inventory-targets->bolt-executor-targets"), RT.keyword((String)null, "inventory-targets->bolt-executor-targets"));
        client__init.resolveConnectionsWithMeta = (AFn)((IObj)Symbol.intern((String)null, "resolve-connections")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "names"))))));
        client__init.resolveConnectionsTagMap = (AFn)RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "resolve-connections")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "names")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "names")))), RT.keyword((String)null, "doc"), (Object)null);
        client__init.inventoryTargetsWithMeta = (AFn)((IObj)Symbol.intern((String)null, "inventory-targets->bolt-executor-targets")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "targets"))))));
        client__init.inventoryTargetsTagMap = (AFn)RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "inventory-targets->bolt-executor-targets")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "targets")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "targets")))), RT.keyword((String)null, "doc"), (Object)null);
        client__init.executorInventoryClientSymbol = (AFn)Symbol.intern((String)null, "ExecutorInventoryClient");
        client__init.connectionToTargetBaseVar = (Var)RT.var("galvotor.orchestrator.inventory.client", "connection->target-base");
        // Arglists ([connection]) plus source position; there is no :doc key here.
        client__init.connectionToTargetBaseMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "connection")))), RT.keyword((String)null, "line"), 76, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/inventory/client.clj");
        client__init.resolveTargetsFromConnectionVar = (Var)RT.var("galvotor.orchestrator.inventory.client", "resolve-targets-from-connection");
        client__init.resolveTargetsFromConnectionMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "connection"), Symbol.intern((String)null, "certnames")))), RT.keyword((String)null, "line"), 83, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/inventory/client.clj");
        client__init.filterAndResolveTargetsFromConnectionVar = (Var)RT.var("galvotor.orchestrator.inventory.client", "filter-and-resolve-targets-from-connection");
        // This is the only function-var metadata in the namespace with a :doc entry. The embedded
        // newline and indentation are part of the stored string.
        client__init.filterAndResolveTargetsFromConnectionMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "certnames")))), RT.keyword((String)null, "doc"), "Given a set of certnames, create a function that for an individual connection, will generate a sequence\n  of entries with all the certnames present in both the connection and the certnames", RT.keyword((String)null, "line"), 88, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/inventory/client.clj");
        client__init.boltTransportTypeVar = (Var)RT.var("galvotor.orchestrator.inventory.client", "bolt-transport-type?");
        client__init.boltTransportTypeMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "type")))), RT.keyword((String)null, "line"), 156, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/inventory/client.clj");
    }
    
    static {
        // Fills the fields before load reads them; an exception here escapes the static
        // initializer before any bindings have been pushed.
        __init0();
        // pushNSandLoader pushes thread bindings for the current namespace and the class loader,
        // so that load runs with this class's loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.inventory.client__init").getClassLoader());
        try {
            load();
        }
        finally {
            // In a finally block so that the bindings pushed above are popped even when load
            // throws, leaving the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
