/*
 * Turns a stored job row into its API form. The URL from job-url becomes the id and the base of
 * the nodes and report links, while the events link comes from events-url; name is the numeric id
 * as a string. Options pass through remove-sensitive-params before they are returned, and
 * environment is wrapped as a map under a name key.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn format-job [{:keys [options id] :as job} request]) : the API form of a job (get-job / list-jobs row):
// links for its nodes, report and events; environment and description at the top level as well (deprecated)
public final class jobs$format_job extends AFunction {
    static final Var jobUrl = RT.var("galvotor.orchestrator.api.utils", "job-url");
    static final Var eventsUrl = RT.var("galvotor.orchestrator.api.utils", "events-url");
    static final Var removeSensitive = RT.var("galvotor.orchestrator.api.jobs", "remove-sensitive-params");
    static final Keyword id = RT.keyword(null, "id"), name = RT.keyword(null, "name"), options = RT.keyword(null, "options");
    static final Keyword state = RT.keyword(null, "state"), command = RT.keyword(null, "command"), type = RT.keyword(null, "type");
    static final Keyword owner = RT.keyword(null, "owner"), description = RT.keyword(null, "description");
    static final Keyword environment = RT.keyword(null, "environment"), timestamp = RT.keyword(null, "timestamp");
    static final Keyword created = RT.keyword(null, "created_timestamp"), finished = RT.keyword(null, "finished_timestamp");
    static final Keyword duration = RT.keyword(null, "duration"), nodeCount = RT.keyword(null, "node_count");
    static final Keyword nodeStates = RT.keyword(null, "node_states"), userdata = RT.keyword(null, "userdata");
    static final Keyword nodes = RT.keyword(null, "nodes"), report = RT.keyword(null, "report"), events = RT.keyword(null, "events");

    public Object invoke(Object job, Object request) {
        Object jobId = RT.get(job, id);
        Object opts = RT.get(job, options);
        // The cast requires job-url to return a String, because it is concatenated into the links,
        // for example url + "/report" for the report link.
        String url = (String) ((IFn) jobUrl.getRawRoot()).invoke(jobId, request);
        // description and userdata fall back to the options' values only when the job map lacks
        // the key, so a key that is present with nil stays nil. For example, a job {:id 42
        // :options {:description "d"}} with no :description key gets "d".
        return RT.mapUniqueKeys(id, url, name, String.valueOf(jobId), state, RT.get(job, state),
                command, RT.get(job, command), type, RT.get(job, command),
                options, ((IFn) removeSensitive.getRawRoot()).invoke(opts), owner, RT.get(job, owner),
                description, RT.get(job, description, RT.get(opts, description)),
                environment, RT.mapUniqueKeys(name, RT.get(opts, environment)),
                timestamp, RT.get(job, timestamp), created, RT.get(job, created), finished, RT.get(job, finished),
                duration, RT.get(job, duration), nodeCount, RT.get(job, nodeCount), nodeStates, RT.get(job, nodeStates),
                userdata, RT.get(job, userdata, RT.get(opts, userdata)),
                nodes, RT.mapUniqueKeys(id, url + "/nodes"), report, RT.mapUniqueKeys(id, url + "/report"),
                events, RT.mapUniqueKeys(id, ((IFn) eventsUrl.getRawRoot()).invoke(jobId, request)));
    }
}
