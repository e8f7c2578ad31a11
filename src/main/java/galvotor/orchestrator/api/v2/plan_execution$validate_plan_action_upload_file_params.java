/*
 * Validates an upload body in which source and destination each need both required and string, and
 * targets needs required only. The same body is then returned.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-plan-action-upload-file-params [body]) source and destination (strings) and targets required; throws a validation-error, returns body
public final class plan_execution$validate_plan_action_upload_file_params extends AFunction {
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var required = RT.var("galvotor.validators", "required");
    static final Var string = RT.var("galvotor.validators", "string");

    public Object invoke(Object body) {
        // Each of req and str is read once from its var's root and shared by the three entries.
        // source and destination get separate but equal rule vectors.
        Object req = required.getRawRoot(), str = string.getRawRoot();
        ((IFn) validate.getRawRoot()).invoke(body, RT.map(
                RT.keyword(null, "source"), RT.vector(req, str),
                RT.keyword(null, "destination"), RT.vector(req, str),
                RT.keyword(null, "targets"), req));
        // Whatever validate returns is ignored, so a bad body is signalled only by an exception
        // from validate.
        return body;
    }
}
