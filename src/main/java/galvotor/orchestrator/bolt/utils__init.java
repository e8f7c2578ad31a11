/*
 * Defines the Clojure namespace galvotor.orchestrator.bolt.utils when this class is initialized.
 * The static block first fills every const field through __init0 and then __init1, pushes
 * namespace and class-loader thread bindings, runs load(), and always pops those bindings
 * afterwards. load() switches to the namespace, resets its doc metadata, runs its loading steps,
 * and then defines each var in turn by setting its metadata map before binding its root to a
 * function object or, for config-schema, a schema value. Fields are read only after both init
 * methods have run, so the two init calls must stay ahead of load().
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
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
 * Never instantiated; all of its state is public static fields that the static block fills and
 * load() reads in the same class initialization.
 */
public class utils__init {
   /**
    * The clojure.core/in-ns var; load() invokes its root first so the rest of loading happens with
    * this namespace current.
    */
   public static Var const__0;
   /**
    * The namespace symbol, carrying the namespace doc string as metadata; load() uses it as the
    * in-ns argument, as the key for Namespace.find, in the comparison with clojure.core, and as
    * the :ns value attached to config-schema.
    */
   public static AFn const__1;
   /**
    * Doc-only metadata map that load() installs on the found Namespace object with resetMeta,
    * replacing whatever metadata it had.
    */
   public static AFn const__3;
   /**
    * The clojure.core symbol; the transactional loading step is skipped only when the namespace
    * symbol equals it.
    */
   public static AFn const__4;
   /**
    * Var for clojurize-value. It gets metadata twice during load(): first a :declared map from
    * const__12, then its full metadata from const__20 right before its root is bound.
    */
   public static Var const__5;
   public static AFn const__12;
   /**
    * Var for clojurize-key. From here on, each Var field is normally followed by the AFn field
    * holding its metadata map (arglists, doc where present, and source position), which load()
    * installs just before binding the root.
    */
   public static Var const__13;
   public static AFn const__17;
   public static AFn const__20;
   public static Var const__21;
   public static AFn const__24;
   public static Var const__25;
   public static AFn const__28;
   public static Var const__29;
   public static AFn const__32;
   public static Var const__33;
   public static AFn const__35;
   public static Var const__36;
   /**
    * The next run of fields, up to const__56, are the parts load() uses to build the config-schema
    * value: clojure.core and schema.core vars, the keys of the required config map, and the
    * protocol symbol for the PuppetDB client entry.
    */
   public static Var const__37;
   public static Keyword const__38;
   public static Var const__39;
   public static Keyword const__40;
   public static Var const__41;
   public static Var const__42;
   public static Var const__43;
   public static Keyword const__44;
   public static AFn const__45;
   public static Keyword const__46;
   public static Keyword const__47;
   public static Var const__48;
   public static Keyword const__49;
   public static Keyword const__50;
   public static Keyword const__51;
   public static Keyword const__52;
   public static Var const__53;
   public static AFn const__54;
   public static Var const__55;
   public static Keyword const__56;
   public static Var const__57;
   public static AFn const__60;
   public static Var const__61;
   public static AFn const__65;
   public static Var const__66;
   public static AFn const__69;
   public static Var const__70;
   public static AFn const__73;
   public static Var const__74;
   public static AFn const__77;
   public static Var const__78;
   public static AFn const__81;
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
   public static Var const__118;
   public static AFn const__121;

   /**
    * Defines the namespace's contents in a fixed order. Metadata is always set before bindRoot, so
    * a var never has a root without its metadata. Any Throwable, checked or not, leaves through
    * rethrow unchanged.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
         ((IFn)(new utils$loading__6814__auto____41502())).invoke();
         // Symbol equality compares namespace and name. When the namespace is not clojure.core,
         // the next step runs inside a LockingTransaction, so any ref it changes is updated
         // atomically and retried on conflict.
         if(!((Symbol)const__1).equals(const__4)) {
            LockingTransaction.runInTransaction((Callable)(new utils$fn__49037()));
         }

         // Installs declaration metadata on clojurize-value before clojurize-key is defined. The
         // var therefore exists and is marked declared while functions above its real definition
         // are bound; its full metadata replaces this map a few statements below.
         const__5.setMeta((IPersistentMap)const__12);
         // Each definition from here on uses the same pattern: take the interned Var, replace its
         // metadata, then bind its root to a fresh function instance. Redefining a var on reload
         // replaces both the metadata and the root.
         Var clojurizeKey = const__13;
         clojurizeKey.setMeta((IPersistentMap)const__17);
         clojurizeKey.bindRoot(new utils$clojurize_key());
         // Second metadata set for clojurize-value. Unlike the declared map, it carries arglists
         // and doc, and it is installed immediately before the root binding.
         Var clojurizeValue = const__5;
         clojurizeValue.setMeta((IPersistentMap)const__20);
         clojurizeValue.bindRoot(new utils$clojurize_value());
         Var clojurize = const__21;
         clojurize.setMeta((IPersistentMap)const__24);
         clojurize.bindRoot(new utils$clojurize());
         // rubify's metadata lists two arguments, a ruby runtime and the object to convert, unlike
         // the single-argument clojurize functions above.
         Var rubify = const__25;
         rubify.setMeta((IPersistentMap)const__28);
         rubify.bindRoot(new utils$rubify());
         Var exceptionToError = const__29;
         exceptionToError.setMeta((IPersistentMap)const__32);
         exceptionToError.bindRoot(new utils$exception__GT_error());
         Var configSchema = const__33;
         configSchema.setMeta((IPersistentMap)const__35);
         // Builds config-schema as vary-meta applied to (schema-with-name M 'config-schema) with
         // assoc :ns and the namespace symbol. M maps :database, :transports and :stopper to their
         // schemas, and :puppetdb-client to a ->Protocol schema for PuppetDBClient. The extra
         // s/Keyword to s/Any entry lets the config hold further keyword keys. The :stopper entry
         // is itself a map requiring :stop?, :stopped and :stop!, each s/Any. The result is named
         // config-schema and its metadata records the owning namespace.
         configSchema.bindRoot(((IFn)const__36.getRawRoot()).invoke(((IFn)const__37.getRawRoot()).invoke(RT.map(const__38, const__39.getRawRoot(), const__40, ((IFn)const__41.getRawRoot()).invoke(((IFn)const__42.getRawRoot()).invoke(const__43.getRawRoot()), RT.mapUniqueKeys(new Object[]{const__44, const__45, const__46, new utils$fn__49064()})), const__47, const__48.getRawRoot(), const__49, RT.mapUniqueKeys(new Object[]{const__50, const__39.getRawRoot(), const__51, const__39.getRawRoot(), const__52, const__39.getRawRoot()}), const__53.getRawRoot(), const__39.getRawRoot()), const__54), const__55.getRawRoot(), const__56, const__1));
         ((IFn)(new utils$fn__49074())).invoke();
         // Bound after config-schema and after the anonymous step just above, so anything those
         // steps depend on is already in place. Its metadata lists one arity: config, user, token,
         // param.
         Var resolveParameterValue = const__57;
         resolveParameterValue.setMeta((IPersistentMap)const__60);
         resolveParameterValue.bindRoot(new utils$resolve_parameter_value());
         ((IFn)(new utils$fn__49103())).invoke();
         ((IFn)(new utils$fn__49136())).invoke();
         ((IFn)(new utils$fn__49162())).invoke();
         ((IFn)(new utils$fn__49187())).invoke();
         ((IFn)(new utils$fn__49223())).invoke();
         ((IFn)(new utils$fn__49278())).invoke();
         // store-sensitive-output and the four definitions after it carry :private true in their
         // metadata. Code outside this namespace can only reach them through the var itself, not
         // by name.
         Var storeSensitiveOutput = const__61;
         storeSensitiveOutput.setMeta((IPersistentMap)const__65);
         storeSensitiveOutput.bindRoot(new utils$store_sensitive_output());
         Var scrubDbResult = const__66;
         scrubDbResult.setMeta((IPersistentMap)const__69);
         // scrub-db-result's metadata lists two arguments, result and plan-action, so the
         // transformation it applies depends on which plan action produced the result.
         scrubDbResult.bindRoot(new utils$scrub_db_result());
         Var redactSensitiveValue = const__70;
         redactSensitiveValue.setMeta((IPersistentMap)const__73);
         redactSensitiveValue.bindRoot(new utils$redact_sensitive_value());
         Var storeNodeResult = const__74;
         storeNodeResult.setMeta((IPersistentMap)const__77);
         // store-node-result is bound after the three private helpers above it, and its metadata
         // lists ten positional arguments, including raw-result, redact-sensitive-output and
         // encryption-key.
         storeNodeResult.bindRoot(new utils$store_node_result());
         Var executeOnNode = const__78;
         executeOnNode.setMeta((IPersistentMap)const__81);
         // The metadata arglist destructures the first map argument into database, stopper,
         // transports, db-thread-pool and callback-dispatcher (kept whole as config), and the
         // target map into node.
         executeOnNode.bindRoot(new utils$execute_on_node());
         Var awaitExecuteOnNodes = const__82;
         awaitExecuteOnNodes.setMeta((IPersistentMap)const__85);
         // The arglist is variadic: after job-id, targets, dispatch-fn and run-options it takes
         // keyword options sensitive?, plan-action, result-callback and encryption-key. Callers
         // may omit any of these options.
         awaitExecuteOnNodes.bindRoot(new utils$await_execute_on_nodes());
         Var reportPlanActionActivity = const__86;
         reportPlanActionActivity.setMeta((IPersistentMap)const__89);
         // The arglist destructures :database and :activity-reporter from its third argument, so
         // the config map passed in must carry both keys for them to be non-nil.
         reportPlanActionActivity.bindRoot(new utils$report_plan_action_activity());
         Var fileMetadataToAddUri = const__90;
         fileMetadataToAddUri.setMeta((IPersistentMap)const__93);
         // The second argument is destructured for environment, project_id and ref, which are the
         // keys used when adding :uri to each file metadata.
         fileMetadataToAddUri.bindRoot(new utils$file_metadata__GT_add_uri());
         Var fileMetadataToPcpUploadMetadata = const__94;
         fileMetadataToPcpUploadMetadata.setMeta((IPersistentMap)const__97);
         // The pcp and ssh/winrm variants below take the same three-argument shape, but this one
         // names dest while the other ignores both source and destination by their underscore
         // names.
         fileMetadataToPcpUploadMetadata.bindRoot(new utils$file_metadata__GT_pcp_upload_metadata());
         Var fileMetadataToSshWinrmUploadMetadata = const__98;
         fileMetadataToSshWinrmUploadMetadata.setMeta((IPersistentMap)const__101);
         fileMetadataToSshWinrmUploadMetadata.bindRoot(new utils$file_metadata__GT_ssh_winrm_upload_metadata());
         Var currentCodeId = const__102;
         currentCodeId.setMeta((IPersistentMap)const__105);
         currentCodeId.bindRoot(new utils$current_code_id());
         Var dispatchTimeoutError = const__106;
         dispatchTimeoutError.setMeta((IPersistentMap)const__109);
         // dispatch-timeout-error takes only the timeout value, so its result can depend on
         // nothing but that value.
         dispatchTimeoutError.bindRoot(new utils$dispatch_timeout_error());
         Var awaitChannelWithTimeout = const__110;
         awaitChannelWithTimeout.setMeta((IPersistentMap)const__113);
         // await-channel-with-timeout and exec-function-with-timeout below each have two arities,
         // without and with a trailing error-fn. The shorter form can be called without supplying
         // an error handler.
         awaitChannelWithTimeout.bindRoot(new utils$await_channel_with_timeout());
         Var execFunctionWithTimeout = const__114;
         execFunctionWithTimeout.setMeta((IPersistentMap)const__117);
         execFunctionWithTimeout.bindRoot(new utils$exec_function_with_timeout());
         Var filterPermittedTargetspecParams = const__118;
         filterPermittedTargetspecParams.setMeta((IPersistentMap)const__121);
         // Last definition of the namespace; its metadata has arglists and position but no doc
         // entry.
         filterPermittedTargetspecParams.bindRoot(new utils$filter_permitted_targetspec_params());
      } catch (Throwable thrown) {
         // The throwable is rethrown as is, not wrapped, so callers see the original exception
         // type and stack trace.
         throw rethrow(thrown);
      }
   }

   static {
      // __init0 must run before __init1, which fills the remaining metadata fields starting with
      // const__101. Both must finish before load(), because load() dereferences these fields and a
      // null one would throw during class initialization.
      __init0();
      __init1();
      // Pushes thread bindings for the current namespace and the compiler's loader, using this
      // class's own loader. Classes resolved while loading then come from the same loader as this
      // one.
      Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.utils__init").getClassLoader());

      try {
         // Runs inside the class's static initialization, so load() happens once per class loader,
         // and a failure here makes the class fail to initialize.
         load();
      } finally {
         // Pops in finally, so the bindings pushed just above are removed even when load() throws.
         // Without it the calling thread would keep the altered namespace and loader bindings.
         Var.popThreadBindings();
      }

   }

   public static void __init0() {
      // RT.var looks up or interns the var by namespace and name. Every Var field in this class is
      // resolved here and in __init1 before any root is read.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // The symbol's metadata is a doc map identical in content to const__3. The symbol carries
      // its doc itself, and the Namespace object receives the same doc separately in load().
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.bolt.utils")).withMeta(RT.map(RT.keyword((String)null, "doc"), "Generic utilities for bolt plan action execution: these should be useful for more than one bolt\n  action (run-task, run-command, etc.)."));
      const__3 = (AFn)RT.map(RT.keyword((String)null, "doc"), "Generic utilities for bolt plan action execution: these should be useful for more than one bolt\n  action (run-task, run-command, etc.).");
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "clojurize-value");
      // Metadata for the declared form of clojurize-value: :declared true plus source position,
      // with no arglists or doc.
      const__12 = (AFn)RT.map(RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(34), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__13 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "clojurize-key");
      // Arglists are a list of argument vectors, here a single vector with obj, so clojurize-key
      // has exactly one documented arity.
      const__17 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "obj")))), RT.keyword((String)null, "doc"), "translates java string and ruby symbol objects to clojure keywords.\n  This makes it easier to use them as keys in a hash map.", RT.keyword((String)null, "line"), Integer.valueOf(36), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__20 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "obj")))), RT.keyword((String)null, "doc"), "Translates maps, keys, values to native clojure representations.", RT.keyword((String)null, "line"), Integer.valueOf(51), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__21 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
      const__24 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "obj")))), RT.keyword((String)null, "line"), Integer.valueOf(69), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__25 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "rubify");
      const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "obj")))), RT.keyword((String)null, "doc"), "Translates native clojure maps, keys, values to representations that will work better with ruby/jruby.", RT.keyword((String)null, "line"), Integer.valueOf(71), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      // The var name contains an arrow, so its function class name spells it as __GT_, as in
      // exception__GT_error.
      const__29 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
      const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "e")))), RT.keyword((String)null, "line"), Integer.valueOf(98), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__33 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "config-schema");
      const__35 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(108), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj", RT.keyword((String)null, "doc"), "The minimal set of entries required in any `config` object for execution of bolt plan actions");
      // vary-meta and assoc together update config-schema's metadata by adding :ns, keeping
      // whatever metadata schema-with-name already attached.
      const__36 = (Var)RT.var("clojure.core", "vary-meta");
      const__37 = (Var)RT.var("schema.core", "schema-with-name");
      const__38 = (Keyword)RT.keyword((String)null, "database");
      const__39 = (Var)RT.var("schema.core", "Any");
      const__40 = (Keyword)RT.keyword((String)null, "puppetdb-client");
      const__41 = (Var)RT.var("clojure.core", "with-meta");
      // ->Protocol builds a schema that checks a value against the PuppetDBClient protocol.
      // with-meta then attaches :proto-sym and :proto-pred, the latter being an anonymous function
      // object built in load().
      const__42 = (Var)RT.var("schema.core", "->Protocol");
      const__43 = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");
      const__44 = (Keyword)RT.keyword((String)null, "proto-sym");
      const__45 = (AFn)Symbol.intern((String)null, "PuppetDBClient");
      const__46 = (Keyword)RT.keyword((String)null, "proto-pred");
      const__47 = (Keyword)RT.keyword((String)null, "transports");
      const__48 = (Var)RT.var("galvotor.orchestrator.schema.transport", "transports-schema");
      const__49 = (Keyword)RT.keyword((String)null, "stopper");
      const__50 = (Keyword)RT.keyword((String)null, "stop?");
      const__51 = (Keyword)RT.keyword((String)null, "stopped");
      const__52 = (Keyword)RT.keyword((String)null, "stop!");
      // s/Keyword used as a map key, not a value, makes the config schema accept any extra
      // keyword-keyed entries, each checked against s/Any.
      const__53 = (Var)RT.var("schema.core", "Keyword");
      const__54 = (AFn)Symbol.intern((String)null, "config-schema");
      const__55 = (Var)RT.var("clojure.core", "assoc");
      const__56 = (Keyword)RT.keyword((String)null, "ns");
      const__57 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "resolve-parameter-value");
      // One arity with four arguments. The doc describes turning a {:type, :value} parameter into
      // a bare value, so callers pass the structured form rather than the value itself.
      const__60 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "token"), Symbol.intern((String)null, "param"))})), RT.keyword((String)null, "doc"), "Turn a structured parameter of the form {:type <type> :value <value} into a\n  bare value, either by pulling out the value or resolving it as a PuppetDB\n  query or node group reference.", RT.keyword((String)null, "line"), Integer.valueOf(149), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__61 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "store-sensitive-output");
      // :private true plus a six-argument arglist; the doc string states three conditions that
      // must all hold before the value is encrypted and stored.
      const__65 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "raw-result"), Symbol.intern((String)null, "database"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "redact-sensitive-output"), Symbol.intern((String)null, "encryption-key"))})), RT.keyword((String)null, "doc"), "If redact-sensitive-output is true, the job is connected to a plan run, and the plan entry contains a public key: encrypts\n   the sensitive value with the public key and stores it for retrieval later.", RT.keyword((String)null, "line"), Integer.valueOf(312), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__66 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "scrub-db-result");
      // The doc names two plan actions with distinct handling. For apply-prep, a result with an
      // error is returned as is and a successful result becomes an empty map.
      const__69 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "result"), Symbol.intern((String)null, "plan-action"))})), RT.keyword((String)null, "doc"), "Updates the result according to plan action:\n\n   * apply-puppet-code: See galvotor.orchestrator.bolt.plan-actions-test/apply-puppet-code-test\n                        fixtures for examples of what this data transformation looks like.\n\n   * apply-prep: returns the raw result if it includes an error, otherwise (in the successful case) returns\n                an empty map", RT.keyword((String)null, "line"), Integer.valueOf(321), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__70 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "redact-sensitive-value");
      const__73 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "raw-result"), Symbol.intern((String)null, "redact-sensitive-output"))})), RT.keyword((String)null, "doc"), "If redact-sensitive-output is true, replaces the sensitive value under the top-level _sensitive key\n   with a message indicating that value was redacted", RT.keyword((String)null, "line"), Integer.valueOf(338), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__74 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "store-node-result");
      // RT.vector is used where the other arglists use Tuple.create. Both produce a vector for the
      // arglist, and this one holds ten symbols.
      const__77 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "state"), Symbol.intern((String)null, "transport"), Symbol.intern((String)null, "plan-action"), Symbol.intern((String)null, "raw-result"), Symbol.intern((String)null, "redact-sensitive-output"), Symbol.intern((String)null, "callback-dispatcher"), Symbol.intern((String)null, "encryption-key"))})), RT.keyword((String)null, "doc"), "Scrubs the raw results for sensitive output and various plan action requirements and stores the\n   result", RT.keyword((String)null, "line"), Integer.valueOf(346), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__78 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "execute-on-node");
      // The doc states that a nil plan-action means the caller expects no return value, so callers
      // needing a result must pass a non-nil plan-action.
      const__81 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "stopper"), Symbol.intern((String)null, "transports"), Symbol.intern((String)null, "db-thread-pool"), Symbol.intern((String)null, "callback-dispatcher")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "job-id"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "node")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "target")), Symbol.intern((String)null, "dispatch-fn"), Symbol.intern((String)null, "redact-sensitive-output"), Symbol.intern((String)null, "plan-action"), Symbol.intern((String)null, "result-callback"), Symbol.intern((String)null, "job-started-chan"), Symbol.intern((String)null, "encryption-key"))})), RT.keyword((String)null, "doc"), "Execute a single action on a single node. Note that this function assumes that\n  if plan-action is nil the calling function does not require a return value since\n  standalone tasks don't return any data from the functions, they fetch results\n  from the database", RT.keyword((String)null, "line"), Integer.valueOf(380), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__82 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "await-execute-on-nodes");
      // The doc describes dispatch-fn as taking transport and target, and states that each target
      // is marked finished or errored under job-id only after all targets complete.
      const__85 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "job-executor")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "dispatch-fn"), Symbol.intern((String)null, "run-options"), Symbol.intern((String)null, "&"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "sensitive?"), Symbol.intern((String)null, "plan-action"), Symbol.intern((String)null, "result-callback"), Symbol.intern((String)null, "encryption-key"))))})), RT.keyword((String)null, "doc"), "Uses the specified task-execute thread pool to execute the `dispatch-fn` on each of the `targets`.\n\n  Waits until each target has finished, and then marks each target node as finished or errored in\n  the database, referencing the `job-id` as the parent job.\n\n  (Note the task-execute thread pool is used for all bolt actions, not just tasks. TODO: Rename it)\n\n   * `targets` is a set of target objects as produced by `bundle-nodes-with-context`\n   * `dispatch-fn` is passed to transport/dispatch for execution on the target.\n     It takes two arguments, `transport` and `target`, and executes an action on the node\n     described by the target based on that information.\n   * `plan-action` key describing the action being executed.\n   * `post-dispatch-fn` is a fn that runs after the `dispatch-fn` for side effects.", RT.keyword((String)null, "line"), Integer.valueOf(432), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__86 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "report-plan-action-activity");
      // The doc states that for a node-group target, activity is reported for the group as well as
      // for each node, so one call can produce several reports.
      const__89 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "plan-id"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "activity-reporter"))), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "action-name"), Symbol.intern((String)null, "human-description"))})), RT.keyword((String)null, "doc"), "Report to the activity service that the `user` scheduled a bolt action.\n\n  * `action-name` is the ruby-style (with underscores) name of some bolt action,\n    like 'run_task', 'run_command', etc.\n  * `human-description` is a short string that will be shown in the console\n    describing this activity. For example, for a run_task action that ran as\n    part of a plan, this might be something like 'run package::install task'.\n\n    If the action executed on a node group, this method will also report on the\n    group itself in addition to each node.", RT.keyword((String)null, "line"), Integer.valueOf(455), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__90 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->add-uri");
      const__93 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "file-metadatas"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref"))))})), RT.keyword((String)null, "doc"), "Adds the :uri key to the file metadatas", RT.keyword((String)null, "line"), Integer.valueOf(479), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__94 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->pcp-upload-metadata");
      const__97 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "file-metadata"), Symbol.intern((String)null, "_source"), Symbol.intern((String)null, "dest"))})), RT.keyword((String)null, "doc"), "Merges the file-metadata returned from the file-metadata-store and the other\n  options from file_upload to create a metadata object usable in a request to\n  pxp-agent", RT.keyword((String)null, "line"), Integer.valueOf(494), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      // Only the var is interned here; its metadata map const__101 is filled in __init1, and
      // load() reads both only after both init methods have run.
      const__98 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->ssh-winrm-upload-metadata");
   }

   public static void __init1() {
      // Same three-argument shape as the pcp variant, but both _source and _dest are named as
      // ignored, and the doc names bolt-server rather than pxp-agent as the consumer.
      const__101 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "file-metadata"), Symbol.intern((String)null, "_source"), Symbol.intern((String)null, "_dest"))})), RT.keyword((String)null, "doc"), "Merges the file-metadata returned from the file-metadata-store and the other\n  options from file_upload to create a metadata object usable in a request to\n  bolt-server", RT.keyword((String)null, "line"), Integer.valueOf(515), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__102 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "current-code-id");
      // Arguments are repo-id, live-dir-commits and environment. The doc says the function
      // dereferences the environment's current code id, so it reads live state at call time.
      const__105 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "repo-id"), Symbol.intern((String)null, "live-dir-commits"), Symbol.intern((String)null, "environment"))})), RT.keyword((String)null, "doc"), "deref the current code id of an environment", RT.keyword((String)null, "line"), Integer.valueOf(542), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__106 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "dispatch-timeout-error");
      const__109 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "timeout"))})), RT.keyword((String)null, "doc"), "Constructed PCP error response for a timed out task.", RT.keyword((String)null, "line"), Integer.valueOf(554), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__110 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "await-channel-with-timeout");
      // No doc entry, only arglists and source position. The four-argument arity adds error-fn
      // after ch, kill-fn and timeout.
      const__113 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ch"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout")), Tuple.create(Symbol.intern((String)null, "ch"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout"), Symbol.intern((String)null, "error-fn"))})), RT.keyword((String)null, "line"), Integer.valueOf(562), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__114 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "exec-function-with-timeout");
      // Per the doc, the function returns :timeout when the kill function fired and otherwise the
      // exec-fn result. It blocks until exec-fn finishes, or until both exec-fn and kill-fn
      // finish.
      const__117 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "exec-fn"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout")), Tuple.create(Symbol.intern((String)null, "exec-fn"), Symbol.intern((String)null, "kill-fn"), Symbol.intern((String)null, "timeout"), Symbol.intern((String)null, "error-fn"))})), RT.keyword((String)null, "doc"), "Execute function and call a function in a new thread after n seconds. Return :timeout if\n   the timeout function has fired or the result of the exec-function if not.\n   block until *either* the `exec-fn` finsihes *or* both the `exec-fn` AND `kill-fn` finish", RT.keyword((String)null, "line"), Integer.valueOf(582), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
      const__118 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "filter-permitted-targetspec-params");
      // Five arguments: plan-data, permissions, user, plan-name, params. Like
      // await-channel-with-timeout, it has no doc entry.
      const__121 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "plan-data"), Symbol.intern((String)null, "permissions"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "plan-name"), Symbol.intern((String)null, "params"))})), RT.keyword((String)null, "line"), Integer.valueOf(611), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/utils.clj");
   }

   // Rethrows any throwable unchecked, so load() needs no throws clause.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T never fails at run time because of type erasure, and at the call
      // site T is inferred as RuntimeException, so the compiler requires no throws clause. The
      // declared return type only lets callers write throw rethrow(...); the method never actually
      // returns.
      throw (T) thrown;
   }
}
