/*
 * Loads the galvotor.inventory.pdb namespace when this class initializes, following the same
 * sequence as the other loaders: initConstants fills the fields, then load runs with the namespace
 * and class loader pushed as thread bindings. load makes the namespace current, runs the loading
 * function and a transaction, and binds valid-status? and metadata->facts. Six further function
 * objects are invoked at fixed points between and after those two bindings.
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

public class pdb__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var validStatusVar;
public static AFn validStatusMeta;
public static Var metadataToFactsVar;
public static AFn metadataToFactsMeta;
public static void load(){
try{((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
((IFn)(new pdb$loading__6814__auto____65182())).invoke();

// Always false, since the two symbols interned in initConstants differ, so the transaction always
// runs.
if((((Symbol)nsSymbol)).equals(coreSymbol))
 {
    }
 else
LockingTransaction.runInTransaction((Callable)(new pdb$fn__65184()));
{
Var var=validStatusVar;
var.setMeta(((IPersistentMap)(validStatusMeta)));

// Its metadata doc describes a check that an HTTP status lies between 200 and 299.
var.bindRoot((new pdb$valid_status_QMARK_ ()));
}
((IFn)(new pdb$fn__65197())).invoke();
((IFn)(new pdb$fn__65224())).invoke();
{
Var var=metadataToFactsVar;
var.setMeta(((IPersistentMap)(metadataToFactsMeta)));

var.bindRoot((new pdb$metadata__GT_facts ()));
}
((IFn)(new pdb$fn__65252())).invoke();
((IFn)(new pdb$fn__65279())).invoke();
((IFn)(new pdb$fn__65321())).invoke();
((IFn)(new pdb$fn__65352())).invoke();
}
 catch(Throwable e) {
throw rethrow(e); }
}
public static void initConstants(){
inNsVar=(Var)RT.var("clojure.core","in-ns");
nsSymbol=((AFn)(Symbol.intern(null,"galvotor.inventory.pdb")));
coreSymbol=((AFn)(Symbol.intern(null,"clojure.core")));
validStatusVar=(Var)RT.var("galvotor.inventory.pdb","valid-status?");
// Metadata maps must be set before load runs, because load casts and attaches them without
// checking for null.
validStatusMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"status"))})),RT.keyword(null,"doc"),"given an http status code, is it in the range of 200 to 299?",RT.keyword(null,"line"),Integer.valueOf(12),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/pdb.clj")));
metadataToFactsVar=(Var)RT.var("galvotor.inventory.pdb","metadata->facts");
metadataToFactsMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"metadata"))})),RT.keyword(null,"doc"),"Convert inventory metadata to a facts structure.\n   Stores metadata as a nested structure under the inventory_metadata fact.\n   Returns nil for empty/nil metadata to avoid creating empty fact structures.",RT.keyword(null,"line"),Integer.valueOf(51),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/pdb.clj")));
}
static {
// initConstants precedes load for the same reason; the finally below pops the pushed bindings even
// when load fails.
initConstants();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.inventory.pdb__init").getClassLoader());
try{load();
}finally{Var.popThreadBindings();
}
}
// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}
}
