/*
 * Provides two arities, both delegating to the get-group-name protocol function, whose var root is
 * read at each call.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn translate-group-id-to-name ([classifier-client group-id] ..) ([classifier-client token group-id] ..))
public final class classifier$translate_group_id_to_name extends AFunction {
    static final Var getGroupName = RT.var("galvotor.orchestrator.classifier", "get-group-name");

    public Object invoke(Object classifierClient, Object groupId) {
        return ((IFn) getGroupName.getRawRoot()).invoke(classifierClient, groupId);
    }

    /**
     * The token is passed last, after the group id, although it comes before the group id in this
     * arity's parameters.
     */
    public Object invoke(Object classifierClient, Object token, Object groupId) {
        return ((IFn) getGroupName.getRawRoot()).invoke(classifierClient, groupId, token);
    }
}
