package galvotor.orchestrator.schema;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Defines SubjectIdAsString (an RBAC subject id as a string), the schema valid-rbac-user
// checks a string :id against: a UUID string.
public final class common$fn__47772 extends AFunction {
    static final Var subjectIdAsString = RT.var("galvotor.orchestrator.schema.common", "SubjectIdAsString");
    static final Var uuidAsString = RT.var("galvotor.orchestrator.schema.common", "UUIDAsString");

    public Object invoke() {
        subjectIdAsString.bindRoot(uuidAsString.getRawRoot());
        return subjectIdAsString;
    }
}
