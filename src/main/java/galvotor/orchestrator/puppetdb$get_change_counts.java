/*
 * Builds an AST query for the events endpoint, fetches all matching events, and tallies them into
 * two counters in a single pass.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-change-counts [puppetdb-client start end]): {:corrective-changes n :intentional-changes n},
// the successful resource events from start (inclusive) to end (exclusive, none when nil) split by
// their corrective_change flag.
public final class puppetdb$get_change_counts extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var timestampToString = RT.var("galvotor.orchestrator.puppetdb", "timestamp->string");
    static final Keyword correctiveChange = RT.keyword(null, "corrective_change");
    static final Keyword corrective = RT.keyword(null, "corrective-changes");
    static final Keyword intentional = RT.keyword(null, "intentional-changes");

    public Object invoke(Object puppetdbClient, Object start, Object end) {
        IFn ts = (IFn) timestampToString.getRawRoot();
        // Every query requires status success and a lower bound. Start goes through
        // timestamp->string, so a nil start throws there instead of being skipped.
        PersistentVector q = PersistentVector.create("and", RT.vector("=", "status", "success"), RT.vector(">=", "timestamp", ts.invoke(start)));
        // The upper bound is added to the and clause only when end is given; without it, every
        // event from start onward is counted.
        if (end != null) q = q.cons(RT.vector("<", "timestamp", ts.invoke(end)));
        long correctiveCount = 0, intentionalCount = 0;
        // An event whose corrective_change is false, nil or absent counts as intentional. For
        // example, flags [true, nil, false] give 1 corrective and 2 intentional.
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(puppetdbClient, "/events", q)); s != null; s = s.next())
            if (RT.booleanCast(RT.get(s.first(), correctiveChange))) correctiveCount++; else intentionalCount++;
        // Both counts are always present, and each is 0 when no events match.
        return RT.mapUniqueKeys(corrective, correctiveCount, intentional, intentionalCount);
    }
}
