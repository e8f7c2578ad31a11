/*
 * Loads the galvotor.orchestrator.plan-queue namespace into the Clojure runtime. When the class
 * initializes, __init0 first fills the static fields with vars, symbols, keywords and metadata
 * maps; load then reads them under a pushed namespace and class-loader binding. load switches to
 * the namespace, binds dequeue-timeout to 20000 and defines the PlanQueue protocol with its
 * enqueue and dequeue signatures and method builders. It then binds the private dequeue* var. The
 * static fields are the only state the two methods share, so __init0 has to finish before load
 * runs, and the static block keeps that order.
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
 * Never instantiated; all state is static and is set once, during class initialization.
 */
public class plan_queue__init {
   /**
    * Holds clojure.core/in-ns, which load calls first so that the enqueue and dequeue vars
    * interned later, and the later reads of *ns*, land in the plan-queue namespace.
    */
   public static Var inNsVar;
   public static AFn planQueueNamespaceSymbol;
   /**
    * Compared with the plan-queue namespace symbol to decide whether the transactional step in
    * load runs; that step is skipped only when the namespace being loaded is clojure.core itself.
    */
   public static AFn coreNamespaceSymbol;
   public static Var dequeueTimeoutVar;
   public static AFn dequeueTimeoutMeta;
   /**
    * Root value for dequeue-timeout, the Long 20000; the dequeue docstring states a 20-second
    * timeout, which equals this value read as milliseconds.
    */
   public static Object dequeueTimeoutValue;
   /**
    * Resolving the PlanQueue interface here means initialization throws at once if that class
    * cannot be loaded.
    */
   public static Object planQueueClass;
   public static Var alterMetaVar;
   public static Var planQueueVar;
   public static Var assocVar;
   public static Keyword docKeyword;
   public static Var assertSameProtocolVar;
   /**
    * The enqueue and dequeue symbols, each carrying doc and arglists metadata, handed to
    * assert-same-protocol together with the PlanQueue var.
    */
   public static ISeq protocolMethodSigs;
   public static Var alterVarRootVar;
   public static Var mergeVar;
   /**
    * Base protocol map with :on, :on-interface and :doc; load assocs :sigs, :var, :method-map and
    * :method-builders onto it before merging it into the PlanQueue var's root.
    */
   public static AFn protocolMap;
   public static Keyword sigsKeyword;
   /**
    * Keyed by method keyword; each entry holds :tag nil, the metadata-bearing :name symbol,
    * :arglists and :doc. enqueue takes [this plan-id], while dequeue has both [this] and [this
    * other-channels] arities.
    */
   public static AFn sigsMap;
   public static Keyword varKeyword;
   public static Keyword methodMapKeyword;
   /**
    * Maps each method keyword to itself, so the protocol dispatches enqueue and dequeue under
    * their own names.
    */
   public static AFn methodMapMap;
   public static Keyword methodBuildersKeyword;
   public static Var internVar;
   public static Var nsVar;
   public static Var withMetaVar;
   /**
    * Symbol used as the name when interning the enqueue var; its metadata supplies the var's doc
    * and arglists.
    */
   public static AFn enqueueSymbolWithMeta;
   /**
    * Signature entry for enqueue; load merges {:protocol PlanQueue-var} into it and uses the
    * result as the interned symbol's metadata.
    */
   public static AFn enqueueTagged;
   public static Keyword protocolKeyword;
   public static AFn dequeueSymbolWithMeta;
   /**
    * Same role as the enqueue signature entry, but for dequeue with its one- and two-argument
    * arglists.
    */
   public static AFn dequeueTagged;
   public static Var resetMethodsVar;
   public static AFn planQueueSymbol;
   public static Var dequeueStarVar;
   public static AFn dequeueStarMeta;

   /**
    * Runs the namespace's top-level forms in a fixed order: namespace switch, timeout var,
    * protocol definition, method reset, then dequeue*. Any Throwable escapes unwrapped through
    * rethrow.
    */
   public static void load() {
      // Every step below reads fields that __init0 set; calling load before __init0 would
      // dereference null fields.
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(planQueueNamespaceSymbol);
         (new plan_queue$loading__6814__auto____61352()).invoke();
         // Symbol equality here is by namespace and name, so the check is false only when this
         // loads clojure.core, and the transaction is then skipped.
         if(!((Symbol)planQueueNamespaceSymbol).equals(coreNamespaceSymbol)) {
            // The invoked function runs inside an STM transaction, so any ref changes it makes
            // commit atomically or not at all.
            LockingTransaction.runInTransaction(new plan_queue$fn__61354());
         }

         // Metadata is attached before the root is bound, so the var carries its :line, :column
         // and :file metadata once it holds the 20000 value.
         Var timeoutVar = dequeueTimeoutVar;
         timeoutVar.setMeta((IPersistentMap)dequeueTimeoutMeta);
         timeoutVar.bindRoot(dequeueTimeoutValue);
         (new plan_queue$fn__61360()).invoke();
         ((IFn)alterMetaVar.getRawRoot()).invoke(planQueueVar, assocVar.getRawRoot(), docKeyword, "Queueing operation protocol for plans");
         // This runs before enqueue and dequeue are re-interned below, while any existing vars of
         // those names are still in place for the check.
         assertSameProtocolVar.invoke(planQueueVar, protocolMethodSigs);
         // Registers the PlanQueue protocol map, including the method builders for enqueue and dequeue
         ((IFn)alterVarRootVar.getRawRoot()).invoke(planQueueVar, mergeVar.getRawRoot(),
               ((IFn)assocVar.getRawRoot()).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, planQueueVar, methodMapKeyword, methodMapMap, methodBuildersKeyword,
                     RT.map(new Object[]{
                           ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(enqueueSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(enqueueTagged, RT.mapUniqueKeys(new Object[]{protocolKeyword, planQueueVar})))),
                           new plan_queue$fn__61363(),
                           ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(dequeueSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(dequeueTagged, RT.mapUniqueKeys(new Object[]{protocolKeyword, planQueueVar})))),
                           new plan_queue$fn__61376()})));
         ((IFn)resetMethodsVar.getRawRoot()).invoke(planQueueVar.getRawRoot());
         // The var was created in __init0 by RT.var; here it receives its private flag, arglists
         // and source-position metadata, then its function root.
         Var starVar = dequeueStarVar;
         // Setting :private true keeps dequeue* out of the namespace's public mappings.
         starVar.setMeta((IPersistentMap)dequeueStarMeta);
         // The bound function takes database, callback-dispatcher, queue-channel and
         // other-channels, according to the arglists recorded in dequeueStarMeta.
         starVar.bindRoot(new plan_queue$dequeue_STAR_());
         (new plan_queue$fn__61606()).invoke();
      } catch (Throwable thrown) {
         // The original Throwable, checked or not, propagates as is, so the class initializer
         // fails with the real cause rather than a wrapper.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring checked exceptions
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is inferred as an unchecked type at the call site, the cast is unchecked and the
      // compiler does not require a throws clause. The declared RuntimeException return type lets
      // callers write throw, although the method never returns normally.
      throw (T)thrown;
   }

   /**
    * Only builds values and resolves vars; nothing is evaluated here. RT.var creates a var if it
    * is missing, so this step succeeds even before the namespace has any bindings.
    */
   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      planQueueNamespaceSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.plan-queue");
      coreNamespaceSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      // Interned into the plan-queue namespace, whether or not that namespace is current, because
      // both namespace and name are given explicitly.
      dequeueTimeoutVar = (Var)RT.var("galvotor.orchestrator.plan-queue", "dequeue-timeout");
      dequeueTimeoutMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(10), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/plan_queue.clj"});
      dequeueTimeoutValue = Long.valueOf(20000L);
      // RT.classForName throws when the interface is absent, so a missing PlanQueue class aborts
      // initialization here rather than later in load.
      planQueueClass = RT.classForName("galvotor.orchestrator.plan_queue.PlanQueue");
      alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
      planQueueVar = (Var)RT.var("galvotor.orchestrator.plan-queue", "PlanQueue");
      assocVar = (Var)RT.var("clojure.core", "assoc");
      docKeyword = (Keyword)RT.keyword((String)null, "doc");
      assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
      // The docstrings state the contract. enqueue fails the plan when the queue is full or the
      // plan is stopping, and throws for an unknown plan or a wrong state. dequeue returns a
      // channel yielding [plan-id source-channel], skipping non-pending plans, or [-1 nil] after
      // the timeout.
      protocolMethodSigs = (ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern((String)null, "enqueue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Add a plan's ID to the queue. If the queue is full marks the plan as failed with a full queue error.\n     If the plan is in the stopping state marks the plan as failed with a stopped error. Throws an error\n     if the plan job either does not exist or the plan is not in the pending or stopping state.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "plan-id"))))})), ((IObj)Symbol.intern((String)null, "dequeue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Dequeues and returns a channel that returns a tuple with a plan ID from the plan queue or from one of `other-channels`,\n    (whichever alts! returns first) and the channel from which the plan ID was pulled. For example: [99 <queue-channel>].\n    Parks if the queue and `other-channels` are empty. Parking/blocking on the channel returned will block/park the caller\n    when the queue is empty. Plans coming off the plan queue not in the pending state are not viable, and are marked as\n    failed when the dequeue operation comes across them. The dequeue operation will keep attempting to dequeue until it\n    comes across either a viable plan from the queue, a plan ID from one of `other-channels` or the dequeue timeout\n    (20 seconds) is reached. If the timeout is reached the dequeue operation returns [-1 nil]", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this")), Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "other-channels"))))}))));
      alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
      mergeVar = (Var)RT.var("clojure.core", "merge");
      // :on names the interface as a symbol, while :on-interface holds the resolved Class object;
      // both refer to galvotor.orchestrator.plan_queue.PlanQueue.
      protocolMap = (AFn)RT.map(new Object[]{RT.keyword((String)null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.plan_queue.PlanQueue"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.plan_queue.PlanQueue"), RT.keyword((String)null, "doc"), "Queueing operation protocol for plans"});
      sigsKeyword = (Keyword)RT.keyword((String)null, "sigs");
      // Repeats the doc and arglists from protocolMethodSigs, so those strings have to stay in
      // step with the ones there if they change.
      sigsMap = (AFn)RT.map(new Object[]{RT.keyword((String)null, "enqueue"), RT.map(new Object[]{RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "enqueue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Add a plan's ID to the queue. If the queue is full marks the plan as failed with a full queue error.\n     If the plan is in the stopping state marks the plan as failed with a stopped error. Throws an error\n     if the plan job either does not exist or the plan is not in the pending or stopping state.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "plan-id"))))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "plan-id")))), RT.keyword((String)null, "doc"), "Add a plan's ID to the queue. If the queue is full marks the plan as failed with a full queue error.\n     If the plan is in the stopping state marks the plan as failed with a stopped error. Throws an error\n     if the plan job either does not exist or the plan is not in the pending or stopping state."}), RT.keyword((String)null, "dequeue"), RT.map(new Object[]{RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "dequeue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Dequeues and returns a channel that returns a tuple with a plan ID from the plan queue or from one of `other-channels`,\n    (whichever alts! returns first) and the channel from which the plan ID was pulled. For example: [99 <queue-channel>].\n    Parks if the queue and `other-channels` are empty. Parking/blocking on the channel returned will block/park the caller\n    when the queue is empty. Plans coming off the plan queue not in the pending state are not viable, and are marked as\n    failed when the dequeue operation comes across them. The dequeue operation will keep attempting to dequeue until it\n    comes across either a viable plan from the queue, a plan ID from one of `other-channels` or the dequeue timeout\n    (20 seconds) is reached. If the timeout is reached the dequeue operation returns [-1 nil]", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this")), Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "other-channels"))))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this")), Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "other-channels")))), RT.keyword((String)null, "doc"), "Dequeues and returns a channel that returns a tuple with a plan ID from the plan queue or from one of `other-channels`,\n    (whichever alts! returns first) and the channel from which the plan ID was pulled. For example: [99 <queue-channel>].\n    Parks if the queue and `other-channels` are empty. Parking/blocking on the channel returned will block/park the caller\n    when the queue is empty. Plans coming off the plan queue not in the pending state are not viable, and are marked as\n    failed when the dequeue operation comes across them. The dequeue operation will keep attempting to dequeue until it\n    comes across either a viable plan from the queue, a plan ID from one of `other-channels` or the dequeue timeout\n    (20 seconds) is reached. If the timeout is reached the dequeue operation returns [-1 nil]"})});
      varKeyword = (Keyword)RT.keyword((String)null, "var");
      methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map");
      methodMapMap = (AFn)RT.map(new Object[]{RT.keyword((String)null, "enqueue"), RT.keyword((String)null, "enqueue"), RT.keyword((String)null, "dequeue"), RT.keyword((String)null, "dequeue")});
      methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders");
      internVar = (Var)RT.var("clojure.core", "intern");
      // load reads this with get(), which returns the current thread binding; after in-ns that
      // binding is the plan-queue namespace, so intern targets it.
      nsVar = (Var)RT.var("clojure.core", "*ns*");
      withMetaVar = (Var)RT.var("clojure.core", "with-meta");
      enqueueSymbolWithMeta = (AFn)((IObj)Symbol.intern((String)null, "enqueue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Add a plan's ID to the queue. If the queue is full marks the plan as failed with a full queue error.\n     If the plan is in the stopping state marks the plan as failed with a stopped error. Throws an error\n     if the plan job either does not exist or the plan is not in the pending or stopping state.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "plan-id"))))}));
      enqueueTagged = (AFn)RT.map(new Object[]{RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "enqueue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Add a plan's ID to the queue. If the queue is full marks the plan as failed with a full queue error.\n     If the plan is in the stopping state marks the plan as failed with a stopped error. Throws an error\n     if the plan job either does not exist or the plan is not in the pending or stopping state.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "plan-id"))))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "plan-id")))), RT.keyword((String)null, "doc"), "Add a plan's ID to the queue. If the queue is full marks the plan as failed with a full queue error.\n     If the plan is in the stopping state marks the plan as failed with a stopped error. Throws an error\n     if the plan job either does not exist or the plan is not in the pending or stopping state."});
      protocolKeyword = (Keyword)RT.keyword((String)null, "protocol");
      dequeueSymbolWithMeta = (AFn)((IObj)Symbol.intern((String)null, "dequeue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Dequeues and returns a channel that returns a tuple with a plan ID from the plan queue or from one of `other-channels`,\n    (whichever alts! returns first) and the channel from which the plan ID was pulled. For example: [99 <queue-channel>].\n    Parks if the queue and `other-channels` are empty. Parking/blocking on the channel returned will block/park the caller\n    when the queue is empty. Plans coming off the plan queue not in the pending state are not viable, and are marked as\n    failed when the dequeue operation comes across them. The dequeue operation will keep attempting to dequeue until it\n    comes across either a viable plan from the queue, a plan ID from one of `other-channels` or the dequeue timeout\n    (20 seconds) is reached. If the timeout is reached the dequeue operation returns [-1 nil]", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this")), Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "other-channels"))))}));
      dequeueTagged = (AFn)RT.map(new Object[]{RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "dequeue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "Dequeues and returns a channel that returns a tuple with a plan ID from the plan queue or from one of `other-channels`,\n    (whichever alts! returns first) and the channel from which the plan ID was pulled. For example: [99 <queue-channel>].\n    Parks if the queue and `other-channels` are empty. Parking/blocking on the channel returned will block/park the caller\n    when the queue is empty. Plans coming off the plan queue not in the pending state are not viable, and are marked as\n    failed when the dequeue operation comes across them. The dequeue operation will keep attempting to dequeue until it\n    comes across either a viable plan from the queue, a plan ID from one of `other-channels` or the dequeue timeout\n    (20 seconds) is reached. If the timeout is reached the dequeue operation returns [-1 nil]", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this")), Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "other-channels"))))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern((String)null, "this")), Tuple.create((Object)Symbol.intern((String)null, "this"), (Object)Symbol.intern((String)null, "other-channels")))), RT.keyword((String)null, "doc"), "Dequeues and returns a channel that returns a tuple with a plan ID from the plan queue or from one of `other-channels`,\n    (whichever alts! returns first) and the channel from which the plan ID was pulled. For example: [99 <queue-channel>].\n    Parks if the queue and `other-channels` are empty. Parking/blocking on the channel returned will block/park the caller\n    when the queue is empty. Plans coming off the plan queue not in the pending state are not viable, and are marked as\n    failed when the dequeue operation comes across them. The dequeue operation will keep attempting to dequeue until it\n    comes across either a viable plan from the queue, a plan ID from one of `other-channels` or the dequeue timeout\n    (20 seconds) is reached. If the timeout is reached the dequeue operation returns [-1 nil]"});
      // Called in load after the protocol map is merged, so the method caches are rebuilt from the
      // new :method-builders entries.
      resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
      planQueueSymbol = (AFn)Symbol.intern((String)null, "PlanQueue");
      dequeueStarVar = (Var)RT.var("galvotor.orchestrator.plan-queue", "dequeue*");
      dequeueStarMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "callback-dispatcher"), (Object)Symbol.intern((String)null, "queue-channel"), (Object)Symbol.intern((String)null, "other-channels")))), RT.keyword((String)null, "line"), Integer.valueOf(30), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/plan_queue.clj"});
   }

   static {
      // Field setup comes first because load reads every static field it fills.
      __init0();
      // Pushes thread bindings for the current namespace and the loader of this class, so the load
      // step resolves classes through that loader.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_queue__init").getClassLoader());
      // The try ensures that the bindings pushed just above are popped whether load returns or
      // throws.
      try {
         load();
      } finally {
         // Pops exactly the frame pushed by pushNSandLoader, so a failed load does not leave the
         // loader or namespace bindings on this thread.
         Var.popThreadBindings();
      }
   }
}
