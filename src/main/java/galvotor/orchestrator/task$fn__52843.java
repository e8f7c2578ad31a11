package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (def ExecutorService (s/pred ExecutorService? 'ExecutorService?)) : the schema of the thread pools a task
// job runs on
public final class task$fn__52843 extends AFunction {
    static final Var schemaVar = RT.var("galvotor.orchestrator.task", "ExecutorService");
    static final Var pred = RT.var("schema.core", "pred");
    static final Var executorServiceQ = RT.var("galvotor.orchestrator.task", "ExecutorService?");

    public Object invoke() {
        schemaVar.bindRoot(((IFn) pred.getRawRoot()).invoke(executorServiceQ.getRawRoot(),
                Symbol.intern(null, "ExecutorService?")));
        return schemaVar;
    }
}
