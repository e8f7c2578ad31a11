/*
 * Loads the Clojure namespace galvotor.orchestrator.schema.callbacks, which validates
 * webhook-style callback configurations. The static initializer first resolves every var, keyword
 * and symbol into static fields through initConstants, then binds the current namespace and class
 * loader for this thread and runs load. load switches into the namespace, attaches metadata and
 * root values to valid-url?, valid-secret?, callback-schema, validate-callback and
 * validate-callbacks in that order, and builds the schema from the two predicates bound just
 * before it. The thread bindings are popped whether or not loading succeeds.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class callbacks__init
{

/**
 * Runs the namespace body; every field it reads must already be set by initConstants, or the calls
 * fail with a NullPointerException.
 */
public static void load()
{
  try
    {
    ((IFn)inNsVar.getRawRoot()).invoke(callbacksNsSymbol);
    ((IFn)(new callbacks$loading__6814__auto____39960())).invoke();
    // The namespace symbol is fixed and never equals clojure.core, so the transaction step always
    // runs here.
    if(!(callbacksNsSymbol.equals(clojureCoreSymbol)))
      {
      LockingTransaction.runInTransaction((Callable)(new callbacks$fn__39962()));
      }
    validUrlVar.setMeta((IPersistentMap)validUrlMeta);
    validUrlVar.bindRoot(new callbacks$valid_url_QMARK_());
    validSecretVar.setMeta((IPersistentMap)validSecretMeta);
    validSecretVar.bindRoot(new callbacks$valid_secret_QMARK_());
    callbackSchemaVar.setMeta((IPersistentMap)callbackSchemaMeta);
    // Reads valid-url? and valid-secret? through getRawRoot, so both predicates must be bound
    // first; the schema captures those function values, and later rebinding either var leaves it
    // unchanged. The resulting map requires :url and :secret, and allows an optional :events
    // sequence of strings (the one-element vector [Str]) and an optional boolean :all-events. It
    // is then named callback-schema and tagged with :ns set to this namespace.
    callbackSchemaVar.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.map((new Object[] {urlKeyword, ((IFn)predVar.getRawRoot()).invoke(validUrlVar.getRawRoot(),validUrlSymbol), secretKeyword, ((IFn)predVar.getRawRoot()).invoke(validSecretVar.getRawRoot(),validSecretSymbol), ((IFn)optionalKeyVar.getRawRoot()).invoke(eventsKeyword), Tuple.create(strVar.getRawRoot()), ((IFn)optionalKeyVar.getRawRoot()).invoke(allEventsKeyword), boolVar.getRawRoot()})),callbackSchemaSymbol),assocVar.getRawRoot(),nsKeyword,callbacksNsSymbol));
    validateCallbackVar.setMeta((IPersistentMap)validateCallbackMeta);
    validateCallbackVar.bindRoot(new callbacks$validate_callback());
    validateCallbacksVar.setMeta((IPersistentMap)validateCallbacksMeta);
    validateCallbacksVar.bindRoot(new callbacks$validate_callbacks());
    }
  catch(Throwable e)
    {
    // Passes the original throwable on unchanged, so a failure while loading keeps its own type
    // and stack trace.
    throw rethrow(e);
    }
}

// Rethrows any throwable unchecked, without wrapping it.
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
{
  // The cast to T is unchecked and erased, which lets checked exceptions escape without being
  // declared; the return type only lets callers write throw rethrow(e).
  throw (T) t;
}

/**
 * Resolved once by initConstants and then shared by load; each var refers to a definition in
 * clojure.core, schema.core or this namespace.
 */
public static Var inNsVar;
public static AFn callbacksNsSymbol;
public static AFn clojureCoreSymbol;
public static Var validUrlVar;
public static AFn validUrlMeta;
public static Var validSecretVar;
public static AFn validSecretMeta;
public static Var callbackSchemaVar;
public static AFn callbackSchemaMeta;
public static Var varyMetaVar;
public static Var schemaWithNameVar;
public static Keyword urlKeyword;
public static Var predVar;
public static AFn validUrlSymbol;
public static Keyword secretKeyword;
public static AFn validSecretSymbol;
public static Var optionalKeyVar;
public static Keyword eventsKeyword;
public static Var strVar;
public static Keyword allEventsKeyword;
public static Var boolVar;
public static AFn callbackSchemaSymbol;
public static Var assocVar;
public static Keyword nsKeyword;
public static Var validateCallbackVar;
public static AFn validateCallbackMeta;
public static Var validateCallbacksVar;
public static AFn validateCallbacksMeta;

static
{
	// Must come before load, which dereferences these fields.
	initConstants();
	// Binds the current namespace and class loader for this thread so that definitions made during
	// load land in the right namespace.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.callbacks__init").getClassLoader());
	try
		{
		load();
		}
	finally
		{
		// Balances the push above even when load throws, so the bindings don't leak into the
		// loading thread.
		Var.popThreadBindings();
		}
}

/**
 * Resolves names only and evaluates nothing; the vars for valid-url? and the other functions exist
 * after this but are still unbound until load runs.
 */
public static void initConstants()
{
  inNsVar = (Var)RT.var("clojure.core", "in-ns");
  callbacksNsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.schema.callbacks");
  clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
  validUrlVar = (Var)RT.var("galvotor.orchestrator.schema.callbacks", "valid-url?");
  // Metadata that load attaches to valid-url?, recording its argument list, docstring and source
  // position.
  validUrlMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "url"))})), RT.keyword((String)null, "doc"), "Validates that a string is a valid HTTP/HTTPS URL", RT.keyword((String)null, "line"), 4, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/callbacks.clj");
  validSecretVar = (Var)RT.var("galvotor.orchestrator.schema.callbacks", "valid-secret?");
  validSecretMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "secret"))})), RT.keyword((String)null, "doc"), "Validates that a secret is a non-empty string", RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/callbacks.clj");
  callbackSchemaVar = (Var)RT.var("galvotor.orchestrator.schema.callbacks", "callback-schema");
  callbackSchemaMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 16, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/callbacks.clj", RT.keyword((String)null, "doc"), "");
  varyMetaVar = (Var)RT.var("clojure.core", "vary-meta");
  schemaWithNameVar = (Var)RT.var("schema.core", "schema-with-name");
  urlKeyword = (Keyword)RT.keyword((String)null, "url");
  predVar = (Var)RT.var("schema.core", "pred");
  validUrlSymbol = (AFn)Symbol.intern((String)null, "valid-url?");
  secretKeyword = (Keyword)RT.keyword((String)null, "secret");
  validSecretSymbol = (AFn)Symbol.intern((String)null, "valid-secret?");
  optionalKeyVar = (Var)RT.var("schema.core", "optional-key");
  eventsKeyword = (Keyword)RT.keyword((String)null, "events");
  // The schema types for strings and booleans; Str is wrapped in a vector at the :events key to
  // mean a sequence of strings.
  strVar = (Var)RT.var("schema.core", "Str");
  allEventsKeyword = (Keyword)RT.keyword((String)null, "all-events");
  boolVar = (Var)RT.var("schema.core", "Bool");
  callbackSchemaSymbol = (AFn)Symbol.intern((String)null, "callback-schema");
  assocVar = (Var)RT.var("clojure.core", "assoc");
  nsKeyword = (Keyword)RT.keyword((String)null, "ns");
  validateCallbackVar = (Var)RT.var("galvotor.orchestrator.schema.callbacks", "validate-callback");
  // The single-argument metadata for validate-callback and validate-callbacks follows the same
  // shape as for the predicates.
  validateCallbackMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "callback"))})), RT.keyword((String)null, "doc"), "Validates a single callback configuration", RT.keyword((String)null, "line"), 22, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/callbacks.clj");
  validateCallbacksVar = (Var)RT.var("galvotor.orchestrator.schema.callbacks", "validate-callbacks");
  validateCallbacksMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "callbacks"))})), RT.keyword((String)null, "doc"), "Validates an array of callback configurations", RT.keyword((String)null, "line"), 37, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/callbacks.clj");
}

}
