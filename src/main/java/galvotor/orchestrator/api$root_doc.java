/*
 * Builds the discovery document served at the API root. It holds a fixed title and description, a
 * status link, a link for each listed collection and a link for each available command. Every link
 * is made absolute for the incoming request through link.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentTreeMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn root-doc [request]) : {:info {:title :description} :status <link> :collections {name <link>}
//   :commands {name <link to /command/name>}} (links absolute, from the request)
public final class api$root_doc extends AFunction {
    static final Var link = RT.var("galvotor.orchestrator.api", "link");
    static final Var allCommands = RT.var("galvotor.orchestrator.command", "all-commands");
    static final Var keys = RT.var("clojure.core", "keys");
    /**
     * Each entry pairs a collection key with a path relative to the v1 base. The scheduled_jobs
     * entry points at its environment_jobs sub-path.
     */
    static final String[][] collections = {{"jobs", "/jobs"}, {"plan_jobs", "/plan_jobs"},
            {"scheduled_jobs", "/scheduled_jobs/environment_jobs"}, {"inventory", "/inventory"}, {"tasks", "/tasks"},
            {"plans", "/plans"}, {"transports", "/transports"}, {"usage", "/usage"}, {"task_targets", "/task_targets"},
            {"constraints", "/constraints"}};

    public Object invoke(Object request) {
        IFn linkFn = (IFn) link.getRawRoot();
        // Tree maps keep the collection and command entries sorted by key, so they iterate in key
        // order rather than insertion order.
        IPersistentMap colls = PersistentTreeMap.EMPTY, cmds = PersistentTreeMap.EMPTY;
        for (String[] c : collections) colls = colls.assoc(RT.keyword(null, c[0]), linkFn.invoke(request, c[0], c[1]));
        // Command names are the keys of all-commands and are cast to String. A key "foo" becomes
        // :foo, with its href built from "/command/foo".
        for (ISeq s = RT.seq(((IFn) keys.getRawRoot()).invoke(((IFn) allCommands.getRawRoot()).invoke())); s != null; s = s.next())
            cmds = cmds.assoc(RT.keyword(null, (String) s.first()), linkFn.invoke(request, s.first(), "/command/" + s.first()));
        return RT.mapUniqueKeys(RT.keyword(null, "info"), RT.mapUniqueKeys(RT.keyword(null, "title"), "Orchestrator API",
                        RT.keyword(null, "description"), "Runs Puppet, tasks and plans on nodes and reports on their jobs."),
                RT.keyword(null, "status"), linkFn.invoke(request, "status", "/status"),
                RT.keyword(null, "collections"), colls, RT.keyword(null, "commands"), cmds);
    }
}
