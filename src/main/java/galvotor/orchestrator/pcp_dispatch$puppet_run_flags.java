/*
 * Builds the flag vector handed to the puppet agent from an options map, appending to a copy of
 * puppet-flags-const in a fixed order: switch flags, the noop and cache toggles, then each valued
 * flag followed by its argument.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;

// (defn puppet-run-flags [options]): the agent run's flags: puppet-flags-const, the environment (unless
// enforce_environment is false), and the flag of each run option given (boolean ones when true, others followed
// by their value)
public final class pcp_dispatch$puppet_run_flags extends AFunction {
    static final Var puppetFlagsConst = RT.var("galvotor.orchestrator.pcp-dispatch", "puppet-flags-const");
    static final Var join = RT.var("clojure.string", "join");
    /**
     * Option names become flags verbatim, underscores kept, so a true :use_cached_catalog adds
     * "--use_cached_catalog".
     */
    static final String[] switches = {"noop", "debug", "trace", "evaltrace", "use_cached_catalog"};
    static final String[] valued = {"environment", "filetimeout", "http_connect_timeout", "http_keepalive_timeout",
            "http_read_timeout", "ordering", "skip_tags", "tags"};

    public Object invoke(Object options) {
        // The constant is copied so the appends never touch it; its root value must be a
        // java.util.List or the cast fails.
        List<Object> flags = new ArrayList<>((List<?>) puppetFlagsConst.getRawRoot());
        for (String name : switches) {
            if (RT.booleanCast(RT.get(options, RT.keyword(null, name)))) flags.add("--" + name);
        }
        if (RT.booleanCast(RT.get(options, RT.keyword(null, "no_noop")))) flags.add("--no-noop");
        Object cache = RT.get(options, RT.keyword(null, "usecacheonfailure"));
        // Three cases: key absent or nil adds nothing, false adds "--no-usecacheonfailure", any
        // other value adds "--usecacheonfailure".
        if (cache != null) flags.add(RT.booleanCast(cache) ? "--usecacheonfailure" : "--no-usecacheonfailure");
        for (String name : valued) {
            Object value = RT.get(options, RT.keyword(null, name));
            // Environment is dropped only when enforce_environment is exactly Boolean false; a
            // missing or nil enforce_environment still emits it.
            if (value == null || name.equals("environment")
                    && Boolean.FALSE.equals(RT.get(options, RT.keyword(null, "enforce_environment")))) continue;
            flags.add("--" + name);
            // Sequential values are comma-joined, so :tags ["a" "b"] gives "--tags" "a,b";
            // anything else is stringified, so 30 gives "30".
            flags.add(value instanceof Sequential ? ((IFn) join.getRawRoot()).invoke(",", value) : String.valueOf(value));
        }
        return PersistentVector.create(flags);
    }
}
