/*
 * Loads the Clojure namespace galvotor.inventory.utils into the runtime when this class is
 * initialized. The static block first fills the static fields with interned Vars and their
 * metadata maps, then pushes namespace and class-loader bindings and calls load, popping the
 * bindings afterwards. load switches to the namespace, runs its setup forms, and binds five
 * functions, each onto its Var after attaching metadata. __init0 must run before load, because
 * load reads every field it sets.
 */
package galvotor.inventory;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class utils__init extends java.lang.Object{
/**
 * Each Var field is paired with an AFn metadata map, which records the arglists, line, column and
 * file, and a doc string where one is given.
 */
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

/**
 * RT.var interns each Var by namespace and name, so the fields point at the same Vars that other
 * code resolves by name.
 */
public static void __init0()
  {
    const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
    const__1 = ((AFn)(Symbol.intern(null, "galvotor.inventory.utils")));
    const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
    const__3 = ((Var)(RT.var("galvotor.inventory.utils", "json-response")));
    // The arglists hold two arities, body alone and body with code.
    const__12 = ((AFn)(RT.map(RT.keyword(null, "arglists"),(PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "body")), Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "code")) })))
,RT.keyword(null, "doc"),"Returns a Ring response object with the supplied `body` and response `code`,\n  and a JSON content type. If unspecified, `code` will default to 200.",RT.keyword(null, "line"), 10,RT.keyword(null, "column"), 1,RT.keyword(null, "file"),"galvotor/inventory/utils.clj")));
    const__13 = ((Var)(RT.var("galvotor.inventory.utils", "remove-sensitive-if-present")));
    const__16 = ((AFn)(RT.map(RT.keyword(null, "arglists"),(PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "msg")) })))
,RT.keyword(null, "doc"),"removes the sensitive_parameters key from a map if present",RT.keyword(null, "line"), 33,RT.keyword(null, "column"), 1,RT.keyword(null, "file"),"galvotor/inventory/utils.clj")));
    const__17 = ((Var)(RT.var("galvotor.inventory.utils", "remove-nils-from-map")));
    const__20 = ((AFn)(RT.map(RT.keyword(null, "arglists"),(PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "in-map")) })))
,RT.keyword(null, "line"), 40,RT.keyword(null, "column"), 1,RT.keyword(null, "file"),"galvotor/inventory/utils.clj")));
    const__21 = ((Var)(RT.var("galvotor.inventory.utils", "str->uuid")));
    const__24 = ((AFn)(RT.map(RT.keyword(null, "arglists"),(PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "str-uuid")) })))
,RT.keyword(null, "line"), 44,RT.keyword(null, "column"), 1,RT.keyword(null, "file"),"galvotor/inventory/utils.clj")));
    const__25 = ((Var)(RT.var("galvotor.inventory.utils", "extract-ip-address")));
    const__28 = ((AFn)(RT.map(RT.keyword(null, "arglists"),(PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "request")) })))
,RT.keyword(null, "doc"),"Given a request object, returns a comma-separated string\n  representing the whole trail of addresses from the request's life cycle",RT.keyword(null, "line"), 52,RT.keyword(null, "column"), 1,RT.keyword(null, "file"),"galvotor/inventory/utils.clj")));
  }
static
  {
    __init0();
    
    // This class's own loader is pushed so the namespace's function classes resolve through the
    // same loader that loaded this class.
    final ClassLoader loader = RT.classForName("galvotor.inventory.utils__init").getClassLoader();
    // The finally block pops these bindings even when load throws, so they never stay on the
    // initializing thread.
    clojure.lang.Compiler.pushNSandLoader(loader);
    try
      {
        load();
      }
    finally
      {
        Var.popThreadBindings();
      }
  }

    public static void load() {
      try{

	((IFn) const__0.getRawRoot()).invoke(const__1);

	(new utils$loading__6814__auto____64870()).invoke();

	// The guard skips namespace registration only when the target namespace is clojure.core
	// itself.
	if(!((Symbol) const__1).equals(const__2))
	  LockingTransaction.runInTransaction(new utils$fn__64872());

	{
	  // Each definition block attaches metadata first and then binds the root, so the Var carries
	  // its doc and arglists once it becomes callable.
	  clojure.lang.Var v = ((clojure.lang.Var)const__3);
	  ((Var) v).setMeta((IPersistentMap)const__12);
	  clojure.lang.IFn f = (new utils$json_response());
	  ((Var) v).bindRoot(f);
	}

	(new utils$fn__64881()).invoke();

	{
	  clojure.lang.Var v = ((clojure.lang.Var)const__13);
	  ((Var) v).setMeta((IPersistentMap)const__16);
	  clojure.lang.IFn f = (new utils$remove_sensitive_if_present());
	  ((Var) v).bindRoot(f);
	}

	{
	  clojure.lang.Var v = ((clojure.lang.Var)const__17);
	  ((Var) v).setMeta((IPersistentMap)const__20);
	  clojure.lang.IFn f = (new utils$remove_nils_from_map());
	  ((Var) v).bindRoot(f);
	}

	{
	  clojure.lang.Var v = ((clojure.lang.Var)const__21);
	  ((Var) v).setMeta((IPersistentMap)const__24);
	  clojure.lang.IFn f = (new utils$str__GT_uuid());
	  ((Var) v).bindRoot(f);
	}

	{
	  clojure.lang.Var v = ((clojure.lang.Var)const__25);
	  ((Var) v).setMeta((IPersistentMap)const__28);
	  clojure.lang.IFn f = (new utils$extract_ip_address());
	  ((Var) v).bindRoot(f);
	}


      }catch (java.lang.Throwable __t__){
	// sneakyThrow rethrows checked exceptions without declaring them; thrown from the static
	// initializer, the failure reaches callers as an ExceptionInInitializerError.
	throw Util.sneakyThrow(__t__);
      }

    }
}
