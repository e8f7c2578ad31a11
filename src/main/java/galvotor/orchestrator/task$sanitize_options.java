package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.RT;

// (defn sanitize-options [task-data options]) : options whose :params marked :sensitive in the task's
// metadata are replaced by a redaction notice (what gets stored with the job)
public final class task$sanitize_options extends AFunction {
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword parameters = RT.keyword(null, "parameters");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword sensitive = RT.keyword(null, "sensitive");

    public Object invoke(Object taskData, Object options) {
        Object specs = RT.get(RT.get(taskData, metadata), parameters);
        Object given = RT.get(options, params);
        if (given == null) return options;
        IPersistentMap out = (IPersistentMap) given;
        for (ISeq s = RT.seq(given); s != null; s = s.next()) {
            Object key = ((MapEntry) s.first()).key();
            if (RT.booleanCast(RT.get(RT.get(specs, key), sensitive)))
                out = out.assoc(key, "Sensitive [value redacted]");
        }
        return RT.assoc(options, params, out);
    }
}
