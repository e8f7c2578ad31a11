package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// (defn make-stopper []): {:stop? :stop! :stopped}, fns of a job id over one shared set of jobs to stop
public final class job$make_stopper extends AFunction {
    static final Keyword stopQ = RT.keyword(null, "stop?"), stopB = RT.keyword(null, "stop!"), stopped = RT.keyword(null, "stopped");

    public Object invoke() {
        final Set<Object> jobs = ConcurrentHashMap.newKeySet();
        return RT.mapUniqueKeys(
                stopQ, new AFunction() { public Object invoke(Object id) { return jobs.contains(id); } },
                stopB, new AFunction() { public Object invoke(Object id) { jobs.add(id); return null; } },
                stopped, new AFunction() { public Object invoke(Object id) { jobs.remove(id); return null; } });
    }
}
