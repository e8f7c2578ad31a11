package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-and-transform-input [rbac-tk-service owner raw-job-input]) : the job input with keyword keys
// when the owner may run puppet (puppet_agent:run:*), else throws :galvotor.orchestrator/not-permitted
public final class environment_deploy$validate_and_transform_input extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");
    static final Var keywordizeKeys = RT.var("clojure.walk", "keywordize-keys");

    public Object invoke(Object rbacTkService, Object owner, Object rawJobInput) {
        if (!RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(rbacTkService, owner, "puppet_agent:run:*")))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke("puppet_agent:run:*");
        return ((IFn) keywordizeKeys.getRawRoot()).invoke(rawJobInput);
    }
}
