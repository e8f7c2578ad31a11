package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.LinkedHashSet;
import java.util.Set;

// (defn get-nodes ([puppetdb-client q] (get-nodes puppetdb-client q true)) ([puppetdb-client q throws-on-empty] ..)):
// the distinct certnames of the rows q (PQL or AST) gives at the root v4 endpoint; a row without a
// certname throws ::query-error when throws-on-empty, else it is skipped.
public final class puppetdb$get_nodes extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword certname = RT.keyword(null, "certname");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword queryKey = RT.keyword(null, "query");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error");

    public Object invoke(Object puppetdbClient, Object q) {
        return invoke(puppetdbClient, q, true);
    }

    public Object invoke(Object puppetdbClient, Object q, Object throwsOnEmpty) {
        Set<Object> nodes = new LinkedHashSet<>();
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(puppetdbClient, "", q)); s != null; s = s.next()) {
            Object name = RT.get(s.first(), certname);
            if (name != null) nodes.add(name);
            else if (RT.booleanCast(throwsOnEmpty)) {
                String text = "The query results must contain a 'certname' field";
                throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text,
                        RT.mapUniqueKeys(kind, queryError, msg, text, details, RT.mapUniqueKeys(queryKey, q)));
            }
        }
        return PersistentVector.create(nodes);
    }
}
