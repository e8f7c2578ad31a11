/*
 * Checks two helpers in galvotor.orchestrator.database. in-clause builds an SQL IN list with one
 * placeholder per item and fails an assertion on empty input. pooled-datasource returns a db spec
 * map and hands that same object to its post-migration init callback. The second test needs the
 * orchestrator_test PostgreSQL database and closes the pool through the spec's :datasource entry.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DatabaseTest {
    /**
     * Loads both namespaces once, because the tests resolve vars without requiring them.
     */
    @BeforeAll
    static void load() {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("galvotor.orchestrator.database"));
        require.invoke(Clojure.read("clojure.java.jdbc"));
    }

    @Test
    void inClauseHasOnePlaceholderPerItem() {
        IFn inClause = Clojure.var("galvotor.orchestrator.database", "in-clause");
        assertEquals("IN (?,?,?)", inClause.invoke(Clojure.read("[1 2 3]")));
        // An empty list fails an assertion instead of producing "IN ()", so callers must not pass
        // an empty collection.
        assertThrows(AssertionError.class, () -> inClause.invoke(Clojure.read("[]")));
    }

    @Test
    void pooledDatasourceHandsItsSpecToPostMigrationInit() throws Exception {
        AtomicReference<Object> seen = new AtomicReference<>();
        // The callback goes in the fourth argument and records the spec it receives; false is
        // passed as a fifth argument.
        Map<?, ?> db = (Map<?, ?>) Clojure.var("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "database-test", null, new AFunction() {
                    public Object invoke(Object spec) {
                        seen.set(spec);
                        return null;
                    }
                }, false);
        try {
            // assertSame checks identity, so the callback must get the very map that is returned,
            // not a copy.
            assertSame(db, seen.get());
            // A trivial query proves the pool actually hands out working connections.
            Object rows = Clojure.var("clojure.java.jdbc", "query").invoke(db, RT.vector("SELECT 1 AS one"));
            assertEquals(1, ((Number) ((Map<?, ?>) RT.first(rows)).get(Keyword.intern("one"))).intValue());
        } finally {
            ((AutoCloseable) db.get(Keyword.intern("datasource"))).close();
        }
    }
}
