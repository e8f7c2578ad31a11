/*
 * Checks the error constructors of the errors namespace. error loads the namespace, applies the
 * named var to the given arguments and casts the result, so each constructor returns an
 * ExceptionInfo instead of throwing it. Its data carries :kind, :msg equal to the exception
 * message, and :details.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ErrorsTest {
    static final String NS = "galvotor.orchestrator.errors";

    static ExceptionInfo error(String name, Object... args) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        // applyTo spreads the varargs as the call's arguments; with none, RT.seq gives null and
        // the var is called with no arguments.
        return (ExceptionInfo) Clojure.var(NS, name).applyTo(RT.seq(args));
    }

    @Test
    void errorsCarryTheirKindMessageAndDetails() {
        ExceptionInfo e = error("unknown-job", 42L);
        assertEquals(Clojure.read(":galvotor.orchestrator/unknown-job"), e.getData().valAt(Clojure.read(":kind")));
        assertEquals(Clojure.read("{:id 42}"), e.getData().valAt(Clojure.read(":details")));
        assertEquals(e.getMessage(), e.getData().valAt(Clojure.read(":msg")));
        // kinds the API's status map knows, and details taken from a destructured project
        e = error("mismatched-job-event", 1L, 2L);
        // The kind carries an -id suffix that the constructor's name lacks.
        assertEquals(Clojure.read(":galvotor.orchestrator/mismatched-job-event-id"), e.getData().valAt(Clojure.read(":kind")));
        e = error("unknown-project-task", Clojure.read("{:project_id \"p\" :ref \"main\"}"), "pkg::t");
        assertEquals(Clojure.read(":galvotor.orchestrator/unknown-task"), e.getData().valAt(Clojure.read(":kind")));
        // The details merge the project's keys with the task name under :task.
        assertEquals(Clojure.read("{:project_id \"p\" :ref \"main\" :task \"pkg::t\"}"), e.getData().valAt(Clojure.read(":details")));
    }
}
