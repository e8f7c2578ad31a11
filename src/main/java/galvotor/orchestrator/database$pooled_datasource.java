/*
 * Builds a Hikari connection pool from the given db settings merged over default-db-spec. Unless
 * migration is turned off, it then runs the classpath script orchestrator-schema.sql through one
 * pooled connection. Last, it passes {:datasource pool} to post-migration-init and returns it. The
 * four-argument arity always migrates, while the five-argument one migrates only when
 * perform-migration? is truthy. A failed migration closes the pool before the error is rethrown.
 */
package galvotor.orchestrator;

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

// (defn pooled-datasource [db pool-name metrics-registry post-migration-init & [perform-migration?]])
// db is {:subname "//host:port/name" :user .. :password ..} merged over default-db-spec; returns
// {:datasource <HikariDataSource>} after applying orchestrator-schema.sql (unless perform-migration?
// is false) and calling (post-migration-init db-spec) when given
public final class database$pooled_datasource extends AFunction {
    static final Var defaultDbSpec = RT.var("galvotor.orchestrator.database", "default-db-spec");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Keyword subprotocol = RT.keyword(null, "subprotocol");
    static final Keyword subname = RT.keyword(null, "subname");
    static final Keyword classname = RT.keyword(null, "classname");
    static final Keyword user = RT.keyword(null, "user");
    static final Keyword password = RT.keyword(null, "password");
    static final Keyword datasource = RT.keyword(null, "datasource");
    static final String schema = "orchestrator-schema.sql";

    public Object invoke(Object db, Object poolName, Object metricsRegistry, Object postMigrationInit) {
        return invoke(db, poolName, metricsRegistry, postMigrationInit, Boolean.TRUE);
    }

    public Object invoke(Object db, Object poolName, Object metricsRegistry, Object postMigrationInit, Object performMigration) {
        Object spec = ((IFn) merge.getRawRoot()).invoke(defaultDbSpec.getRawRoot(), db);
        HikariConfig config = new HikariConfig();
        config.setJdbcUrl("jdbc:" + RT.get(spec, subprotocol) + ":" + RT.get(spec, subname));
        config.setDriverClassName((String) RT.get(spec, classname));
        config.setUsername((String) RT.get(spec, user));
        config.setPassword((String) RT.get(spec, password));
        config.setPoolName((String) poolName);
        config.setMetricRegistry(metricsRegistry);
        HikariDataSource ds = new HikariDataSource(config);
        // The returned spec holds only the pool, not the merged settings, and is also what
        // post-migration-init receives.
        Object dbSpec = RT.mapUniqueKeys(datasource, ds);
        if (RT.booleanCast(performMigration)) {
            // The whole script is read as one UTF-8 string and executed as a single statement; a
            // missing resource gives a null stream whose read throws inside the try, so it is
            // handled like any other migration failure.
            try (InputStream in = RT.baseLoader().getResourceAsStream(schema);
                 Connection conn = ds.getConnection(); Statement statement = conn.createStatement()) {
                statement.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                // Closing the pool before rethrowing stops its connections and threads from
                // outliving the failed call.
                ds.close();
                throw Util.sneakyThrow(e);
            }
        }
        // post-migration-init also runs when migration is skipped.
        if (postMigrationInit != null) ((IFn) postMigrationInit).invoke(dbSpec);
        return dbSpec;
    }
}
