/*
 * Loads the Clojure namespace galvotor.orchestrator.puppetdb.client into the runtime when this
 * class is initialized. The static initializer first fills every static field with vars, symbols,
 * keywords and metadata maps through __init0. It then pushes namespace and loader thread bindings,
 * runs load, and pops the bindings again. load enters the namespace, sets up the PuppetDBClient
 * protocol (its signatures, method vars and method builders), and then binds each function var to
 * a function object along with that var's metadata. Only __init0 assigns the fields and load only
 * reads them, so __init0 must finish before load runs.
 */
package galvotor.orchestrator.puppetdb;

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

/**
 * Every member is static, and the class does its work while being initialized.
 */
public class client__init
{
  /**
   * Var for clojure.core/in-ns, invoked first in load so that the namespace exists and becomes
   * current.
   */
  public static Var inNsVar;
  /**
   * The namespace symbol, carrying the namespace doc string as metadata. It is used both to enter
   * the namespace and to look up the Namespace object with Namespace.find.
   */
  public static AFn namespaceSym;
  public static Keyword docKeyword;
  /**
   * Metadata map that load installs on the Namespace object with resetMeta, replacing any metadata
   * the namespace already had.
   */
  public static AFn namespaceMeta;
  public static AFn clojureCoreSym;
  /**
   * Class object for the PuppetDBClient interface, resolved in __init0. If that interface class
   * cannot be loaded, initialization fails there, before load starts.
   */
  public static Object puppetDBClientClass;
  public static Var alterMetaVar;
  /**
   * Var whose root is the PuppetDBClient protocol map; load changes its metadata and merges the
   * protocol details into its root.
   */
  public static Var puppetDBClientVar;
  public static Var assocVar;
  public static Var assertSameProtocolVar;
  /**
   * The protocol's method symbols (query, query-raw, send-command, insert-facts), each carrying
   * arglists metadata, passed together with the protocol var to assert-same-protocol.
   */
  public static ISeq protocolMethods;
  public static Var alterVarRootVar;
  public static Var mergeVar;
  /**
   * Base protocol map: :on names the interface as a symbol and :on-interface holds the Class
   * itself. load assocs :sigs, :var, :method-map and :method-builders onto it before merging it
   * into the protocol var.
   */
  public static AFn protocolOptions;
  public static Keyword sigsKeyword;
  /**
   * Signature map keyed by method keyword. Each entry holds :tag nil, :name (the method symbol),
   * :arglists and :doc nil. For example, :query-raw has the single arglist [this endpoint query
   * pagination].
   */
  public static AFn sigs;
  public static Keyword varKeyword;
  public static Keyword methodMapKeyword;
  /**
   * Maps each of the four method keywords to the same keyword, for example :query to :query and
   * :insert-facts to :insert-facts.
   */
  public static AFn methodMap;
  public static Keyword methodBuildersKeyword;
  public static Var internVar;
  public static Var nsVar;
  public static Var withMetaVar;
  public static AFn insertFactsSym;
  /**
   * Signature map for insert-facts. load merges {:protocol <protocol var>} into it and attaches
   * the result as metadata to the interned insert-facts var; the send-command, query and query-raw
   * builder maps below are used the same way.
   */
  public static AFn insertFactsMethodBuilder;
  public static Keyword protocolKeyword;
  public static AFn sendCommandSym;
  public static AFn sendCommandMethodBuilder;
  public static AFn querySym;
  public static AFn queryMethodBuilder;
  public static AFn queryRawSym;
  public static AFn queryRawMethodBuilder;
  /**
   * Var for clojure.core/-reset-methods. load calls it only after the protocol map holds its
   * method builders, because it works from that root value.
   */
  public static Var resetMethodsVar;
  public static AFn puppetDBClientSym;
  /**
   * Each ...Var / ...Meta pair from here down is a function var and the metadata map set on it
   * just before its root is bound.
   */
  public static Var validStatusVar;
  public static AFn validStatusMeta;
  public static Var executeInsertFactsVar;
  public static AFn executeInsertFactsMeta;
  public static Var executeQueryRawVar;
  public static AFn executeQueryRawMeta;
  public static Var executeQueryVar;
  public static AFn executeQueryMeta;
  public static Var executeSendCommandVar;
  public static AFn executeSendCommandMeta;
  public static Var buildEventHashVar;
  public static AFn buildEventHashMeta;
  public static Var buildEventsListVar;
  public static AFn buildEventsListMeta;
  public static Var buildResourceHashVar;
  public static AFn buildResourceHashMeta;
  public static Var buildResourcesListVar;
  public static AFn buildResourcesListMeta;
  public static Var buildMetricsListVar;
  public static AFn buildMetricsListMeta;
  public static Var applyReportVar;
  public static AFn applyReportMeta;
  public static Var insertApplyReportVar;
  public static AFn insertApplyReportMeta;
  public static Var createClientVar;
  public static AFn createClientMeta;
  
  static {
    // Must come first, because load dereferences every field that __init0 assigns; calling load
    // with those fields still null would throw NullPointerException.
    __init0();
    // Looks this class up by name only to obtain the class loader that loaded it. Thread bindings
    // for the current namespace and that loader are pushed, and everything in load runs while they
    // are in place.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.puppetdb.client__init").getClassLoader());
    try
    {
      // Any throwable from load escapes the static initializer, so initialization of this class
      // fails.
      load();
    }
    finally
    {
      // Runs even when load throws, so the bindings pushed above never outlive initialization on
      // this thread.
      Var.popThreadBindings();
    }
  }
  
  public static void load()
  {
    // Catches every throwable and passes it on unchanged through rethrow, so checked exceptions
    // leave a method that declares none.
    try {
      ((IFn)inNsVar.getRawRoot()).invoke(namespaceSym);
      ((AReference)Namespace.find((Symbol)namespaceSym)).resetMeta((IPersistentMap)namespaceMeta);
      ((IFn)new client$loading__6814__auto____46922()).invoke();
      // namespaceSym names this namespace rather than clojure.core, so this test holds and the
      // transaction below runs.
      if (!((Symbol)namespaceSym).equals(clojureCoreSym)) {
        // runInTransaction runs the function object inside a ref transaction, which may retry it
        // if refs it touches conflict with another transaction.
        LockingTransaction.runInTransaction(new client$fn__46924());
      }
      ((IFn)new client$fn__46934()).invoke();
      // The statements after this local run in a fixed order. alter-meta! assocs :doc nil into the
      // protocol var's metadata, and assert-same-protocol is given the protocol var and the method
      // symbols. alter-var-root then merges the base map, extended with :sigs, :var, :method-map
      // and :method-builders, into the protocol root; each builder is keyed by a method var
      // interned in *ns* with :protocol added to its metadata. -reset-methods runs last because it
      // reads those builders from the merged root.
      Object puppetDBClientClass = client__init.puppetDBClientClass;
      ((IFn)alterMetaVar.getRawRoot()).invoke(puppetDBClientVar, 
          assocVar.getRawRoot(), 
          docKeyword, (Object)null);

      ((IFn)assertSameProtocolVar).invoke(puppetDBClientVar, protocolMethods);
      
      ((IFn)alterVarRootVar.getRawRoot()).invoke(puppetDBClientVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolOptions, sigsKeyword, sigs, varKeyword, puppetDBClientVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(new Object[] { ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(insertFactsSym, ((IFn)mergeVar.getRawRoot()).invoke(insertFactsMethodBuilder, RT.mapUniqueKeys(new Object[] { protocolKeyword, puppetDBClientVar }))))
          , new client$fn__46937(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(sendCommandSym, ((IFn)mergeVar.getRawRoot()).invoke(sendCommandMethodBuilder, RT.mapUniqueKeys(new Object[] { protocolKeyword, puppetDBClientVar }))))
          , new client$fn__46952(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(querySym, ((IFn)mergeVar.getRawRoot()).invoke(queryMethodBuilder, RT.mapUniqueKeys(new Object[] { protocolKeyword, puppetDBClientVar }))))
          , new client$fn__46969(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(queryRawSym, ((IFn)mergeVar.getRawRoot()).invoke(queryRawMethodBuilder, RT.mapUniqueKeys(new Object[] { protocolKeyword, puppetDBClientVar }))))
          , new client$fn__46984() })));

      ((IFn)resetMethodsVar.getRawRoot()).invoke(puppetDBClientVar.getRawRoot());

      AFn puppetDBClientSym = client__init.puppetDBClientSym;

      // Same two steps for every function var below: setMeta replaces the var's metadata
      // (arglists, doc when present, and the source file, line and column), and bindRoot then
      // installs a new function object as the root. The metadata is therefore in place by the time
      // the root is bound.
      Var validStatusVar = client__init.validStatusVar;
      // valid-status? takes a single status argument. Its doc describes checking whether an HTTP
      // status code lies in the range 200 to 299.
      validStatusVar.setMeta((IPersistentMap)validStatusMeta);validStatusVar.bindRoot(new client$valid_status_QMARK_());

      Var executeInsertFactsVar = client__init.executeInsertFactsVar;
      // execute-insert-facts takes client, puppetdb-url, certname and facts; its metadata has no
      // doc entry.
      executeInsertFactsVar.setMeta((IPersistentMap)executeInsertFactsMeta);executeInsertFactsVar.bindRoot(new client$execute_insert_facts());

      Var executeQueryRawVar = client__init.executeQueryRawVar;
      // execute-query-raw's last parameter is a map destructured for limit, offset, order_by and
      // include_total. Its doc says it throws when errors occur and otherwise returns the raw
      // response.
      executeQueryRawVar.setMeta((IPersistentMap)executeQueryRawMeta);executeQueryRawVar.bindRoot(new client$execute_query_raw());

      Var executeQueryVar = client__init.executeQueryVar;
      // execute-query takes the same five leading parameters as execute-query-raw (client,
      // puppetdb-url, token, endpoint, q), but no pagination map.
      executeQueryVar.setMeta((IPersistentMap)executeQueryMeta);executeQueryVar.bindRoot(new client$execute_query());

      Var executeSendCommandVar = client__init.executeSendCommandVar;
      // execute-send-command takes client, puppetdb-url, command, version and payload. Its doc
      // says it returns the id of the submitted command.
      executeSendCommandVar.setMeta((IPersistentMap)executeSendCommandMeta);executeSendCommandVar.bindRoot(new client$execute_send_command());

      Var buildEventHashVar = client__init.buildEventHashVar;
      // build-event-hash takes one event argument; build-events-list, next, takes an events-map.
      buildEventHashVar.setMeta((IPersistentMap)buildEventHashMeta);buildEventHashVar.bindRoot(new client$build_event_hash());

      Var buildEventsListVar = client__init.buildEventsListVar;
      buildEventsListVar.setMeta((IPersistentMap)buildEventsListMeta);buildEventsListVar.bindRoot(new client$build_events_list());

      Var buildResourceHashVar = client__init.buildResourceHashVar;
      // build-resource-hash takes one resource; build-resources-list and build-metrics-list, next,
      // take a resources-map and a metrics-map and are documented as formatting lists for a report
      // sent to PDB.
      buildResourceHashVar.setMeta((IPersistentMap)buildResourceHashMeta);buildResourceHashVar.bindRoot(new client$build_resource_hash());

      Var buildResourcesListVar = client__init.buildResourcesListVar;
      buildResourcesListVar.setMeta((IPersistentMap)buildResourcesListMeta);buildResourcesListVar.bindRoot(new client$build_resources_list());

      Var buildMetricsListVar = client__init.buildMetricsListVar;
      buildMetricsListVar.setMeta((IPersistentMap)buildMetricsListMeta);buildMetricsListVar.bindRoot(new client$build_metrics_list());

      Var applyReportVar = client__init.applyReportVar;
      // The var apply-report->puppetdb-report takes report, target-name and producer-timestamp.
      applyReportVar.setMeta((IPersistentMap)applyReportMeta);applyReportVar.bindRoot(new client$apply_report__GT_puppetdb_report());

      Var insertApplyReportVar = client__init.insertApplyReportVar;
      // insert-apply-report! takes client, url, target-name and report. Its metadata is set here
      // and its root is bound on the next line.
      insertApplyReportVar.setMeta((IPersistentMap)insertApplyReportMeta);
      insertApplyReportVar.bindRoot(new client$insert_apply_report_BANG_());

      ((IFn)new client$fn__47139()).invoke();

      // create-client is bound last and takes http-client and puppetdb-url. Its doc says the
      // returned client authenticates to PuppetDB with an SSL cert.
      Var createClientVar = client__init.createClientVar;createClientVar.setMeta((IPersistentMap)createClientMeta);createClientVar.bindRoot(new client$create_client());
      
      return;
    } catch (Throwable e) {
      // rethrow always throws and never returns. The throw keyword only lets this branch end
      // without a return value.
      throw rethrow(e);
    }
  }
  
  /**
   * Assigns every static field. RT.var finds or interns the var in the named namespace, so each
   * function var already exists, still without a root, before load gives it metadata and a root.
   */
  public static void __init0()
  {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    // The doc string appears both here, as symbol metadata, and in namespaceMeta, which load
    // applies to the Namespace object.
    namespaceSym = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.puppetdb.client")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "doc"), "PuppetDB client\n\n  This namespace defines a PuppetDB client, to be used with the functions in\n  the galvotor.orchestrator.puppetdb namespace."}));
    docKeyword = (Keyword)RT.keyword(null, "doc");
    namespaceMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "doc"), "PuppetDB client\n\n  This namespace defines a PuppetDB client, to be used with the functions in\n  the galvotor.orchestrator.puppetdb namespace." });
    clojureCoreSym = (AFn)Symbol.intern(null, "clojure.core");
    // Resolves the interface class eagerly. The same name is resolved again for :on-interface in
    // protocolOptions.
    puppetDBClientClass = RT.classForName("galvotor.orchestrator.puppetdb.client.PuppetDBClient");
    alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
    puppetDBClientVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");
    assocVar = (Var)RT.var("clojure.core", "assoc");
    assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
    
    // An immutable list of four method symbols in the order query, query-raw, send-command,
    // insert-facts. Each symbol's metadata has :doc nil and a single arglist whose first element
    // is this.
    protocolMethods = (ISeq)PersistentList.create(Arrays.asList(new Object[] { ((IObj)Symbol.intern(null, "query")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query")) })) })), ((IObj)Symbol.intern(null, "query-raw")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query"), Symbol.intern(null, "pagination")) })) })), ((IObj)Symbol.intern(null, "send-command")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "command"), Symbol.intern(null, "version"), Symbol.intern(null, "payload")) })) })), ((IObj)Symbol.intern(null, "insert-facts")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certname"), Symbol.intern(null, "facts")) })) })) }));
    
    alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
    mergeVar = (Var)RT.var("clojure.core", "merge");
    
    // :on holds the interface name as a symbol, while :on-interface holds the loaded Class. Both
    // refer to galvotor.orchestrator.puppetdb.client.PuppetDBClient.
    protocolOptions = (AFn)RT.map(new Object[] { RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.puppetdb.client.PuppetDBClient"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.puppetdb.client.PuppetDBClient") });
    sigsKeyword = (Keyword)RT.keyword(null, "sigs");
    
    // One entry for each protocol method. The :name symbol inside each entry carries the same
    // arglists that the entry lists under :arglists; for example, :send-command has [this command
    // version payload].
    sigs = (AFn)RT.map(new Object[] { RT.keyword(null, "query"), RT.map(new Object[] { RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "query")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query")) })), RT.keyword(null, "doc"), null }), RT.keyword(null, "query-raw"), RT.map(new Object[] { RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "query-raw")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query"), Symbol.intern(null, "pagination")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query"), Symbol.intern(null, "pagination")) })), RT.keyword(null, "doc"), null }), RT.keyword(null, "send-command"), RT.map(new Object[] { RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "send-command")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "command"), Symbol.intern(null, "version"), Symbol.intern(null, "payload")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "command"), Symbol.intern(null, "version"), Symbol.intern(null, "payload")) })), RT.keyword(null, "doc"), null }), RT.keyword(null, "insert-facts"), RT.map(new Object[] { RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "insert-facts")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certname"), Symbol.intern(null, "facts")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certname"), Symbol.intern(null, "facts")) })), RT.keyword(null, "doc"), null }) });

    varKeyword = (Keyword)RT.keyword(null, "var");
    methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
    // Arguments alternate key then value, so this builds a four-entry map in which each key equals
    // its value.
    methodMap = (AFn)RT.map(new Object[] { RT.keyword(null, "query-raw"), RT.keyword(null, "query-raw"), RT.keyword(null, "insert-facts"), RT.keyword(null, "insert-facts"), RT.keyword(null, "query"), RT.keyword(null, "query"), RT.keyword(null, "send-command"), RT.keyword(null, "send-command") });
    methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
    internVar = (Var)RT.var("clojure.core", "intern");
    
    // Only the Var is stored here. Its thread binding is read later in load, after in-ns has set
    // it.
    nsVar = (Var)RT.var("clojure.core", "*ns*");
    withMetaVar = (Var)RT.var("clojure.core", "with-meta");
    // The insert-facts method symbol, with arglist [this certname facts]. load interns it in *ns*
    // after replacing its metadata with the builder map below merged with :protocol.
    insertFactsSym = (AFn)((IObj)Symbol.intern(null, "insert-facts")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certname"), Symbol.intern(null, "facts")) })) }));
    // Builder map for insert-facts, shaped like the :insert-facts entry of sigs. It is the base
    // that load merges :protocol into.
    insertFactsMethodBuilder = (AFn)RT.map(new Object[] { RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "insert-facts")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certname"), Symbol.intern(null, "facts")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certname"), Symbol.intern(null, "facts")) })), RT.keyword(null, "doc"), null });
    
    protocolKeyword = (Keyword)RT.keyword(null, "protocol");
    // Method symbol for send-command, with arglist [this command version payload]; it pairs with
    // sendCommandMethodBuilder in the same way as the insert-facts pair.
    sendCommandSym = (AFn)((IObj)Symbol.intern(null, "send-command")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "command"), Symbol.intern(null, "version"), Symbol.intern(null, "payload")) })) }));

    sendCommandMethodBuilder = (AFn)RT.map(new Object[] { RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "send-command")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "command"), Symbol.intern(null, "version"), Symbol.intern(null, "payload")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "command"), Symbol.intern(null, "version"), Symbol.intern(null, "payload")) })), RT.keyword(null, "doc"), null });
    
    // Method symbol for query, with arglist [this endpoint query]; queryMethodBuilder, next, is
    // its builder map.
    querySym = (AFn)((IObj)Symbol.intern(null, "query")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query")) })) }));
    queryMethodBuilder = (AFn)RT.map(new Object[] { RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "query")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query")) })), RT.keyword(null, "doc"), null });
    
    // Method symbol for query-raw, whose arglist adds pagination after query;
    // queryRawMethodBuilder, below, is its builder map.
    queryRawSym = (AFn)((IObj)Symbol.intern(null, "query-raw")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query"), Symbol.intern(null, "pagination")) })) }));

    queryRawMethodBuilder = (AFn)RT.map(new Object[] { RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "query-raw")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query"), Symbol.intern(null, "pagination")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "query"), Symbol.intern(null, "pagination")) })), RT.keyword(null, "doc"), null });

    // Var for clojure.core/-reset-methods, which load calls with the protocol var's root after the
    // merge.
    resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
    puppetDBClientSym = (AFn)Symbol.intern(null, "PuppetDBClient");
    
    validStatusVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "valid-status?");

    // Each function metadata map holds :arglists, an optional :doc, and the source :file, :line
    // and :column. All of it replaces the var's existing metadata when setMeta runs in load.
    validStatusMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "status")) })), RT.keyword(null, "doc"), "given an http status code, is it in the range of 200 to 299?", RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    executeInsertFactsVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "execute-insert-facts");
    executeInsertFactsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "puppetdb-url"), Symbol.intern(null, "certname"), Symbol.intern(null, "facts")) })), RT.keyword(null, "line"), Integer.valueOf(29), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    executeQueryRawVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "execute-query-raw");
    // The arglist's fifth element is itself a map, {:keys [limit offset order_by include_total]},
    // so callers pass the pagination options as one map argument.
    executeQueryRawMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "puppetdb-url"), Symbol.intern(null, "token"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "q"), RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "limit"), Symbol.intern(null, "offset"), Symbol.intern(null, "order_by"), Symbol.intern(null, "include_total")) })) })), RT.keyword(null, "doc"), "Execute a query against PuppetDB using the given http-client and puppetdb-url.\n   Throw an error when errors occur, or return the raw response otherwise", RT.keyword(null, "line"), Integer.valueOf(44), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    executeQueryVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "execute-query");
    executeQueryMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "puppetdb-url"), Symbol.intern(null, "token"), Symbol.intern(null, "endpoint"), Symbol.intern(null, "q")) })), RT.keyword(null, "doc"), "Execute a query against PuppetDB using the given http-client and\n  puppetdb-url.", RT.keyword(null, "line"), Integer.valueOf(79), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    executeSendCommandVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "execute-send-command");
    executeSendCommandMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "puppetdb-url"), Symbol.intern(null, "command"), Symbol.intern(null, "version"), Symbol.intern(null, "payload")) })), RT.keyword(null, "doc"), "Submit a command to PuppetDB and return the id of the command.", RT.keyword(null, "line"), Integer.valueOf(94), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    buildEventHashVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "build-event-hash");
    buildEventHashMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "event")) })), RT.keyword(null, "line"), Integer.valueOf(122), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    buildEventsListVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "build-events-list");
    buildEventsListMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "events-map")) })), RT.keyword(null, "line"), Integer.valueOf(136), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    buildResourceHashVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "build-resource-hash");
    buildResourceHashMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "resource")) })), RT.keyword(null, "line"), Integer.valueOf(140), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    buildResourcesListVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "build-resources-list");
    buildResourcesListMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "resources-map")) })), RT.keyword(null, "doc"), "builds a properly-formatted resources list for submitting a report to PDB", RT.keyword(null, "line"), Integer.valueOf(153), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    buildMetricsListVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "build-metrics-list");
    buildMetricsListMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "metrics-map")) })), RT.keyword(null, "doc"), "builds a properly-formatted metrics list for submitting a report to PDB", RT.keyword(null, "line"), Integer.valueOf(159), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    applyReportVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "apply-report->puppetdb-report");
    // Metadata for apply-report->puppetdb-report: three positional parameters and no doc entry.
    applyReportMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "report"), Symbol.intern(null, "target-name"), Symbol.intern(null, "producer-timestamp")) })), RT.keyword(null, "line"), Integer.valueOf(178), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    insertApplyReportVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "insert-apply-report!");
    insertApplyReportMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "url"), Symbol.intern(null, "target-name"), Symbol.intern(null, "report")) })), RT.keyword(null, "doc"), "inserts the given apply report into PuppetDB", RT.keyword(null, "line"), Integer.valueOf(193), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });

    createClientVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "create-client");
    
    // create-client's metadata. Its var is the last one bound in load.
    createClientMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "puppetdb-url")) })), RT.keyword(null, "doc"), "Returns a PuppetDB client which uses an SSL cert to authenticate to\n  PuppetDB.", RT.keyword(null, "line"), Integer.valueOf(219), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/client.clj" });
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    // The cast to T is unchecked and has no effect at runtime, so the original throwable object is
    // thrown as is, whatever its type.
    throw (T) t;
  }
}
