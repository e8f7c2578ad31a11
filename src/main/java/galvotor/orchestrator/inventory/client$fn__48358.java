package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;

// Top-level form whose text is lost; nothing calls a var it could define, so it defines nothing.
public final class client$fn__48358 extends AFunction {
    public Object invoke() {
        return null;
    }
}
