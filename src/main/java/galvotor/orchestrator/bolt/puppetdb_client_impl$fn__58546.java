/*
 * Binds the root of create-puppetdb-client-impl to a function that takes a client and a plan id
 * and returns a map from ruby-side names to closures. Each closure captures the client and plan
 * id, then forwards a ruby runtime and the caller's extra arguments to the matching private
 * function in this namespace. Running invoke again rebinds the root.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn create-puppetdb-client-impl [puppetdb-client plan-id]): the PuppetDB functions handed to the ruby plan
// executor: java.util.Map of name -> fn of (ruby-runtime & args)
public final class puppetdb_client_impl$fn__58546 extends AFunction {
    static final Var create = RT.var("galvotor.orchestrator.bolt.puppetdb-client-impl", "create-puppetdb-client-impl");
    static final String ns = "galvotor.orchestrator.bolt.puppetdb-client-impl";
    /**
     * Each pair is {ruby-side name, var name}; the key/value array is twice the pair count, so
     * three pairs give six slots.
     */
    static final String[][] fns = {{"facts_for_node", "facts-for-node"}, {"make_query", "make-query"}, {"send_command", "send-command"}};

    public Object invoke() {
        create.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "plan-id")))));
        create.bindRoot(new AFunction() {
            public Object invoke(Object client, Object planId) {
                Object[] kvs = new Object[fns.length * 2];
                for (int i = 0; i < fns.length; i++) {
                    // The var root is read at call time, not here, so a later rebinding of
                    // make-query or send-command reaches maps that already exist.
                    Var v = RT.var(ns, fns[i][1]);
                    kvs[2 * i] = fns[i][0];
                    kvs[2 * i + 1] = new RestFn() {
                        public int getRequiredArity() {
                            // Only the ruby runtime is required; any further arguments arrive as a
                            // seq in args.
                            return 1;
                        }

                        protected Object doInvoke(Object rubyRuntime, Object args) {
                            // Builds (client planId rubyRuntime . args): make_query called with
                            // runtime r and ("q", nil) applies make-query to client, planId, r,
                            // "q" and nil.
                            return ((IFn) v.getRawRoot()).applyTo(RT.listStar(client, planId, RT.cons(rubyRuntime, args)));
                        }
                    };
                }
                return RT.map(kvs);
            }
        });
        return create;
    }
}
