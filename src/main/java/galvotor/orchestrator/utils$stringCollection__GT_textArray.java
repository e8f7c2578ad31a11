package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn stringCollection->textArray [coll] (into-array String coll)) : a text[] SQL parameter
public final class utils$stringCollection__GT_textArray extends AFunction {
    public Object invoke(Object coll) {
        return RT.seqToTypedArray(String.class, RT.seq(coll));
    }
}
