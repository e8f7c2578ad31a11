/*
 * Defines the namespace galvotor.orchestrator.schema.transport when the class initializes, and
 * binds its one var, transports-schema, to a named map of schemas. The static block first resolves
 * every symbol, keyword and var into the static fields. It then pushes a namespace and
 * class-loader binding, runs load, and pops the binding afterwards. load enters the namespace and
 * runs two setup function objects. It then builds a map whose five transport keys each hold a
 * protocol schema for OrchestratorTransport, and attaches source metadata plus an :ns entry.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class transport__init {
    /**
     * Constants filled once by __init0 and dereferenced by load, so every one must be set before
     * load runs.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__10;
    public static Var const__11;
    public static Var const__12;
    public static Keyword const__13;
    public static Var const__14;
    public static Var const__15;
    public static Var const__16;
    public static Keyword const__17;
    public static AFn const__18;
    public static Keyword const__19;
    public static Keyword const__20;
    public static AFn const__21;
    public static Keyword const__22;
    public static AFn const__23;
    public static Keyword const__24;
    public static AFn const__25;
    public static Keyword const__26;
    public static AFn const__27;
    public static AFn const__28;
    public static Var const__29;
    public static Keyword const__30;

    static {
        // Must come first: load reads the const fields and would hit nulls if they were still
        // unset.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.transport__init").getClassLoader());

        try {
            load();
        } finally {
            // Undoes the push even when load throws, so the thread that triggered initialization
            // does not keep this namespace and loader bound.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new transport$loading__6814__auto____48825())).invoke();
            // The namespace symbol is fixed and differs from clojure.core, so this transaction
            // branch is always taken.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new transport$fn__49021()));
            }

            Var v = const__3;
            v.setMeta((IPersistentMap)const__10);
            // Read from the inside out: each of :ace, :pcp, :ssh, :winrm and :netconf maps to
            // ->Protocol of the OrchestratorTransport root, with metadata {:proto-sym
            // OrchestratorTransport, :proto-pred <its own fn>}. schema-with-name names the map
            // transports-schema, and vary-meta with assoc adds :ns set to this namespace symbol.
            // mapUniqueKeys expects distinct keys, and these five keywords are distinct.
            v.bindRoot(((IFn)const__11.getRawRoot()).invoke(((IFn)const__12.getRawRoot()).invoke(RT.mapUniqueKeys(const__13, ((IFn)const__14.getRawRoot()).invoke(((IFn)const__15.getRawRoot()).invoke(const__16.getRawRoot()), RT.mapUniqueKeys(const__17, const__18, const__19, (Object)(new transport$fn__49023()))), const__20, ((IFn)const__14.getRawRoot()).invoke(((IFn)const__15.getRawRoot()).invoke(const__16.getRawRoot()), RT.mapUniqueKeys(const__17, const__21, const__19, (Object)(new transport$fn__49025()))), const__22, ((IFn)const__14.getRawRoot()).invoke(((IFn)const__15.getRawRoot()).invoke(const__16.getRawRoot()), RT.mapUniqueKeys(const__17, const__23, const__19, (Object)(new transport$fn__49027()))), const__24, ((IFn)const__14.getRawRoot()).invoke(((IFn)const__15.getRawRoot()).invoke(const__16.getRawRoot()), RT.mapUniqueKeys(const__17, const__25, const__19, (Object)(new transport$fn__49029()))), const__26, ((IFn)const__14.getRawRoot()).invoke(((IFn)const__15.getRawRoot()).invoke(const__16.getRawRoot()), RT.mapUniqueKeys(const__17, const__27, const__19, (Object)(new transport$fn__49031())))), const__28), const__29.getRawRoot(), const__30, const__1));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.schema.transport");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.schema.transport", "transports-schema");
        const__10 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(5), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/transport.clj", RT.keyword((String)null, "doc"), ""});
        const__11 = (Var)RT.var("clojure.core", "vary-meta");
        const__12 = (Var)RT.var("schema.core", "schema-with-name");
        const__13 = (Keyword)RT.keyword((String)null, "ace");
        const__14 = (Var)RT.var("clojure.core", "with-meta");
        const__15 = (Var)RT.var("schema.core", "->Protocol");
        const__16 = (Var)RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");
        const__17 = (Keyword)RT.keyword((String)null, "proto-sym");
        const__18 = (AFn)Symbol.intern((String)null, "OrchestratorTransport");
        const__19 = (Keyword)RT.keyword((String)null, "proto-pred");
        const__20 = (Keyword)RT.keyword((String)null, "pcp");
        // These five symbols share one name and so compare equal, but each serves as the
        // :proto-sym of a different transport entry.
        const__21 = (AFn)Symbol.intern((String)null, "OrchestratorTransport");
        const__22 = (Keyword)RT.keyword((String)null, "ssh");
        const__23 = (AFn)Symbol.intern((String)null, "OrchestratorTransport");
        const__24 = (Keyword)RT.keyword((String)null, "winrm");
        const__25 = (AFn)Symbol.intern((String)null, "OrchestratorTransport");
        const__26 = (Keyword)RT.keyword((String)null, "netconf");
        const__27 = (AFn)Symbol.intern((String)null, "OrchestratorTransport");
        const__28 = (AFn)Symbol.intern((String)null, "transports-schema");
        const__29 = (Var)RT.var("clojure.core", "assoc");
        const__30 = (Keyword)RT.keyword((String)null, "ns");
    }

    /**
     * The cast to T is unchecked and erased, so the caught Throwable, checked or not, leaves load
     * unchanged and unwrapped. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
