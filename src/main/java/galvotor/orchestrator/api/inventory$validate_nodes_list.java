/*
 * Accepts a nodes value only when it is a sequential collection in which every element is a
 * string, and returns it unchanged; otherwise it throws an ex-info that carries the
 * validation-error kind.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

// (defn validate-nodes-list [nodes]) : nodes when it is a list of strings, else a thrown validation-error (400)
public final class inventory$validate_nodes_list extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg"), details = RT.keyword(null, "details");
    static final Keyword validationError = RT.keyword("galvotor.validators", "validation-error");

    public Object invoke(Object nodes) {
        // Sets and maps are not Sequential and nil fails too, so a missing "nodes" field is
        // rejected, while an empty list passes: [] is returned as is.
        boolean ok = nodes instanceof Sequential;
        for (ISeq s = ok ? RT.seq(nodes) : null; s != null; s = s.next()) ok &= s.first() instanceof String;
        if (ok) return nodes;
        String text = "The 'nodes' field must be a list of node names (strings)";
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, validationError, msg, text, details, RT.vector(text)));
    }
}
