/*
 * Predicate that checks whether a value implements the PuppetDBClient protocol. Both the protocol
 * and satisfies? are read from their var roots at call time.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// :proto-pred of the PuppetDBClient schema in config-schema: #(satisfies? PuppetDBClient %)
public final class utils$fn__49064 extends AFunction {
    static final Var satisfies = RT.var("clojure.core", "satisfies?");
    static final Var protocol = RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");

    public Object invoke(Object x) {
        return ((IFn) satisfies.getRawRoot()).invoke(protocol.getRawRoot(), x);
    }
}
