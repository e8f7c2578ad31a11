/*
 * Builds the dispatch function for get-group-name in two arities, with and without a token.
 * ClassifierClient instances get direct interface calls; other types are resolved with
 * find-protocol-method and called with the same arguments.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.classifier.ClassifierClient;

// method builder of ClassifierClient/get-group-name [this group-id] [this group-id token]
public final class classifier$fn__47333 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.classifier", "ClassifierClient");
    static final Keyword method = RT.keyword(null, "get-group-name");

    public Object invoke(Object cache) {
        return new AFunction() {
            // For HttpClassifierClient this arity fetches the group without an X-Authentication
            // header.
            public Object invoke(Object x, Object group_id) {
                if (x instanceof ClassifierClient)
                    return ((ClassifierClient) x).get_group_name(group_id);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, group_id);
            }

            // The fallback passes the token through, so an extended implementation receives three
            // arguments.
            public Object invoke(Object x, Object group_id, Object token) {
                if (x instanceof ClassifierClient)
                    return ((ClassifierClient) x).get_group_name(group_id, token);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, group_id, token);
            }
        };
    }
}
