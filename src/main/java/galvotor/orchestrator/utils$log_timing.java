/*
 * Macro whose expansion times a body and logs the elapsed milliseconds at debug level through
 * SLF4J, returning the body's result unchanged.
 */
package galvotor.orchestrator;

import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import java.util.Arrays;

// (defmacro log-timing [msg & body])
// => (let [start (System/currentTimeMillis) result (do ~@body)]
//      (. (LoggerFactory/getLogger "<calling ns>") debug "{} took {} ms" msg (- (System/currentTimeMillis) start))
//      result)
public final class utils$log_timing extends RestFn {
    static final Symbol let = Symbol.intern("clojure.core", "let");
    static final Symbol minus = Symbol.intern("clojure.core", "-");
    static final Symbol doS = Symbol.intern(null, "do");
    static final Symbol dot = Symbol.intern(null, ".");
    static final Symbol debug = Symbol.intern(null, "debug");
    static final Symbol getLogger = Symbol.intern("org.slf4j.LoggerFactory", "getLogger");
    static final Symbol now = Symbol.intern("System", "currentTimeMillis");

    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object msg, Object body) {
        // Fresh symbols per expansion keep start and result from shadowing names the body uses.
        Symbol start = Symbol.intern("start__" + RT.nextID());
        Symbol result = Symbol.intern("result__" + RT.nextID());
        // Wrapping the body in do lets several forms be timed and yields the value of the last
        // form.
        ISeq doBody = RT.cons(doS, body);
        // The logger is named after the namespace current at expansion time, which is the
        // namespace that uses the macro, not utils.
        Object logger = RT.list(getLogger, RT.CURRENT_NS.deref().toString());
        // Elapsed time is the current time minus start: start 1000 and end 1250 log "msg took 250
        // ms". If the body throws, nothing is logged.
        return RT.list(let, RT.vector(start, RT.list(now), result, doBody),
                PersistentList.create(Arrays.asList(dot, logger, debug, "{} took {} ms", msg,
                        RT.list(minus, RT.list(now), start))),
                result);
    }
}
