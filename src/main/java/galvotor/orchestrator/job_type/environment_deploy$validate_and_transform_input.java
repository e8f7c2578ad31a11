package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn validate-and-transform-input [rbac-tk-service owner raw-job-input]) : the job input with keyword keys
// when the owner may run puppet (puppet_agent:run:*), else throws :galvotor.orchestrator/not-permitted
public final class environment_deploy$validate_and_transform_input extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var keywordizeKeys = RT.var("clojure.walk", "keywordize-keys");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg"), details = RT.keyword(null, "details");
    static final Keyword notPermitted = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke(Object rbacTkService, Object owner, Object rawJobInput) {
        if (!RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(rbacTkService, owner, "puppet_agent:run:*"))) {
            String text = "User does not have permission to run puppet on all nodes";
            throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, notPermitted,
                    msg, text, details, RT.mapUniqueKeys(RT.keyword(null, "permission"), "puppet_agent:run:*"))));
        }
        return ((IFn) keywordizeKeys.getRawRoot()).invoke(rawJobInput);
    }
}
