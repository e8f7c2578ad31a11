package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn set-status-running* [db query]): runs the honeysql update of a plan job; returns the rows changed
public final class plan_job$set_status_running_STAR_ extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var format = RT.var("honeysql.core", "format");

    public Object invoke(Object db, Object query) {
        return RT.first(((IFn) execute.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(query)));
    }
}
