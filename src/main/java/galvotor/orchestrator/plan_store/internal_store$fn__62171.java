/*
 * One ConcurrentHashMap holds both kinds of entry: plan lists are keyed by [source] and metadata
 * by [source plans-name], each stored with its expiry time. Both reads go through cached, so the
 * bolt client is called only for a missing or expired key.
 */
package galvotor.orchestrator.plan_store;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

// (defrecord InternalPlanStore [bolt-client plan-list-cache-ttl-ms plan-meta-cache-ttl-ms] PlanStore ...):
// plans of an environment ("production" when none is given) from the bolt server, the plan list kept
// plan-list-cache-ttl-ms and each plan's metadata plan-meta-cache-ttl-ms; code-updated! empties the
// cache. A 404 for a plan's metadata is errors/unknown-plan.
public final class internal_store$fn__62171 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.plan-store.internal-store", "->InternalPlanStore");
    static final Var planList = RT.var("galvotor.orchestrator.bolt.client", "plan-list");
    static final Var planMetadata = RT.var("galvotor.orchestrator.bolt.client", "plan-metadata");
    static final Var parseName = RT.var("galvotor.orchestrator.utils", "parse-task-or-plan-name");
    static final Var unknownPlan = RT.var("galvotor.orchestrator.errors", "unknown-plan");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword status = RT.keyword(null, "status");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"),
                RT.readString("([bolt-client plan-list-cache-ttl-ms plan-meta-cache-ttl-ms])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object boltClient, Object listTtl, Object metaTtl) {
                // The lifetimes are converted to long once, here, so cached adds plain numbers.
                return new Impl(boltClient, RT.longCast(listTtl), RT.longCast(metaTtl));
            }
        });
        return constructor;
    }

    static final class Impl implements PlanStore {
        final Object boltClient;
        final long listTtl;
        final long metaTtl;
        /**
         * Each value is a pair of {expiry in epoch millis, result}.
         */
        final Map<Object, Object[]> cache = new ConcurrentHashMap<>();

        Impl(Object boltClient, long listTtl, long metaTtl) {
            this.boltClient = boltClient;
            this.listTtl = listTtl;
            this.metaTtl = metaTtl;
        }

        /**
         * Returns the stored result while now is before its expiry; otherwise it calls f and
         * stores now + ttl beside the new result. For example, with a ttl of 60000 stored at 1000,
         * reads hit the cache through 60999 and reload at 61000. A nil result is cached too, and
         * an exception from f stores nothing.
         */
        Object cached(Object key, long ttl, Supplier<Object> f) {
            long now = System.currentTimeMillis();
            Object[] entry = cache.get(key);
            if (entry != null && (Long) entry[0] > now) return entry[1];
            Object value = f.get();
            cache.put(key, new Object[] {now + ttl, value});
            return value;
        }

        public Object all_plans() {
            return all_plans("production");
        }

        public Object all_plans(Object source) {
            // Vectors compare by value, so equal sources share one entry.
            return cached(RT.vector(source), listTtl,
                    () -> ((IFn) planList.getRawRoot()).invoke(boltClient, source));
        }

        public Object plan_data(Object plansName, Object source) {
            // The name is parsed on every call, whether or not the cache hits.
            Object parts = ((IFn) parseName.getRawRoot()).invoke(plansName);
            return cached(RT.vector(source, plansName), metaTtl, () -> {
                try {
                    return ((IFn) planMetadata.getRawRoot())
                            .invoke(boltClient, source, RT.nth(parts, 0), RT.nth(parts, 1));
                } catch (ExceptionInfo e) {
                    // Only an ExceptionInfo with 404 at :details :status becomes unknown-plan;
                    // other failures propagate unchanged and are not cached.
                    if (Util.equiv(RT.get(RT.get(e.getData(), details), status), 404L))
                        throw Util.sneakyThrow((Throwable) ((IFn) unknownPlan.getRawRoot()).invoke(source, plansName));
                    throw e;
                }
            });
        }

        public Object code_updated_BANG_() {
            // Drops list and metadata entries for every source at once.
            cache.clear();
            return null;
        }
    }
}
