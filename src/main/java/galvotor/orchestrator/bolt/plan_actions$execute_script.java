/*
 * Dispatches a :run-script action through execute-command. The script is located as for file
 * uploads: in the project store when project_id is set, otherwise in the environment store with
 * the environment defaulting to "production". Only the first metadata entry is used, and the
 * script description built from it once is shared by every target along with the arguments.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- execute-script [plan-id job-id user nodes config {:keys [script arguments environment project_id ref]
//   :as run-options}]): runs the puppetserver-served `script` with `arguments` on the nodes
public final class plan_actions$execute_script extends AFunction {
    static final Var fileMetadata = RT.var("galvotor.orchestrator.file-metadata-store", "file-metadata");
    static final Var addUri = RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->add-uri");
    static final Var runScript = RT.var("galvotor.orchestrator.transport", "run-script");
    static final Var executeCommand = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-command");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Object sourceKeys = RT.vector(RT.keyword(null, "environment"), RT.keyword(null, "project_id"), RT.keyword(null, "ref"));
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword environment = RT.keyword(null, "environment");

    public Object invoke(Object planId, Object jobId, Object user, Object nodes, Object config, Object runOptions) {
        Object codeSource = ((IFn) selectKeys.getRawRoot()).invoke(runOptions, sourceKeys);
        boolean project = RT.get(runOptions, projectId) != null;
        if (!project && RT.get(codeSource, environment) == null) codeSource = RT.assoc(codeSource, environment, "production");
        Object store = RT.get(config, RT.keyword(null, project ? "project-file-metadata-store" : "file-metadata-store"));
        String path = String.valueOf(RT.get(runOptions, RT.keyword(null, "script")));
        // If the lookup returns more than one entry, only the first is used.
        Object file = RT.first(((IFn) addUri.getRawRoot()).invoke(((IFn) fileMetadata.getRawRoot()).invoke(store, path, project ? codeSource : RT.get(codeSource, environment)), codeSource));
        // Example: script "mymod/files/run.sh" gives filename "run.sh"; a path with no slash is
        // kept whole, since lastIndexOf returns -1.
        Object script = RT.mapUniqueKeys(RT.keyword(null, "filename"), path.substring(path.lastIndexOf('/') + 1),
                RT.keyword(null, "uri"), RT.get(file, RT.keyword(null, "uri")),
                RT.keyword(null, "sha256"), String.valueOf(RT.get(RT.get(file, RT.keyword(null, "checksum")),
                        RT.keyword(null, "value"))).replaceFirst("^\\{sha256\\}", ""));
        Object arguments = RT.get(runOptions, RT.keyword(null, "arguments"));
        return ((IFn) executeCommand.getRawRoot()).applyTo(RT.seq(new Object[]{RT.keyword(null, "run-script"), null,
                planId, jobId, nodes, config, new AFunction() {
            public Object invoke(Object transport, Object target) {
                return ((IFn) runScript.getRawRoot()).invoke(transport, jobId, script, arguments, target);
            }
        }, user, runOptions}));
    }
}
