package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn make-request [ace-client opts task-data target timeout]): runs the task (task-data) with the job's
// :params on target through ACE; the transport response of ACE's result.
public final class ace$make_request extends AFunction {
    static final Var runTask = RT.var("galvotor.orchestrator.ace.client", "ace-run-task");
    static final Var process = RT.var("galvotor.orchestrator.transport", "process-bolt-response");
    static final Keyword params = RT.keyword(null, "params"), remoteTransport = RT.keyword(null, "remote-transport");

    public Object invoke(Object aceClient, Object opts, Object taskData, Object target, Object timeout) {
        if (RT.get(target, remoteTransport) == null) // a device-type connection: ACE's :remote-transport is its type
            target = RT.assoc(target, remoteTransport, RT.get(target, RT.keyword(null, "transport")));
        return ((IFn) process.getRawRoot()).invoke(((IFn) runTask.getRawRoot())
                .invoke(aceClient, target, taskData, RT.get(opts, params, RT.map()), timeout));
    }
}
