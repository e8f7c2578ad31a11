package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.puppet_server_compiler.PuppetCodeCompiler;

// method builder of PuppetCodeCompiler/compile-ast [this ast node-name source facts trusted-facts variables target-variables transaction-uuid job-id options]
public final class puppet_server_compiler$fn__57911 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.puppet-server-compiler", "PuppetCodeCompiler");
    static final Keyword method = RT.keyword(null, "compile-ast");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object ast, Object node_name, Object source, Object facts, Object trusted_facts, Object variables, Object target_variables, Object transaction_uuid, Object job_id, Object options) {
                // Types that implement the interface inline take this path and skip the protocol
                // lookup.
                if (x instanceof PuppetCodeCompiler)
                    return ((PuppetCodeCompiler) x).compile_ast(ast, node_name, source, facts, trusted_facts, variables, target_variables, transaction_uuid, job_id, options);
                // find-protocol-method resolves the implementation registered for the type of x.
                // Every argument, including x as the first, is passed on unchanged.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, ast, node_name, source, facts, trusted_facts, variables, target_variables, transaction_uuid, job_id, options);
            }
        };
    }
}
