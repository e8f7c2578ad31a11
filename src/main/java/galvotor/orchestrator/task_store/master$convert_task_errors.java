/*
 * Turns one dereferenced HTTP response map from the master into parsed JSON or a thrown exception.
 * The checks run in a fixed order: the :error slot, status 200, status 404, the body's :kind, then
 * a generic request failure. Only the 200 branch returns a value.
 */
package galvotor.orchestrator.task_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn convert-task-errors [maybe-error task environment]): the master's JSON body of a 200 response;
// else throws: the request's error, unknown-task (unknown-environment when no task) on 404,
// ::invalid-task for a puppet.tasks/* error, request-failure otherwise.
public final class master$convert_task_errors extends AFunction {
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Var unknownTask = RT.var("galvotor.orchestrator.errors", "unknown-task");
    static final Var unknownEnvironment = RT.var("galvotor.orchestrator.errors", "unknown-environment");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword opts = RT.keyword(null, "opts");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword invalidTask = RT.keyword("galvotor.orchestrator", "invalid-task");
    static final Keyword taskKey = RT.keyword(null, "task");
    static final Keyword environmentKey = RT.keyword(null, "environment");

    public Object invoke(Object maybeError, Object task, Object environment) {
        // An :error value is rethrown before any status is read, so a map that carries both an
        // error and a status never reaches the status branches.
        if (RT.get(maybeError, error) != null) throw Util.sneakyThrow((Throwable) RT.get(maybeError, error));
        Object text = RT.get(maybeError, body);
        Object code = RT.get(maybeError, status);
        // Passing true to cheshire's parse-string keywordizes keys, so callers read fields such as
        // :files as keywords. Util.equiv lets an int 200 match 200L.
        if (Util.equiv(code, 200L)) return ((IFn) parseString.getRawRoot()).invoke(text, true);
        // task is nil for task-list requests, so a 404 there is reported against the environment.
        if (Util.equiv(code, 404L))
            throw Util.sneakyThrow((Throwable) (task == null
                    ? ((IFn) unknownEnvironment.getRawRoot()).invoke(environment)
                    : ((IFn) unknownTask.getRawRoot()).invoke(environment, task)));
        Object parsed;
        try {
            // A body that cheshire can't parse leaves parsed nil. The :kind lookup then gives nil,
            // and the call ends in request-failure.
            parsed = ((IFn) parseString.getRawRoot()).invoke(text, true);
        } catch (Exception e) {
            parsed = null;
        }
        Object errorKind = RT.get(parsed, kind);
        // Example: a body with kind "puppet.tasks/x" and msg "m" throws ex-info "m" with :kind
        // :galvotor.orchestrator/invalid-task and :details {:task task :environment environment}.
        // A kind that is not a String is never matched.
        if (errorKind instanceof String && ((String) errorKind).startsWith("puppet.tasks/"))
            throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(RT.get(parsed, msg),
                    RT.mapUniqueKeys(kind, invalidTask, msg, RT.get(parsed, msg),
                            details, RT.mapUniqueKeys(taskKey, task, environmentKey, environment))));
        // Method and URL come from the response's :opts. The status and the raw, unparsed body
        // text go to request-failure.
        Object req = RT.get(maybeError, opts);
        throw Util.sneakyThrow((Throwable) ((IFn) requestFailure.getRawRoot())
                .invoke(RT.get(req, method), RT.get(req, url), code, text));
    }
}
