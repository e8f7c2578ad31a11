/*
 * Drives the dumplings (task target) namespace from JUnit through Clojure's Java API. fn loads
 * that namespace on each lookup and returns one of its vars. same compares with Clojure
 * equivalence, so vectors, lists and boxed numbers of equal value match. error captures the
 * ExceptionInfo that a call throws. The database test opens a pooled datasource on the local
 * orchestrator_test database and deletes the rows it inserts. The validation and filtering tests
 * need no database handle, and request supplies the scheme, host header and base URL from which
 * read functions build each target's id.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Task targets (dumplings): validation, create, read, update, and the nodes they permit. */
class DumplingsTest {
    static final String NS = "galvotor.orchestrator.dumplings";
    static final Object request = read("{:scheme :http :headers {\"host\" \"h:1\"} :base-url \"/orchestrator/v1\"}");

    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String name) {
        // require does nothing for a namespace that is already loaded, so only the first lookup
        // pays for loading it.
        Clojure.var("clojure.core", "require").invoke(read(NS));
        return Clojure.var(NS, name);
    }

    static void same(Object expected, Object actual) {
        // Util.equiv is needed because assertEquals would use equals, which can separate
        // collections or numbers that Clojure treats as equal.
        assertTrue(clojure.lang.Util.equiv(expected, actual), () -> "expected " + expected + " but was " + actual);
    }

    static ExceptionInfo error(Runnable r) {
        return assertThrows(ExceptionInfo.class, r::run);
    }

    static Object db() {
        Clojure.var("clojure.core", "require").invoke(read("galvotor.orchestrator.database"));
        return Clojure.var("galvotor.orchestrator.database", "pooled-datasource").invoke(
                read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "dumplings-test", null, null);
    }

    @Test
    void invalidBodiesAreRefused() {
        // Every field here is malformed and display_name is missing, so the single message must
        // gather all the errors together. plans is a vector of strings, which is valid, so it must
        // not appear in the message.
        ExceptionInfo e = error(() -> fn("validate-body").invoke(read("{:nodes \"a\" :tasks [1] :plans [\"p\"] :all_tasks \"yes\"}")));
        same(read(":galvotor.validators/validation-error"), RT.get(e.getData(), Keyword.intern("kind")));
        String msg = (String) RT.get(e.getData(), Keyword.intern("msg"));
        assertTrue(msg.contains("display_name must be present"), msg);
        assertTrue(msg.contains("nodes must be supplied as a collection of certnames."), msg);
        assertTrue(msg.contains("tasks must be supplied as a collection of task names."), msg);
        assertTrue(msg.contains("all_tasks must be a boolean"), msg);
        assertFalse(msg.contains("plans"), msg);
        // A valid body comes back unchanged, as the equality with its own input shows.
        Object ok = read("{:display_name \"web\" :node_groups [\"g1\"] :pql_query \"nodes {}\"}");
        same(ok, fn("validate-body").invoke(ok));
    }

    @Test
    void createReadUpdateAndPermittedNodes() {
        Object db = db();
        Object id = fn("make-dumpling").invoke(db, read("{:display_name \"web\" :tasks [\"package::install\" \"x::y\"]"
                + " :nodes [\"b\" \"a\"] :plans [\"deploy::app\"]}"), request);
        // This target allows every task through all_tasks but lists no plans, so it permits no
        // plan.
        Object other = fn("make-dumpling").invoke(db, read("{:display_name \"any\" :all_tasks true :nodes [\"c\"]}"), request);
        IFn readOne = fn("read-a-dumpling");
        // Fields that were not given read back as defaults: pql_query is nil, all_plans is false
        // and node_groups is an empty vector. name is the numeric id as a string.
        same(RT.map(Keyword.intern("id"), "http://h:1/orchestrator/v1/dumplings/" + id, Keyword.intern("name"), String.valueOf(id),
                Keyword.intern("display_name"), "web", Keyword.intern("pql_query"), null, Keyword.intern("all_tasks"), false,
                Keyword.intern("tasks"), read("[\"package::install\" \"x::y\"]"), Keyword.intern("all_plans"), false,
                Keyword.intern("plans"), read("[\"deploy::app\"]"), Keyword.intern("nodes"), read("[\"a\" \"b\"]"),
                Keyword.intern("node_groups"), read("[]")), readOne.invoke(db, id, request, "/dumplings/%s"));
        // At least two, not exactly two, because other rows may already sit in the shared test
        // database.
        assertTrue(RT.count(fn("read-dumplings").invoke(db, request, "/dumplings/%s")) >= 2);

        Object ids = RT.vector(String.valueOf(id), String.valueOf(other));
        // package::install is listed explicitly by the first target and covered by all_tasks on
        // the second, so both ids come back.
        same(ids, fn("find-permitted-dumpling-ids-for-task").invoke(db, "package::install", ids));
        // z::z is listed nowhere, so only the all_tasks target permits it.
        same(RT.vector(String.valueOf(other)), fn("find-permitted-dumpling-ids-for-task").invoke(db, "z::z", ids));
        // With a "*" id list the result can include unrelated rows from the database, so the test
        // only checks that the all_tasks target is among them.
        assertTrue(((java.util.Collection) fn("find-permitted-dumpling-ids-for-task").invoke(db, "z::z", RT.vector("*"))).contains(String.valueOf(other)));
        same(RT.vector(String.valueOf(id)), fn("find-permitted-constraint-ids-for-plan").invoke(db, "deploy::app", ids));
        // The permitted tasks of several targets combine as the union of their explicit lists, and
        // all_tasks is true once any target sets it.
        same(read("{:tasks [\"package::install\" \"x::y\"] :all_tasks true}"), fn("find-permitted-tasks").invoke(db, ids));
        // Only the all_tasks target permits z::z, so only its node c is returned.
        same(read("[\"c\"]"), fn("find-permitted-nodes").invoke(db, null, null, "z::z", ids, read(":task")));
        // Only the first target lists deploy::app, so its nodes come back sorted.
        same(read("[\"a\" \"b\"]"), fn("find-permitted-nodes").invoke(db, null, null, "deploy::app", ids, read(":plan")));

        // The update replaces the whole record. The expected map below has no :tasks or :plans and
        // an empty :nodes, so select-keys must find neither of those keys in the result, and the
        // nodes must be cleared.
        fn("update-dumpling").invoke(db, id, read("{:display_name \"all\" :all_tasks true :all_plans true :node_groups [\"g\"]}"), request);
        // The id is passed as a string here, and reading must accept it as well as the numeric id.
        Object updated = readOne.invoke(db, String.valueOf(id), request, "/dumplings/%s");
        same(read("{:display_name \"all\" :all_tasks true :all_plans true :nodes [] :node_groups [\"g\"]}"),
                Clojure.var("clojure.core", "select-keys").invoke(updated, read("[:display_name :all_tasks :all_plans :nodes :node_groups :tasks :plans]")));
        // No target has id 0, so both reading and updating it throw unknown-task-target.
        same(read(":galvotor.orchestrator/unknown-task-target"), RT.get(error(() -> readOne.invoke(db, 0, request, "%s")).getData(), Keyword.intern("kind")));
        same(read(":galvotor.orchestrator/unknown-task-target"), RT.get(error(() -> fn("update-dumpling").invoke(db, 0, read("{:display_name \"x\"}"), request)).getData(), Keyword.intern("kind")));
        // Removes both inserted rows so that reruns start from the same state.
        Clojure.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("DELETE FROM dumplings WHERE id IN (?, ?)", id, other));
    }

    @Test
    void targetParamsAreCutToPermittedNodes() {
        IFn filter = fn("filter-permitted-nodes");
        Object permitted = read("[\"a\" \"b\"]");
        // A single string target stays a string when permitted; when it is not permitted the
        // result is an empty vector.
        assertEquals("a", filter.invoke(permitted, "a"));
        same(read("[]"), filter.invoke(permitted, "z"));
        // Mixed input keeps input order: the map {:name "a"} is reduced to its name, and z is
        // dropped because it is not permitted.
        same(read("[\"b\" \"a\"]"), filter.invoke(permitted, read("[\"b\" {:name \"a\"} \"z\"]")));
        // Each target's hostnames are cut down to the permitted ones. A target left with no
        // hostnames, such as the winrm one, is removed entirely.
        same(read("[{:hostnames [\"a\"] :transport \"ssh\"}]"), fn("filter-permitted-targets").invoke(permitted,
                read("[{:hostnames [\"a\" \"z\"] :transport \"ssh\"} {:hostnames [\"y\"] :transport \"winrm\"}]")));
    }
}
