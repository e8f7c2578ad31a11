/*
 * Defines the private function ace-response->result. It turns an ACE execute_catalog response into
 * a result map with the transaction UUID, a status and, when present, metrics.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn ^:private ace-response->result :- RunPuppetOnNodeResult [transaction-uuid {:keys [status value]}]):
// the run's report status ("changed"/"unchanged"/"failed"; "failed" when ACE did not succeed) and metrics.
public final class ace_dispatch$fn__52352 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.ace-dispatch", "ace-response->result");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword metrics = RT.keyword(null, "metrics");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                RT.readString("([transaction-uuid response])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object transactionUuid, Object response) {
                // Reads :value and then :report. RT.get on nil yields nil, so a response without a
                // value gives a nil report, and the status becomes "failed".
                Object report = RT.get(RT.get(response, RT.keyword(null, "value")), RT.keyword(null, "report"));
                Object runStatus = RT.get(report, status);
                // Success needs both the ACE status "success" and a report status. For example,
                // {:status "success" :value {:report {:status "changed"}}} gives "changed", while
                // a top-level status of "failure" gives "failed".
                boolean ok = "success".equals(RT.get(response, status)) && runStatus != null;
                Object result = RT.mapUniqueKeys(RT.keyword(null, "transaction-uuid"), transactionUuid,
                        status, ok ? runStatus : "failed");
                Object m = RT.get(report, metrics);
                // Metrics are attached only when the report has them, so otherwise the key is
                // absent rather than mapped to nil.
                return m == null ? result : RT.assoc(result, metrics, m);
            }
        });
        return impl;
    }
}
