package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- apply-puppet-code* [bolt-client job-id code apply_options {:keys [project environment] :as _source} target]):
// the bolt server compiles code in the project (or environment) and applies it to target over ssh.
public final class ssh$apply_puppet_code_STAR_ extends AFunction {
    static final Var apply = RT.var("galvotor.orchestrator.bolt.client", "ssh-apply");
    static final Var process = RT.var("galvotor.orchestrator.transport", "process-bolt-response");
    static final Keyword project = RT.keyword(null, "project");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword codeKey = RT.keyword(null, "code");
    static final Keyword applyOptions = RT.keyword(null, "apply_options");

    public Object invoke(Object boltClient, Object jobId, Object code, Object apply_options, Object source, Object target) {
        Object parameters = RT.mapUniqueKeys(codeKey, code, applyOptions, apply_options,
                environment, RT.get(source, environment));
        return ((IFn) process.getRawRoot()).invoke(((IFn) apply.getRawRoot())
                .invoke(boltClient, target, parameters, RT.get(source, project), jobId));
    }
}
