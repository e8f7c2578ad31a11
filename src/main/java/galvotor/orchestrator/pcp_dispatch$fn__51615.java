package galvotor.orchestrator;

import clojure.lang.AFunction;

// Top-level form between process-run-result and run-puppet-on-node* whose text is lost; nothing names
// anything it defines, so it does nothing.
public final class pcp_dispatch$fn__51615 extends AFunction {
    public Object invoke() {
        return null;
    }
}
