/*
 * Builds the JRuby executor pool by passing the caller's pool factory a size and a zero-argument
 * function that creates one instance. The size is the config's :jruby-pool-size, or 1 when that
 * key is absent. Every instance is created from {:orchestrator config}, so all instances share the
 * same config map.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn start-jruby-executor [config create-jruby-pool-fn]): the JRuby pool (a BlockingQueue) of
// (:jruby-pool-size config 1) plan executor instances made by jruby/create-jruby-instance
public final class service$start_jruby_executor extends AFunction {
    static final Var createInstance = RT.var("galvotor.orchestrator.jruby", "create-jruby-instance");
    static final Keyword poolSize = RT.keyword(null, "jruby-pool-size");
    static final Keyword orchestrator = RT.keyword(null, "orchestrator");

    public Object invoke(Object config, Object createJrubyPoolFn) {
        Object size = RT.get(config, poolSize, 1L);
        return ((IFn) createJrubyPoolFn).invoke(size, new AFunction() {
            public Object invoke() {
                return ((IFn) createInstance.getRawRoot()).invoke(RT.map(orchestrator, config));
            }
        });
    }
}
