/*
 * Checks the request body, stores a new dumpling and answers with that dumpling read back from the
 * database, so the reply shows the stored row rather than the body as sent.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-dumpling [database body request]): validates body, stores the dumpling, answers with it as JSON
public final class dumplings$create_dumpling extends AFunction {
    static final Var validateBody = RT.var("galvotor.orchestrator.dumplings", "validate-body");
    static final Var makeDumpling = RT.var("galvotor.orchestrator.dumplings", "make-dumpling");
    static final Var getADumpling = RT.var("galvotor.orchestrator.api.dumplings", "get-a-dumpling");

    public Object invoke(Object database, Object body, Object request) {
        ((IFn) validateBody.getRawRoot()).invoke(body);
        // Runs only after validate-body has returned; if validate-body throws, nothing is stored.
        Object id = ((IFn) makeDumpling.getRawRoot()).invoke(database, body, request);
        return ((IFn) getADumpling.getRawRoot()).invoke(database, id, request);
    }
}
