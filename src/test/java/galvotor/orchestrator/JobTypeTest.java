/*
 * Checks the job-type namespace through the JobType protocol and its generated Java interface. It
 * covers finding a job type by name in a map and splitting parameters into plain and sensitive
 * maps. It also covers reading a scheduled job's sensitive input back through the encryption
 * namespace. fn loads a namespace before returning its var. The last test writes two rows to
 * scheduled_jobs_new in the local orchestrator_test database and deletes them at the end.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import galvotor.orchestrator.job_type.JobType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The JobType protocol's dispatch, job type lookup, sensitive parameters of scheduled jobs. */
class JobTypeTest {
    static final String NS = "galvotor.orchestrator.job-type";

    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(read(ns));
        return Clojure.var(ns, name);
    }

    @Test
    void jobTypesDispatchByNameAndProtocol() {
        // A dynamic proxy implements the protocol's interface directly. Clojure munges method
        // names, so type-name becomes type_name and job-running? becomes job_running_QMARK_.
        // job_running echoes its first argument, so 7L comes back, and every other method returns
        // null.
        JobType impl = (JobType) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {JobType.class}, (p, m, a) -> m.getName().equals("type_name") ? "environment_task"
                        : m.getName().equals("job_running_QMARK_") ? a[0] : null);
        // Job types are looked up by their name string as the map key.
        Object types = RT.map("environment_task", impl);
        Object found = fn(NS, "job-type-name->job-type").invoke("environment_task", types);
        assertEquals("environment_task", fn(NS, "type-name").invoke(found));
        assertEquals(7L, fn(NS, "job-running?").invoke(found, 7L));
        // A name missing from the map raises invalid-job-data instead of returning nil.
        ExceptionInfo e = assertThrows(ExceptionInfo.class,
                () -> fn(NS, "job-type-name->job-type").invoke("project_plan", types));
        assertEquals(read(":galvotor.orchestrator/invalid-job-data"), e.getData().valAt(read(":kind")));
        // a type extended to the protocol (not implementing the interface) dispatches too
        fn("clojure.core", "eval").invoke(read("(extend-protocol galvotor.orchestrator.job-type/JobType String"
                + " (type-name [s] (str s \"_type\")))"));
        assertEquals("deploy_type", fn(NS, "type-name").invoke("deploy"));
    }

    @Test
    void parametersPartitionBySensitivity() {
        // Parameters declared with :sensitive true go to the second map. All other keys, including
        // the undeclared :extra, go to the first.
        Object parts = fn(NS, "partition-parameters").invoke(
                read("{:parameters {:user {:type \"String\"} :password {:type \"String\" :sensitive true}}}"),
                read("{:user \"a\" :password \"s\" :extra 1}"));
        assertEquals(read("[{:user \"a\" :extra 1} {:password \"s\"}]"), parts);
    }

    @Test
    void sensitiveInputIsReadBackDecrypted() throws Exception {
        Object db = fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "job-type-test", null, null);
        Object key = read("{:id \"k1\" :key \"job-type-test-key\"}");
        // The returned id links the encrypted row to the scheduled job through sensitive_input.
        Object dataId = fn("galvotor.orchestrator.encryption", "store-sensitive-data").invoke(db, key, read("{:password \"s3\"}"));
        IFn query = fn("clojure.java.jdbc", "query");
        // query is used instead of execute! because INSERT with RETURNING yields a row holding the
        // new id.
        Object id = RT.get(RT.first(query.invoke(db, RT.vector("INSERT INTO scheduled_jobs_new (type, sensitive_input)"
                + " VALUES ('environment_task', ?) RETURNING id", dataId))), read(":id"));
        Object plain = RT.get(RT.first(query.invoke(db, RT.vector("INSERT INTO scheduled_jobs_new (type)"
                + " VALUES ('environment_task') RETURNING id"))), read(":id"));
        IFn sensitive = fn(NS, "sensitive-input-parameters");
        assertEquals(read("{:password \"s3\"}"), sensitive.invoke(db, id, key));
        // A scheduled job without sensitive_input reads back as nil.
        assertNull(sensitive.invoke(db, plain, key));
        fn("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM scheduled_jobs_new WHERE id IN (?, ?)", id, plain));
        ((AutoCloseable) RT.get(db, read(":datasource"))).close();
    }
}
