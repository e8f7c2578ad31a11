package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

// (defn execute [command config user body request]) "Executes the given command with the provided config and body.":
// the command's :execute with config, user, body and the request; returns its ring response
public final class command$execute extends AFunction {
    public Object invoke(Object command, Object config, Object user, Object body, Object request) {
        return ((IFn) RT.get(command, RT.keyword(null, "execute"))).invoke(config, user, body, request);
    }
}
