/*
 * Loads the Clojure namespace galvotor.orchestrator.api.scheduled-jobs when this class
 * initializes, binding a single var, app. No doc map is reset on the namespace. The static block
 * fills the constants, binds the namespace and loader for the thread, runs load, and pops the
 * bindings in finally.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class scheduled_jobs__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;

static {
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.scheduled_jobs__init").getClassLoader());
try{
load();
}
finally
{
 Var.popThreadBindings();
}
}

public static void load(){
try{
((IFn)(const__0).getRawRoot()).invoke(const__1);
((IFn)(new scheduled_jobs$loading__6814__auto____57688())).invoke();
if(
!((Symbol)const__1).equals(const__2))
{
// This is skipped only when the namespace symbol is clojure.core, which the fixed constants here
// never make true.
LockingTransaction.runInTransaction((Callable)(new scheduled_jobs$fn__57690()));
}
Var target = (Var)const__3;
((Var)target).setMeta((IPersistentMap)const__12);
((Var)target).bindRoot(new scheduled_jobs$app());
}
catch(Throwable thrown){
// The original throwable propagates unwrapped, including checked ones that load does not declare.
throw sneakyThrow(thrown);
}
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)Symbol.intern(null, "galvotor.orchestrator.api.scheduled-jobs");
const__2 = (AFn)Symbol.intern(null, "clojure.core");
const__3 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs", "app");
// The arglists hold one empty vector, recording that app takes no arguments.
const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "doc"), "Returns the routes for the scheduled_jobs API.", RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs.clj");
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
throw (T)t;
}
}
