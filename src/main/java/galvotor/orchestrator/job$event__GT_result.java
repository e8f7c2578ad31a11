package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

// (defn event->result [latest-event]): the :result of the details of a node_finished or node_failed event,
// else nil
public final class job$event__GT_result extends AFunction {
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword result = RT.keyword(null, "result");

    public Object invoke(Object event) {
        Object t = RT.get(event, type);
        return Util.equiv("node_finished", t) || Util.equiv("node_failed", t) ? RT.get(RT.get(event, details), result) : null;
    }
}
