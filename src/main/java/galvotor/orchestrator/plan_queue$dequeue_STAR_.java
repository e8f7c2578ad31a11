package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn- dequeue* [database callback-dispatcher queue-channel other-channels]): a channel that gets
// [plan-id queue-channel] for the first pending plan off the queue (plans in other states are marked stopped
// and skipped), [value ch] for a value off one of other-channels, or [-1 nil] after dequeue-timeout ms;
// the channel closes without a value once the queue channel is closed
public final class plan_queue$dequeue_STAR_ extends AFunction {
    static final Var threadCall = RT.var("clojure.core.async", "thread-call");
    static final Var alts = RT.var("clojure.core.async", "alts!!");
    static final Var into = RT.var("clojure.core", "into");
    static final Var timeout = RT.var("clojure.core.async", "timeout");
    static final Var dequeueTimeout = RT.var("galvotor.orchestrator.plan-queue", "dequeue-timeout");
    static final Var planStatus = RT.var("galvotor.orchestrator.plan-job", "plan-status");
    static final Var markStopped = RT.var("galvotor.orchestrator.plan-job", "mark-plan-stopped");

    public Object invoke(Object database, Object dispatcher, Object queueChannel, Object otherChannels) {
        return ((IFn) threadCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                Object deadline = ((IFn) timeout.getRawRoot()).invoke(dequeueTimeout.getRawRoot());
                Object ports = ((IFn) into.getRawRoot()).invoke(RT.vector(queueChannel, deadline), otherChannels);
                while (true) {
                    Object got = ((IFn) alts.getRawRoot()).invoke(ports);
                    Object value = RT.nth(got, 0), port = RT.nth(got, 1);
                    if (port == deadline) return RT.vector(-1L, null);
                    if (port == queueChannel && value == null) return null;
                    if (port != queueChannel) return RT.vector(value, port);
                    if (Util.equiv("pending", ((IFn) planStatus.getRawRoot()).invoke(database, value))) return RT.vector(value, port);
                    ((IFn) markStopped.getRawRoot()).invoke(database, dispatcher, value);
                }
            }
        });
    }
}
