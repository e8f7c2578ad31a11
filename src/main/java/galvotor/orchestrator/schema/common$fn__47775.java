package galvotor.orchestrator.schema;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Defines SubjectId (an RBAC subject id), the schema valid-rbac-user checks a non-string :id
// against: schema.core/Uuid.
public final class common$fn__47775 extends AFunction {
    static final Var subjectId = RT.var("galvotor.orchestrator.schema.common", "SubjectId");
    static final Var uuid = RT.var("schema.core", "Uuid");

    public Object invoke() {
        subjectId.bindRoot(uuid.getRawRoot());
        return subjectId;
    }
}
