/*
 * Serves one connection test as JSON after checking that it exists and that the requester created
 * it. The route id is confirmed first, and the test's info row is then read by that id. The row's
 * user_id is compared with the subject's id. On success the owner field is dropped and the
 * per-node results are added under :nodes.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn connection-test-detail [database {:keys [subject] {:keys [connection-test-id]} :route-params}])
// {:id :state :created_timestamp :finished_timestamp :nodes [{:name :state :result :timestamp}]} as JSON;
// unknown test -> unknown-connection-test, another user's test -> not-permitted
public final class connection_tests$connection_test_detail extends AFunction {
    static final Var assertExists = RT.var("galvotor.orchestrator.api.connection-tests", "assert-connection-test-exists");
    static final Var testInfo = RT.var("galvotor.orchestrator.connection-tests", "connection-test-info");
    static final Var nodesInfo = RT.var("galvotor.orchestrator.connection-tests", "connection-test-nodes-info");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword connectionTestId = RT.keyword(null, "connection-test-id");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword userId = RT.keyword(null, "user_id");
    static final Keyword nodes = RT.keyword(null, "nodes");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword notPermitted = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke(Object database, Object request) {
        // An unknown id throws here, before any other query runs.
        Object connectionTest = ((IFn) assertExists.getRawRoot()).invoke(database,
                RT.get(RT.get(request, routeParams), connectionTestId));
        // From here on the id taken from the returned row is used rather than the raw route
        // string.
        Object info = ((IFn) testInfo.getRawRoot()).invoke(database, RT.get(connectionTest, id));
        // Util.equiv treats boxed integers of different types as equal, so Long 7 matches Integer
        // 7. A number never equals a string, though.
        if (!Util.equiv(RT.get(info, userId), RT.get(RT.get(request, subject), id))) {
            String text = "Only the user who created connection test " + RT.get(connectionTest, id) + " may view it";
            // The ex-info data carries :kind not-permitted, the same message text, and the test id
            // under :details, for error handling further up to use.
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, notPermitted,
                    msg, text, details, RT.mapUniqueKeys(id, RT.get(connectionTest, id))));
        }
        // user_id is removed before responding, so the owner's id is not returned. Node results
        // are queried only once the ownership check has passed.
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.assoc(RT.dissoc(info, userId), nodes,
                ((IFn) nodesInfo.getRawRoot()).invoke(database, RT.get(connectionTest, id))));
    }
}
