/*
 * Returns the one-argument dispatch function for code-updated!. It calls the interface method
 * directly when the store implements TaskStore, and otherwise looks up the :code-updated!
 * implementation for the receiver through find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.task_store.TaskStore;

// method builder of TaskStore/code-updated! [this]
public final class task_store$fn__52755 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.task-store", "TaskStore");
    static final Keyword method = RT.keyword(null, "code-updated!");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x) {
                if (x instanceof TaskStore)
                    return ((TaskStore) x).code_updated_BANG_();
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x);
            }
        };
    }
}
