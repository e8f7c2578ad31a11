/*
 * Builds the result handed back to Ruby when an action throws. The exception is logged with the
 * action name and converted once by utils/exception->error. That same error then goes into a
 * failure entry for every target.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- exception->result [action-name exception targets ruby-runtime]): a failed result for each target, logged
public final class executor_impl$exception__GT_result extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.bolt.executor-impl");
    static final Var exceptionToError = RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
    static final Var clojurize = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var rubify = RT.var("galvotor.orchestrator.bolt.utils", "rubify");

    public Object invoke(Object actionName, Object exception, Object targets, Object rubyRuntime) {
        log.error("Error running {}", actionName, (Throwable) exception);
        Object error = ((IFn) exceptionToError.getRawRoot()).invoke(exception);
        PersistentVector results = PersistentVector.EMPTY;
        // Appending to a vector keeps the targets in order. Two targets give two maps with :status
        // "failure" and :value {:_error error}; no targets give an empty vector.
        for (ISeq s = RT.seq(((IFn) clojurize.getRawRoot()).invoke(targets)); s != null; s = s.next())
            results = results.cons(RT.mapUniqueKeys(RT.keyword(null, "target"), s.first(), RT.keyword(null, "status"), "failure",
                    RT.keyword(null, "value"), RT.mapUniqueKeys(RT.keyword(null, "_error"), error)));
        return ((IFn) rubify.getRawRoot()).invoke(rubyRuntime, results);
    }
}
