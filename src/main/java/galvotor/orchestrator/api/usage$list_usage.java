/*
 * Serves the usage listing. It narrows the base query by the optional start and end dates and runs
 * it against the database. If today falls within the range, it puts today's live entry in front.
 * It then converts each row's end_period to a date string and renames its keys before returning
 * the rows under :items.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

// (defn list-usage [database puppetdb-client base-query get-todays-usage end_date start_date]) : 200 {:items [entry ..]},
// newest first: today's (get-todays-usage puppetdb-client database now) when today is in range, then the stored
// usage_counts rows (base-query) of the dates from start_date to end_date ("yyyy-MM-dd", each optional)
public final class usage$list_usage extends AFunction {
    static final String A = "galvotor.orchestrator.analytics";
    static final Var startQualify = RT.var(A, "start-qualify-query"), endQualify = RT.var(A, "end-qualify-query");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var withinRange = RT.var("galvotor.orchestrator.api.usage", "is-time-within-range?");
    static final Var formatDate = RT.var("galvotor.orchestrator.api.usage", "format-time-as-date");
    static final Var renameKeys = RT.var("galvotor.orchestrator.api.usage", "rename-entry-keys");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg"), details = RT.keyword(null, "details");
    static final Keyword queryError = RT.keyword("galvotor.orchestrator", "query-error"), items = RT.keyword(null, "items");

    public Object invoke(Object database, Object pdbClient, Object baseQuery, Object todaysUsage, Object endDate, Object startDate) {
        Object q = baseQuery;
        try {
            // Each bound becomes the UTC midnight that ends its day (the date plus one day), so a
            // stored period ending at that midnight belongs to the given date. format-time-as-date
            // later subtracts one millisecond to recover the day.
            if (startDate != null) q = ((IFn) startQualify.getRawRoot()).invoke(q,
                    LocalDate.parse((String) startDate).plusDays(1).atStartOfDay().atOffset(ZoneOffset.UTC));
            if (endDate != null) q = ((IFn) endQualify.getRawRoot()).invoke(q,
                    LocalDate.parse((String) endDate).plusDays(1).atStartOfDay().atOffset(ZoneOffset.UTC));
        } catch (DateTimeParseException e) {
            // An unparsable date becomes an ex-info carrying :kind
            // :galvotor.orchestrator/query-error, the message, and both raw params under :details,
            // in place of the DateTimeParseException.
            String text = "The start_date and end_date parameters must be dates (yyyy-MM-dd): " + e.getMessage();
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, queryError, msg, text,
                    details, RT.mapUniqueKeys(RT.keyword(null, "start_date"), startDate, RT.keyword(null, "end_date"), endDate)));
        }
        // now is taken in UTC, so both the today check and today's entry use the UTC date.
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
        PersistentVector out = PersistentVector.EMPTY;
        Object rows = ((IFn) query.getRawRoot()).invoke(database, ((IFn) format.getRawRoot()).invoke(q));
        // Bounds are inclusive, and with both params nil today is always included. The live entry
        // is prepended, so it comes before the stored rows.
        if (RT.booleanCast(((IFn) withinRange.getRawRoot()).invoke(now.toLocalDate(), startDate, endDate)))
            rows = RT.cons(((IFn) todaysUsage).invoke(pdbClient, database, now), rows);
        // Every row, including today's, goes through format-time-as-date and then
        // rename-entry-keys. PersistentVector.cons appends, so the row order is kept.
        for (ISeq s = RT.seq(rows); s != null; s = s.next())
            out = out.cons(((IFn) renameKeys.getRawRoot()).invoke(((IFn) formatDate.getRawRoot()).invoke(s.first())));
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(items, out));
    }
}
