/*
 * Loads the galvotor.inventory.query namespace when this class initializes. initConstants fills
 * the fields, and the static block then runs load with the namespace and class loader pushed as
 * thread bindings. load makes the namespace current, runs the loading function and a transaction,
 * invokes two more function objects, and then binds three vars whose metadata describes
 * connection-retrieval arities.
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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class query__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var retrieveConnectionsVar;
public static AFn retrieveConnectionsMeta;
public static Var retrieveBulkConnectionsVar;
public static AFn retrieveBulkConnectionsMeta;
public static Var retrieveConnectionByIdVar;
public static AFn retrieveConnectionByIdMeta;
public static void load(){
try{((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
((IFn)(new query$loading__6814__auto____65559())).invoke();

// The two interned symbols differ, so the transaction branch always runs.
if((((Symbol)nsSymbol)).equals(coreSymbol))
 {
    }
 else
LockingTransaction.runInTransaction((Callable)(new query$fn__65561()));
((IFn)(new query$fn__65568())).invoke();
((IFn)(new query$fn__65594())).invoke();
{
Var var=retrieveConnectionsVar;
var.setMeta(((IPersistentMap)(retrieveConnectionsMeta)));

// Metadata is set before the root, matching the order used for every var in this loader.
var.bindRoot((new query$retrieve_connections ()));
}
{
Var var=retrieveBulkConnectionsVar;
var.setMeta(((IPersistentMap)(retrieveBulkConnectionsMeta)));

var.bindRoot((new query$retrieve_bulk_connections ()));
}
{
Var var=retrieveConnectionByIdVar;
var.setMeta(((IPersistentMap)(retrieveConnectionByIdMeta)));

var.bindRoot((new query$retrieve_connection_by_id ()));
}
}
 catch(Throwable e) {
throw rethrow(e); }
}
public static void initConstants(){
inNsVar=(Var)RT.var("clojure.core","in-ns");
nsSymbol=((AFn)(Symbol.intern(null,"galvotor.inventory.query")));
coreSymbol=((AFn)(Symbol.intern(null,"clojure.core")));
retrieveConnectionsVar=(Var)RT.var("galvotor.inventory.query","retrieve-connections");
// Arglists with seven parameters are built with RT.vector because Tuple.create only has overloads
// for up to six elements; the six-parameter bulk arity below uses Tuple.
retrieveConnectionsMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,"db"),Symbol.intern(null,"sensitive?"),Symbol.intern(null,"certname"),Symbol.intern(null,"extract"),Symbol.intern(null,"key-entries"),Symbol.intern(null,"subject"),Symbol.intern(null,"rbac-service"))})),RT.keyword(null,"line"),Integer.valueOf(34),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/query.clj")));
retrieveBulkConnectionsVar=(Var)RT.var("galvotor.inventory.query","retrieve-bulk-connections");
// The bulk arity takes a payload in place of the single certname or id and extract arguments of
// the other two.
retrieveBulkConnectionsMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"db"),Symbol.intern(null,"sensitive?"),Symbol.intern(null,"payload"),Symbol.intern(null,"key-entries"),Symbol.intern(null,"subject"),Symbol.intern(null,"rbac-service"))})),RT.keyword(null,"line"),Integer.valueOf(42),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/query.clj")));
retrieveConnectionByIdVar=(Var)RT.var("galvotor.inventory.query","retrieve-connection-by-id");
// This arity matches retrieve-connections except that id replaces certname.
retrieveConnectionByIdMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null,"db"),Symbol.intern(null,"sensitive?"),Symbol.intern(null,"id"),Symbol.intern(null,"extract"),Symbol.intern(null,"key-entries"),Symbol.intern(null,"subject"),Symbol.intern(null,"rbac-service"))})),RT.keyword(null,"line"),Integer.valueOf(70),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/query.clj")));
}
static {
// Must run before load, whose var blocks cast these fields; the finally below always pops the
// bindings pushed next.
initConstants();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.inventory.query__init").getClassLoader());
try{load();
}finally{Var.popThreadBindings();
}
}
// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}
}
