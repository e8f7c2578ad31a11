package galvotor.orchestrator;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import java.util.concurrent.Future;

// (defn- cancel-futures! [& futures]): asks each future to cancel (interrupting it); nil.
public final class analytics$cancel_futures_BANG_ extends RestFn {
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object futures) {
        for (ISeq s = RT.seq(futures); s != null; s = s.next()) ((Future) s.first()).cancel(true);
        return null;
    }
}
