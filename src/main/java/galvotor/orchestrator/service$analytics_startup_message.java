/*
 * Returns a fixed message string that takes no input and has no side effects.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;

// (defn- analytics-startup-message [])
public final class service$analytics_startup_message extends AFunction {
    public Object invoke() {
        return "Orchestrator usage analytics will be gathered every 24 hours";
    }
}
