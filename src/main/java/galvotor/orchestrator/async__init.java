/*
 * Defines a namespace of helpers for core.async work that carry exceptions as values. The static
 * block fills the constants through __init0 and then runs load inside pushed thread bindings,
 * which are popped even on failure. load enters the namespace and runs its loading steps, then
 * binds six vars in turn: throw-err, <?, <??, go-try, thread!* and thread!. Each var gets its
 * metadata first and then its root value, and the three that act as macros are flagged as macros
 * last. Any failure is rethrown as the original throwable.
 */
package galvotor.orchestrator;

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

/**
 * Fields pair a var with the metadata map applied to it in load.
 */
public class async__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__32;
static{
    // __init0 must complete before load, which dereferences every const field set there.
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.async__init").getClassLoader());
    try{
        load();
    }
    finally{Var.popThreadBindings();}
}
public static void load(){
    try{
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        ((IFn)new async$loading__6814__auto____37277()).invoke();
        // The namespace symbol is never clojure.core here, so this transaction always runs when
        // the class loads.
        if(!((Symbol)const__1).equals(const__2)){
            LockingTransaction.runInTransaction((Callable)new async$fn__37279());
        }
        const__3.setMeta((IPersistentMap)const__12);
        const__3.bindRoot(new async$throw_err());
        const__13.setMeta((IPersistentMap)const__16);
        const__13.bindRoot(new async$_LT__QMARK_());
        // setMacro must follow setMeta, because setMeta replaces the whole metadata map and would
        // drop a macro flag set earlier.
        const__13.setMacro();
        const__17.setMeta((IPersistentMap)const__20);
        // <?? is left as a function, unlike <?, so it can be called on a value at run time.
        const__17.bindRoot(new async$_LT__QMARK__QMARK_());
        const__21.setMeta((IPersistentMap)const__24);
        const__21.bindRoot(new async$go_try());
        // go-try is a macro, so its expansion happens where it is used, while throw-err stays a
        // function that the expanded code can call.
        const__21.setMacro();
        const__25.setMeta((IPersistentMap)const__28);
        // thread!* is the function form that takes a thread pool and f, and it is bound before
        // thread!, which is flagged as a macro below.
        const__25.bindRoot(new async$thread_BANG__STAR_());
        const__29.setMeta((IPersistentMap)const__32);
        const__29.bindRoot(new async$thread_BANG_());
        const__29.setMacro();
    }
    catch(Throwable itemp){
        // The generic rethrow lets checked throwables through without wrapping; the throw keyword
        // is only there to satisfy the compiler.
        throw async__init.<RuntimeException>rethrow(itemp);
    }
}
public static void __init0(){
    const__0 = ((Var)RT.var("clojure.core", "in-ns"));
    const__1 = ((AFn)(Symbol.intern((String)null, "galvotor.orchestrator.async")));
    const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
    const__3 = ((Var)RT.var("galvotor.orchestrator.async", "throw-err"));
    // The doc describes a pass-through: a Throwable argument is thrown, and any other value is
    // returned as is.
    const__12 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "o"))})), RT.keyword((String)null, "doc"), "Throws the object if it's Throwable, otherwise returns it.", RT.keyword((String)null, "line"), Integer.valueOf(5), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/async.clj"));
    const__13 = ((Var)RT.var("galvotor.orchestrator.async", "<?"));
    const__16 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ch"))})), RT.keyword((String)null, "doc"), "Takes from a channel like <! but will throw if the value is Throwable.", RT.keyword((String)null, "line"), Integer.valueOf(12), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/async.clj"));
    const__17 = ((Var)RT.var("galvotor.orchestrator.async", "<??"));
    const__20 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ch"))})), RT.keyword((String)null, "doc"), "Takes from a channel like <!! but will throw if the value is Throwable.", RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/async.clj"));
    const__21 = ((Var)RT.var("galvotor.orchestrator.async", "go-try"));
    // Arglists of & body show that the macro accepts any number of body forms.
    const__24 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "body"))})), RT.keyword((String)null, "doc"), "Runs the body in a `go` block, but catches and returns any Exception as the\n  result of the block.", RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/async.clj"));
    const__25 = ((Var)RT.var("galvotor.orchestrator.async", "thread!*"));
    // The doc states that exceptions from f are put on the returned channel instead of being
    // thrown, so readers pair it with <? or <?? to raise them again.
    const__28 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "thread-pool"), Symbol.intern((String)null, "f"))})), RT.keyword((String)null, "doc"), "Executes f on the supplied thread-pool, returning immediately to the calling\n  thread. Returns a channel which will receive the result of calling f when\n  completed, then close. This is modeled after core.async/thread-call, but\n  differs in that any exception thrown by the function will be caught and put\n  on the channel.", RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/async.clj"));
    const__29 = ((Var)RT.var("galvotor.orchestrator.async", "thread!"));
    const__32 = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "thread-pool"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "body"))})), RT.keyword((String)null, "doc"), "Runs the body in a thread on the supplied thread-pool, returning a channel\n  that will receive the result.", RT.keyword((String)null, "line"), Integer.valueOf(52), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/async.clj"));
}
// Rethrows any throwable without having to declare it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{throw (T)t;}
}
