package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;

import java.util.Map;

// (defvalidator is-callbacks ...): a sequential of {:url "..." :secret "..."? :events ["..."]? :all-events bool?}
public final class utils$is_callbacks__48036 extends AFunction {
    static final Keyword url = RT.keyword(null, "url"), secret = RT.keyword(null, "secret");
    static final Keyword events = RT.keyword(null, "events"), allEvents = RT.keyword(null, "all-events");

    public Object invoke(Object callbacks) {
        if (!(callbacks instanceof Sequential)) return false;
        for (ISeq s = RT.seq(callbacks); s != null; s = s.next()) {
            Object cb = s.first();
            if (!(cb instanceof Map) || !(RT.get(cb, url) instanceof String)) return false;
            Object sec = RT.get(cb, secret), evs = RT.get(cb, events), all = RT.get(cb, allEvents);
            if (sec != null && !(sec instanceof String) || all != null && !(all instanceof Boolean)) return false;
            if (evs != null && !(evs instanceof Sequential)) return false;
            for (ISeq e = RT.seq(evs); e != null; e = e.next()) if (!(e.first() instanceof String)) return false;
        }
        return true;
    }
}
