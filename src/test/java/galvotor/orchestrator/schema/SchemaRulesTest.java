/*
 * Loads the common and callbacks schema namespaces and checks callback validation, the RBAC user
 * schema and the positive-integer predicate against short lists of accepted and rejected values.
 */
package galvotor.orchestrator.schema;

import clojure.java.api.Clojure;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SchemaRulesTest {
    /**
     * load-string evaluates the require first and returns the value of the form that follows.
     */
    static Object eval(String form) {
        return Clojure.var("clojure.core", "load-string").invoke("(require 'galvotor.orchestrator.schema.common"
                + " 'galvotor.orchestrator.schema.callbacks) " + form);
    }

    @Test
    void callbacksAndRbacUsersFollowTheirRules() {
        // Only the https callback with a non-empty secret passes; ftp, an http URL with an empty
        // secret, a non-URL, and a bare map instead of a vector of callbacks all fail.
        assertEquals(Clojure.read("[true false false false false]"), eval("(mapv galvotor.orchestrator.schema.callbacks/validate-callbacks"
                + " [[{:url \"https://hooks.example/x\" :secret \"s\" :events [\"job_finished\"]}]"
                + "  [{:url \"ftp://hooks.example/x\" :secret \"s\"}] [{:url \"http://hooks.example\" :secret \"\"}]"
                + "  [{:url \"not a url\" :secret \"s\"}] {:url \"https://hooks.example\" :secret \"s\"}])"));
        // A full UUID string and a UUID object pass; a truncated id, a login with a leading space,
        // and the number 7 as id fail.
        assertEquals(Clojure.read("[true false false true false]"), eval("(mapv #(nil? (schema.core/check galvotor.orchestrator.schema.common/valid-rbac-user %))"
                + " [{:id \"6c6f0ed7-2ff1-4b3a-9a1e-6b3c1d2e5f01\" :login \"admin\"} {:id \"6c6f0ed7\" :login \"admin\"}"
                + "  {:id (java.util.UUID/randomUUID) :login \" admin\"} {:id (java.util.UUID/randomUUID) :login \"a\"} {:id 7 :login \"a\"}])"));
        // Zero and the non-integer 1.5 are rejected.
        assertEquals(Clojure.read("[true false false]"), eval("(mapv galvotor.orchestrator.schema.common/positive-integer? [1 0 1.5])"));
    }
}
