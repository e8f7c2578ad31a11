package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;

// (defn converter [convert-field & fields])
// => (fn [row] row with convert-field applied to each of fields that has a value)
public final class utils$converter extends RestFn {
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object convertField, Object fields) {
        return new AFunction() {
            public Object invoke(Object row) {
                for (ISeq s = RT.seq(fields); s != null; s = s.next()) {
                    Object value = RT.get(row, s.first());
                    if (value != null) row = RT.assoc(row, s.first(), ((IFn) convertField).invoke(value));
                }
                return row;
            }
        };
    }
}
