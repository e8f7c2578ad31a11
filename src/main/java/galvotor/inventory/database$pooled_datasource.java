/*
 * Builds the "inventory" Hikari connection pool from the default db spec merged with db, runs the
 * bundled inventory-schema.sql through it once, and returns {:datasource pool}. The schema must
 * apply before post-migration-init sees the pool. If it fails, the pool is closed and the error
 * rethrown.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;

// (defn pooled-datasource [db metrics-registry post-migration-init]): a Hikari pool on the merged db
// spec, the inventory schema applied (inventory-schema.sql), post-migration-init called on the result.
public final class database$pooled_datasource extends AFunction {
    static final Var defaultDbSpec = RT.var("galvotor.inventory.database", "default-db-spec");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Keyword subprotocol = RT.keyword(null, "subprotocol");
    static final Keyword subname = RT.keyword(null, "subname");
    static final Keyword user = RT.keyword(null, "user");
    static final Keyword password = RT.keyword(null, "password");
    static final Keyword datasource = RT.keyword(null, "datasource");

    public Object invoke(Object db, Object metricsRegistry, Object postMigrationInit) {
        // merge lets keys in db override the defaults; a nil db leaves the defaults as they are.
        Object spec = ((IFn) merge.getRawRoot()).invoke(defaultDbSpec.getRawRoot(), db);
        HikariConfig config = new HikariConfig();
        config.setPoolName("inventory");
        config.setJdbcUrl("jdbc:" + RT.get(spec, subprotocol) + ":" + RT.get(spec, subname));
        config.setUsername((String) RT.get(spec, user));
        config.setPassword((String) RT.get(spec, password));
        config.setMetricRegistry(metricsRegistry);
        HikariDataSource ds = new HikariDataSource(config);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("inventory-schema.sql");
             Connection conn = ds.getConnection(); Statement statement = conn.createStatement()) {
            // The whole file is sent as one statement string, decoded as UTF-8.
            statement.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            ds.close();
            // sneakyThrow rethrows the original checked exception without wrapping it.
            throw Util.sneakyThrow(e);
        }
        Object pooled = RT.mapUniqueKeys(datasource, ds);
        // post-migration-init is optional; when given, it is called with the same map this
        // returns.
        if (postMigrationInit != null) {
            ((IFn) postMigrationInit).invoke(pooled);
        }
        return pooled;
    }
}
