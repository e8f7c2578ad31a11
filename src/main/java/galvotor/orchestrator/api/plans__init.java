/*
 * Loads the Clojure namespace galvotor.orchestrator.api.plans into the runtime when this class is
 * initialized. The static block fills the constant fields, binds the current namespace and class
 * loader for the calling thread, runs load, and pops those bindings afterwards. load switches to
 * the namespace, attaches its doc map, and runs the namespace's loading function. It then gives
 * each of four vars its metadata and root value. __init0 writes the fields once and everything
 * after only reads them, so __init0 has to run before load.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class plans__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__3;
public static AFn const__4;
public static Var const__5;
public static AFn const__13;
public static Var const__14;
public static AFn const__17;
public static Var const__18;
public static AFn const__20;
public static Object const__21;
public static Var const__22;
public static AFn const__25;

static {
// The constants must exist before load reads them; a null field would fail at the first cast
// inside load.
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.plans__init").getClassLoader());
try{
load();
}
finally
{
 // This sits in finally so the namespace and loader bindings pushed above are removed even when
 // load throws. A non-Error throwable escaping this static initializer then reaches the caller as
 // an ExceptionInInitializerError.
 Var.popThreadBindings();
}
}

public static void load(){
try{
((IFn)(const__0).getRawRoot()).invoke(const__1);
((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
((IFn)(new plans$loading__6814__auto____57640())).invoke();
// Both symbols compared here are fixed by __init0 and differ, so the transaction runs on every
// load. Symbol equality ignores the doc metadata attached to const__1.
if(
!((Symbol)const__1).equals(const__4))
{
LockingTransaction.runInTransaction((Callable)(new plans$fn__57642()));
}
// Each var gets its metadata before its root is bound, so it already carries its arglists and
// source position by the time it holds a value.
Var target = (Var)const__5;
((Var)target).setMeta((IPersistentMap)const__13);
((Var)target).bindRoot(new plans$list_plans());
target = (Var)const__14;
((Var)target).setMeta((IPersistentMap)const__17);
((Var)target).bindRoot(new plans$plan_detail());
target = (Var)const__18;
((Var)target).setMeta((IPersistentMap)const__20);
((Var)target).bindRoot(const__21);
target = (Var)const__22;
((Var)target).setMeta((IPersistentMap)const__25);
((Var)target).bindRoot(new plans$app());
}
catch(Throwable thrown){
// Rethrowing through sneakyThrow keeps the original throwable type instead of wrapping it, even
// for checked exceptions that load does not declare.
throw sneakyThrow(thrown);
}
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.api.plans")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "This namespace defines the plans API. This includes endpoints for\n     listing plans and for retrieving information about a specific plan."));
const__3 = (AFn)RT.map(RT.keyword(null, "doc"), "This namespace defines the plans API. This includes endpoints for\n     listing plans and for retrieving information about a specific plan.");
const__4 = (AFn)Symbol.intern(null, "clojure.core");
const__5 = (Var)RT.var("galvotor.orchestrator.api.plans", "list-plans");
// The arglists only record the call shape and nothing here enforces it: eight dependencies, then a
// request map destructured for params and subject.
const__13 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "database"), Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "internal-plan-store"), Symbol.intern(null, "file-sync-lock"), Symbol.intern(null, "repo-id"), Symbol.intern(null, "live-dir-commits"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "params"), Symbol.intern(null, "subject")), RT.keyword(null, "as"), Symbol.intern(null, "request")))})), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/plans.clj");
const__14 = (Var)RT.var("galvotor.orchestrator.api.plans", "plan-detail");
// plan-detail takes the same eight dependencies, then a map destructured for module and plan-name,
// then the request map.
const__17 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "database"), Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "internal-plan-store"), Symbol.intern(null, "file-sync-lock"), Symbol.intern(null, "repo-id"), Symbol.intern(null, "live-dir-commits"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "module"), Symbol.intern(null, "plan-name"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "params"), Symbol.intern(null, "subject")), RT.keyword(null, "as"), Symbol.intern(null, "request")))})), RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/plans.clj");
const__18 = (Var)RT.var("galvotor.orchestrator.api.plans", "plan-name-regex");
const__20 = (AFn)RT.map(RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/plans.clj");
// Accepts a lowercase name, optionally followed by :: and a second lowercase part that may itself
// contain colons. On a whole-string match, "deploy" and "mymod::deploy_all" pass. "Deploy" fails
// on its leading capital, and "mymod::" fails because a letter must follow the double colon.
const__21 = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_:]*)?");
const__22 = (Var)RT.var("galvotor.orchestrator.api.plans", "app");
const__25 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "database"), Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "classifier-client"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "internal-plan-store"), Symbol.intern(null, "file-sync-lock"), Symbol.intern(null, "repo-id"), Symbol.intern(null, "live-dir-commits"))})), RT.keyword(null, "doc"), "Returns the routes for the plans API, including endpoints\n  to list plans and to retrieve a single plan", RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/plans.clj");
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
// The cast to T is unchecked and erased, so the throwable leaves unchanged; the RuntimeException
// return type only lets callers put throw in front of the call.
throw (T)t;
}
}
