/*
 * Binds create-jruby-instance to a function of the config. The function builds an initializer for
 * that config and applies it to a map holding only a fresh scripting container. The result is that
 * map with :config and :executor added.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn create-jruby-instance [tk-config]): a new scripting container initialized by get-initialize-pool-instance-fn
// -> {:scripting-container sc :config HashMap :executor JRubyPlanExecutor}
public final class jruby$fn__64446 extends AFunction {
    static final Var create = RT.var("galvotor.orchestrator.jruby", "create-jruby-instance");
    static final Var createContainer = RT.var("galvotor.orchestrator.jruby", "create-scripting-container");
    static final Var initFn = RT.var("galvotor.orchestrator.jruby", "get-initialize-pool-instance-fn");

    public Object invoke() {
        create.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "tk-config")))));
        create.bindRoot(new AFunction() {
            public Object invoke(Object tkConfig) {
                // Calls get-initialize-pool-instance-fn on every call, so each instance gets a
                // config map built from the tk-config passed in.
                return ((IFn) ((IFn) initFn.getRawRoot()).invoke(tkConfig)).invoke(RT.mapUniqueKeys(
                        RT.keyword(null, "scripting-container"), ((IFn) createContainer.getRawRoot()).invoke()));
            }
        });
        return create;
    }
}
