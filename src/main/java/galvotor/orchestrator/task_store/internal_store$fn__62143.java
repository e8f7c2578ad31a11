/*
 * Builds the caching, bolt-backed task store and installs its constructor. invoke gives the
 * ->InternalTaskStore Var its arglists metadata and binds it to a function that builds Impl. Impl
 * gets task lists and task metadata from bolt client Vars, and every fetch goes through cached.
 * cached keys one shared ConcurrentHashMap by a vector of the source, plus the task name for
 * metadata, and stores each value with its expiry time. code_updated_BANG_ empties that map, so
 * the next lookup for any key fetches again.
 */
package galvotor.orchestrator.task_store;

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

// (defrecord InternalTaskStore [bolt-client task-list-cache-ttl-ms task-meta-cache-ttl-ms] TaskStore ...):
// tasks of an environment ("production" when none is given) from the bolt server, the task list kept
// task-list-cache-ttl-ms and each task's metadata task-meta-cache-ttl-ms; code-updated! empties the
// cache. A 404 for a task's metadata is errors/unknown-task.
public final class internal_store$fn__62143 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.task-store.internal-store", "->InternalTaskStore");
    static final Var taskList = RT.var("galvotor.orchestrator.bolt.client", "task-list");
    static final Var taskMetadata = RT.var("galvotor.orchestrator.bolt.client", "task-metadata");
    static final Var parseName = RT.var("galvotor.orchestrator.utils", "parse-task-or-plan-name");
    static final Var unknownTask = RT.var("galvotor.orchestrator.errors", "unknown-task");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword files = RT.keyword(null, "files");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"),
                RT.readString("([bolt-client task-list-cache-ttl-ms task-meta-cache-ttl-ms])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object boltClient, Object listTtl, Object metaTtl) {
                // RT.longCast turns both TTL arguments into primitive longs once, at construction,
                // so cached can add them straight to the clock.
                return new Impl(boltClient, RT.longCast(listTtl), RT.longCast(metaTtl));
            }
        });
        return constructor;
    }

    static final class Impl implements TaskStore {
        final Object boltClient;
        final long listTtl;
        final long metaTtl;
        /**
         * Each entry is a two-slot array {expiry millis as Long, value}. List keys are [source]
         * and metadata keys are [source taskName], so the two kinds of entry never share a key.
         */
        final Map<Object, Object[]> cache = new ConcurrentHashMap<>();

        Impl(Object boltClient, long listTtl, long metaTtl) {
            this.boltClient = boltClient;
            this.listTtl = listTtl;
            this.metaTtl = metaTtl;
        }

        /**
         * Serves the stored value only while its expiry is strictly later than now; otherwise it
         * runs f and stores now+ttl. Example: with ttl 5000 and a fetch at 1000, the expiry is
         * 6000, the value is served through 5999, and it is refetched at 6000. With ttl 0, every
         * call refetches. If f throws, nothing is stored and any older entry stays in place.
         */
        Object cached(Object key, long ttl, Supplier<Object> f) {
            long now = System.currentTimeMillis();
            Object[] entry = cache.get(key);
            if (entry != null && (Long) entry[0] > now) return entry[1];
            Object value = f.get();
            cache.put(key, new Object[] {now + ttl, value});
            return value;
        }

        public Object all_tasks() {
            return all_tasks("production");
        }

        public Object all_tasks(Object source) {
            // The lambda runs only on a miss or an expired entry, and it uses this store's
            // boltClient.
            return cached(RT.vector(source), listTtl,
                    () -> ((IFn) taskList.getRawRoot()).invoke(boltClient, source));
        }

        public Object task_data(Object taskName, Object source) {
            // The name is parsed before the cache lookup, so parsing runs even on a hit. The first
            // two elements of the result go to task-metadata.
            Object parts = ((IFn) parseName.getRawRoot()).invoke(taskName);
            return cached(RT.vector(source, taskName), metaTtl, () -> {
                try {
                    return ((IFn) taskMetadata.getRawRoot())
                            .invoke(boltClient, source, RT.nth(parts, 0), RT.nth(parts, 1));
                } catch (ExceptionInfo e) {
                    // A 404 is read from the ExceptionInfo data at :details :status. Util.equiv
                    // matches 404 whether it is stored as int or long. The unknown-task exception
                    // escapes cached, so nothing is stored for that key.
                    if (Util.equiv(RT.get(RT.get(e.getData(), details), status), 404L))
                        throw Util.sneakyThrow((Throwable) ((IFn) unknownTask.getRawRoot()).invoke(source, taskName));
                    // Any other ExceptionInfo is rethrown unchanged and is not cached either.
                    throw e;
                }
            });
        }

        public Object task_file(Object taskData) {
            // Returns the first entry of the task data's :files, or nil when :files is missing or
            // empty.
            return RT.first(RT.get(taskData, files));
        }

        public Object code_updated_BANG_() {
            // Drops lists and metadata for every source at once.
            cache.clear();
            return null;
        }
    }
}
