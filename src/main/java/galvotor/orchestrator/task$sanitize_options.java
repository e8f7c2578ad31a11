/*
 * Produces the copy of the options that is stored with a job. Each target map loses :password,
 * :sudo-password and :private-key-content, and each callback map loses :secret. Each supplied
 * param whose spec in the task metadata has a truthy :sensitive is replaced by a fixed redaction
 * string. Keys absent from the options stay absent, and all other entries pass through as given.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// (defn sanitize-options [task-data options]) : options whose :params marked :sensitive in the task's
// metadata are replaced by a redaction notice, and the :targets lose their connection secrets and the :callbacks
// their :secret (what gets stored with the job)
public final class task$sanitize_options extends AFunction {
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword parameters = RT.keyword(null, "parameters");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword sensitive = RT.keyword(null, "sensitive");
    static final Keyword targets = RT.keyword(null, "targets");
    static final Keyword callbacks = RT.keyword(null, "callbacks"), secret = RT.keyword(null, "secret");
    static final Keyword[] secrets = {RT.keyword(null, "password"), RT.keyword(null, "sudo-password"),
            RT.keyword(null, "private-key-content")};

    public Object invoke(Object taskData, Object options) {
        Object specs = RT.get(RT.get(taskData, metadata), parameters);
        // Targets and callbacks are rebuilt as vectors and skipped entirely when nil. Each element
        // must be a persistent map, or the cast throws ClassCastException.
        if (RT.get(options, targets) != null) {
            IPersistentCollection kept = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(RT.get(options, targets)); s != null; s = s.next()) {
                IPersistentMap t = (IPersistentMap) s.first();
                for (Keyword k : secrets) t = t.without(k);
                kept = RT.conj(kept, t);
            }
            options = RT.assoc(options, targets, kept);
        }
        if (RT.get(options, callbacks) != null) {
            IPersistentCollection kept = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(RT.get(options, callbacks)); s != null; s = s.next())
                kept = RT.conj(kept, ((IPersistentMap) s.first()).without(secret));
            options = RT.assoc(options, callbacks, kept);
        }
        Object given = RT.get(options, params);
        // Without :params, only the secret stripping above applies.
        if (given == null) return options;
        // The loop walks the original params map while assoc builds a new one, so the redaction
        // never alters the sequence being iterated.
        IPersistentMap out = (IPersistentMap) given;
        for (ISeq s = RT.seq(given); s != null; s = s.next()) {
            Object key = ((MapEntry) s.first()).key();
            // A param with no spec looks up nil and is kept. Only supplied params are touched, so
            // no defaults are added here. For example, specs {:pw {:sensitive true}} and params
            // {:pw "x" :n 1} give {:pw "Sensitive [value redacted]" :n 1}.
            if (RT.booleanCast(RT.get(RT.get(specs, key), sensitive)))
                out = out.assoc(key, "Sensitive [value redacted]");
        }
        return RT.assoc(options, params, out);
    }
}
