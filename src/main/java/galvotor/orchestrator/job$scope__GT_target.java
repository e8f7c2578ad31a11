/*
 * Produces a display text for a job scope map, checking application, then nodes, then node_group,
 * then query. Only an application value is reshaped; the other kinds map to fixed or prefixed
 * text.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn scope->target [scope]): an application scope gives its type or resource ref canonicalized
// ("foo::bar[x]" -> "Foo::Bar[x]"); other scopes a description of their kind
public final class job$scope__GT_target extends AFunction {
    static final Keyword application = RT.keyword(null, "application");
    static final Keyword nodes = RT.keyword(null, "nodes");
    static final Keyword nodeGroup = RT.keyword(null, "node_group");
    static final Keyword query = RT.keyword(null, "query");

    public Object invoke(Object scope) {
        Object app = RT.get(scope, application);
        // The checking order decides mixed scopes: a map holding both nodes and node_group reads
        // as node list.
        if (app == null) {
            if (RT.get(scope, nodes) != null) return "node list";
            if (RT.get(scope, nodeGroup) != null) return "node group " + RT.get(scope, nodeGroup);
            return RT.get(scope, query) != null ? "PuppetDB query" : "unknown scope";
        }
        // The application value must be a String, or the cast throws. Only the text before the
        // first '[' is reshaped, so "foo::bar[x]" splits into "foo::bar" and "[x]".
        String text = (String) app;
        int bracket = text.indexOf('[');
        String type = bracket < 0 ? text : text.substring(0, bracket);
        StringBuilder out = new StringBuilder();
        // A limit of -1 keeps empty segments, so "foo::" gives "Foo::". isEmpty guards charAt(0)
        // on those segments.
        for (String part : type.split("::", -1)) {
            if (out.length() > 0) out.append("::");
            // Only each segment's first letter is upper-cased, so "bAr" becomes "BAr".
            out.append(part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.append(bracket < 0 ? "" : text.substring(bracket)).toString();
    }
}
