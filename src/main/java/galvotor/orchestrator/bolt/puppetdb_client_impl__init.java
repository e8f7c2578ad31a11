/*
 * Loads the galvotor.orchestrator.bolt.puppetdb-client-impl namespace when the class is
 * initialized. __init0 fills the static const fields with three var handles and their metadata
 * maps. load switches into the namespace and runs its setup functions. It then gives
 * facts-for-node, make-query and send-command their metadata and root functions in that order,
 * before one final function call. The static initializer wraps load in pushed thread bindings that
 * are popped in a finally block.
 */
package galvotor.orchestrator.bolt;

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

public class puppetdb_client_impl__init {

/**
 * Written by __init0 and read by load; each Var field pairs with the metadata map declared after
 * it.
 */
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
static public AFn const__12;
static public Var const__13;
static public AFn const__16;
static public Var const__17;
static public AFn const__20;



static
{
	// Fills the const fields before load, which reads all of them.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.puppetdb_client_impl__init").getClassLoader());
	try
	{
        load();
	}
	finally
	{
		// Pops the bindings pushed before load, even when load throws.
		Var.popThreadBindings();
	}
}

public static void load()
{
    try {
        ((IFn) const__0.getRawRoot()).invoke(const__1);;
        ((IFn) new puppetdb_client_impl$loading__6814__auto____58530()).invoke();;
        // Runs the callable in an STM transaction unless the namespace symbol equals clojure.core,
        // which it does not here.
        if (!((Symbol) const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable) new puppetdb_client_impl$fn__58532());
        }
        // Each of the three vars receives its metadata map through setMeta and then its function
        // through bindRoot.
        Object factsForNodeVar = (Object) const__3;
        
        ((Var) factsForNodeVar).setMeta((IPersistentMap) const__12);
        ((Var) factsForNodeVar).bindRoot(new puppetdb_client_impl$facts_for_node());
        Object makeQueryVar = (Object) const__13;
        
        ((Var) makeQueryVar).setMeta((IPersistentMap) const__16);
        ((Var) makeQueryVar).bindRoot(new puppetdb_client_impl$make_query());
        Object sendCommandVar = (Object) const__17;
        
        ((Var) sendCommandVar).setMeta((IPersistentMap) const__20);
        ((Var) sendCommandVar).bindRoot(new puppetdb_client_impl$send_command());
        ((IFn) new puppetdb_client_impl$fn__58546()).invoke();
    } catch (Throwable t) {
        // Rethrows the caught Throwable without wrapping it.
        throw rethrow(t);
    }
}

// Interns the vars, symbols and metadata maps used by load()
public static void __init0()
{
  const__0 =
    (Var)RT.var("clojure.core", "in-ns");
  const__1 =
    (AFn)Symbol.intern((String)null, "galvotor.orchestrator.bolt.puppetdb-client-impl");
  const__2 =
    (AFn)Symbol.intern((String)null, "clojure.core");
  const__3 =
    (Var)RT.var("galvotor.orchestrator.bolt.puppetdb-client-impl", "facts-for-node");
  // Marks facts-for-node private and records its arglist of four parameters (puppetdb-client,
  // plan-id, ruby-runtime, certnames), along with its line, column and source file.
  const__12 =
    (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "certnames"))})), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/puppetdb_client_impl.clj");
  const__13 =
    (Var)RT.var("galvotor.orchestrator.bolt.puppetdb-client-impl", "make-query");
  // Same shape for make-query, whose five parameters add query and path after ruby-runtime.
  const__16 =
    (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "query"), Symbol.intern((String)null, "path"))})), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/puppetdb_client_impl.clj");
  const__17 =
    (Var)RT.var("galvotor.orchestrator.bolt.puppetdb-client-impl", "send-command");
  // send-command is also private and takes six parameters, ending in command, version and payload.
  const__20 =
    (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "puppetdb-client"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "version"), Symbol.intern((String)null, "payload"))})), RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/puppetdb_client_impl.clj");
}

    /**
     * Lets load write throw rethrow(t) for checked and unchecked throwables alike; it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
