package galvotor.orchestrator;

import clojure.lang.AFunction;

// A top-level form whose text is lost; nothing names what it defined, so it does nothing.
public final class activity$fn__47593 extends AFunction {
    public Object invoke() {
        return null;
    }
}
