/*
 * Runs at load time to intern the execution-failure var in the errors namespace. Its root function
 * builds, without throwing, an ExceptionInfo of kind execution-failure, and the var then gets
 * :arglists metadata.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn execution-failure [node description]) : the action could not be run on the node
// (pcp-dispatch throws it to the run-action caller)
public final class errors$fn__37344 extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword executionFailure = RT.keyword("galvotor.orchestrator", "execution-failure");
    static final Keyword nodeKey = RT.keyword(null, "node");
    static final Keyword arglists = RT.keyword(null, "arglists");

    public Object invoke() {
        // Var.intern with a root replaces the root of any existing var of that name, so reloading
        // swaps in this function.
        Var v = Var.intern(Namespace.findOrCreate(Symbol.intern("galvotor.orchestrator.errors")),
                Symbol.intern("execution-failure"), new AFunction() {
                    public Object invoke(Object node, Object description) {
                        // For node "web01" and description "exit 1" the text is "Failed to run the
                        // action on web01: exit 1"; only the node goes into the details.
                        String text = String.format("Failed to run the action on %s: %s", node, description);
                        return ((IFn) exInfo.getRawRoot()).invoke(text,
                                RT.mapUniqueKeys(kind, executionFailure, msg, text, details, RT.mapUniqueKeys(nodeKey, node)));
                    }
                });
        v.setMeta(RT.map(arglists, RT.list(RT.vector(Symbol.intern("node"), Symbol.intern("description")))));
        return v;
    }
}
