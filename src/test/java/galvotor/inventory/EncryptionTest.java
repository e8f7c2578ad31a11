/*
 * Tests galvotor.inventory.encryption. load-key-entries creates and then rereads a key file in a
 * JUnit temporary directory. store-sensitive-data writes to encrypted_data in the
 * orchestrator_test PostgreSQL database, which is checked by decrypting the row with pgcrypto's
 * pgp_sym_decrypt.
 */
package galvotor.inventory;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class EncryptionTest {
    static final String NS = "galvotor.inventory.encryption";
    static final Keyword KEY = Keyword.intern("key");

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        // Loaded for its pooled-datasource, which opens the database used in the storage test.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.orchestrator.database"));
    }

    @Test
    void loadKeyEntriesCreatesTheKeyFileOnce(@TempDir Path dir) {
        IFn load = Clojure.var(NS, "load-key-entries");
        String path = dir.resolve("keys.edn").toString();
        // The first call on a missing path writes the file with one generated entry.
        List<?> entries = (List<?>) load.invoke(path);
        assertEquals(1, entries.size());
        assertTrue(Files.exists(Path.of(path)));
        String key = (String) ((Map<?, ?>) entries.get(0)).get(KEY);
        // The key must be 86 letters, digits, underscores or hyphens.
        assertTrue(key.matches("[A-Za-z0-9_-]{86}"), key);
        // The second call returns equal entries, so the file is read back and no new key is
        // generated.
        assertEquals(entries, load.invoke(path));
    }

    @Test
    void storesSensitiveDataEncrypted() throws Exception {
        Map<?, ?> db = (Map<?, ?>) Clojure.var("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "inventory-encryption-test", null, null);
        try {
            IFn store = Clojure.var(NS, "store-sensitive-data");
            // A fresh entry whose :id and :key are used both to store and to decrypt below.
            Map<?, ?> entry = (Map<?, ?>) Clojure.var(NS, "generate-key-entry").invoke();
            Object id = store.invoke(db, entry, Clojure.read("{:password \"pw\"}"));
            // Decrypting with the entry's key succeeds only if the row was encrypted with that
            // key, and the row must also record the entry's id.
            Map<?, ?> row = (Map<?, ?>) RT.first(Clojure.var("clojure.java.jdbc", "query").invoke(db, RT.vector(
                    "SELECT encryption_key_id, pgp_sym_decrypt(data, ?) AS data FROM encrypted_data WHERE id = ?",
                    entry.get(KEY), id)));
            assertEquals(entry.get(Keyword.intern("id")), row.get(Keyword.intern("encryption_key_id")));
            // The sensitive map is stored as JSON text.
            assertEquals("{\"password\":\"pw\"}", row.get(Keyword.intern("data")));
            // An empty sensitive map stores nothing and gives back nil instead of a row id.
            assertNull(store.invoke(db, entry, Clojure.read("{}")));
        } finally {
            ((AutoCloseable) db.get(Keyword.intern("datasource"))).close();
        }
    }
}
