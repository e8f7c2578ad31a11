/*
 * Builds the dispatch function for translate. It calls the ClassifierClient interface directly
 * when the target implements it, and otherwise resolves the implementation for the target's type
 * through find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.classifier.ClassifierClient;

// method builder of ClassifierClient/translate [this query]
public final class classifier$fn__47299 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.classifier", "ClassifierClient");
    static final Keyword method = RT.keyword(null, "translate");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object query) {
                // A type with no implementation makes find-protocol-method throw rather than
                // returning a function.
                if (x instanceof ClassifierClient)
                    return ((ClassifierClient) x).translate(query);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, query);
            }
        };
    }
}
