/*
 * Gives the protocol a Java interface, so implementing types can be called directly without the
 * per-type protocol lookup.
 */
package galvotor.orchestrator.puppet_server_compiler;

// Interface of the protocol galvotor.orchestrator.puppet-server-compiler/PuppetCodeCompiler
public interface PuppetCodeCompiler {
    Object compile_ast(Object ast, Object node_name, Object source, Object facts, Object trusted_facts,
                       Object variables, Object target_variables, Object transaction_uuid, Object job_id, Object options);
}
