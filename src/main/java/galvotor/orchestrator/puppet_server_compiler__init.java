package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds the namespace's runtime constants in static fields and runs the whole namespace setup
 * once, when the class is initialized.
 */
public class puppet_server_compiler__init {
/**
 * Each field is written once by __init0 and then read by load; every field must be set before load
 * runs.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Object const__3;
public static Var const__4;
public static Var const__5;
public static Var const__6;
public static Keyword const__7;
public static Var const__8;
public static ISeq const__9;
public static Var const__10;
public static Var const__11;
public static AFn const__15;
public static Keyword const__16;
public static AFn const__17;
public static Keyword const__18;
public static Keyword const__19;
public static AFn const__21;
public static Keyword const__22;
public static Var const__23;
public static Var const__24;
public static Var const__25;
public static AFn const__26;
public static AFn const__27;
public static Keyword const__28;
public static Var const__29;
public static AFn const__30;
public static Var const__31;
public static AFn const__39;

static {
	// This call must come first, because load only reads the fields it fills, and they are null
	// until then.
	__init0();
	// Pushes thread bindings for the current namespace and class loader, using this class's own
	// loader. The in-ns call inside load then changes only this thread's binding.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.puppet_server_compiler__init").getClassLoader());
	try {
		load();
	}
	finally {
		// Runs in finally so the pushed bindings are popped even when load throws, which restores
		// the caller's namespace.
		Var.popThreadBindings();
	}
}

/**
 * Runs the namespace setup in a fixed order. The protocol var is given its doc metadata and
 * checked with assert-same-protocol before its root is replaced. Its method cache is reset only
 * after the new protocol map is installed, and the constructor var is bound last.
 */
public static void load() {
	try {
		((IFn)const__0.getRawRoot()).invoke(const__1);
		((IFn)new puppet_server_compiler$loading__6814__auto____57870()).invoke();
		// Compares the namespace symbol with clojure.core by name. Here the names differ, so the
		// transaction always runs.
		if (!((Symbol)const__1).equals(const__2)) {
			LockingTransaction.runInTransaction((Callable)new puppet_server_compiler$fn__57904());
		}
		((IFn)new puppet_server_compiler$fn__57908()).invoke();
		Object const__3 = puppet_server_compiler__init.const__3;
		((IFn)const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);
		((IFn)const__8).invoke(const__5, const__9);
		// Installs the protocol map (signatures, method map and builders) on the PuppetCodeCompiler var
		((IFn)const__10.getRawRoot()).invoke(const__5, const__11.getRawRoot(), ((IFn)const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__21, const__22, RT.mapUniqueKeys(((IFn)const__23.getRawRoot()).invoke(const__24.get(), ((IFn)const__25.getRawRoot()).invoke(const__26, ((IFn)const__11.getRawRoot()).invoke(const__27, RT.mapUniqueKeys(const__28, const__5)))), new puppet_server_compiler$fn__57911())));
		((IFn)const__29.getRawRoot()).invoke(const__5.getRawRoot());
		AFn const__30 = puppet_server_compiler__init.const__30;
		((IFn)new puppet_server_compiler$fn__57942()).invoke();
		Var const__31 = puppet_server_compiler__init.const__31;
		// Metadata is set before the root is bound, so the var already carries its arglists and
		// source position when it gains a value.
		const__31.setMeta((IPersistentMap)const__39);
		// Binds the var's root to a new instance of the function class, which replaces any earlier
		// root when the namespace is loaded again.
		const__31.bindRoot(new puppet_server_compiler$create_puppet_server_compiler());
	}
	catch (Throwable undeclared$) {
		// Passes any Throwable on unchanged, checked ones included, instead of wrapping it.
		throw rethrow$(undeclared$);
	}
}

/**
 * Resolves every var, keyword, symbol, map and class that load uses. RT.var interns a var that
 * does not yet exist, so nothing here fails just because a var is still unbound.
 */
public static void __init0() {
	const__0 = (Var)RT.var("clojure.core", "in-ns");
	const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.puppet-server-compiler");
	const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
	const__3 = RT.classForName("galvotor.orchestrator.puppet_server_compiler.PuppetCodeCompiler");
	const__4 = (Var)RT.var("clojure.core", "alter-meta!");
	const__5 = (Var)RT.var("galvotor.orchestrator.puppet-server-compiler", "PuppetCodeCompiler");
	const__6 = (Var)RT.var("clojure.core", "assoc");
	const__7 = (Keyword)RT.keyword((String)null, "doc");
	const__8 = (Var)RT.var("clojure.core", "assert-same-protocol");
	// Lists the single protocol signature, compile-ast. Its arglist has eleven parameters, this
	// plus ten others, and assert-same-protocol is called with this list.
	const__9 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "compile-ast")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "ast"), Symbol.intern((String)null, "node-name"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "facts"), Symbol.intern((String)null, "trusted-facts"), Symbol.intern((String)null, "variables"), Symbol.intern((String)null, "target-variables"), Symbol.intern((String)null, "transaction-uuid"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"))}))))}));
	const__10 = (Var)RT.var("clojure.core", "alter-var-root");
	const__11 = (Var)RT.var("clojure.core", "merge");
	// Gives the protocol both the interface name as a symbol under :on and the loaded interface
	// class under :on-interface.
	const__15 = (AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.puppet_server_compiler.PuppetCodeCompiler"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.puppet_server_compiler.PuppetCodeCompiler"));
	const__16 = (Keyword)RT.keyword((String)null, "sigs");
	// Maps :compile-ast to its signature entry: a nil tag, the symbol carrying its arglists, and a
	// nil doc.
	const__17 = (AFn)RT.map(RT.keyword((String)null, "compile-ast"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "compile-ast")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "ast"), Symbol.intern((String)null, "node-name"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "facts"), Symbol.intern((String)null, "trusted-facts"), Symbol.intern((String)null, "variables"), Symbol.intern((String)null, "target-variables"), Symbol.intern((String)null, "transaction-uuid"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "ast"), Symbol.intern((String)null, "node-name"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "facts"), Symbol.intern((String)null, "trusted-facts"), Symbol.intern((String)null, "variables"), Symbol.intern((String)null, "target-variables"), Symbol.intern((String)null, "transaction-uuid"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "doc"), null));
	const__18 = (Keyword)RT.keyword((String)null, "var");
	const__19 = (Keyword)RT.keyword((String)null, "method-map");
	// Maps each protocol method keyword to the interface method name. Here both are compile-ast.
	const__21 = (AFn)RT.map(RT.keyword((String)null, "compile-ast"), RT.keyword((String)null, "compile-ast"));
	const__22 = (Keyword)RT.keyword((String)null, "method-builders");
	const__23 = (Var)RT.var("clojure.core", "intern");
	// The *ns* var is read with get rather than getRawRoot. That returns the thread-bound
	// namespace set by in-ns, so compile-ast is interned into this namespace and not the root one.
	const__24 = (Var)RT.var("clojure.core", "*ns*");
	const__25 = (Var)RT.var("clojure.core", "with-meta");
	const__26 = (AFn)((IObj)Symbol.intern((String)null, "compile-ast")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "ast"), Symbol.intern((String)null, "node-name"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "facts"), Symbol.intern((String)null, "trusted-facts"), Symbol.intern((String)null, "variables"), Symbol.intern((String)null, "target-variables"), Symbol.intern((String)null, "transaction-uuid"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"))}))));
	// This is the same signature entry as in :sigs. At runtime it is merged with a :protocol entry
	// pointing at the protocol var and becomes the metadata of the interned compile-ast symbol.
	const__27 = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "compile-ast")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "ast"), Symbol.intern((String)null, "node-name"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "facts"), Symbol.intern((String)null, "trusted-facts"), Symbol.intern((String)null, "variables"), Symbol.intern((String)null, "target-variables"), Symbol.intern((String)null, "transaction-uuid"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "ast"), Symbol.intern((String)null, "node-name"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "facts"), Symbol.intern((String)null, "trusted-facts"), Symbol.intern((String)null, "variables"), Symbol.intern((String)null, "target-variables"), Symbol.intern((String)null, "transaction-uuid"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "doc"), null);
	const__28 = (Keyword)RT.keyword((String)null, "protocol");
	const__29 = (Var)RT.var("clojure.core", "-reset-methods");
	const__30 = (AFn)Symbol.intern((String)null, "PuppetCodeCompiler");
	const__31 = (Var)RT.var("galvotor.orchestrator.puppet-server-compiler", "create-puppet-server-compiler");
	// Metadata for create-puppet-server-compiler: one arglist of puppet-server-url and
	// http-client, plus the source file, line and column of its definition.
	const__39 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "puppet-server-url"), Symbol.intern((String)null, "http-client"))})), RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/puppet_server_compiler.clj");
}

/**
 * Casts to the type parameter T, which is erased at runtime, so the throw compiles without a
 * throws clause for checked exceptions. The declared return type lets callers write throw
 * rethrow$(x).
 */
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	throw (T)thrown;
}
}
