/*
 * Loads the Clojure namespace galvotor.orchestrator.api.scheduled-jobs-new when this class
 * initializes. __init0 first fills the constant fields, pairing a var with its metadata map for
 * each of eleven functions. The static block then pushes namespace and class-loader bindings for
 * the thread and calls load, and finally pops those bindings. load switches to the namespace, runs
 * its loading function and a transaction, and then binds each var in turn. For every var, setMeta
 * comes before bindRoot, so arglists, doc and source position are present once a function is
 * reachable.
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

public class scheduled_jobs_new__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
public static AFn const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;
public static AFn const__48;
public static Var const__49;
public static AFn const__52;

static {
// load casts and dereferences every constant field, so they must be set first; reversing these
// calls would fail with a null on the in-ns lookup.
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.scheduled_jobs_new__init").getClassLoader());
try{
load();
}
finally
{
 // This is popped in finally so the thread's namespace and loader bindings never outlive this
 // initializer, even if load throws.
 Var.popThreadBindings();
}
}

public static void load(){
try{
((IFn)(const__0).getRawRoot()).invoke(const__1);
((IFn)(new scheduled_jobs_new$loading__6814__auto____55381())).invoke();
// const__1 and const__2 are fixed and differ, so the transaction below runs each time this class
// loads.
if(
!((Symbol)const__1).equals(const__2))
{
LockingTransaction.runInTransaction((Callable)(new scheduled_jobs_new$fn__55873()));
}
// Each setMeta replaces the var's metadata with the prepared map, and bindRoot then installs a new
// function instance as the root shared by all threads.
Var target = (Var)const__3;
((Var)target).setMeta((IPersistentMap)const__11);
((Var)target).bindRoot(new scheduled_jobs_new$validate_create_request());
target = (Var)const__12;
((Var)target).setMeta((IPersistentMap)const__15);
((Var)target).bindRoot(new scheduled_jobs_new$validate_edit_request());
target = (Var)const__16;
((Var)target).setMeta((IPersistentMap)const__19);
((Var)target).bindRoot(new scheduled_jobs_new$format_scheduling_result());
target = (Var)const__20;
((Var)target).setMeta((IPersistentMap)const__24);
((Var)target).bindRoot(new scheduled_jobs_new$convert_execution_time());
// The doc string stored for this var in const__28 describes how it differs from
// convert-execution-time; that text lives only in metadata and is not checked here.
target = (Var)const__25;
((Var)target).setMeta((IPersistentMap)const__28);
((Var)target).bindRoot(new scheduled_jobs_new$convert_start_time_or_throw());
target = (Var)const__29;
((Var)target).setMeta((IPersistentMap)const__32);
((Var)target).bindRoot(new scheduled_jobs_new$create_scheduled_job());
target = (Var)const__33;
((Var)target).setMeta((IPersistentMap)const__36);
((Var)target).bindRoot(new scheduled_jobs_new$format_job_result());
target = (Var)const__37;
((Var)target).setMeta((IPersistentMap)const__40);
((Var)target).bindRoot(new scheduled_jobs_new$list_scheduled_jobs());
target = (Var)const__41;
((Var)target).setMeta((IPersistentMap)const__44);
((Var)target).bindRoot(new scheduled_jobs_new$get_scheduled_job());
target = (Var)const__45;
((Var)target).setMeta((IPersistentMap)const__48);
((Var)target).bindRoot(new scheduled_jobs_new$validate_and_execute_edit());
// app is bound last, after every other var in the namespace already holds its root.
target = (Var)const__49;
((Var)target).setMeta((IPersistentMap)const__52);
((Var)target).bindRoot(new scheduled_jobs_new$app());
}
catch(Throwable thrown){
// sneakyThrow lets any throwable, checked or not, leave load as itself; escaping the static block,
// a non-Error throwable becomes an ExceptionInInitializerError.
throw sneakyThrow(thrown);
}
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)Symbol.intern(null, "galvotor.orchestrator.api.scheduled-jobs-new");
const__2 = (AFn)Symbol.intern(null, "clojure.core");
const__3 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "validate-create-request");
// validate-create-request and validate-edit-request both record a single body argument.
const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__12 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "validate-edit-request");
const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__16 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "format-scheduling-result");
// format-scheduling-result records two arguments, an id followed by the request.
const__19 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__20 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "convert-execution-time");
const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "scheduled_time"))})), RT.keyword(null, "doc"), "convert the excution time to something valid", RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__25 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "convert-start-time-or-throw");
const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "start_time"))})), RT.keyword(null, "doc"), "convert the excution time to something valid, or throw if it is in the past\n  Note: this is mostly the same as convert-execution-time-or-throw in the\n  p.o.scheduled namespace (scheduled_time -> start_time) but has been duplicated\n  here so as not to intermingle the new endpoint with existing code.", RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__29 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "create-scheduled-job");
// create-scheduled-job receives the scheduled-job manager first and the request second.
const__32 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "scheduled-job-manager"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__33 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "format-job-result");
const__36 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "job"))})), RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__37 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "list-scheduled-jobs");
// The request argument destructures the :params map for limit, order_by, order and offset. offset
// defaults to the string "0", not the number 0, when the key is absent, while limit, order_by and
// order have no default and bind nil when missing.
const__40 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "scheduled-job-manager"), Symbol.intern(null, "orderable-scheduled-job-new-fields"), RT.map(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "limit"), Symbol.intern(null, "order_by"), Symbol.intern(null, "order"), Symbol.intern(null, "offset")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "offset"), "0"), RT.keyword(null, "as"), Symbol.intern(null, "options")), RT.keyword(null, "params"), RT.keyword(null, "as"), Symbol.intern(null, "request")))})), RT.keyword(null, "line"), 119, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__41 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "get-scheduled-job");
// get-scheduled-job takes the job manager and a request whose :route-params map is destructured
// for job-id, while the whole map stays bound as request.
const__44 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "scheduled-job-manager"), RT.map(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "job-id"))), RT.keyword(null, "route-params"), RT.keyword(null, "as"), Symbol.intern(null, "request")))})), RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__45 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "validate-and-execute-edit");
// validate-and-execute-edit shares the arglists shape of get-scheduled-job: the manager, then a
// request destructured for job-id from :route-params.
const__48 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "scheduled-job-manager"), RT.map(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "job-id"))), RT.keyword(null, "route-params"), RT.keyword(null, "as"), Symbol.intern(null, "request")))})), RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
const__49 = (Var)RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "app");
// Unlike the app in the scheduled-jobs namespace, which records no arguments, this app records a
// single config argument.
const__52 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})), RT.keyword(null, "doc"), "Returns the routes for the new scheduled_jobs API.", RT.keyword(null, "line"), 159, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/scheduled_jobs_new.clj");
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
// The cast is erased at runtime, so nothing converts or wraps the throwable before it is rethrown.
throw (T)t;
}
}
