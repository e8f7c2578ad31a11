/*
 * Loads the Clojure namespace galvotor.orchestrator.job-type when this class is initialized. The
 * static block first runs __init0, which interns vars and builds symbols, keywords, the JobType
 * interface class and metadata maps into the static const__ fields. It then pushes thread bindings
 * and runs load, which reads those fields to enter the namespace, bind three function vars and set
 * up the JobType protocol. __init0 must finish before load, because load dereferences the fields
 * that __init0 fills. The bindings pushed for load are popped in a finally block, so they are
 * released whether load succeeds or throws.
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
import java.util.concurrent.Callable;

/**
 * All state is static and no instance is created here. __init0 writes the const__ fields once, and
 * load then reads them.
 */
public class job_type__init
{
  /**
   * The in-ns var from clojure.core. load invokes its root with the namespace symbol in const__1,
   * which creates the namespace if needed and makes it current.
   */
  public static Var const__0;
  /**
   * Unqualified symbol naming the namespace being loaded. It is passed to in-ns and compared
   * against const__2.
   */
  public static AFn const__1;
  /**
   * Symbol clojure.core; load compares const__1 against it to decide whether the transaction step
   * runs.
   */
  public static AFn const__2;
  /**
   * Var for partition-parameters, interned by __init0 before it has any value. load gives it
   * metadata and then a root.
   */
  public static Var const__3;
  /**
   * The :doc keyword, reused as the doc key in several metadata maps and as the key passed to
   * alter-meta! for the protocol var.
   */
  public static Keyword const__6;
  public static AFn const__12;
  /**
   * Same pairing of var and metadata map as above, for sensitive-input-parameters (const__13 with
   * const__16) and job-type-name->job-type (const__17 with const__20).
   */
  public static Var const__13;
  public static AFn const__16;
  public static Var const__17;
  public static AFn const__20;
  /**
   * Class object for the galvotor.orchestrator.job_type.JobType interface, resolved eagerly in
   * __init0.
   */
  public static Object const__21;
  /**
   * Vars from clojure.core are looked up once so that load can call their roots: alter-meta! here,
   * and assoc, assert-same-protocol, alter-var-root, merge, intern, *ns*, with-meta and
   * -reset-methods in the fields below.
   */
  public static Var const__22;
  /**
   * The JobType protocol var itself. load uses it as the target of alter-meta!, alter-var-root and
   * -reset-methods, and attaches it under :protocol to each protocol function's metadata.
   */
  public static Var const__23;
  public static Var const__24;
  public static Var const__25;
  /**
   * The six method-name symbols, each carrying doc and arglists metadata. load hands them,
   * together with the JobType var, to assert-same-protocol.
   */
  public static ISeq const__26;
  public static Var const__27;
  public static Var const__28;
  /**
   * Base protocol map holding :on (the interface name as a symbol), :on-interface (the interface
   * Class) and the protocol doc string. load assoc-es the remaining keys onto it.
   */
  public static AFn const__32;
  public static Keyword const__33;
  /**
   * Signature map stored under :sigs. It has six keyword keys, each mapped to a map of :tag nil, a
   * :name symbol with metadata, :arglists and :doc.
   */
  public static AFn const__34;
  public static Keyword const__35;
  public static Keyword const__36;
  /**
   * Method map in which each of the six method keywords maps to itself.
   */
  public static AFn const__43;
  public static Keyword const__44;
  public static Var const__45;
  public static Var const__46;
  public static Var const__47;
  /**
   * From here the fields come in pairs, one pair per protocol method. First comes a method-name
   * symbol with doc and arglists metadata (const__48, 51, 53, 55, 57, 59), then that method's
   * signature map (const__49, 52, 54, 56, 58, 60). load merges each signature map with {:protocol
   * JobType-var} and uses the result as the interned var's metadata.
   */
  public static AFn const__48;
  public static AFn const__49;
  /**
   * The :protocol keyword, the key under which load links each protocol function back to the
   * JobType var.
   */
  public static Keyword const__50;
  public static AFn const__51;
  public static AFn const__52;
  public static AFn const__53;
  public static AFn const__54;
  public static AFn const__55;
  public static AFn const__56;
  public static AFn const__57;
  public static AFn const__58;
  public static AFn const__59;
  public static AFn const__60;
  /**
   * -reset-methods from clojure.core. load calls it last, with the JobType protocol map, to rebind
   * each method-builders var to the function its builder returns.
   */
  public static Var const__61;
  /**
   * Bare symbol JobType, read at the end of load.
   */
  public static AFn const__62;

  /**
   * The JVM runs this block once per class loader, on the first active use of the class. Other
   * threads that use the class wait until it finishes.
   */
  static
  {
    // This call must come first, because load dereferences the const__ fields and any field still
    // null would make load fail.
    __init0();
    // Pushes thread bindings for the loader that defined this class and for *ns*, bound to its
    // current value. in-ns inside load changes *ns* with set!, which works only on a thread-bound
    // var, so this push must precede load.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type__init").getClassLoader());
    // popThreadBindings in the finally block undoes that push whether load returns or throws,
    // restoring the caller's *ns*. Without it the thread would stay in this namespace.
    try
    {load();}
    finally
    {Var.popThreadBindings();}
  }

  /**
   * Evaluates the namespace body in a fixed order: enter the namespace, run the loading function,
   * optionally run a transaction, define three function vars, then define the JobType protocol. It
   * expects *ns* to be thread-bound, as the static block arranges, and it reads fields that
   * __init0 must already have set.
   */
  public static void load()
  {
    // All steps run inside one try block. A failure in any step stops the remaining steps and is
    // rethrown, while the effects of the steps before it stay in place.
    try
    {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)new job_type$loading__6814__auto____53647()).invoke();
      // Only register the namespace when it is not clojure.core itself
      if(!((Symbol)const__1).equals(const__2))
        LockingTransaction.runInTransaction((Callable)new job_type$fn__55142());
      // Each function var gets its metadata first and its root second. Until bindRoot runs, the
      // var interned in __init0 has no root value, so calling it during the earlier steps would
      // fail.
      Var partitionParametersVar = job_type__init.const__3;
      // setMeta replaces the whole metadata map rather than merging into it, so anything attached
      // to the var before this point is discarded.
      partitionParametersVar.setMeta((IPersistentMap)(job_type__init.const__12));
      // A fresh instance of the function class becomes the root value, and any code that
      // dereferences the var from now on sees it.
      partitionParametersVar.bindRoot(new job_type$partition_parameters());
      Var sensitiveInputParametersVar = job_type__init.const__13;
      sensitiveInputParametersVar.setMeta((IPersistentMap)(job_type__init.const__16));
      sensitiveInputParametersVar.bindRoot(new job_type$sensitive_input_parameters());
      Var jobTypeNameToJobTypeVar = job_type__init.const__17;
      jobTypeNameToJobTypeVar.setMeta((IPersistentMap)(job_type__init.const__20));
      jobTypeNameToJobTypeVar.bindRoot(new job_type$job_type_name__GT_job_type());
      ((IFn)new job_type$fn__55163()).invoke();
      // The protocol is then set up in four calls. alter-meta! assoc-es the protocol doc string
      // under :doc onto the JobType var. assert-same-protocol receives the var and the symbols in
      // const__26. alter-var-root merges into the var's root the map built by assoc-ing :sigs,
      // :var, :method-map and :method-builders onto const__32. Finally -reset-methods is handed
      // the resulting root.
      Object jobTypeClass = job_type__init.const__21;
      ((IFn)(const__22.getRawRoot())).invoke(const__23, const__24.getRawRoot(), const__6, "Represents a type of job that can be executed and scheduled");
      ((IFn)(const__25)).invoke(const__23, const__26);
      // Install the protocol map of JobType with its signatures and method builders
      ((IFn)(const__27.getRawRoot())).invoke(const__23, const__28.getRawRoot(), ((IFn)(const__24.getRawRoot())).invoke(const__32, const__33, const__34, const__35, const__23, const__36, const__43, const__44, RT.map(
          ((IFn)(const__45.getRawRoot())).invoke(const__46.get(), ((IFn)(const__47.getRawRoot())).invoke(const__48, ((IFn)(const__28.getRawRoot())).invoke(const__49, RT.mapUniqueKeys(const__50, const__23)))), new job_type$fn__55166(),
          ((IFn)(const__45.getRawRoot())).invoke(const__46.get(), ((IFn)(const__47.getRawRoot())).invoke(const__51, ((IFn)(const__28.getRawRoot())).invoke(const__52, RT.mapUniqueKeys(const__50, const__23)))), new job_type$fn__55181(),
          ((IFn)(const__45.getRawRoot())).invoke(const__46.get(), ((IFn)(const__47.getRawRoot())).invoke(const__53, ((IFn)(const__28.getRawRoot())).invoke(const__54, RT.mapUniqueKeys(const__50, const__23)))), new job_type$fn__55194(),
          ((IFn)(const__45.getRawRoot())).invoke(const__46.get(), ((IFn)(const__47.getRawRoot())).invoke(const__55, ((IFn)(const__28.getRawRoot())).invoke(const__56, RT.mapUniqueKeys(const__50, const__23)))), new job_type$fn__55205(),
          ((IFn)(const__45.getRawRoot())).invoke(const__46.get(), ((IFn)(const__47.getRawRoot())).invoke(const__57, ((IFn)(const__28.getRawRoot())).invoke(const__58, RT.mapUniqueKeys(const__50, const__23)))), new job_type$fn__55220(),
          ((IFn)(const__45.getRawRoot())).invoke(const__46.get(), ((IFn)(const__47.getRawRoot())).invoke(const__59, ((IFn)(const__28.getRawRoot())).invoke(const__60, RT.mapUniqueKeys(const__50, const__23)))), new job_type$fn__55239())));
      ((IFn)(const__61.getRawRoot())).invoke(const__23.getRawRoot());
      // Reading the bare JobType symbol is the final step. The method then returns normally, and
      // the static block pops its bindings.
      AFn jobTypeSymbol = job_type__init.const__62;
    }
    catch(Throwable undeclared)
    {
      // Any throwable, checked or not, leaves load unwrapped. Inside the static block, a non-Error
      // throwable then surfaces as ExceptionInInitializerError, and later uses of the class fail.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Assigns every const__ field. Its only other effects are interning namespaces, vars, symbols
   * and keywords and loading the JobType interface class.
   */
  public static void __init0()
  {
    // RT.var finds or creates both the namespace and the var, so these lookups succeed even before
    // the namespaces' code has run.
    const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
    // Symbols are interned with a null namespace part, which makes them unqualified.
    const__1 = (AFn)(Symbol.intern((String)null, "galvotor.orchestrator.job-type"));
    const__2 = (AFn)(Symbol.intern((String)null, "clojure.core"));
    // Interning partition-parameters here creates the var without a root; load supplies the root
    // later.
    const__3 = (Var)(RT.var("galvotor.orchestrator.job-type", "partition-parameters"));
    const__6 = (Keyword)(RT.keyword((String)null, "doc"));
    const__12 = (AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "parameters")) })), const__6, "Based on action metadata partition parameters based on them being sensitive or not", RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/job_type.clj"));
    const__13 = (Var)(RT.var("galvotor.orchestrator.job-type", "sensitive-input-parameters"));
    const__16 = (AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "scheduled-job-id"), Symbol.intern((String)null, "encryption-key")) })), RT.keyword((String)null, "line"), 17, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/job_type.clj"));
    const__17 = (Var)(RT.var("galvotor.orchestrator.job-type", "job-type-name->job-type"));
    const__20 = (AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "job-type-name"), Symbol.intern((String)null, "supported-job-types")) })), RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/job_type.clj"));
    // The interface class is loaded here, so if it cannot be found, __init0 throws and class
    // initialization fails before load runs.
    const__21 = (RT.classForName("galvotor.orchestrator.job_type.JobType"));
    const__22 = ((Var)(RT.var("clojure.core", "alter-meta!")));
    // The protocol var is interned in the job-type namespace, not in clojure.core. Its root
    // becomes the protocol map that load builds.
    const__23 = ((Var)(RT.var("galvotor.orchestrator.job-type", "JobType")));
    const__24 = ((Var)(RT.var("clojure.core", "assoc")));
    const__25 = ((Var)(RT.var("clojure.core", "assert-same-protocol")));
    // Six symbols in the order type-name, validate-and-transform-data, report-scheduled-job,
    // create-submitted-job, job-running?, execute-job. The same doc and arglists metadata is built
    // again in const__34 and in the per-method fields.
    const__26 = (ISeq)(PersistentList.create(Arrays.asList(new Object[] { ((IObj) (Symbol.intern((String)null, "type-name"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "Returns the type's name (e.g. 'project_plan')", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) }))))), ((IObj) (Symbol.intern((String)null, "validate-and-transform-data"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method validates the schema of a scheduled job input and expands nested hashes.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "raw-job-input")) }))))), ((IObj) (Symbol.intern((String)null, "report-scheduled-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method submits an activity service entry about the creation of the job.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "activity-reporter"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "job-input")) }))))), ((IObj) (Symbol.intern((String)null, "create-submitted-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "scheduled-job")) }))))), ((IObj) (Symbol.intern((String)null, "job-running?"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "Returns true when the job is running, otherwise false", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id")) }))))), ((IObj) (Symbol.intern((String)null, "execute-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "sensitive-input")) }))))) })));
    const__27 = ((Var)(RT.var("clojure.core", "alter-var-root")));
    const__28 = ((Var)(RT.var("clojure.core", "merge")));
    // :on holds a symbol while :on-interface holds the Class object from classForName, so the map
    // keeps both the interface's name and the loaded interface.
    const__32 = (AFn)(RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.job_type.JobType"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.job_type.JobType"), const__6, "Represents a type of job that can be executed and scheduled"));
    const__33 = (Keyword)(RT.keyword((String)null, "sigs"));
    // Each entry's :name symbol carries the same doc and arglists as the entry itself. :tag is
    // nil, so no return type hint is recorded for any of the six methods.
    const__34 = (AFn)(RT.map(RT.keyword((String)null, "type-name"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "type-name"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "Returns the type's name (e.g. 'project_plan')", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) })), const__6, "Returns the type's name (e.g. 'project_plan')"), RT.keyword((String)null, "validate-and-transform-data"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "validate-and-transform-data"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method validates the schema of a scheduled job input and expands nested hashes.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "raw-job-input")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "raw-job-input")) })), const__6, "This method validates the schema of a scheduled job input and expands nested hashes."), RT.keyword((String)null, "report-scheduled-job"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "report-scheduled-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method submits an activity service entry about the creation of the job.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "activity-reporter"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "job-input")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "activity-reporter"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "job-input")) })), const__6, "This method submits an activity service entry about the creation of the job."), RT.keyword((String)null, "create-submitted-job"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "create-submitted-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "scheduled-job")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "scheduled-job")) })), const__6, "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id."), RT.keyword((String)null, "job-running?"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "job-running?"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "Returns true when the job is running, otherwise false", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id")) })), const__6, "Returns true when the job is running, otherwise false"), RT.keyword((String)null, "execute-job"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "execute-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "sensitive-input")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "sensitive-input")) })), const__6, "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)")));
    const__35 = (Keyword)(RT.keyword((String)null, "var"));
    const__36 = (Keyword)(RT.keyword((String)null, "method-map"));
    // The keys here come in a different order from const__34, which has no effect because both are
    // maps looked up by keyword.
    const__43 = (AFn)(RT.map(RT.keyword((String)null, "validate-and-transform-data"), RT.keyword((String)null, "validate-and-transform-data"), RT.keyword((String)null, "job-running?"), RT.keyword((String)null, "job-running?"), RT.keyword((String)null, "execute-job"), RT.keyword((String)null, "execute-job"), RT.keyword((String)null, "create-submitted-job"), RT.keyword((String)null, "create-submitted-job"), RT.keyword((String)null, "type-name"), RT.keyword((String)null, "type-name"), RT.keyword((String)null, "report-scheduled-job"), RT.keyword((String)null, "report-scheduled-job")));
    const__44 = (Keyword)(RT.keyword((String)null, "method-builders"));
    const__45 = (Var)(RT.var("clojure.core", "intern"));
    // load reads *ns* with get() after in-ns has set it thread-locally. intern therefore places
    // the six protocol function vars in the job-type namespace rather than in the caller's
    // namespace.
    const__46 = ((Var)(RT.var("clojure.core", "*ns*")));
    const__47 = (Var)(RT.var("clojure.core", "with-meta"));
    // load applies with-meta to this symbol using the merged signature map, and intern copies a
    // symbol's metadata onto the var it creates. The execute-job var thus gets the signature plus
    // :protocol.
    const__48 = (AFn)(((IObj) (Symbol.intern((String)null, "execute-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "sensitive-input")) }))))));
    // Signature map for execute-job, with arglists [this job-id sensitive-input]. load merges
    // {:protocol JobType-var} into it before use.
    const__49 = (AFn)(RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "execute-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "sensitive-input")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "sensitive-input")) })), const__6, "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)"));
    const__50 = (Keyword)(RT.keyword((String)null, "protocol"));
    const__51 = (AFn)(((IObj) (Symbol.intern((String)null, "job-running?"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "Returns true when the job is running, otherwise false", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id")) }))))));
    const__52 = (AFn)(RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "job-running?"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "Returns true when the job is running, otherwise false", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-id")) })), const__6, "Returns true when the job is running, otherwise false"));
    const__53 = (AFn)(((IObj) (Symbol.intern((String)null, "type-name"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "Returns the type's name (e.g. 'project_plan')", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) }))))));
    const__54 = (AFn)(RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "type-name"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "Returns the type's name (e.g. 'project_plan')", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this")) })), const__6, "Returns the type's name (e.g. 'project_plan')"));
    const__55 = (AFn)(((IObj) (Symbol.intern((String)null, "create-submitted-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "scheduled-job")) }))))));
    const__56 = (AFn)(RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "create-submitted-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "scheduled-job")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "scheduled-job")) })), const__6, "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id."));
    const__57 = (AFn)(((IObj) (Symbol.intern((String)null, "report-scheduled-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method submits an activity service entry about the creation of the job.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "activity-reporter"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "job-input")) }))))));
    const__58 = (AFn)(RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "report-scheduled-job"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method submits an activity service entry about the creation of the job.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "activity-reporter"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "job-input")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "activity-reporter"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "start-time"), Symbol.intern((String)null, "job-input")) })), const__6, "This method submits an activity service entry about the creation of the job."));
    const__59 = (AFn)(((IObj) (Symbol.intern((String)null, "validate-and-transform-data"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method validates the schema of a scheduled job input and expands nested hashes.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "raw-job-input")) }))))));
    const__60 = (AFn)(RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj) (Symbol.intern((String)null, "validate-and-transform-data"))).withMeta((IPersistentMap)(RT.map(RT.keyword((String)null, "doc"), "This method validates the schema of a scheduled job input and expands nested hashes.", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "raw-job-input")) }))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "owner"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "raw-job-input")) })), const__6, "This method validates the schema of a scheduled job input and expands nested hashes."));
    // -reset-methods reads :method-builders from the map it is given. load passes the JobType root
    // after alter-var-root, so the builders it sees are the six just installed.
    const__61 = (Var)(RT.var("clojure.core", "-reset-methods"));
    // Unqualified symbol JobType, the same name as the protocol var in const__23.
    const__62 = (AFn)(Symbol.intern((String)null, "JobType"));
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Because of erasure, the cast to T is unchecked and performs no conversion, so the original
    // throwable is thrown unchanged whether it is checked or not. The RuntimeException return type
    // only lets callers write throw sneakyThrow(e), so Java treats that path as ending in a throw.
    throw (T) thrown;
  }

}
