/*
 * Loads the galvotor.inventory.api namespace. Alongside function vars such as try-parse-body,
 * command-api, query-api, api-routes and app, it binds three plain map vars: base-action, and
 * base-add-action and base-remove-action, which are copies of base-action with a :type entry
 * added. Those copies are computed at load time from base-action's current root, so base-action
 * must be bound first. __init0 builds every key, var and metadata map; load uses them in a fixed
 * order, inside thread bindings that the static block pushes and pops.
 */
package galvotor.inventory;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Class initialization loads galvotor.inventory.api. Besides functions, load binds three map
 * vars, two of which are derived from the first.
 */
public class api__init {
   public static Var inNsVar;
   public static AFn apiNsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var tryParseBodyVar;
   public static AFn tryParseBodyMeta;
   public static Var baseActionVar;
   public static AFn baseActionMeta;
   /**
    * Interned keyword; RT.keyword returns the same instance for the same name, so map lookups by
    * identity and equality agree.
    */
   public static Keyword originKeyword;
   public static Keyword detailsKeyword;
   /**
    * Inner map {:enrollment "credentials"}, stored under :details in base-action.
    */
   public static AFn baseActionValue;
   public static Var baseAddActionVar;
   public static AFn baseAddActionMeta;
   /**
    * clojure.core/assoc, used to derive the add and remove maps from base-action.
    */
   public static Var assocVar;
   /**
    * Key that tells base-add-action and base-remove-action apart.
    */
   public static Keyword typeKeyword;
   public static Var baseRemoveActionVar;
   public static AFn baseRemoveActionMeta;
   public static Var commandApiVar;
   public static AFn commandApiMeta;
   public static Var queryApiVar;
   public static AFn queryApiMeta;
   public static Var apiRoutesVar;
   public static AFn apiRoutesMeta;
   public static Var appVar;
   public static AFn appMeta;

   /**
    * Has no instance state; all setup is static.
    */
   public api__init() {
   }

   /**
    * Depends on __init0 having set every field; the map vars below also depend on the order in
    * which they are bound.
    */
   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(apiNsSymbol);
         ((IFn)(new api$loading__6814__auto____64852())).invoke();
         // Always taken, since the namespace symbol never equals clojure.core here.
         if(!((Symbol)apiNsSymbol).equals(clojureCoreSymbol)) {
            // The callable runs inside an STM transaction and may be retried on conflict.
            LockingTransaction.runInTransaction((Callable)(new api$fn__65619()));
         }

         Var tryParseBody = tryParseBodyVar;
         tryParseBody.setMeta((IPersistentMap)tryParseBodyMeta);
         tryParseBody.bindRoot(new api$try_parse_body());
         Var baseAction = baseActionVar;
         baseAction.setMeta((IPersistentMap)baseActionMeta);
         // Binds base-action to {:origin [], :details {:enrollment "credentials"}}; mapUniqueKeys
         // skips the duplicate-key check, which is safe because the two keys differ.
         baseAction.bindRoot(RT.mapUniqueKeys(new Object[]{originKeyword, PersistentVector.EMPTY, detailsKeyword, baseActionValue}));
         Var baseAddAction = baseAddActionVar;
         baseAddAction.setMeta((IPersistentMap)baseAddActionMeta);
         // Reads base-action's root as it is now, so this must follow the binding above; the
         // result is {:origin [], :details {:enrollment "credentials"}, :type "add"}. assoc
         // returns a new map and leaves base-action unchanged.
         baseAddAction.bindRoot(((IFn)assocVar.getRawRoot()).invoke(baseActionVar.getRawRoot(), typeKeyword, "add"));
         Var baseRemoveAction = baseRemoveActionVar;
         baseRemoveAction.setMeta((IPersistentMap)baseRemoveActionMeta);
         // Same derivation with :type "remove". Rebinding base-action later does not update either
         // derived map.
         baseRemoveAction.bindRoot(((IFn)assocVar.getRawRoot()).invoke(baseActionVar.getRawRoot(), typeKeyword, "remove"));
         Var commandApi = commandApiVar;
         commandApi.setMeta((IPersistentMap)commandApiMeta);
         // Function vars follow the maps, each with metadata set before its root.
         commandApi.bindRoot(new api$command_api());
         Var queryApi = queryApiVar;
         queryApi.setMeta((IPersistentMap)queryApiMeta);
         queryApi.bindRoot(new api$query_api());
         Var apiRoutes = apiRoutesVar;
         apiRoutes.setMeta((IPersistentMap)apiRoutesMeta);
         apiRoutes.bindRoot(new api$api_routes());
         Var app = appVar;
         app.setMeta((IPersistentMap)appMeta);
         app.bindRoot(new api$app());
      } catch (Throwable thrown) {
         // Rethrows the original throwable without wrapping it.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds keys, vars and metadata only; no namespace code runs here.
    */
   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      apiNsSymbol = (AFn)Symbol.intern((String)null, "galvotor.inventory.api");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      tryParseBodyVar = (Var)RT.var("galvotor.inventory.api", "try-parse-body");
      // try-parse-body takes one request argument; its doc says it throws a json-parse-error when
      // the body is not valid JSON.
      tryParseBodyMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "doc"), "Parses the body of the request as JSON, throwing a json-parse-error if\n parsing fails.", RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/api.clj"});
      baseActionVar = (Var)RT.var("galvotor.inventory.api", "base-action");
      // base-action carries only source position metadata, with no arglists, because it is a map
      // rather than a function.
      baseActionMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(34), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/api.clj"});
      originKeyword = (Keyword)RT.keyword((String)null, "origin");
      detailsKeyword = (Keyword)RT.keyword((String)null, "details");
      baseActionValue = (AFn)RT.map(new Object[]{RT.keyword((String)null, "enrollment"), "credentials"});
      baseAddActionVar = (Var)RT.var("galvotor.inventory.api", "base-add-action");
      baseAddActionMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(38), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/api.clj"});
      assocVar = (Var)RT.var("clojure.core", "assoc");
      typeKeyword = (Keyword)RT.keyword((String)null, "type");
      baseRemoveActionVar = (Var)RT.var("galvotor.inventory.api", "base-remove-action");
      baseRemoveActionMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(41), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/api.clj"});
      commandApiVar = (Var)RT.var("galvotor.inventory.api", "command-api");
      // command-api takes six parameters, ending with submit!, while query-api takes three.
      commandApiMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "key-entries"), Symbol.intern((String)null, "activity-service"), Symbol.intern((String)null, "rbac-service"), Symbol.intern((String)null, "submit!"))})), RT.keyword((String)null, "line"), Integer.valueOf(44), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/api.clj"});
      queryApiVar = (Var)RT.var("galvotor.inventory.api", "query-api");
      queryApiMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "key-entries"), Symbol.intern((String)null, "rbac-service"))})), RT.keyword((String)null, "line"), Integer.valueOf(93), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/api.clj"});
      apiRoutesVar = (Var)RT.var("galvotor.inventory.api", "api-routes");
      // api-routes and app declare the same seven-parameter list, with api-prefix second.
      apiRoutesMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "config"), Symbol.intern((String)null, "api-prefix"), Symbol.intern((String)null, "rbac-service"), Symbol.intern((String)null, "activity-service"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "key-entries"), Symbol.intern((String)null, "submit!")})})), RT.keyword((String)null, "line"), Integer.valueOf(135), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/api.clj"});
      appVar = (Var)RT.var("galvotor.inventory.api", "app");
      appMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "config"), Symbol.intern((String)null, "api-prefix"), Symbol.intern((String)null, "rbac-service"), Symbol.intern((String)null, "activity-service"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "key-entries"), Symbol.intern((String)null, "submit!")})})), RT.keyword((String)null, "line"), Integer.valueOf(148), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/inventory/api.clj"});
   }

   static {
      // Fields must exist before load reads them.
      __init0();
      // Pushes this thread's namespace and class-loader bindings so that in-ns can change the
      // namespace.
      clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.inventory.api__init")).getClassLoader());

      try {
         load();
      } finally {
         // Restores the bindings even when load fails.
         Var.popThreadBindings();
      }

   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so checked exceptions pass through
      // undeclared.
      throw (T)thrown;
   }
}
