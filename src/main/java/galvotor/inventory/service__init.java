/*
 * Sets up the galvotor.inventory.service namespace on class initialization and binds its two vars.
 * The static block fills the const fields through __init0, then runs load under pushed namespace
 * bindings that the finally block pops. load switches namespace, replaces the namespace metadata
 * with a doc map, and runs two helper callables. It then completes the InventoryService protocol
 * map and binds the private check-ssl-config function and the inventory-service object.
 */
package galvotor.inventory;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class service__init {

public static Var const__0;
public static AFn const__1;
public static Keyword const__2;
public static AFn const__3;
public static AFn const__4;
public static Object const__5;
public static Var const__6;
public static Var const__7;
public static Var const__8;
public static Var const__9;
public static Var const__10;
public static AFn const__14;
public static Keyword const__15;
public static Keyword const__16;
public static Keyword const__17;
public static Keyword const__18;
public static Var const__19;
public static AFn const__20;
public static Var const__21;
public static AFn const__30;
public static Var const__31;
public static AFn const__33;

static {
// The const fields must be filled before load dereferences them.
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.inventory.service__init").getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}
}

public static void load(){
// The protocol steps first clear :doc in the InventoryService var's metadata. They then merge into
// its root a map tying it to the InventoryService interface, with :sigs nil, a back-reference to
// the var and empty method maps. Finally they call -reset-methods on the updated root; with empty
// :method-builders there is nothing for it to rebuild.
try{
((IFn)const__0.getRawRoot()).invoke(const__1);
((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
((IFn)new service$loading__6814__auto____64850()).invoke();
// The namespace symbol never equals clojure.core, so the transaction callable always runs.
if(!((Symbol)const__1).equals(const__4))
	{
	LockingTransaction.runInTransaction((Callable)new service$fn__65806());
	}
((IFn)new service$fn__65808()).invoke();
// Protocol setup for InventoryService
((IFn)const__6.getRawRoot()).invoke(const__7, const__8.getRawRoot(), const__2, null);
((IFn)const__9.getRawRoot()).invoke(const__7, const__10.getRawRoot(), ((IFn)const__8.getRawRoot()).invoke(const__14, const__15, null, const__16, const__7, const__17, PersistentArrayMap.EMPTY, const__18, PersistentArrayMap.EMPTY));
((IFn)const__19.getRawRoot()).invoke(const__7.getRawRoot());
const__21.setMeta((IPersistentMap)const__30);
// Bound to a fresh function object, with metadata marking it private and giving it one config
// argument.
const__21.bindRoot(new service$check_ssl_config());
const__31.setMeta((IPersistentMap)const__33);
// The var holds a single reify instance, created with null metadata after the protocol setup above
// has finished.
const__31.bindRoot(new service$reify__65820(null));
} catch (Throwable undeclared$) {
throw rethrow(undeclared$);
}
}

/**
 * Interns the namespace symbol carrying a doc string in its metadata, and keeps a separate copy of
 * that doc map for resetMeta.
 */
public static void __init0(){
		const__0 = (Var)RT.var("clojure.core","in-ns");
		const__1 = (AFn)((IObj)Symbol.intern(null, "galvotor.inventory.service")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Inventory service\n  Contains the trapperkeeper service definition for the inventory service"));
		const__2 = (Keyword)RT.keyword(null, "doc");
		const__3 = (AFn)RT.map(RT.keyword(null, "doc"), "Inventory service\n  Contains the trapperkeeper service definition for the inventory service");
		const__4 = (AFn)Symbol.intern(null, "clojure.core");
		// Loading the InventoryService interface class here makes __init0 fail before any var is
		// bound if the class cannot be found.
		const__5 = RT.classForName("galvotor.inventory.service.InventoryService");
		const__6 = (Var)RT.var("clojure.core","alter-meta!");
		const__7 = (Var)RT.var("galvotor.inventory.service","InventoryService");
		const__8 = (Var)RT.var("clojure.core","assoc");
		const__9 = (Var)RT.var("clojure.core","alter-var-root");
		const__10 = (Var)RT.var("clojure.core","merge");
		// Links the protocol to its interface both by symbol under :on and by the loaded Class
		// under :on-interface.
		const__14 = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.inventory.service.InventoryService"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.inventory.service.InventoryService"));
		const__15 = (Keyword)RT.keyword(null, "sigs");
		const__16 = (Keyword)RT.keyword(null, "var");
		const__17 = (Keyword)RT.keyword(null, "method-map");
		const__18 = (Keyword)RT.keyword(null, "method-builders");
		const__19 = (Var)RT.var("clojure.core","-reset-methods");
		const__20 = (AFn)Symbol.intern(null, "InventoryService");
		const__21 = (Var)RT.var("galvotor.inventory.service","check-ssl-config");
		const__30 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})),RT.keyword(null, "doc"), "Perform basic validity checks on our config and log about what we find.\n  Return the config that was passed in unmodified",RT.keyword(null, "line"), 17,RT.keyword(null, "column"), 1,RT.keyword(null, "file"), "galvotor/inventory/service.clj");
		const__31 = (Var)RT.var("galvotor.inventory.service","inventory-service");
		const__33 = (AFn)RT.map(RT.keyword(null, "doc"), "A service for managing information used to connect to inventory",RT.keyword(null, "line"), 26,RT.keyword(null, "column"), 1,RT.keyword(null, "file"), "galvotor/inventory/service.clj");
	}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // Never returns normally; the cast lets checked exceptions from load escape without a throws
    // clause.
    throw (T)t;
}

}
