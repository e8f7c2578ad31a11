/*
 * Reads the newest permissions row stored for a plan job and parses its JSON with keyword keys.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-stored-plan-permissions [database plan-id]): the permissions stored for the plan (keyword keys), nil if none
public final class plan_job$get_stored_plan_permissions extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword permissions = RT.keyword(null, "permissions");

    public Object invoke(Object database, Object planId) {
        // insert-permitted-nodes-for-plan only ever adds rows, so ORDER BY id DESC LIMIT 1 makes
        // the latest insert win without older rows being removed.
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(database, RT.vector("SELECT permissions::text AS permissions"
                + " FROM permitted_nodes_for_plan WHERE plan_job_id = ? ORDER BY id DESC LIMIT 1", planId)));
        // With no row, row is null and RT.get yields nil as the text handed to parse-string.
        return ((IFn) parseString.getRawRoot()).invoke(RT.get(row, permissions), true);
    }
}
