/*
 * Loads the Clojure namespace galvotor.orchestrator.puppetdb.token-client when this class is
 * initialized. It stores a doc string as the namespace's metadata and binds create-client to a
 * function, with metadata giving its arity and doc. initConstants fills the static fields, and
 * load then uses them. The namespace symbol and the namespace object both carry the same doc map,
 * built twice in initConstants. load runs between a push and a pop of thread-local bindings for
 * the namespace and the class loader.
 */
package galvotor.orchestrator.puppetdb;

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

import java.util.Arrays;
import java.util.concurrent.Callable;

public class token_client__init {
    public static Var inNsVar;
    public static AFn nsName;
    /**
     * Holds the same doc map that nsName carries as symbol metadata, used to replace the namespace
     * object's own metadata.
     */
    public static AFn nsDocMeta;
    public static AFn coreSymbol;
    /**
     * Refers to the var create-client in the token-client namespace, so RT.var interns it there.
     */
    public static Var createClientVar;
    public static AFn createClientMeta;

    static {
        initConstants();
        // Pushes thread bindings for the current namespace and the class loader, so in-ns inside
        // load changes only this thread's binding, which the finally pops.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.orchestrator.puppetdb.token_client__init")).getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsName);
            ((AReference) Namespace.find((Symbol) nsName)).resetMeta((IPersistentMap) nsDocMeta);
            (new token_client$loading__6814__auto____47145()).invoke();
            // The transaction runs for every namespace except clojure.core.
            if (!((Symbol) nsName).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) (new token_client$fn__47147()));
            }
            (new token_client$fn__47149()).invoke();
            Var createClientVar = token_client__init.createClientVar;
            createClientVar.setMeta((IPersistentMap) createClientMeta);
            // setMeta comes first, so the var carries its arglists (http-client, puppetdb-url,
            // token), its doc and its source position when the function is installed.
            createClientVar.bindRoot(new token_client$create_client());
        }
        catch (Throwable t) {
            // Rethrows the original throwable as is, checked or not, through the static block.
            throw rethrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsName = (AFn) ((IObj) (Symbol.intern(null, "galvotor.orchestrator.puppetdb.token-client"))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "PuppetDB token client\n\n  Implements a PuppetDB client that uses the provided token to authenticate\n  with PuppetDB rather than using a certificate. This is used to forward user\n  tokens along to enforce that the user's permissions are used when listing\n  nodes."));
        nsDocMeta = (AFn) RT.map(RT.keyword(null, "doc"), "PuppetDB token client\n\n  Implements a PuppetDB client that uses the provided token to authenticate\n  with PuppetDB rather than using a certificate. This is used to forward user\n  tokens along to enforce that the user's permissions are used when listing\n  nodes.");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        createClientVar = (Var) RT.var("galvotor.orchestrator.puppetdb.token-client", "create-client");
        createClientMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList((new Object[] {(Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "puppetdb-url"), Symbol.intern(null, "token")))})))),
                RT.keyword(null, "doc"), "A helper to create token clients without importing", RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/token_client.clj");
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
