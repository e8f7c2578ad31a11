/*
 * Checks a create body against a rule map. Its keys are field names or key paths into nested maps,
 * and its values are a single check or a vector of checks. A failure surfaces as whatever validate
 * throws; validate's return value is ignored.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-create-request [body]): type (string), input (map), schedule.start_time (string) required;
// schedule.interval.value a positive integer, description and environment strings, userdata a map; throws a validation-error,
// returns body
public final class scheduled_jobs_new$validate_create_request extends AFunction {
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var required = RT.var("galvotor.validators", "required");
    static final Var string = RT.var("galvotor.validators", "string");
    static final Var map = RT.var("galvotor.validators", "map");
    static final Var positiveInt = RT.var("galvotor.validators", "positive-int");
    static final Keyword schedule = RT.keyword(null, "schedule");

    public Object invoke(Object body) {
        // The validator functions are read from their vars once per call and reused across the
        // rules.
        Object str = string.getRawRoot(), req = required.getRawRoot(), m = map.getRawRoot();
        ((IFn) validate.getRawRoot()).invoke(body, RT.map(
                RT.keyword(null, "type"), RT.vector(req, str),
                RT.keyword(null, "input"), RT.vector(req, m),
                schedule, RT.vector(req, m),
                RT.vector(schedule, RT.keyword(null, "start_time")), RT.vector(req, str),
                RT.vector(schedule, RT.keyword(null, "interval"), RT.keyword(null, "value")), positiveInt.getRawRoot(),
                RT.keyword(null, "description"), str,
                RT.keyword(null, "environment"), str,
                RT.keyword(null, "userdata"), m));
        // Returns the body unchanged, so callers can wrap this call around the parsed body, as
        // create-scheduled-job does.
        return body;
    }
}
