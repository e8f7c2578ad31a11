package galvotor;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Map;

// Flattens a nested error map (key path -> messages) into a vector of the messages.
public final class validators$extract_error_messages extends AFunction {
    public Object invoke(Object errorMap) {
        PersistentVector messages = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(errorMap); s != null; s = s.next()) {
            Object v = ((Map.Entry) s.first()).getValue();
            for (ISeq m = RT.seq(v instanceof Map ? invoke(v) : v); m != null; m = m.next())
                messages = messages.cons(m.first());
        }
        return messages;
    }
}
