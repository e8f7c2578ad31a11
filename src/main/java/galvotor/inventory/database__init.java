/*
 * Sets up the galvotor.inventory.database namespace when the class is initialized. The static
 * block fills the const fields, makes this class's loader current and then runs load. load
 * switches into the namespace and attaches its doc metadata. It then gives each public Var a
 * metadata map (arglists, doc, source position) and binds its root to a function object or to a
 * plain value, such as a PostgreSQL spec map or a HoneySQL query map. Unnamed helper forms run
 * between these bindings in a fixed order, and any Throwable from load escapes unwrapped through
 * rethrow$.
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
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * All members are static, and the work happens once, when the JVM initializes the class.
 */
public class database__init {
    /**
     * Only __init0 and __init1 assign these fields, and the static block runs both before load
     * reads any of them; load would hit null if that order changed. Most Var fields are followed
     * by the AFn map that load passes to setMeta for that Var.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__11;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__63;
    public static Var const__64;
    public static AFn const__67;
    public static Var const__68;
    public static AFn const__71;
    public static Var const__72;
    public static AFn const__75;
    public static Var const__76;
    public static AFn const__79;
    public static Var const__80;
    public static AFn const__83;
    public static Var const__84;
    public static AFn const__87;
    public static Var const__88;
    public static AFn const__91;
    public static Var const__92;
    public static AFn const__95;
    public static Var const__96;
    public static AFn const__98;
    public static Var const__99;
    public static Var const__100;
    public static Var const__101;
    public static Var const__102;
    public static AFn const__105;
    /**
     * Bare keywords select a column under its own name, unlike the Tuple pairs around them, which
     * give the column an alias.
     */
    public static Keyword const__106;
    public static Keyword const__107;
    public static AFn const__110;
    public static AFn const__113;
    public static AFn const__116;
    public static AFn const__118;
    public static AFn const__122;
    public static AFn const__125;
    public static AFn const__127;
    public static Var const__128;
    public static AFn const__131;
    public static Var const__132;
    public static AFn const__135;
    public static Var const__136;
    public static AFn const__139;
    
    /**
     * Needs the namespace bindings that the static block pushes, because in-ns changes the thread
     * binding of the current namespace rather than a root value.
     */
    static public void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
            ((IFn)new database$loading__6814__auto____64866()).invoke();
            // Symbol.equals compares namespace part and name and ignores metadata, so
            // "galvotor.inventory.database" against "clojure.core" is unequal and the transaction
            // always runs here. runInTransaction may retry the callable if the STM transaction
            // conflicts.
            if (!((Symbol)const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable)new database$fn__64910());
            }
            // Each Var is handled the same way: setMeta replaces its metadata first, then bindRoot
            // installs the value. The root here is a constant persistent map, {:subprotocol
            // "postgresql", :classname "org.postgresql.Driver"}, shared by every reader.
            final Var defaultDbSpecVar = const__5;
            defaultDbSpecVar.setMeta((IPersistentMap)const__11);
            defaultDbSpecVar.bindRoot(const__14);
            // The metadata gives one arity, (db metrics-registry post-migration-init).
            final Var pooledDatasourceVar = const__15;
            pooledDatasourceVar.setMeta((IPersistentMap)const__19);
            pooledDatasourceVar.bindRoot(new database$pooled_datasource());
            // The root is the constant map {:return-keys ["id"]}, where Tuple.create("id") is a
            // one-element vector.
            final Var returnIdsOptionsVar = const__20;
            returnIdsOptionsVar.setMeta((IPersistentMap)const__22);
            returnIdsOptionsVar.bindRoot(const__25);
            final Var writeParametersVar = const__26;
            writeParametersVar.setMeta((IPersistentMap)const__29);
            // This form runs after write-parameters is bound and before lock-connections!, so it
            // sees only the Vars bound above it.
            writeParametersVar.bindRoot(new database$write_parameters());
            ((IFn)new database$fn__64921()).invoke();
            // lock-connections! and delete-connections! each take only conn, per their arglists.
            final Var lockConnectionsVar = const__30;
            lockConnectionsVar.setMeta((IPersistentMap)const__33);
            lockConnectionsVar.bindRoot(new database$lock_connections_BANG_());
            final Var deleteConnectionsVar = const__34;
            deleteConnectionsVar.setMeta((IPersistentMap)const__37);
            deleteConnectionsVar.bindRoot(new database$delete_connections_BANG_());
            // write-connection takes (conn connection-data), and write-metadata takes (conn
            // connection-id metadata).
            final Var writeConnectionVar = const__38;
            writeConnectionVar.setMeta((IPersistentMap)const__41);
            writeConnectionVar.bindRoot(new database$write_connection());
            final Var writeMetadataVar = const__42;
            writeMetadataVar.setMeta((IPersistentMap)const__45);
            writeMetadataVar.bindRoot(new database$write_metadata());
            final Var getMetadataByConnectionIdVar = const__46;
            getMetadataByConnectionIdVar.setMeta((IPersistentMap)const__49);
            getMetadataByConnectionIdVar.bindRoot(new database$get_metadata_by_connection_id());
            // escape-and-format-certnames takes (certnames), and sql-array->vector takes (certs).
            final Var escapeAndFormatCertnamesVar = const__50;
            escapeAndFormatCertnamesVar.setMeta((IPersistentMap)const__53);
            escapeAndFormatCertnamesVar.bindRoot(new database$escape_and_format_certnames());
            final Var sqlArrayToVectorVar = const__54;
            sqlArrayToVectorVar.setMeta((IPersistentMap)const__57);
            sqlArrayToVectorVar.bindRoot(new database$sql_array__GT_vector());
            final Var formatConnectionRowVar = const__58;
            formatConnectionRowVar.setMeta((IPersistentMap)const__60);
            // Unlike its neighbours, this root is the value returned by invoking the helper, not
            // the helper object itself. format-connection-row therefore holds whatever that single
            // call produced at load time.
            formatConnectionRowVar.bindRoot(((IFn)new database$fn__64952()).invoke());
            final Var formatCertnamesInConnectionRowVar = const__61;
            formatCertnamesInConnectionRowVar.setMeta((IPersistentMap)const__63);
            formatCertnamesInConnectionRowVar.bindRoot(new database$format_certnames_in_connection_row());
            // Its doc map says that when several connections share a certname with different
            // metadata, the later one wins because results collect into a map.
            final Var getMetadataByCertnamesVar = const__64;
            getMetadataByCertnamesVar.setMeta((IPersistentMap)const__67);
            getMetadataByCertnamesVar.bindRoot(new database$get_metadata_by_certnames());
            // These three take certnames (or certname) first and db second, the reverse of the
            // db-first order used by the metadata and cleanup functions around them.
            final Var getDuplicateCertEntriesVar = const__68;
            getDuplicateCertEntriesVar.setMeta((IPersistentMap)const__71);
            getDuplicateCertEntriesVar.bindRoot(new database$get_duplicate_cert_entries());
            final Var findConnectedCertnamesVar = const__72;
            findConnectedCertnamesVar.setMeta((IPersistentMap)const__75);
            findConnectedCertnamesVar.bindRoot(new database$find_connected_certnames());
            final Var deleteDiscoverableCertnameVar = const__76;
            deleteDiscoverableCertnameVar.setMeta((IPersistentMap)const__79);
            deleteDiscoverableCertnameVar.bindRoot(new database$delete_discoverable_certname());
            // cleanup-parameters takes (db connections), and cleanup-nodeless-connections takes
            // (db connection-ids).
            final Var cleanupParametersVar = const__80;
            cleanupParametersVar.setMeta((IPersistentMap)const__83);
            cleanupParametersVar.bindRoot(new database$cleanup_parameters());
            final Var cleanupNodelessConnectionsVar = const__84;
            cleanupNodelessConnectionsVar.setMeta((IPersistentMap)const__87);
            cleanupNodelessConnectionsVar.bindRoot(new database$cleanup_nodeless_connections());
            // make-connections-entry has two arities: (conn body key-entry), and the same plus
            // undiscoverable.
            final Var makeConnectionsEntryVar = const__88;
            makeConnectionsEntryVar.setMeta((IPersistentMap)const__91);
            makeConnectionsEntryVar.bindRoot(new database$make_connections_entry());
            final Var generateQueryFromExtractVar = const__92;
            generateQueryFromExtractVar.setMeta((IPersistentMap)const__95);
            generateQueryFromExtractVar.bindRoot(new database$generate_query_from_extract());
            // The root is a HoneySQL map built once here, not a function. The calls nest from the
            // inside out: select takes the five columns, from adds [connections c], join adds
            // parameters p on c.parameters = p.id, and left-join adds connection_metadata cm on
            // c.id = cm.connection_id. A connection with no metadata row still appears, with
            // metadata null. Each helper is read through getRawRoot at this moment, so those Vars
            // must already hold functions.
            final Var extractParametersQueryVar = const__96;
            extractParametersQueryVar.setMeta((IPersistentMap)const__98);
            // select ... from connections c join parameters p ... left join connection_metadata cm ...
            extractParametersQueryVar.bindRoot(((IFn)const__99.getRawRoot()).invoke(((IFn)const__100.getRawRoot()).invoke(((IFn)const__101.getRawRoot()).invoke(((IFn)const__102.getRawRoot()).invoke(const__105, const__106, const__107, const__110, const__113), const__116), const__118, const__122), const__125, const__127));
            final Var buildConnectionsAndParamsQueryVar = const__128;
            buildConnectionsAndParamsQueryVar.setMeta((IPersistentMap)const__131);
            // build-connections-and-params-query and
            // build-discoverable-connections-and-params-query each take a single extract argument.
            buildConnectionsAndParamsQueryVar.bindRoot(new database$build_connections_and_params_query());
            final Var buildDiscoverableConnectionsAndParamsQueryVar = const__132;
            buildDiscoverableConnectionsAndParamsQueryVar.setMeta((IPersistentMap)const__135);
            buildDiscoverableConnectionsAndParamsQueryVar.bindRoot(new database$build_discoverable_connections_and_params_query());
            ((IFn)new database$fn__65011()).invoke();
            ((IFn)new database$fn__65039()).invoke();
            // Two unnamed forms run just before this binding; four more run after it and are the
            // last steps of load.
            final Var getAllKnownCertnamesVar = const__136;
            getAllKnownCertnamesVar.setMeta((IPersistentMap)const__139);
            getAllKnownCertnamesVar.bindRoot(new database$get_all_known_certnames());
            ((IFn)new database$fn__65076()).invoke();
            ((IFn)new database$fn__65110()).invoke();
            ((IFn)new database$fn__65140()).invoke();
            ((IFn)new database$fn__65164()).invoke();
        }
        catch (Throwable undeclared) {
            // rethrow$ throws by itself, so this throw never executes; it only tells javac that
            // the block ends. The same Throwable propagates unwrapped. During class
            // initialization, the JVM wraps a non-Error in ExceptionInInitializerError.
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * RT.var interns each Var by namespace and name, creating it if absent, so load can call
     * setMeta and bindRoot on these objects. The line, column and file entries point into
     * galvotor/inventory/database.clj.
     */
    static public void __init0() {
        // load calls the root of clojure.core/in-ns to switch into the namespace.
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        // The namespace symbol carries the doc string as metadata; the equality test in load
        // ignores it.
        const__1 = ((AFn)((IObj)Symbol.intern(null, "galvotor.inventory.database")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "This namespace defines a function for building a connection pool")));
        // load sets this map as the namespace's metadata, replacing any existing metadata.
        const__3 = ((AFn)RT.map(RT.keyword(null, "doc"), "This namespace defines a function for building a connection pool"));
        const__4 = ((AFn)Symbol.intern(null, "clojure.core"));
        const__5 = ((Var)RT.var("galvotor.inventory.database", "default-db-spec"));
        const__11 = ((AFn)RT.map(RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        // Constant value for default-db-spec: PostgreSQL subprotocol and driver class name.
        const__14 = ((AFn)RT.map(RT.keyword(null, "subprotocol"), "postgresql", RT.keyword(null, "classname"), "org.postgresql.Driver"));
        const__15 = ((Var)RT.var("galvotor.inventory.database", "pooled-datasource"));
        // The doc string says the datasource is backed by a connection pool and is compatible with
        // clojure.java.jdbc.
        const__19 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "metrics-registry"), Symbol.intern(null, "post-migration-init")) })), RT.keyword(null, "doc"), "Given a database connection attribute map, merge default config entries and\n  return a JDBC datasource compatible with clojure.java.jdbc that is backed by\n  a connection pool.", RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__20 = ((Var)RT.var("galvotor.inventory.database", "return-ids-options"));
        const__22 = ((AFn)RT.map(RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__25 = ((AFn)RT.map(RT.keyword(null, "return-keys"), Tuple.create("id")));
        const__26 = ((Var)RT.var("galvotor.inventory.database", "write-parameters"));
        const__29 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "parameters")) })), RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__30 = ((Var)RT.var("galvotor.inventory.database", "lock-connections!"));
        const__33 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "conn")) })), RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__34 = ((Var)RT.var("galvotor.inventory.database", "delete-connections!"));
        const__37 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "conn")) })), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__38 = ((Var)RT.var("galvotor.inventory.database", "write-connection"));
        const__41 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "connection-data")) })), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__42 = ((Var)RT.var("galvotor.inventory.database", "write-metadata"));
        // Per this doc string, write-metadata targets the connection_metadata table.
        const__45 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "connection-id"), Symbol.intern(null, "metadata")) })), RT.keyword(null, "doc"), "Write metadata for a connection to the connection_metadata table", RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__46 = ((Var)RT.var("galvotor.inventory.database", "get-metadata-by-connection-id"));
        // Per its doc string, the result is the full metadata record, including timestamps.
        const__49 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "connection-id")) })), RT.keyword(null, "doc"), "Get metadata for a specific connection. Returns the full metadata record including timestamps.", RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__50 = ((Var)RT.var("galvotor.inventory.database", "escape-and-format-certnames"));
        const__53 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "certnames")) })), RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__54 = ((Var)RT.var("galvotor.inventory.database", "sql-array->vector"));
        const__57 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "certs")) })), RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__58 = ((Var)RT.var("galvotor.inventory.database", "format-connection-row"));
        const__60 = ((AFn)RT.map(RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__61 = ((Var)RT.var("galvotor.inventory.database", "format-certnames-in-connection-row"));
        const__63 = ((AFn)RT.map(RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__64 = ((Var)RT.var("galvotor.inventory.database", "get-metadata-by-certnames"));
        // This doc string is the source of the last-connection-wins rule for duplicate certnames.
        const__67 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "certnames")) })), RT.keyword(null, "doc"), "Get metadata for connections matching the provided certnames.\n   Returns a map of certname -> metadata for connections that have metadata.\n\n   Note: If multiple connections contain the same certname with different metadata,\n   the last connection's metadata will be used (map semantics).", RT.keyword(null, "line"), 121, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__68 = ((Var)RT.var("galvotor.inventory.database", "get-duplicate-cert-entries"));
        const__71 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "certnames"), Symbol.intern(null, "db")) })), RT.keyword(null, "doc"), "Given a set of certnames, return the id and certnames collection from all rows that contain one or more of the provided certnames", RT.keyword(null, "line"), 143, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__72 = ((Var)RT.var("galvotor.inventory.database", "find-connected-certnames"));
        const__75 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "certnames"), Symbol.intern(null, "db")) })), RT.keyword(null, "doc"), "Given a set of certnames, return the subset of those that already have connections", RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__76 = ((Var)RT.var("galvotor.inventory.database", "delete-discoverable-certname"));
        // Per its doc string, the function returns the ids of the connections it touched;
        // cleanup-nodeless-connections takes such a set of ids.
        const__79 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "certname"), Symbol.intern(null, "db")) })), RT.keyword(null, "doc"), "Remove all instances of a given certname from connections, and return the ids of the connections impacted", RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__80 = ((Var)RT.var("galvotor.inventory.database", "cleanup-parameters"));
        const__83 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "connections")) })), RT.keyword(null, "doc"), "Remove all parameters and sensitive parameters that are no longer attached to connections", RT.keyword(null, "line"), 170, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__84 = ((Var)RT.var("galvotor.inventory.database", "cleanup-nodeless-connections"));
        const__87 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "connection-ids")) })), RT.keyword(null, "doc"), "Remove all connections that have no certnames (cleanup step after deleting certnames) in a set of impacted connections", RT.keyword(null, "line"), 194, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__88 = ((Var)RT.var("galvotor.inventory.database", "make-connections-entry"));
        // The arglists list holds one vector per arity, three and four parameters.
        const__91 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "body"), Symbol.intern(null, "key-entry")), Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "body"), Symbol.intern(null, "key-entry"), Symbol.intern(null, "undiscoverable")) })), RT.keyword(null, "line"), 210, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__92 = ((Var)RT.var("galvotor.inventory.database", "generate-query-from-extract"));
        const__95 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "extract")) })), RT.keyword(null, "line"), 229, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__96 = ((Var)RT.var("galvotor.inventory.database", "extract-parameters-query"));
        const__98 = ((AFn)RT.map(RT.keyword(null, "line"), 248, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        // left-join is set here while join, from and select are set in __init1, so both methods
        // must finish before load builds the query.
        const__99 = ((Var)RT.var("honeysql.helpers", "left-join"));
    }
    
    /**
     * Runs after __init0 in the static block and finishes the constants load needs.
     */
    static public void __init1() {
        const__100 = ((Var)RT.var("honeysql.helpers", "join"));
        const__101 = ((Var)RT.var("honeysql.helpers", "from"));
        const__102 = ((Var)RT.var("honeysql.helpers", "select"));
        // A two-element vector gives [column alias], so c.id comes back as connection_id.
        const__105 = ((AFn)Tuple.create(RT.keyword(null, "c.id"), RT.keyword(null, "connection_id")));
        const__106 = ((Keyword)RT.keyword(null, "c.type"));
        const__107 = ((Keyword)RT.keyword(null, "c.certnames"));
        const__110 = ((AFn)Tuple.create(RT.keyword(null, "p.parameters"), RT.keyword(null, "parameters")));
        const__113 = ((AFn)Tuple.create(RT.keyword(null, "cm.metadata"), RT.keyword(null, "metadata")));
        // [connections c] names the table and its alias c, which the qualified column keywords
        // rely on.
        const__116 = ((AFn)Tuple.create(RT.keyword(null, "connections"), RT.keyword(null, "c")));
        const__118 = ((AFn)Tuple.create(RT.keyword(null, "parameters"), RT.keyword(null, "p")));
        // [:= :c.parameters :p.id] is the inner-join predicate, so only connections whose
        // parameters value matches a parameters id are returned.
        const__122 = ((AFn)Tuple.create(RT.keyword(null, "="), RT.keyword(null, "c.parameters"), RT.keyword(null, "p.id")));
        const__125 = ((AFn)Tuple.create(RT.keyword(null, "connection_metadata"), RT.keyword(null, "cm")));
        // The left-join predicate matches metadata rows by connection id.
        const__127 = ((AFn)Tuple.create(RT.keyword(null, "="), RT.keyword(null, "c.id"), RT.keyword(null, "cm.connection_id")));
        const__128 = ((Var)RT.var("galvotor.inventory.database", "build-connections-and-params-query"));
        const__131 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "extract")) })), RT.keyword(null, "line"), 254, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__132 = ((Var)RT.var("galvotor.inventory.database", "build-discoverable-connections-and-params-query"));
        const__135 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "extract")) })), RT.keyword(null, "line"), 260, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
        const__136 = ((Var)RT.var("galvotor.inventory.database", "get-all-known-certnames"));
        // The last metadata map: get-all-known-certnames takes only db.
        const__139 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db")) })), RT.keyword(null, "line"), 287, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/inventory/database.clj"));
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // T is erased, so this cast is unchecked at run time. At the call site T is inferred as
        // RuntimeException, which lets checked exceptions escape without a throws clause. The
        // method never returns normally.
        throw (T)thrown;
    }
    
    static {
        // Both constant-filling methods must finish before load, which reads every field.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and the class loader, taking the loader
        // from this class, which is looked up by name.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.inventory.database__init").getClassLoader());
        try {
            // load runs under those bindings, so the namespace switch made by in-ns affects only
            // the pushed binding.
            load();
        }
        finally {
            // Pops the bindings even when load throws, which restores the caller's namespace
            // binding.
            Var.popThreadBindings();
        }
    }
}
