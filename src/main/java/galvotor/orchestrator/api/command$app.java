/*
 * Builds the single POST route that runs a named command. The name from the path is looked up in
 * the map of available commands. The parsed body is then validated, given defaults and passed to
 * execute along with config, the caller's :subject and the request.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [config available-commands]) : ["/command" [[["/" :command] POST]]]: the JSON body is parsed, validated
// against the command (400 validation-error), given defaults and executed with the request's :subject as user;
// an unknown command name -> 404
public final class command$app extends AFunction {
    static final Var tryParseBody = RT.var("galvotor.orchestrator.api.utils", "try-parse-body");
    static final Var validate = RT.var("galvotor.orchestrator.command", "validate");
    static final Var applyDefaults = RT.var("galvotor.orchestrator.command", "apply-defaults");
    static final Var execute = RT.var("galvotor.orchestrator.command", "execute");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var tag = RT.var("bidi.bidi", "tag");
    static final Keyword command = RT.keyword(null, "command"), routeParams = RT.keyword(null, "route-params");
    static final Keyword subject = RT.keyword(null, "subject"), kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg");
    static final Keyword unknownCommand = RT.keyword("galvotor.orchestrator", "unknown-command");

    public Object invoke(Object config, Object availableCommands) {
        IFn handler = new AFunction() {
            public Object invoke(Object request) {
                // bidi puts the captured path segment under :route-params :command, so POST
                // /command/foo gives "foo".
                Object name = RT.get(RT.get(request, routeParams), command);
                Object cmd = RT.get(availableCommands, name);
                // Unknown names are answered before the body is read, so an unknown command with a
                // malformed body still gets a 404.
                if (cmd == null)
                    return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(kind, unknownCommand,
                            msg, "Unknown command: " + name), 404L);
                Object body = ((IFn) tryParseBody.getRawRoot()).invoke(request);
                ((IFn) validate.getRawRoot()).invoke(cmd, body);
                // Defaults are added after validation, so validation sees only what the client
                // sent.
                body = ((IFn) applyDefaults.getRawRoot()).invoke(cmd, body);
                return ((IFn) execute.getRawRoot()).invoke(cmd, config, RT.get(request, subject), body, request);
            }
        };
        // The route is tagged :command, which is the name api's app uses to pick a route timer.
        return RT.vector("/command", RT.vector(RT.vector(RT.vector("/", command),
                ((IFn) tag.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "post"), handler), command))));
    }
}
