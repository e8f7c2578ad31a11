package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn merge-supplied-parameters-with-defaults [task-data options]) : options whose :params carry the
// metadata's defaults for the parameters not given
public final class task$merge_supplied_parameters_with_defaults extends AFunction {
    static final Var mergeDefaults = RT.var("galvotor.orchestrator.task", "merge-default-values");
    static final Keyword params = RT.keyword(null, "params");

    public Object invoke(Object taskData, Object options) {
        return RT.assoc(options, params, ((IFn) mergeDefaults.getRawRoot()).invoke(taskData, RT.get(options, params)));
    }
}
