/*
 * Restricts TargetSpec-typed plan parameters to the nodes the permissions allow; all other
 * parameters are left untouched. A parameter's type comes from the plan data's :parameters map,
 * looked up first by the parameter key and then by a keyword key's name.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

// (defn filter-permitted-targetspec-params [plan-data permissions user plan-name params]): values of the plan's
// TargetSpec parameters keep only the nodes in `permissions` (all when it holds "*")
public final class utils$filter_permitted_targetspec_params extends AFunction {
    static final Keyword parameters = RT.keyword(null, "parameters");
    static final Keyword type = RT.keyword(null, "type");

    public Object invoke(Object planData, Object permissions, Object user, Object planName, Object params) {
        // Membership uses equals on the permission entries, so node names must match exactly. A
        // "*" entry returns params unchanged.
        Collection permitted = Arrays.asList(RT.seqToArray(RT.seq(permissions)));
        if (permitted.contains("*")) return params;
        IPersistentMap out = (IPersistentMap) params;
        for (ISeq s = RT.seq(params); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            Object meta = RT.get(RT.get(planData, parameters), e.getKey());
            // Plan metadata may be keyed by strings while params use keywords, so param :targets
            // is looked up as "targets".
            if (meta == null && e.getKey() instanceof Keyword) meta = RT.get(RT.get(planData, parameters), ((Keyword) e.getKey()).getName());
            // This is a substring test, so "Optional[TargetSpec]" and "Array[TargetSpec]" also
            // match. A missing type yields "null", and that parameter is skipped.
            if (!String.valueOf(RT.get(meta, type)).contains("TargetSpec")) continue;
            Object v = e.getValue();
            PersistentVector kept = PersistentVector.EMPTY;
            // A single string is wrapped, so "web1" is filtered as ["web1"], and the result is a
            // vector. ["web1" "db1"] with permission "web1" becomes ["web1"], and a lone string
            // that is not permitted becomes [].
            for (ISeq n = RT.seq(v instanceof String ? RT.vector(v) : v); n != null; n = n.next())
                if (permitted.contains(n.first())) kept = kept.cons(n.first());
            // Assoc replaces the value in out while the loop walks the original params, so the
            // replacements never affect iteration.
            out = out.assoc(e.getKey(), kept);
        }
        return out;
    }
}
