package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.UUID;

// (defn process-run-result [node-uri result job-id]): {:transaction-uuid :status :metrics} from the
// JSON stdout of a pxp-puppet run; without a valid transaction uuid, an execution failure carrying the
// result's error message, or a generic one
public final class pcp_dispatch$process_run_result extends AFunction {
    static final Var stdout = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout");
    static final Var uriCertname = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "uri->certname");
    static final Var executionFailure = RT.var("galvotor.orchestrator.errors", "execution-failure");
    static final Keyword transactionUuid = RT.keyword(null, "transaction_uuid");
    static final Keyword transactionUuidKey = RT.keyword(null, "transaction-uuid");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword metrics = RT.keyword(null, "metrics");
    static final Keyword error = RT.keyword(null, "error");

    public Object invoke(Object nodeUri, Object result, Object jobId) {
        Object output = ((IFn) stdout.getRawRoot()).invoke(result);
        Object uuid = RT.get(output, transactionUuid);
        try {
            if (uuid instanceof String) {
                return RT.mapUniqueKeys(transactionUuidKey, UUID.fromString((String) uuid),
                        status, RT.get(output, status), metrics, RT.get(output, metrics));
            }
        } catch (IllegalArgumentException invalid) {
            // not a uuid: treated as missing
        }
        Object message = RT.get(output, error);
        Object description = message != null ? message
                : "The puppet run of job " + jobId + " returned no transaction uuid and no error";
        throw Util.sneakyThrow((Throwable) ((IFn) executionFailure.getRawRoot())
                .invoke(((IFn) uriCertname.getRawRoot()).invoke(nodeUri), description));
    }
}
