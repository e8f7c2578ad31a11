package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn transport-for-target [transports target]) -> the OrchestratorTransport of the target's :transport
// (a remote device's connection type names no transport of its own: ACE runs it)
public final class utils$fn__49278 extends AFunction {
    static final Var transportForTarget = RT.var("galvotor.orchestrator.bolt.utils", "transport-for-target");
    static final Keyword transport = RT.keyword(null, "transport"), ace = RT.keyword(null, "ace");

    public Object invoke() {
        transportForTarget.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "transports"), Symbol.intern(null, "target")))));
        transportForTarget.bindRoot(new AFunction() {
            public Object invoke(Object transports, Object target) {
                return RT.get(transports, RT.get(target, transport) instanceof Keyword ? RT.get(target, transport) : Keyword.intern(String.valueOf(RT.get(target, transport))), RT.get(transports, ace));
            }
        });
        return transportForTarget;
    }
}
