package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn job-exists? [db id]): {:id :command} of the job, nil when there is none
public final class job$job_exists_QMARK_ extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object db, Object id) {
        return RT.first(((IFn) query.getRawRoot()).invoke(db,
                RT.vector("SELECT id, command FROM jobs WHERE id = ?", Long.valueOf(String.valueOf(id)))));
    }
}
