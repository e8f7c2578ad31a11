package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn filter-by-source [query source]) : only the jobs started from source, when one is given
public final class utils$filter_by_source extends AFunction {
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Keyword eq = RT.keyword(null, "=");
    static final Keyword sourceColumn = RT.keyword(null, "source");

    public Object invoke(Object query, Object source) {
        if (source == null) return query;
        return ((IFn) mergeWhere.getRawRoot()).invoke(query, RT.vector(eq, sourceColumn, source));
    }
}
