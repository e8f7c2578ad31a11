/*
 * Maps one resource status into the shape PuppetDB uses for a report resource. :time becomes
 * :timestamp and :title becomes :resource_title. :resource_type, :file, :line and
 * :containment_path pass through unchanged, and the nested :events are converted by
 * build-events-list.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn build-resource-hash [resource]): a report resource status as a PuppetDB report resource.
public final class client$build_resource_hash extends AFunction {
    static final Var buildEventsList = RT.var("galvotor.orchestrator.puppetdb.client", "build-events-list");
    static final Keyword skipped = RT.keyword(null, "skipped");
    static final Keyword time = RT.keyword(null, "time");
    static final Keyword timestamp = RT.keyword(null, "timestamp");
    static final Keyword resourceType = RT.keyword(null, "resource_type");
    static final Keyword title = RT.keyword(null, "title");
    static final Keyword resourceTitle = RT.keyword(null, "resource_title");
    static final Keyword file = RT.keyword(null, "file");
    static final Keyword line = RT.keyword(null, "line");
    static final Keyword containmentPath = RT.keyword(null, "containment_path");
    static final Keyword correctiveChange = RT.keyword(null, "corrective_change");
    static final Keyword events = RT.keyword(null, "events");

    public Object invoke(Object resource) {
        // booleanCast turns :skipped and :corrective_change into true or false, so a missing or
        // nil flag is sent as false, never null. The other fields stay nil when absent. :events is
        // always a vector, because build-events-list replaces nil with an empty vector.
        return RT.mapUniqueKeys(skipped, RT.booleanCast(RT.get(resource, skipped)), timestamp, RT.get(resource, time),
                resourceType, RT.get(resource, resourceType), resourceTitle, RT.get(resource, title),
                file, RT.get(resource, file), line, RT.get(resource, line),
                containmentPath, RT.get(resource, containmentPath),
                correctiveChange, RT.booleanCast(RT.get(resource, correctiveChange)),
                events, ((IFn) buildEventsList.getRawRoot()).invoke(RT.get(resource, events)));
    }
}
