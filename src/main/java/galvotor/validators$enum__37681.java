package galvotor;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;

// (defvalidator enum ... [value allowed]): value equals one of the allowed values
public final class validators$enum__37681 extends AFunction {
    public Object invoke(Object value, Object allowed) {
        for (ISeq s = RT.seq(allowed); s != null; s = s.next())
            if (Util.equiv(value, s.first())) return true;
        return false;
    }
}
