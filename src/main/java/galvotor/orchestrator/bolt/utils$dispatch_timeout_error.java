/*
 * Builds the response for a task that exceeds its timeout. It has the shape of a transport
 * response, with :state "failed" and an error under :result :_error, so callers handle it like any
 * other failure.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn dispatch-timeout-error [timeout]) -> failed transport response with a task-timeout error
public final class utils$dispatch_timeout_error extends AFunction {
    public Object invoke(Object timeout) {
        // %s prints timeout as given: 30 gives "Task timed out after 30 seconds" and 1.5 gives
        // "Task timed out after 1.5 seconds".
        String text = String.format("Task timed out after %s seconds", timeout);
        return RT.mapUniqueKeys(RT.keyword(null, "state"), "failed", RT.keyword(null, "result"),
                RT.mapUniqueKeys(RT.keyword(null, "_error"), RT.mapUniqueKeys(RT.keyword(null, "kind"),
                        "galvotor.orchestrator/task-timeout", RT.keyword(null, "msg"), text,
                        RT.keyword(null, "details"), RT.mapUniqueKeys(RT.keyword(null, "timeout"), timeout))));
    }
}
