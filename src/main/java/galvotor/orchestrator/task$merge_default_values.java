/*
 * Returns the supplied params layered over the defaults declared under the task metadata's
 * :parameters, so a supplied value replaces the default for the same key.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn merge-default-values [task-data params]) : the metadata's defaults overridden by params
public final class task$merge_default_values extends AFunction {
    static final Var merge = RT.var("clojure.core", "merge");
    static final Var defaults = RT.var("galvotor.orchestrator.task", "get-parameters-with-defaults");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword parameters = RT.keyword(null, "parameters");

    public Object invoke(Object taskData, Object params) {
        Object withDefaults = ((IFn) defaults.getRawRoot()).invoke(RT.get(RT.get(taskData, metadata), parameters));
        // merge keeps the later map's values. For example, defaults {:a 1 :b 2} with params {:b 5}
        // give {:a 1 :b 5}, and nil params leave just the defaults.
        return ((IFn) merge.getRawRoot()).invoke(withDefaults, params);
    }
}
