package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn- make-row [item id key] {:dumpling_id id key item})
public final class dumplings$make_row extends AFunction {
    static final Keyword dumplingId = RT.keyword(null, "dumpling_id");

    public Object invoke(Object item, Object id, Object key) {
        return RT.map(dumplingId, id, key, item);
    }
}
