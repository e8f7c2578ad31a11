package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn dissoc-in [m [k & ks]]): dissociate a nested key, keeping the emptied maps
public final class dispatch_utils$dissoc_in extends AFunction {
    public Object invoke(Object m, Object path) {
        Object k = RT.first(path), ks = RT.next(path);
        if (ks == null) return RT.dissoc(m, k);
        if (!RT.booleanCast(RT.contains(m, k))) return m;
        return RT.assoc(m, k, invoke(RT.get(m, k), ks));
    }
}
