/*
 * Loads the galvotor.orchestrator.bolt.plan-submission namespace into the Clojure runtime when the
 * class is initialized. The static initializer first fills the constant fields through __init0 and
 * then runs load. load switches into the namespace, runs its setup functions and turns the
 * PlanSubmission var into a protocol with the single method submit-plan. All shared state lives in
 * the static const fields, so __init0 must finish before load reads them.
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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class plan_submission__init {

/**
 * Constant pool written by __init0 and read by load; Var fields are looked up by namespace and
 * name, while AFn and Keyword fields hold interned symbols, keywords and metadata maps.
 */
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Object const__3;
static public Var const__4;
/**
 * The PlanSubmission var in the namespace; load sets its doc, checks it against the signature
 * list, merges a new protocol map into its root and resets its methods.
 */
static public Var const__5;
static public Var const__6;
static public Keyword const__7;
static public Var const__8;
static public ISeq const__9;
static public Var const__10;
static public Var const__11;
static public AFn const__15;
static public Keyword const__16;
static public AFn const__17;
static public Keyword const__18;
static public Keyword const__19;
static public AFn const__21;
static public Keyword const__22;
static public Var const__23;
static public Var const__24;
static public Var const__25;
static public AFn const__26;
static public AFn const__27;
static public Keyword const__28;
static public Var const__29;
static public AFn const__30;



static
{
	// Must run first, because load dereferences the const fields and any still null would fail
	// there.
	__init0();
	// Pushes thread bindings that include this class's class loader for the duration of load.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.plan_submission__init").getClassLoader());
	try
	{
        load();
	}
	finally
	{
		// Runs even when load throws, so the bindings pushed above are not left on the thread.
		Var.popThreadBindings();
	}
}

public static void load()
{
    // Calls in-ns with the namespace symbol so that the following definitions land in
    // plan-submission, then runs the namespace's loading function.
    try {
        ((IFn) const__0.getRawRoot()).invoke(const__1);;
        ((IFn) new plan_submission$loading__6814__auto____53645()).invoke();;
        // For any namespace other than clojure.core, which is the case here, the callable runs
        // inside an STM transaction through LockingTransaction.
        if (!((Symbol) const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable) new plan_submission$fn__55256());
        }
        ((IFn) new plan_submission$fn__55260()).invoke();;
        // The next calls build the protocol: alter-meta! assocs a nil :doc onto the var,
        // assert-same-protocol receives the var and the submit-plan signatures, and alter-var-root
        // merges into the root const__15 assoc'd with :sigs, :var, :method-map and
        // :method-builders. The single builder key is submit-plan interned in the current *ns*,
        // carrying const__27 merged with {:protocol PlanSubmission} as metadata. -reset-methods
        // then runs on the updated root.
        Object planSubmissionClass = const__3;
        
        ((IFn)const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);;
        ((IFn)const__8).invoke(const__5, const__9);;
        ((IFn) const__10.getRawRoot()).invoke(const__5, (const__11.getRawRoot()), (((IFn) const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__21, const__22, RT.mapUniqueKeys(((IFn) const__23.getRawRoot()).invoke(const__24.get(), ((IFn) const__25.getRawRoot()).invoke(const__26, ((IFn) const__11.getRawRoot()).invoke(const__27, RT.mapUniqueKeys(const__28, const__5)))), new plan_submission$fn__55263()))));
        ((IFn) const__29.getRawRoot()).invoke(const__5.getRawRoot());
        // The closing function runs only after the protocol map has been merged and its methods
        // reset.
        Object planSubmissionSymbol = (Object) const__30;
        
        ((IFn) new plan_submission$fn__55288()).invoke();
    } catch (Throwable t) {
        // Any Throwable, checked ones included, propagates unchanged instead of being wrapped.
        throw rethrow(t);
    }
}

// Interns the vars, symbols, keywords and metadata maps used by load()
public static void __init0()
{
  const__0 =
    (Var)RT.var("clojure.core", "in-ns");
  // Namespace symbol passed to in-ns and compared with the clojure.core symbol in const__2.
  const__1 =
    (AFn)Symbol.intern((String)null, "galvotor.orchestrator.bolt.plan-submission");
  const__2 =
    (AFn)Symbol.intern((String)null, "clojure.core");
  // Resolves the PlanSubmission interface class eagerly, so a class that cannot be found stops
  // initialization here.
  const__3 =
    (Object)RT.classForName( "galvotor.orchestrator.bolt.plan_submission.PlanSubmission");
  const__4 =
    (Var)RT.var("clojure.core", "alter-meta!");
  const__5 =
    (Var)RT.var("galvotor.orchestrator.bolt.plan-submission", "PlanSubmission");
  const__6 =
    (Var)RT.var("clojure.core", "assoc");
  const__7 =
    (Keyword)RT.keyword(null, "doc");
  const__8 =
    (Var)RT.var("clojure.core", "assert-same-protocol");
  // Signature list given to assert-same-protocol: submit-plan with a nil :doc and one arglist of
  // eight parameters, starting with this.
  const__9 =
    (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)(Symbol.intern((String)null, "submit-plan"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-type"), Symbol.intern((String)null, "plan-name"), Symbol.intern((String)null, "plan-data"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "permissions"))}))))}));
  const__10 =
    (Var)RT.var("clojure.core", "alter-var-root");
  const__11 =
    (Var)RT.var("clojure.core", "merge");
  // Base of the protocol map: :on names the interface by symbol and :on-interface holds its Class
  // object.
  const__15 =
    (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.bolt.plan_submission.PlanSubmission"), RT.keyword(null, "on-interface"), RT.classForName( "galvotor.orchestrator.bolt.plan_submission.PlanSubmission"));
  const__16 =
    (Keyword)RT.keyword(null, "sigs");
  // The :sigs entry is keyed by the :submit-plan keyword and repeats the name and arglist from
  // const__9.
  const__17 =
    (AFn)RT.map(RT.keyword(null, "submit-plan"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern((String)null, "submit-plan"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-type"), Symbol.intern((String)null, "plan-name"), Symbol.intern((String)null, "plan-data"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "permissions"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-type"), Symbol.intern((String)null, "plan-name"), Symbol.intern((String)null, "plan-data"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "permissions"))})), RT.keyword(null, "doc"), null));
  const__18 =
    (Keyword)RT.keyword(null, "var");
  const__19 =
    (Keyword)RT.keyword(null, "method-map");
  // :method-map sends the protocol keyword :submit-plan to the interface method keyword of the
  // same name.
  const__21 =
    (AFn)RT.map(RT.keyword(null, "submit-plan"), RT.keyword(null, "submit-plan"));
  const__22 =
    (Keyword)RT.keyword(null, "method-builders");
  const__23 =
    (Var)RT.var("clojure.core", "intern");
  const__24 =
    (Var)RT.var("clojure.core", "*ns*");
  const__25 =
    (Var)RT.var("clojure.core", "with-meta");
  // Symbol passed to with-meta in load, which replaces its metadata with const__27 merged with
  // {:protocol PlanSubmission}.
  const__26 =
    (AFn)((IObj)(Symbol.intern((String)null, "submit-plan"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-type"), Symbol.intern((String)null, "plan-name"), Symbol.intern((String)null, "plan-data"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "permissions"))}))));
  const__27 =
    (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern((String)null, "submit-plan"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-type"), Symbol.intern((String)null, "plan-name"), Symbol.intern((String)null, "plan-data"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "permissions"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "job-type"), Symbol.intern((String)null, "plan-name"), Symbol.intern((String)null, "plan-data"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "options"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "permissions"))})), RT.keyword(null, "doc"), null);
  const__28 =
    (Keyword)RT.keyword(null, "protocol");
  const__29 =
    (Var)RT.var("clojure.core", "-reset-methods");
  const__30 =
    (AFn)Symbol.intern((String)null, "PlanSubmission");
}

    /**
     * Throws its argument as it is. T is inferred as an unchecked type at the call site, so
     * checked exceptions need no declaration. The RuntimeException return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
