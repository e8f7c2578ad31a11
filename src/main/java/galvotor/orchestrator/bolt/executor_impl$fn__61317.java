/*
 * Defines create-executor-impl, which builds the map of callbacks a Ruby plan executor calls
 * during one plan run. Each bolt action name maps to a variadic fn that takes the Ruby runtime and
 * the action's arguments. That fn narrows the targets to the plan's stored permitted nodes, then
 * applies the matching executor-impl var with config, plan source, plan id, plan name and user in
 * front. A "new_plan_event" entry records plan events. All entries share the captured config, plan
 * id and normalized source.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn create-executor-impl [config plan-source plan-id plan-name user]): the executor functions handed to the
// ruby plan executor (plan-source: an environment name or {:project_id :ref}): a java.util.Map of bolt action name -> fn of (ruby-runtime & action args);
// an action's targets are cut to the plan job's stored permitted nodes when it has them
public final class executor_impl$fn__61317 extends AFunction {
    static final Var createExecutorImpl = RT.var("galvotor.orchestrator.bolt.executor-impl", "create-executor-impl");
    static final String ns = "galvotor.orchestrator.bolt.executor-impl";
    static final Var storedPermissions = RT.var("galvotor.orchestrator.plan-job", "get-stored-plan-permissions");
    static final Var filterNodes = RT.var("galvotor.orchestrator.dumplings", "filter-permitted-nodes");
    static final Var clojurize = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    /**
     * Pairs each Ruby-facing action name with the executor-impl var that serves it; adding a row
     * adds an entry to the map.
     */
    static final String[][] actions = {{"run_task", "run-task"}, {"run_command", "run-command"}, {"run_script", "run-script"},
            {"upload_file", "upload-file"}, {"wait_until_available", "wait-until-available"},
            {"apply", "apply-puppet-code"}, {"apply_prep", "apply-prep"}};

    public Object invoke() {
        createExecutorImpl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "config"),
                Symbol.intern(null, "plan-source"), Symbol.intern(null, "plan-id"), Symbol.intern(null, "plan-name"), Symbol.intern(null, "user")))));
        createExecutorImpl.bindRoot(new AFunction() {
            public Object invoke(Object config, Object source, Object planId, Object planName, Object user) {
                // a source is an environment name or a {:project_id :ref} map (galvotor.orchestrator.source)
                Object planSource = source instanceof String ? RT.map(RT.keyword(null, "environment"), source) : source;
                // There are two slots per action plus two for new_plan_event, so 7 actions give 16
                // slots.
                Object[] kvs = new Object[actions.length * 2 + 2];
                for (int i = 0; i < actions.length; i++) {
                    // The var is resolved once here, but its root is read on every call, so a
                    // redefinition reaches maps that were already built.
                    Var v = RT.var(ns, actions[i][1]);
                    kvs[2 * i] = actions[i][0];
                    kvs[2 * i + 1] = new RestFn() {
                        public int getRequiredArity() {
                            return 1;
                        }

                        protected Object doInvoke(Object rubyRuntime, Object args) {
                            // Permissions are fetched on every call. A nil result, or a list
                            // containing "*", leaves the targets as passed.
                            Object permitted = ((IFn) storedPermissions.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")), planId);
                            if (permitted != null && !RT.booleanCast(RT.contains(PersistentHashSet.create(RT.seq(permitted)), "*")))
                                args = RT.cons(((IFn) filterNodes.getRawRoot()).invoke(permitted,
                                        ((IFn) clojurize.getRawRoot()).invoke(RT.first(args))), RT.next(args));
                            return ((IFn) v.getRawRoot()).applyTo(RT.listStar(config, planSource, planId, planName, user,
                                    RT.cons(rubyRuntime, args)));
                        }
                    };
                }
                Var event = RT.var(ns, "new-plan-event");
                kvs[kvs.length - 2] = "new_plan_event";
                kvs[kvs.length - 1] = new AFunction() {
                    public Object invoke(Object rubyRuntime, Object name, Object value) {
                        // The Ruby runtime argument is ignored here.
                        return ((IFn) event.getRawRoot()).invoke(config, planId, name, value);
                    }
                };
                return RT.map(kvs);
            }
        });
        return createExecutorImpl;
    }
}
