/*
 * Dispatches an :apply action through execute-command. The code source map is built once before
 * dispatch and shared by all targets. For each target, the transport decides whether the AST is
 * first compiled; both paths then call transport apply-puppet-code with the same apply options and
 * source. The seven-argument form reads the encryption key from config and calls the
 * eight-argument form, which puts the given key into config.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.UUID;

// (defn- execute-apply-puppet-code ([config plan-id job-id user compile-context nodes run-options]) ([... encryption-key])):
// applies compile-context's :code_ast on the nodes (compiled to a catalog through the puppet-server-compiler for pcp
// nodes; ssh/winrm get a project source as :project "<project_id>_<ref>"), options :apply_options; returns the node results
public final class plan_actions$execute_apply_puppet_code extends AFunction {
    static final Var compileAst = RT.var("galvotor.orchestrator.puppet-server-compiler", "compile-ast");
    static final Var applyPuppetCode = RT.var("galvotor.orchestrator.transport", "apply-puppet-code");
    static final Var executeCommand = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-command");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Object sourceKeys = RT.vector(RT.keyword(null, "environment"), RT.keyword(null, "project_id"), RT.keyword(null, "ref"));
    static final Keyword encryptionKey = RT.keyword(null, "encryption-key");

    public Object invoke(Object config, Object planId, Object jobId, Object user, Object ctx, Object nodes, Object runOptions) {
        return invoke(config, planId, jobId, user, ctx, nodes, runOptions, RT.get(config, encryptionKey));
    }

    public Object invoke(Object config, Object planId, Object jobId, Object user, Object ctx, Object nodes, Object runOptions,
                         Object key) {
        Object projectId = RT.get(runOptions, RT.keyword(null, "project_id")); // ssh/winrm apply read the versioned :project
        Object selected = ((IFn) selectKeys.getRawRoot()).invoke(runOptions, sourceKeys);
        Object source = projectId == null ? selected
                : RT.assoc(selected, RT.keyword(null, "project"), projectId + "_" + RT.get(runOptions, RT.keyword(null, "ref")));
        Object applyOptions = RT.get(runOptions, RT.keyword(null, "apply_options"));
        Object ast = RT.get(ctx, RT.keyword(null, "code_ast"));
        return ((IFn) executeCommand.getRawRoot()).applyTo(RT.seq(new Object[]{RT.keyword(null, "apply"), null, planId,
                jobId, nodes, RT.assoc(config, encryptionKey, key), new AFunction() {
            public Object invoke(Object transport, Object target) {
                Object node = RT.get(target, RT.keyword(null, "node"));
                // The transport value is turned into a string and its colons are stripped, so both
                // the keyword :pcp and the string "pcp" match; any other value, nil included, gets
                // the uncompiled AST.
                Object code = !String.valueOf(RT.get(target, RT.keyword(null, "transport"))).replace(":", "").equals("pcp") ? ast
                        : ((IFn) compileAst.getRawRoot()).applyTo(RT.seq(new Object[]{
                        RT.get(config, RT.keyword(null, "puppet-server-compiler")), ast, node, source, null, null,
                        RT.get(ctx, RT.keyword(null, "variables")), null, UUID.randomUUID(), jobId, applyOptions}));
                // The apply options go to both compile-ast and the apply itself.
                return ((IFn) applyPuppetCode.getRawRoot()).applyTo(RT.seq(new Object[]{transport, jobId, code, applyOptions, source, target}));
            }
        }, user, runOptions}));
    }
}
