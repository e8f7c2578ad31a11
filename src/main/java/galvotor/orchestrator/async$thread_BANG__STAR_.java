package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.Executor;

// (defn thread!* [thread-pool f]) : runs f on the pool; its result, or what it threw, goes on the
// returned channel, which then closes
public final class async$thread_BANG__STAR_ extends AFunction {
    static final Var chan = RT.var("clojure.core.async", "chan");
    static final Var put = RT.var("clojure.core.async", ">!!");
    static final Var close = RT.var("clojure.core.async", "close!");

    public Object invoke(Object threadPool, Object f) {
        Object ch = ((IFn) chan.getRawRoot()).invoke(1L);
        ((Executor) threadPool).execute(new AFunction() {
            public Object invoke() {
                Object result;
                try {
                    result = ((IFn) f).invoke();
                } catch (Throwable t) {
                    result = t;
                }
                if (result != null) ((IFn) put.getRawRoot()).invoke(ch, result);
                return ((IFn) close.getRawRoot()).invoke(ch);
            }
        });
        return ch;
    }
}
