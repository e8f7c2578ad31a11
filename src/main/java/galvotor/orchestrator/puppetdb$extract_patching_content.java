package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn extract-patching-content [coll entry]): reducer of patching fact rows into {certname value}.
public final class puppetdb$extract_patching_content extends AFunction {
    static final Keyword certname = RT.keyword(null, "certname");
    static final Keyword value = RT.keyword(null, "value");

    public Object invoke(Object coll, Object entry) {
        return RT.assoc(coll, RT.get(entry, certname), RT.get(entry, value));
    }
}
