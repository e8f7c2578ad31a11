/*
 * Loads the Clojure namespace galvotor.orchestrator.database, which holds the database defaults
 * and helpers. __init0 builds the symbols, metadata maps and data values into static fields, and
 * load then enters the namespace, sets its doc and binds four Vars. default-db-spec and
 * db-sequences get plain data values as roots, while pooled-datasource and in-clause get new
 * function objects. None of these four Vars carries :private metadata.
 */
package galvotor.orchestrator;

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

import java.util.concurrent.Callable;

public class database__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__3;
public static AFn const__4;
public static Var const__5;
/**
 * const__11 holds only the position metadata for default-db-spec; const__14 is the value bound to
 * it.
 */
public static AFn const__11;
public static AFn const__14;
public static Var const__15;
public static AFn const__17;
public static AFn const__38;
public static Var const__39;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;
static
{
	__init0();
	// Pushes namespace and loader thread bindings for the duration of load; the finally pops them
	// whether load succeeds or throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.database__init").getClassLoader());
	try
	{
		load();
	}
	finally
	{
		Var.popThreadBindings();
	}
}

public static void load()
	{
	// in-ns has to run first so that Namespace.find returns the namespace, which then gets the doc
	// map as its metadata.
	try
	{

	((IFn)(const__0.getRawRoot())).invoke(const__1);
	((AReference)(Namespace.find((Symbol)const__1))).resetMeta((IPersistentMap)const__3);
	((IFn)(new database$loading__6814__auto____40147())).invoke();
	// The transaction is skipped only when the namespace symbol equals clojure.core.
	if (!(const__1).equals(const__4))
	 LockingTransaction.runInTransaction((Callable)(new database$fn__41129()));
	const__5.setMeta((IPersistentMap)const__11);
	// The root is the constant map itself, not a function, so dereferencing the Var yields
	// subprotocol "postgresql" with classname "org.postgresql.Driver".
	const__5.bindRoot(const__14);

	const__15.setMeta((IPersistentMap)const__17);
	// The root is the vector of table and column pairs built in __init0; its metadata has :doc but
	// no :arglists, since it is data.
	const__15.bindRoot(const__38);

	const__39.setMeta((IPersistentMap)const__43);
	// Unlike the two Vars above, this root is a function object.
	const__39.bindRoot(new database$pooled_datasource());

	const__44.setMeta((IPersistentMap)const__47);
	const__44.bindRoot(new database$in_clause());
}
catch (Throwable undeclared$) {
	// Rethrows the original Throwable unwrapped; from class initialization it surfaces as
	// ExceptionInInitializerError.
	throw rethrow$(undeclared$);
}
}

public static void __init0()
	{
	const__0 = ((Var)((Var) RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)((IObj) Symbol.intern(null, "galvotor.orchestrator.database")).withMeta(((IPersistentMap) RT.map(
		RT.keyword(null, "doc"), "This namespace defines a function for building a connection pool and a\n  helper for generating IN clauses. Requiring it also loads the jdbc extensions\n  we use for JSONB support in postgres."))));
	const__3 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "doc"), "This namespace defines a function for building a connection pool and a\n  helper for generating IN clauses. Requiring it also loads the jdbc extensions\n  we use for JSONB support in postgres.")));
	const__4 = ((AFn)((AFn)Symbol.intern(null, "clojure.core")));
	const__5 = (Var) RT.var("galvotor.orchestrator.database","default-db-spec");
	const__11 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "line"), 9, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/database.clj")));
	// Two entries only; per the namespace doc, pooled-datasource merges default config entries
	// into the connection map it receives.
	const__14 = ((AFn)RT.map(
		RT.keyword(null, "subprotocol"), "postgresql", 
		RT.keyword(null, "classname"), "org.postgresql.Driver"));
	const__15 = (Var) RT.var("galvotor.orchestrator.database","db-sequences");
	const__17 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "line"), 12, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/database.clj", 
		RT.keyword(null, "doc"), "Sequence objects in the database in the form [table column].\n  Used during application startup to reconcile the sequences (since pglogical\n  won't do it for us).\n  If sequences are added to the database schema without being added here, a test\n  will fail.")));
	// Twenty pairs, each naming a table with column "id"; per the Var's doc, startup reconciles
	// these sequences and a test fails when a schema sequence is missing here.
	const__38 = ((AFn)RT.vector( Tuple.create("events", "id"), Tuple.create("job_statuses", "id"), Tuple.create("jobs", "id"), Tuple.create("nodes", "id"), Tuple.create("dumplings", "id"), Tuple.create("dumplings_nodes", "id"), Tuple.create("dumplings_tasks", "id"), Tuple.create("dumplings_node_groups", "id"), Tuple.create("plan_events", "id"), Tuple.create("plan_jobs", "id"), Tuple.create("scheduled_jobs", "id"), Tuple.create("connection_tests", "id"), Tuple.create("scheduled_jobs_new", "id"), Tuple.create("scheduled_job_snapshots", "id"), Tuple.create("scheduled_job_runs", "id"), Tuple.create("encrypted_data", "id"), Tuple.create("constraints_plans", "id"), Tuple.create("permitted_nodes_for_plan", "id"), Tuple.create("callbacks", "id"), Tuple.create("callback_invocations", "id")));
	const__39 = (Var) RT.var("galvotor.orchestrator.database","pooled-datasource");
	// Two arities: four arguments, or five with a trailing perform-migration? flag.
	const__43 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "pool-name"), Symbol.intern(null, "metrics-registry"), Symbol.intern(null, "post-migration-init")), Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "pool-name"), Symbol.intern(null, "metrics-registry"), Symbol.intern(null, "post-migration-init"), Symbol.intern(null, "perform-migration?")))), 
		RT.keyword(null, "doc"), "Given a database connection attribute map, merge default config entries and\n  return a JDBC datasource compatible with clojure.java.jdbc that is backed by\n  a connection pool.", 
		RT.keyword(null, "line"), 39, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/database.clj")));
	const__44 = (Var) RT.var("galvotor.orchestrator.database","in-clause");
	// The arglist records a :pre condition of (seq coll), which an empty collection fails because
	// seq returns nil; per the doc, three items give three ? placeholders.
	const__47 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( ((IObj) Tuple.create(Symbol.intern(null, "coll"))).withMeta(((IPersistentMap) RT.map(
			RT.keyword(null, "pre"), Tuple.create(((IObj) PersistentList.create( java.util.Arrays.asList( Symbol.intern(null, "seq"), Symbol.intern(null, "coll")))).withMeta(((IPersistentMap) RT.map(
				RT.keyword(null, "line"), Integer.valueOf(66), 
				RT.keyword(null, "column"), Integer.valueOf(10)))))))))), 
		RT.keyword(null, "doc"), "Create an SQL IN clause, with a ? placeholder for every item in coll.", 
		RT.keyword(null, "line"), 63, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/database.clj")));
}

// Rethrows any throwable without declaring it as checked.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	// Java's checked-exception rule accepts this call because T is inferred as unchecked; the
	// erased cast leaves the thrown object unchanged.
	throw (T) thrown;
}
}
