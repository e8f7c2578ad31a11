package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-edit-request [body]): every key optional: input (map), schedule (map, its start_time a string,
// interval.value a positive integer), description (string), userdata (map); throws a validation-error, returns body
public final class scheduled_jobs_new$validate_edit_request extends AFunction {
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var string = RT.var("galvotor.validators", "string");
    static final Var map = RT.var("galvotor.validators", "map");
    static final Var positiveInt = RT.var("galvotor.validators", "positive-int");
    static final Keyword schedule = RT.keyword(null, "schedule");

    public Object invoke(Object body) {
        Object str = string.getRawRoot(), m = map.getRawRoot();
        ((IFn) validate.getRawRoot()).invoke(body, RT.map(
                RT.keyword(null, "input"), m,
                schedule, m,
                RT.vector(schedule, RT.keyword(null, "start_time")), str,
                RT.vector(schedule, RT.keyword(null, "interval"), RT.keyword(null, "value")), positiveInt.getRawRoot(),
                RT.keyword(null, "description"), str,
                RT.keyword(null, "userdata"), m));
        return body;
    }
}
