package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn dequeue-loop [config encryption-key]): runs dequeue-loop* on its own thread; returns the channel that closes
// when it ends
public final class plan$dequeue_loop extends AFunction {
    static final Var threadCall = RT.var("clojure.core.async", "thread-call");
    static final Var loop = RT.var("galvotor.orchestrator.plan", "dequeue-loop*");

    public Object invoke(Object config, Object encryptionKey) {
        return ((IFn) threadCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                return ((IFn) loop.getRawRoot()).invoke(config, encryptionKey);
            }
        });
    }
}
