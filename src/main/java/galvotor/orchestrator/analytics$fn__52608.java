package galvotor.orchestrator;

import clojure.lang.AFunction;

// A top-level form whose text is lost; nothing names what it defined, so it does nothing.
public final class analytics$fn__52608 extends AFunction {
    public Object invoke() {
        return null;
    }
}
