/*
 * Binds create-scripting-container to a no-argument function, which creates a new JRuby container
 * each call with the ruby code directory as its only load path, and returns the var.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.List;
import org.jruby.embed.LocalContextScope;
import org.jruby.embed.LocalVariableBehavior;
import org.jruby.embed.ScriptingContainer;

// (defn create-scripting-container []): a JRuby ScriptingContainer of its own with ruby-code-dir on the load path
public final class jruby$fn__64416 extends AFunction {
    static final Var create = RT.var("galvotor.orchestrator.jruby", "create-scripting-container");
    static final Var rubyCodeDir = RT.var("galvotor.orchestrator.jruby", "ruby-code-dir");

    public Object invoke() {
        create.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector())));
        create.bindRoot(new AFunction() {
            public Object invoke() {
                // SINGLETHREAD gives the container a runtime not shared with other containers or
                // threads. TRANSIENT keeps no local variables between evaluations.
                ScriptingContainer sc = new ScriptingContainer(LocalContextScope.SINGLETHREAD, LocalVariableBehavior.TRANSIENT);
                // Reads ruby-code-dir's root at each call and casts it to String, so a non-string
                // root fails here.
                sc.setLoadPaths(List.of((String) rubyCodeDir.getRawRoot()));
                return sc;
            }
        });
        return create;
    }
}
