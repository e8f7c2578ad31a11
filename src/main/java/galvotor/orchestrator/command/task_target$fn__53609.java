package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the task_target command (fn [config user body request]): the task target (dumpling) is written;
// 200 with it as read back ({:id <task target url> :name "<id>" :display_name .. :nodes .. ...})
public final class task_target$fn__53609 extends AFunction {
    static final Var makeDumpling = RT.var("galvotor.orchestrator.dumplings", "make-dumpling");
    static final Var readDumpling = RT.var("galvotor.orchestrator.dumplings", "read-a-dumpling");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object db = RT.get(config, RT.keyword(null, "database"));
        Object id = ((IFn) makeDumpling.getRawRoot()).invoke(db, body, request);
        return ((IFn) jsonResponse.getRawRoot()).invoke(
                ((IFn) readDumpling.getRawRoot()).invoke(db, id, request, "/task_targets/%s"), 200L);
    }
}
