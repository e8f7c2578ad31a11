/*
 * Loads the galvotor.orchestrator.dispatch namespace into the Clojure runtime. The static
 * initializer first fills the constant fields through __init0, then pushes namespace and
 * class-loader bindings, runs load, and pops those bindings even if load throws. load switches
 * into the namespace, attaches its docstring as namespace metadata, and runs the loading and
 * registration functions. It then installs metadata and root values on the two public vars. load
 * depends on __init0 having run, since every constant it reads is null until then.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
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

public class dispatch__init
{

/**
 * Var for clojure.core/in-ns, invoked first in load to make the dispatch namespace current,
 * creating it if it does not exist yet.
 */
public static Var const__0;
/**
 * Namespace symbol that carries the docstring as metadata; load passes it to in-ns and then uses
 * it again to look the namespace up.
 */
public static AFn const__1;
/**
 * Same docstring map; load applies it with resetMeta, so it replaces any metadata the namespace
 * already had instead of merging with it.
 */
public static AFn const__3;
public static AFn const__4;
/**
 * Var whose root becomes the run-action* function object; its metadata in const__13 describes one
 * arity.
 */
public static Var const__5;
public static AFn const__13;
/**
 * Var whose root becomes the single reify instance for orchestrator-dispatch-service.
 */
public static Var const__14;
public static AFn const__16;

    static
    {
        // Must run before pushNSandLoader and load, because load dereferences the const fields and
        // they stay null until assigned here.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.dispatch__init").getClassLoader());
        try
        {
            load();
        }
        finally
        {
            // Undoes the bindings pushed above; the finally keeps thread bindings balanced when
            // load fails.
            Var.popThreadBindings();
        }
    }

    public static void load()
    {
        try
        {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // Namespace.find depends on the in-ns call just above having created the namespace;
            // without it find would return null and resetMeta would fail.
            Namespace.find((Symbol)const__1).resetMeta((IPersistentMap)const__3);
            ((IFn)new dispatch$loading__6814__auto____29176()).invoke();
            // Register the namespace unless it is clojure.core itself
            if (!((Symbol)const__1).equals(const__4))
            {
                // runInTransaction runs the function inside an STM transaction, so any ref update
                // it makes can be retried on conflict.
                LockingTransaction.runInTransaction((Callable)new dispatch$fn__51857());
            }
            // Metadata is set before the root is bound, so each var already carries its arglists
            // and source position once it holds a value.
            const__5.setMeta((IPersistentMap)const__13);
            const__5.bindRoot(new dispatch$run_action_STAR_());
            const__14.setMeta((IPersistentMap)const__16);
            // The reify object is built with null metadata, and this one instance is shared by
            // every reader of the var's root.
            const__14.bindRoot(new dispatch$reify__52018((IPersistentMap)null));
        }
        catch (Throwable t)
        {
            // rethrow never returns normally; the throw keeps Java's flow checks satisfied while
            // the original throwable, checked or not, leaves load unchanged.
            throw rethrow(t);
        }
    }

    public static void __init0()
    {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.dispatch")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Orchestrator dispatch service and implementation. The orchestrator dispatch\n   service connects to one or more PCP brokers and provides an in-process API\n   for executing actions against agents connected to those brokers.\n\n   Outstanding messages are tracked using an atom-valued registry, which\n   contains two subregistries, one for PCP-level responses and one for PXP-level\n   responses.\n\n   Two registries are required because message 'transactions' are correlated\n   differently at the PCP and PXP level. At the PCP level, messages have an\n   'id', and responses (errors and inventory responses) are addressed with an\n   'in_reply_to' field. So in the :pcp registry, we route responses by 'id'. At\n   the PXP level, messages are associated with a 'transaction_id' and\n   'recipient-uri' (called the 'sender' on responses). Therefore, the :pxp\n   registry tracks responses by those two fields together.\n\n   Expected responses are represented in the registries as a promise channel,\n   where the response will be delivered. Any PXP message can receive either a\n   PXP-level response or a PCP-level error, so for those messages we use the\n   same promise channel in both registries."));
        const__3 = (AFn)RT.map(RT.keyword((String)null, "doc"), "Orchestrator dispatch service and implementation. The orchestrator dispatch\n   service connects to one or more PCP brokers and provides an in-process API\n   for executing actions against agents connected to those brokers.\n\n   Outstanding messages are tracked using an atom-valued registry, which\n   contains two subregistries, one for PCP-level responses and one for PXP-level\n   responses.\n\n   Two registries are required because message 'transactions' are correlated\n   differently at the PCP and PXP level. At the PCP level, messages have an\n   'id', and responses (errors and inventory responses) are addressed with an\n   'in_reply_to' field. So in the :pcp registry, we route responses by 'id'. At\n   the PXP level, messages are associated with a 'transaction_id' and\n   'recipient-uri' (called the 'sender' on responses). Therefore, the :pxp\n   registry tracks responses by those two fields together.\n\n   Expected responses are represented in the registries as a promise channel,\n   where the response will be delivered. Any PXP message can receive either a\n   PXP-level response or a PCP-level error, so for those messages we use the\n   same promise channel in both registries.");
        const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__5 = (Var)RT.var("galvotor.orchestrator.dispatch", "run-action*");
        // Arglists metadata for run-action*: one arity whose first argument is a map destructured
        // by the keys inventory, registry, metrics and allowed-pcp-status-timeouts, followed by
        // node, job-id, module, action and params, plus source-position entries.
        const__13 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "inventory"), Symbol.intern((String)null, "registry"), Symbol.intern((String)null, "metrics"), Symbol.intern((String)null, "allowed-pcp-status-timeouts"))), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "module"), Symbol.intern((String)null, "action"), Symbol.intern((String)null, "params"))})), RT.keyword((String)null, "line"), Integer.valueOf(48), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/dispatch.clj");
        const__14 = (Var)RT.var("galvotor.orchestrator.dispatch", "orchestrator-dispatch-service");
        const__16 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(70), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/dispatch.clj");
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the throwable propagates as is and callers need
        // no checked-exception declaration.
        throw (T)thrown;
    }
}
