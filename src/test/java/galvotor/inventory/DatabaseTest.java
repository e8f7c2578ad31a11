/*
 * Integration tests for galvotor.inventory.database against a live PostgreSQL inventory_test
 * database through one pooled datasource shared by the class. Each test starts from emptied
 * tables, inserts entries with make-connections-entry, and checks listing, lookup by id,
 * decryption with a key list, certname removal and cleanup of orphaned rows.
 */
package galvotor.inventory;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class DatabaseTest {
    static Object db;
    /**
     * The key entry used to encrypt and later read the sensitive parameters.
     */
    static final Object key = Clojure.read("{:id \"k2\" :key \"second-key\"}");

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.inventory.database"));
        db = fn("pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/inventory_test\" :user \"galvotor\" :password \"galvotor\"}"), null, null);
    }

    @AfterAll
    static void close() throws Exception {
        ((AutoCloseable) RT.get(db, Keyword.intern("datasource"))).close();
    }

    @BeforeEach
    void empty() {
        // Empties all four tables in one statement, so no test sees another's rows and the test
        // order does not matter.
        Clojure.var("clojure.java.jdbc", "execute!").invoke(db,
                RT.vector("TRUNCATE connections, parameters, encrypted_data, connection_metadata"));
    }

    static IFn fn(String name) {
        return Clojure.var("galvotor.inventory.database", name);
    }

    /**
     * Builds a complete connection whose certnames come from a Clojure vector literal such as
     * "[\"c\"]".
     */
    static Object entry(String certnames) {
        return Clojure.read("{:certnames " + certnames + " :type \"ssh\" :parameters {:user \"root\"}"
                + " :sensitive_parameters {:password \"pw\"} :metadata {:site \"a\"}}");
    }

    static long count(String table) {
        // The count is aliased as n, so the column comes back as the keyword :n.
        Object rows = Clojure.var("clojure.java.jdbc", "query").invoke(db, RT.vector("SELECT count(*) AS n FROM " + table));
        return ((Number) RT.get(RT.first(rows), Keyword.intern("n"))).longValue();
    }

    @Test
    void internalConnectionsAreOnlyFoundById() {
        Object listed = fn("make-connections-entry").invoke(db, entry("[\"a\" \"b\"]"), key);
        // The trailing true marks this connection internal, which hides it from every lookup
        // except by id.
        Object internal = fn("make-connections-entry").invoke(db, entry("[\"c\"]"), key, true);
        List<?> all = (List<?>) fn("get-connections").invoke(db, null, null);
        assertEquals(1, all.size());
        // The listing omits sensitive parameters, and connection_id is read as a #uuid, so the
        // returned id must print as a UUID.
        assertEquals(Clojure.read("{:connection_id #uuid \"" + listed + "\" :type \"ssh\" :certnames [\"a\" \"b\"]"
                + " :parameters {:user \"root\"} :metadata {:site \"a\"}}"), all.get(0));
        // Known certnames and lookup by certname both leave out the internal connection's "c",
        // while lookup by id still finds it.
        assertEquals(Clojure.read("#{\"a\" \"b\"}"), fn("get-all-known-certnames").invoke(db));
        assertTrue(((List<?>) fn("get-connections-by-certnames").invoke(db, null, RT.vector("c"))).isEmpty());
        assertEquals(Clojure.read("[\"c\"]"), RT.get(fn("get-connection-by-id").invoke(db, RT.vector("certnames"), internal),
                Keyword.intern("certnames")));
        // decrypted with the key entry the row names, whatever its place among the entries
        Map<?, ?> secrets = (Map<?, ?>) fn("get-sensitive-parameters").invoke(db,
                RT.vector(Clojure.read("{:id \"k1\" :key \"first-key\"}"), key), RT.vector(listed));
        assertEquals(Clojure.read("{\"password\" \"pw\"}"), secrets.get(listed));
        // Asking for the password field is refused with invalid-query-params.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> fn("get-connections").invoke(db, RT.vector("password"), null));
        assertEquals(Keyword.intern("galvotor.inventory", "invalid-query-params"), e.getData().valAt(Keyword.intern("kind")));
    }

    @Test
    void removingTheLastCertnameDeletesTheConnectionAndItsParameters() {
        Object id = fn("make-connections-entry").invoke(db, entry("[\"a\" \"b\"]"), key);
        fn("make-connections-entry").invoke(db, entry("[\"c\"]"), key);
        // Removing "a" returns the id of the connection it belonged to. Cleanup finds nothing yet
        // because "b" still holds that connection.
        assertEquals(RT.vector(id), fn("delete-discoverable-certname").invoke("a", db));
        assertTrue(((List<?>) fn("cleanup-nodeless-connections").invoke(db, RT.vector(id))).isEmpty());
        fn("delete-discoverable-certname").invoke("b", db);
        Object gone = fn("cleanup-nodeless-connections").invoke(db, RT.vector(id));
        // Once "b" is gone, cleanup returns the emptied connection with certnames [].
        assertEquals(Clojure.read("[{:id #uuid \"" + id + "\" :certnames []}]"), gone);
        fn("cleanup-parameters").invoke(db, gone);
        // After cleanup-parameters, each table holds one row, the one belonging to the "c"
        // connection.
        assertEquals(1, count("parameters"));
        assertEquals(1, count("encrypted_data"));
        assertEquals(1, count("connection_metadata"));
        // Of "a" and "c", only "c" still has a connection.
        assertEquals(Clojure.read("#{\"c\"}"), fn("find-connected-certnames").invoke(RT.vector("a", "c"), db));
    }
}
