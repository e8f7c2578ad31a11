/*
 * Loads the Clojure namespace galvotor.orchestrator.core and publishes its HTTP helper functions.
 * Class initialization first fills the static constant fields in __init0, then load enters the
 * namespace, attaches its doc string and binds five Vars, each to a new function object plus a
 * metadata map with arglists, docstring and source position. The static fields are the only state
 * shared between the two steps, so __init0 has to finish before load reads them.
 * maybe-parse-stream, make-request-with-client and make-request are marked :private true, while
 * get-request and post-request carry no :private key and stay public.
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

public class core__init {
/**
 * Holds clojure.core/in-ns; load calls its root function with the namespace symbol to create the
 * namespace if absent and make it current.
 */
public static Var const__0;
/**
 * The namespace symbol with the doc string attached as symbol metadata; load also uses it for the
 * clojure.core comparison and the Namespace.find lookup.
 */
public static AFn const__1;
public static AFn const__3;
public static AFn const__4;
/**
 * Each Var field is paired with the metadata map declared after it: const__5 with const__14,
 * const__15 with const__18, const__19 with const__22, const__23 with const__26 and const__27 with
 * const__30.
 */
public static Var const__5;
public static AFn const__14;
public static Var const__15;
public static AFn const__18;
public static Var const__19;
public static AFn const__22;
public static Var const__23;
public static AFn const__26;
public static Var const__27;
public static AFn const__30;
static
{
	// Runs before load because load dereferences every constant field; reversing the two would hit
	// null fields.
	__init0();
	// Pushes thread bindings for the current namespace and for this class's loader, so anything
	// loaded while load runs resolves through that loader; the finally pops them even if load
	// throws, restoring the caller's bindings.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.core__init").getClassLoader());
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
	// The steps keep this order: in-ns creates the namespace before Namespace.find looks it up, so
	// the lookup returns a namespace whose metadata is then replaced by the doc map, and the
	// loading function object runs before any Var gets its root.
	try
	{

	((IFn)(const__0.getRawRoot())).invoke(const__1);
	((AReference)(Namespace.find((Symbol)const__1))).resetMeta((IPersistentMap)const__3);
	((IFn)(new core$loading__6814__auto____46895())).invoke();
	// Skipped only when the namespace symbol equals clojure.core; otherwise the callable runs
	// inside an STM transaction, which may retry it on conflict.
	if (!(const__1).equals(const__4))
	 LockingTransaction.runInTransaction((Callable)(new core$fn__46897()));
	// Metadata goes on before the root, so once bindRoot publishes the function the Var already
	// has :private, :arglists and :doc; :private true keeps the Var from being referred into other
	// namespaces.
	const__5.setMeta((IPersistentMap)const__14);
	// bindRoot sets the root value that all threads see when they have no thread-local binding of
	// this Var.
	const__5.bindRoot(new core$maybe_parse_stream());

	const__15.setMeta((IPersistentMap)const__18);
	// Its arglist takes the client positionally, while make-request below takes it as an optional
	// :client keyword.
	const__15.bindRoot(new core$make_request_with_client());

	const__19.setMeta((IPersistentMap)const__22);
	const__19.bindRoot(new core$make_request());

	const__23.setMeta((IPersistentMap)const__26);
	// The Var has no :private entry, so other namespaces can refer it.
	const__23.bindRoot(new core$get_request());

	const__27.setMeta((IPersistentMap)const__30);
	// Like get-request this stays public; its keyword options are only :allowed-status and
	// :client.
	const__27.bindRoot(new core$post_request());
}
catch (Throwable undeclared$) {
	// rethrow$ rethrows the original Throwable unwrapped, checked or not; escaping from the static
	// initializer, it reaches the class loader as an ExceptionInInitializerError.
	throw rethrow$(undeclared$);
}
}

public static void __init0()
	{
	const__0 = ((Var)((Var) RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)((IObj) Symbol.intern(null, "galvotor.orchestrator.core")).withMeta(((IPersistentMap) RT.map(
		RT.keyword(null, "doc"), "Orchestrator core\n\n  This namespace contains functions for converting the environment catalog as\n  retrieved from the puppet server into the format used internally.\n\n  It also contains helper functions for executing HTTP requests with a one-off\n  HTTP client."))));
	// The same doc string as a plain map, used by resetMeta so the Namespace object, not just the
	// symbol, carries :doc.
	const__3 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "doc"), "Orchestrator core\n\n  This namespace contains functions for converting the environment catalog as\n  retrieved from the puppet server into the format used internally.\n\n  It also contains helper functions for executing HTTP requests with a one-off\n  HTTP client.")));
	// Compared with the namespace symbol to decide whether the transaction in load runs.
	const__4 = ((AFn)((AFn)Symbol.intern(null, "clojure.core")));
	const__5 = (Var) RT.var("galvotor.orchestrator.core","maybe-parse-stream");
	const__14 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "private"), true, 
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(Symbol.intern(null, "mime-type"), Symbol.intern(null, "stream")))), 
		RT.keyword(null, "doc"), "Given the STREAM for the body returned by http/request, return either a\n  parsed representation of it (if it is JSON) or read it in as a string and\n  return that", 
		RT.keyword(null, "line"), 19, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/core.clj")));

	const__15 = (Var) RT.var("galvotor.orchestrator.core","make-request-with-client");
	// The & followed by a :keys map means options come as trailing keyword pairs, e.g. client,
	// method, url, params, then :allowed-status [404].
	const__18 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "private"), true, 
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "method"), Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "&"), RT.map(
			RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "allowed-status"), Symbol.intern(null, "accept-headers")))))), 
		RT.keyword(null, "doc"), "Make an HTTP request with the given CLIENT and METHOD to URL using the\n  parameters in PARAMS and parse the JSON response.\n\n  Returns a map with the following keys\n    :status - HTTP status code\n    :body   - body of the response\n\n  If the response status is a 200, parse the response body as JSON and\n  return it as the :body key.\n\n  If the response status is one of the values in the seq :allowed-status,\n  return the raw response in the :body key.\n\n  For any other response status, throw an exception", 
		RT.keyword(null, "line"), 30, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/core.clj")));

	const__19 = (Var) RT.var("galvotor.orchestrator.core","make-request");
	// Three keyword options here, with :client optional; per the doc a missing client means an
	// ephemeral one is created for the call.
	const__22 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "private"), true, 
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(Symbol.intern(null, "method"), Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "&"), RT.map(
			RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "allowed-status"), Symbol.intern(null, "client"), Symbol.intern(null, "accept-headers")))))), 
		RT.keyword(null, "doc"), "Make an HTTP request with the given METHOD to URL using the parameters\n  in PARAMS and parse the JSON response.\n\n  Returns a map with the following keys\n    :status - HTTP status code\n    :body   - body of the response\n\n  If the response status is a 200, parse the response body as JSON and\n  return it as the :body key.\n\n  If the response status is one of the values in the seq :allowed-status,\n  return the raw response in the :body key.\n\n  If an org.apache.http.nio.client.HttpAsyncClient is provided for :client, it\n  is used to make the request; otherwise, an ephemeral client is created for the\n  request.\n\n  For any other response status, throw an exception", 
		RT.keyword(null, "line"), 84, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/core.clj")));

	const__23 = (Var) RT.var("galvotor.orchestrator.core","get-request");
	const__26 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "&"), RT.map(
			RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "allowed-status"), Symbol.intern(null, "client"), Symbol.intern(null, "accept-headers")))))), 
		RT.keyword(null, "doc"), "Make an HTTP GET request to URL using the parameters in PARAMS and parse\n  the JSON response.\n\n  Headers are automatically added to indicate that the Content-Type is\n  application/json, and to Accept either application/json or text/pson\n\n  Returns a map with the following keys\n    :status - HTTP status code\n    :body   - body of the response\n\n  If the response status is a 200, parse the response body as JSON and\n  return it as the :body key.\n\n  If the response status is one of the values in the seq :allowed-status,\n  return the raw response in the :body key.\n\n  If an org.apache.http.nio.client.HttpAsyncClient is provided for :client, it\n  is used to make the request; otherwise, an ephemeral client is created for the\n  request.\n\n  For any other response status, throw an exception", 
		RT.keyword(null, "line"), 113, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/core.clj")));

	const__27 = (Var) RT.var("galvotor.orchestrator.core","post-request");
	// Unlike get-request, :accept-headers is not among the destructured keys, and the doc says a
	// POST body goes under :body inside params.
	const__30 = ((AFn)((AFn)RT.map(
		RT.keyword(null, "arglists"), PersistentList.create( java.util.Arrays.asList( Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "&"), RT.map(
			RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "allowed-status"), Symbol.intern(null, "client")))))), 
		RT.keyword(null, "doc"), "Make an HTTP POST request to URL using the parameters in PARAMS and\n  parse the JSON response. To send a body with your POST, include it under\n  the key :body in PARAMS. The body can be an arbitrary data structure and\n  will automatically be converted to a string.\n\n  Headers are automatically added to indicate that the Content-Type is\n  application/json, and to Accept either application/json or text/pson\n\n  Returns a map with the following keys\n    :status - HTTP status code\n    :body   - body of the response\n\n  If the response status is a 200, parse the response body as JSON and\n  return it as the :body key.\n\n  If the response status is one of the values in the seq :allowed-status,\n  return the raw response in the :body key.\n\n  If an org.apache.http.nio.client.HttpAsyncClient is provided for :client, it\n  is used to make the request; otherwise, an ephemeral client is created for the\n  request.\n\n  For any other response status, throw an exception", 
		RT.keyword(null, "line"), 138, 
		RT.keyword(null, "column"), 1, 
		RT.keyword(null, "file"), "galvotor/orchestrator/core.clj")));
}

// Rethrows any throwable without declaring it as checked.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	// T is inferred as an unchecked type at the call site, so Java's checked-exception rule
	// accepts the call; the cast is erased, so the thrown object is the original, and the
	// RuntimeException return type lets callers write throw rethrow$(e).
	throw (T) thrown;
}
}
