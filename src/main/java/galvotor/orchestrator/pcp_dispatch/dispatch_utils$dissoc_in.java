package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.RT;
import clojure.lang.RestFn;

// (defn dissoc-in [m k & ks]): dissociate a nested key, keeping the emptied maps
public final class dispatch_utils$dissoc_in extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object m, Object k, Object ks) {
        if (ks == null) return RT.dissoc(m, k);
        if (!RT.booleanCast(RT.contains(m, k))) return m;
        return RT.assoc(m, k, doInvoke(RT.get(m, k), RT.first(ks), RT.next(ks)));
    }
}
