/*
 * Trims a node result before it is stored, by plan action: results carrying _error pass through
 * whole, :apply-prep keeps nothing, :apply keeps only the report status, and other actions keep
 * the result.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// (defn- scrub-db-result [result plan-action]): apply keeps the report's summary (or the error);
// apply-prep keeps only an error
public final class utils$scrub_db_result extends AFunction {
    static final Keyword apply = RT.keyword(null, "apply");
    static final Keyword applyPrep = RT.keyword(null, "apply-prep");
    static final Keyword error = RT.keyword(null, "_error");
    static final Keyword report = RT.keyword(null, "report");
    static final Keyword status = RT.keyword(null, "status");

    public Object invoke(Object result, Object planAction) {
        // Checked first, so an error survives even for :apply-prep.
        if (RT.get(result, error) != null) return result;
        if (applyPrep.equals(planAction)) return PersistentArrayMap.EMPTY;
        // E.g. {:report {:status "changed" :logs [...]}} becomes {:report {:status "changed"}}.
        if (apply.equals(planAction))
            return RT.mapUniqueKeys(report, RT.mapUniqueKeys(status, RT.get(RT.get(result, report), status)));
        return result;
    }
}
