package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// (defn- format-request-body [body plan-id]) body with :targets as a vector of certnames (target-spec maps give
// their :name), :target-specs the targets as sent, :compile-context from :compile_context and :plan_job plan-id
public final class plan_execution$format_request_body extends AFunction {
    static final Keyword targets = RT.keyword(null, "targets");
    static final Keyword name = RT.keyword(null, "name");

    public Object invoke(Object body, Object planId) {
        Object given = RT.get(body, targets);
        PersistentVector nodes = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(given instanceof String || given instanceof IPersistentMap ? RT.vector(given) : given);
             s != null; s = s.next())
            nodes = nodes.cons(s.first() instanceof IPersistentMap ? RT.get(s.first(), name) : s.first());
        return RT.assoc(RT.assoc(RT.assoc(RT.assoc(body, targets, nodes), RT.keyword(null, "target-specs"), given),
                RT.keyword(null, "compile-context"), RT.get(body, RT.keyword(null, "compile_context"))),
                RT.keyword(null, "plan_job"), planId);
    }
}
