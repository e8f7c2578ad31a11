/*
 * Initializes the Clojure namespace galvotor.inventory.command when the class is loaded. The
 * static block first fills the static fields with vars, symbols and metadata maps. Then, under
 * thread bindings for the namespace and the class loader, it switches into the namespace and binds
 * each var to a new function object. The fields are shared between the two steps, so __init0 must
 * complete before load runs. A failure during load propagates as the original Throwable, and the
 * pushed bindings are popped either way.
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

/**
 * Public static holders written by __init0 and read by load. Var fields refer to the namespace's
 * vars; AFn fields hold either a symbol or a metadata map, so each AFn is cast back to Symbol or
 * IPersistentMap where it is used.
 */
public class command__init {
    /**
     * Refers to clojure.core/in-ns; load calls its root function to change the current namespace.
     */
    public static Var const__0;
    /**
     * Symbol galvotor.inventory.command, passed to in-ns and compared against const__2.
     */
    public static AFn const__1;
    /**
     * Symbol clojure.core; since its name differs from const__1, the transaction in load runs.
     */
    public static AFn const__2;
    public static Var const__3;
    /**
     * Metadata for the var in const__3. Each later Var field is paired the same way with the AFn
     * field that follows it, e.g. const__13 with const__16.
     */
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__64;
    public static Var const__65;
    public static AFn const__68;
    public static Var const__69;
    public static AFn const__72;
    public static Var const__73;
    public static AFn const__76;
    public static Var const__77;
    public static AFn const__80;
    public static Var const__81;
    public static AFn const__84;

    static {
        // Must precede load: load dereferences these fields, and while they are still null the
        // first getRawRoot call would throw a NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and for the loader of this class. in-ns
        // can only change the namespace when such a thread binding exists, so the in-ns call in
        // load depends on this push.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.inventory.command__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, so the static initializer
            // leaves the thread's binding stack as it found it.
            Var.popThreadBindings();
        }
    }

    // Enters the namespace and binds each var to its compiled function together with its metadata.
    public static void load() {
        // Any Throwable, checked or not, leaves through rethrow$ with no wrapper added here; the
        // JVM itself wraps non-Error exceptions escaping the static block in
        // ExceptionInInitializerError.
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new command$loading__6814__auto____64854()).invoke();
            // Both symbols have no namespace part and differ in name, so equals is false here and
            // the function runs inside LockingTransaction.runInTransaction. That call commits any
            // ref changes the function makes as one unit and may rerun the function on a conflict.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new command$fn__65370());
            }
            // Metadata is set before the root is bound. setMeta replaces the var's metadata as a
            // whole, so the map in const__12 has to carry arglists, doc and source position
            // together.
            final Var buildCertnameMetadataMap = const__3;
            buildCertnameMetadataMap.setMeta((IPersistentMap)const__12);
            // bindRoot stores a newly built function object as the root value, which is what
            // callers get when they dereference or invoke the var without a thread binding.
            buildCertnameMetadataMap.bindRoot(new command$build_certname_metadata_map());
            final Var validateConnectionCreate = const__13;
            validateConnectionCreate.setMeta((IPersistentMap)const__16);
            validateConnectionCreate.bindRoot(new command$validate_connection_create_BANG_());
            final Var validateInternalConnectionCreate = const__17;
            validateInternalConnectionCreate.setMeta((IPersistentMap)const__20);
            validateInternalConnectionCreate.bindRoot(new command$validate_internal_connection_create_BANG_());
            final Var validateConnectionDelete = const__21;
            validateConnectionDelete.setMeta((IPersistentMap)const__24);
            validateConnectionDelete.bindRoot(new command$validate_connection_delete_BANG_());
            final Var extractConnectionCertnames = const__25;
            extractConnectionCertnames.setMeta((IPersistentMap)const__28);
            extractConnectionCertnames.bindRoot(new command$extract_connection_certnames());
            final Var enforceUniqueCertnames = const__29;
            enforceUniqueCertnames.setMeta((IPersistentMap)const__32);
            enforceUniqueCertnames.bindRoot(new command$enforce_unique_certnames());
            final Var validateOverwriteConnections = const__33;
            validateOverwriteConnections.setMeta((IPersistentMap)const__36);
            validateOverwriteConnections.bindRoot(new command$validate_overwrite_connections_BANG_());
            final Var checkConnectionsPermissions = const__37;
            checkConnectionsPermissions.setMeta((IPersistentMap)const__40);
            checkConnectionsPermissions.bindRoot(new command$check_connections_permissions_BANG_());
            final Var makeConnectionsEntryReturnCertnames = const__41;
            makeConnectionsEntryReturnCertnames.setMeta((IPersistentMap)const__44);
            makeConnectionsEntryReturnCertnames.bindRoot(new command$make_connections_entry_return_certnames_BANG_());
            // Per const__48, this var declares seven parameters: config, body, user, db,
            // key-entries, activity-service and ip-addr. overwrite-duplicates-create and
            // error-duplicates-create declare the same seven.
            final Var createConnection = const__45;
            createConnection.setMeta((IPersistentMap)const__48);
            createConnection.bindRoot(new command$create_connection_BANG_());
            final Var createInternalConnection = const__49;
            createInternalConnection.setMeta((IPersistentMap)const__52);
            createInternalConnection.bindRoot(new command$create_internal_connection_BANG_());
            final Var deleteSetOfCertnames = const__53;
            deleteSetOfCertnames.setMeta((IPersistentMap)const__56);
            deleteSetOfCertnames.bindRoot(new command$delete_set_of_certnames_BANG_());
            final Var overwriteDuplicatesCreate = const__57;
            overwriteDuplicatesCreate.setMeta((IPersistentMap)const__60);
            overwriteDuplicatesCreate.bindRoot(new command$overwrite_duplicates_create());
            final Var errorDuplicatesCreate = const__61;
            errorDuplicatesCreate.setMeta((IPersistentMap)const__64);
            errorDuplicatesCreate.bindRoot(new command$error_duplicates_create());
            // maybe-create-connection declares those seven parameters plus rbac-service, placed
            // before ip-addr, for eight in all.
            final Var maybeCreateConnection = const__65;
            maybeCreateConnection.setMeta((IPersistentMap)const__68);
            maybeCreateConnection.bindRoot(new command$maybe_create_connection());
            final Var maybeCreateInternalConnection = const__69;
            maybeCreateInternalConnection.setMeta((IPersistentMap)const__72);
            maybeCreateInternalConnection.bindRoot(new command$maybe_create_internal_connection());
            final Var separateDiscoverableConnections = const__73;
            separateDiscoverableConnections.setMeta((IPersistentMap)const__76);
            separateDiscoverableConnections.bindRoot(new command$separate_discoverable_connections());
            // delete-connection's metadata lists six parameters ending with activity-service,
            // rbac-service and ip-addr, but no key-entries.
            final Var deleteConnection = const__77;
            deleteConnection.setMeta((IPersistentMap)const__80);
            deleteConnection.bindRoot(new command$delete_connection());
            // Last binding in the sequence. If an earlier constructor or bindRoot throws, this var
            // and every var after the failing one stay as they were before load ran.
            final Var overwriteConnections = const__81;
            overwriteConnections.setMeta((IPersistentMap)const__84);
            overwriteConnections.bindRoot(new command$overwrite_connections());
        }
        catch (Throwable thrown) {
            // The generic call makes the Java compiler treat the Throwable as unchecked. The
            // returned type exists only so the statement can start with throw and end the catch
            // block.
            throw rethrow$(thrown);
        }
    }

    /**
     * RT.var finds or creates each var in its namespace, so every var exists before load gives it
     * metadata and a root.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace makes a plain symbol, so const__1 and const__2
        // compare by name alone at the check in load.
        const__1 = (AFn)Symbol.intern(null, "galvotor.inventory.command");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.inventory.command", "build-certname-metadata-map");
        // Each metadata map follows one pattern. :arglists is a list holding one vector of
        // parameter symbols, :doc is optional, and :line, :column and :file give where the var is
        // defined in galvotor/inventory/command.clj.
        const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "certnames"), Symbol.intern(null, "metadata"))})), RT.keyword(null, "doc"), "Build a map where each certname gets the same metadata value.\n   Returns empty map if metadata is nil/empty.", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__13 = (Var)RT.var("galvotor.inventory.command", "validate-connection-create!");
        const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__17 = (Var)RT.var("galvotor.inventory.command", "validate-internal-connection-create!");
        const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__21 = (Var)RT.var("galvotor.inventory.command", "validate-connection-delete!");
        const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__25 = (Var)RT.var("galvotor.inventory.command", "extract-connection-certnames");
        const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "connections"))})), RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__29 = (Var)RT.var("galvotor.inventory.command", "enforce-unique-certnames");
        const__32 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "certnames"))})), RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__33 = (Var)RT.var("galvotor.inventory.command", "validate-overwrite-connections!");
        const__36 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__37 = (Var)RT.var("galvotor.inventory.command", "check-connections-permissions!");
        const__40 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "subject"), Symbol.intern(null, "logging-action"))})), RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__41 = (Var)RT.var("galvotor.inventory.command", "make-connections-entry-return-certnames!");
        const__44 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "connection-entry"), Symbol.intern(null, "key-entries"), Symbol.intern(null, "conn"))})), RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__45 = (Var)RT.var("galvotor.inventory.command", "create-connection!");
        // Tuple.create has overloads for at most six elements, so parameter vectors of seven or
        // eight symbols, like this one, are built with RT.vector instead; both give a persistent
        // vector.
        const__48 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "config"), Symbol.intern(null, "body"), Symbol.intern(null, "user"), Symbol.intern(null, "db"), Symbol.intern(null, "key-entries"), Symbol.intern(null, "activity-service"), Symbol.intern(null, "ip-addr"))})), RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__49 = (Var)RT.var("galvotor.inventory.command", "create-internal-connection!");
        const__52 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "db"), Symbol.intern(null, "key-entries"))})), RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__53 = (Var)RT.var("galvotor.inventory.command", "delete-set-of-certnames!");
        const__56 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "certnames"))})), RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__57 = (Var)RT.var("galvotor.inventory.command", "overwrite-duplicates-create");
        const__60 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "config"), Symbol.intern(null, "body"), Symbol.intern(null, "user"), Symbol.intern(null, "db"), Symbol.intern(null, "key-entries"), Symbol.intern(null, "activity-service"), Symbol.intern(null, "ip-addr"))})), RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__61 = (Var)RT.var("galvotor.inventory.command", "error-duplicates-create");
        const__64 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "config"), Symbol.intern(null, "body"), Symbol.intern(null, "user"), Symbol.intern(null, "db"), Symbol.intern(null, "key-entries"), Symbol.intern(null, "activity-service"), Symbol.intern(null, "ip-addr"))})), RT.keyword(null, "line"), 128, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__65 = (Var)RT.var("galvotor.inventory.command", "maybe-create-connection");
        const__68 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "config"), Symbol.intern(null, "body"), Symbol.intern(null, "user"), Symbol.intern(null, "db"), Symbol.intern(null, "key-entries"), Symbol.intern(null, "activity-service"), Symbol.intern(null, "rbac-service"), Symbol.intern(null, "ip-addr"))})), RT.keyword(null, "line"), 140, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__69 = (Var)RT.var("galvotor.inventory.command", "maybe-create-internal-connection");
        const__72 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "user"), Symbol.intern(null, "db"), Symbol.intern(null, "key-entries"), Symbol.intern(null, "rbac-service"))})), RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__73 = (Var)RT.var("galvotor.inventory.command", "separate-discoverable-connections");
        const__76 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "connections"))})), RT.keyword(null, "doc"), "Given a collection of connections, return a map with the undiscoverable and discoverable separated", RT.keyword(null, "line"), 154, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__77 = (Var)RT.var("galvotor.inventory.command", "delete-connection");
        const__80 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "user"), Symbol.intern(null, "db"), Symbol.intern(null, "activity-service"), Symbol.intern(null, "rbac-service"), Symbol.intern(null, "ip-addr"))})), RT.keyword(null, "line"), 159, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
        const__81 = (Var)RT.var("galvotor.inventory.command", "overwrite-connections");
        // pdb-url and auth-client appear only in this arglist among the namespace's vars; the
        // seven symbols again need RT.vector.
        const__84 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "body"), Symbol.intern(null, "user"), Symbol.intern(null, "db"), Symbol.intern(null, "key-entries"), Symbol.intern(null, "rbac-service"), Symbol.intern(null, "pdb-url"), Symbol.intern(null, "auth-client"))})), RT.keyword(null, "line"), 190, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/command.clj");
    }

    /**
     * Declared to throw the type parameter T. Because T is erased, the cast is unchecked, and the
     * original Throwable escapes without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
