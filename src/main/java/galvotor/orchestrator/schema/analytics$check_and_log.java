package galvotor.orchestrator.schema;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn check-and-log [context item schema]): logs a warning naming the context when item does
// not match schema; returns item either way.
public final class analytics$check_and_log extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.schema.analytics");
    static final Var check = RT.var("schema.core", "check");

    public Object invoke(Object context, Object item, Object schema) {
        Object error = ((IFn) check.getRawRoot()).invoke(schema, item);
        if (error != null) log.warn("{} does not match its analytics schema: {}", context, error);
        return item;
    }
}
