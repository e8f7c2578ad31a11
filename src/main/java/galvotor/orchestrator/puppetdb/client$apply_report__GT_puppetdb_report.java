/*
 * Copies a fixed set of top-level keys straight from the report. Over them it merges the fields
 * that must be derived: the certname from the target, the start and end times, the configuration
 * version as a string, and the logs. The metrics and resources are rebuilt by the two builder
 * functions.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn apply-report->puppetdb-report [report target-name producer-timestamp]): a Puppet apply report
// as the payload of PuppetDB's store report (v8) command for target-name.
public final class client$apply_report__GT_puppetdb_report extends AFunction {
    static final Var buildResourcesList = RT.var("galvotor.orchestrator.puppetdb.client", "build-resources-list");
    static final Var buildMetricsList = RT.var("galvotor.orchestrator.puppetdb.client", "build-metrics-list");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Var merge = RT.var("clojure.core", "merge");
    /**
     * These keys are copied with select-keys, so a key absent from the report is left out rather
     * than set to nil.
     */
    static final Keyword[] copied = {RT.keyword(null, "environment"), RT.keyword(null, "puppet_version"),
            RT.keyword(null, "report_format"), RT.keyword(null, "transaction_uuid"), RT.keyword(null, "catalog_uuid"),
            RT.keyword(null, "code_id"), RT.keyword(null, "job_id"), RT.keyword(null, "cached_catalog_status"),
            RT.keyword(null, "status"), RT.keyword(null, "noop"), RT.keyword(null, "noop_pending"),
            RT.keyword(null, "corrective_change")};
    static final Keyword configurationVersion = RT.keyword(null, "configuration_version");
    static final Keyword logs = RT.keyword(null, "logs");
    static final Keyword metrics = RT.keyword(null, "metrics");

    public Object invoke(Object report, Object targetName, Object producerTimestamp) {
        // merge puts the derived map on top of the copied keys, and none of those keys overlap it.
        // start_time is the report's :time; end_time and producer_timestamp are both the producer
        // timestamp. configuration_version goes through String.valueOf, so the number 1712 becomes
        // "1712" and a missing one becomes "null". Logs default to an empty vector only when the
        // key is absent, and type is always "plan".
        return ((IFn) merge.getRawRoot()).invoke(((IFn) selectKeys.getRawRoot()).invoke(report, RT.vector((Object[]) copied)),
                RT.mapUniqueKeys(RT.keyword(null, "certname"), targetName,
                        configurationVersion, String.valueOf(RT.get(report, configurationVersion)),
                        RT.keyword(null, "start_time"), RT.get(report, RT.keyword(null, "time")),
                        RT.keyword(null, "end_time"), producerTimestamp,
                        RT.keyword(null, "producer_timestamp"), producerTimestamp,
                        logs, RT.get(report, logs, RT.vector()),
                        metrics, ((IFn) buildMetricsList.getRawRoot()).invoke(RT.get(report, metrics)),
                        RT.keyword(null, "resources"), ((IFn) buildResourcesList.getRawRoot()).invoke(
                                RT.get(report, RT.keyword(null, "resource_statuses"))),
                        RT.keyword(null, "type"), "plan"));
    }
}
