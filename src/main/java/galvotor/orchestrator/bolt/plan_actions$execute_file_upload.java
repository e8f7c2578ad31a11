/*
 * Dispatches an :upload-file action through execute-command. The metadata for source is looked up
 * once before dispatch. With project_id set, it comes from the project store, keyed by the whole
 * environment/project_id/ref map; otherwise it comes from the environment store, keyed by the
 * environment name alone. URIs are then added from the same code source. Each target converts that
 * shared metadata into its transport's shape when it runs.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- execute-file-upload [config plan-id job-id user nodes {:keys [source destination environment project_id ref]
//   :as run-options}]): uploads the puppetserver files of `source` to `destination` on the nodes
public final class plan_actions$execute_file_upload extends AFunction {
    static final Var fileMetadata = RT.var("galvotor.orchestrator.file-metadata-store", "file-metadata");
    static final Var addUri = RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->add-uri");
    static final Var pcpMetadata = RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->pcp-upload-metadata");
    static final Var boltMetadata = RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->ssh-winrm-upload-metadata");
    static final Var uploadFile = RT.var("galvotor.orchestrator.transport", "upload-file");
    static final Var executeCommand = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-command");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Object sourceKeys = RT.vector(RT.keyword(null, "environment"), RT.keyword(null, "project_id"), RT.keyword(null, "ref"));
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword environment = RT.keyword(null, "environment");

    public Object invoke(Object config, Object planId, Object jobId, Object user, Object nodes, Object runOptions) {
        Object codeSource = ((IFn) selectKeys.getRawRoot()).invoke(runOptions, sourceKeys);
        boolean project = RT.get(runOptions, projectId) != null;
        // Only lookups outside a project get a default: a missing environment becomes
        // "production", while an explicit one is kept.
        if (!project && RT.get(codeSource, environment) == null) codeSource = RT.assoc(codeSource, environment, "production");
        Object store = RT.get(config, RT.keyword(null, project ? "project-file-metadata-store" : "file-metadata-store"));
        Object source = RT.get(runOptions, RT.keyword(null, "source")), dest = RT.get(runOptions, RT.keyword(null, "destination"));
        // The code source is passed again so that the added URIs can point at the right
        // environment or project.
        Object files = ((IFn) addUri.getRawRoot()).invoke(((IFn) fileMetadata.getRawRoot()).invoke(store, source, project ? codeSource : RT.get(codeSource, environment)), codeSource);
        return ((IFn) executeCommand.getRawRoot()).applyTo(RT.seq(new Object[]{RT.keyword(null, "upload-file"), null,
                planId, jobId, nodes, config, new AFunction() {
            public Object invoke(Object transport, Object target) {
                // pcp targets get only the :files part of the pcp upload metadata; others get the
                // full ssh/winrm metadata. The conversion is redone for every target.
                Object f = String.valueOf(RT.get(target, RT.keyword(null, "transport"))).replace(":", "").equals("pcp")
                        ? RT.get(((IFn) pcpMetadata.getRawRoot()).invoke(files, source, dest), RT.keyword(null, "files"))
                        : ((IFn) boltMetadata.getRawRoot()).invoke(files, source, dest);
                return ((IFn) uploadFile.getRawRoot()).invoke(transport, jobId, f, source, dest, target);
            }
        }, user, runOptions}));
    }
}
