/*
 * Returns the detailed reports for a job's runs. The job is confirmed with assert-job-exists, and
 * get-report is given a callback through which it fetches detailed reports for the uuids it
 * passes.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn job-report [database puppetdb-client job-id]) : 200 {:report [<PuppetDB detailed report of each node's run>]}
public final class jobs$job_report extends AFunction {
    static final Var assertJobExists = RT.var("galvotor.orchestrator.api.jobs", "assert-job-exists");
    static final Var getReport = RT.var("galvotor.orchestrator.job", "get-report");
    static final Var detailedReports = RT.var("galvotor.orchestrator.puppetdb", "get-detailed-reports");
    static final Var apply = RT.var("clojure.core", "apply");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword id = RT.keyword(null, "id"), report = RT.keyword(null, "report");

    public Object invoke(Object database, Object puppetdbClient, Object jobId) {
        Object job = ((IFn) assertJobExists.getRawRoot()).invoke(database, jobId);
        IFn reportFn = new AFunction() {
            public Object invoke(Object uuids) {
                // apply spreads uuids after the client, so a sequence (u1 u2) becomes
                // get-detailed-reports(client, u1, u2); the argument must therefore be a sequence
                // or nil.
                return ((IFn) apply.getRawRoot()).invoke(detailedReports.getRawRoot(), puppetdbClient, uuids);
            }
        };
        Object reports = ((IFn) getReport.getRawRoot()).invoke(database, reportFn, RT.get(job, id));
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(report, reports));
    }
}
