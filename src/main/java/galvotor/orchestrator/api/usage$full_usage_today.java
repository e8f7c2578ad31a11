/*
 * Extends the day's base usage entry with change counts from PuppetDB and node counts for tasks
 * and plans. All of these counts cover the same window, from UTC midnight of now's date up to now.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

// (defn full-usage-today [puppetdb-client database now]) : usage-today plus today's corrective/intentional change
// counts (PuppetDB) and the nodes tasks and plans ran on
public final class usage$full_usage_today extends AFunction {
    static final Var usageToday = RT.var("galvotor.orchestrator.api.usage", "usage-today");
    static final Var changeCounts = RT.var("galvotor.orchestrator.puppetdb", "get-change-counts");
    static final Var taskCount = RT.var("galvotor.orchestrator.analytics", "get-nodes-affected-by-task-count");
    static final Var planCount = RT.var("galvotor.orchestrator.analytics", "get-nodes-affected-by-plan-count");

    public Object invoke(Object puppetdbClient, Object database, Object now) {
        // now must be an OffsetDateTime; the cast fails on any other type.
        OffsetDateTime end = (OffsetDateTime) now;
        // The window starts at UTC midnight of the instant now. For example, now at 01:30+02:00 is
        // 23:30 UTC on the previous day, so the window starts at that previous day's UTC midnight.
        OffsetDateTime start = end.withOffsetSameInstant(ZoneOffset.UTC).toLocalDate().atStartOfDay().atOffset(ZoneOffset.UTC);
        Object entry = ((IFn) usageToday.getRawRoot()).invoke(puppetdbClient, database, now);
        Object changes = ((IFn) changeCounts.getRawRoot()).invoke(puppetdbClient, start, end);
        // PuppetDB's hyphenated keys are copied into underscored keys in the entry.
        entry = RT.assoc(entry, RT.keyword(null, "corrective_changes"), RT.get(changes, RT.keyword(null, "corrective-changes")));
        entry = RT.assoc(entry, RT.keyword(null, "intentional_changes"), RT.get(changes, RT.keyword(null, "intentional-changes")));
        entry = RT.assoc(entry, RT.keyword(null, "tasks_node_count"), ((IFn) taskCount.getRawRoot()).invoke(database, start, end));
        return RT.assoc(entry, RT.keyword(null, "plans_node_count"), ((IFn) planCount.getRawRoot()).invoke(database, start, end));
    }
}
