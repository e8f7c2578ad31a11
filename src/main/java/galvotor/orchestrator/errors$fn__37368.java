/*
 * Runs at load time to intern not-connected in the errors namespace. Its root function builds,
 * without throwing, an ExceptionInfo of kind not-connected whose details hold the node, and the
 * var then gets :arglists metadata.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn not-connected [node]) : no broker could reach the node
// (pcp-dispatch throws it to the run-action caller when no broker is left to try)
public final class errors$fn__37368 extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword notConnected = RT.keyword("galvotor.orchestrator", "not-connected");
    static final Keyword nodeKey = RT.keyword(null, "node");
    static final Keyword arglists = RT.keyword(null, "arglists");

    public Object invoke() {
        Var v = Var.intern(Namespace.findOrCreate(Symbol.intern("galvotor.orchestrator.errors")),
                Symbol.intern("not-connected"), new AFunction() {
                    public Object invoke(Object node) {
                        // A node "web01" gives "Node web01 is not connected to any broker", and a
                        // nil node gives "null".
                        String text = String.format("Node %s is not connected to any broker", node);
                        return ((IFn) exInfo.getRawRoot()).invoke(text,
                                RT.mapUniqueKeys(kind, notConnected, msg, text, details, RT.mapUniqueKeys(nodeKey, node)));
                    }
                });
        // The metadata lists one arity taking node, matching the single invoke overload; calls
        // with any other arity throw an ArityException from AFn.
        v.setMeta(RT.map(arglists, RT.list(RT.vector(Symbol.intern("node")))));
        return v;
    }
}
