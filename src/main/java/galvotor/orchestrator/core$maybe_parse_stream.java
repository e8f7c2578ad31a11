package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

// (defn- maybe-parse-stream [mime-type stream]): JSON (or PSON) parsed with keyword keys, else the
// stream read in as a string.
public final class core$maybe_parse_stream extends AFunction {
    static final Var parseStream = RT.var("cheshire.core", "parse-stream");
    static final Var slurp = RT.var("clojure.core", "slurp");

    public Object invoke(Object mimeType, Object stream) {
        if ("application/json".equals(mimeType) || "text/pson".equals(mimeType))
            return ((IFn) parseStream.getRawRoot()).invoke(
                    new InputStreamReader((InputStream) stream, StandardCharsets.UTF_8), true);
        return ((IFn) slurp.getRawRoot()).invoke(stream);
    }
}
