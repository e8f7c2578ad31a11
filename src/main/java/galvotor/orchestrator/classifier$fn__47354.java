/*
 * Defines the ->HttpClassifierClient constructor and the ClassifierClient implementation it
 * returns. The constructor var gets arglists metadata and is rebound to a function that wraps its
 * three values in an Impl. Impl turns each protocol method into a call on the classifier's HTTP
 * API. translate POSTs the query itself, while group lookups go through get-classifier-endpoint or
 * internal-get-group-rules-inventory-translated. An optional token travels as an X-Authentication
 * header built by options, and the -for method checks an RBAC permission before fetching rules.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import galvotor.orchestrator.classifier.ClassifierClient;

// (defrecord HttpClassifierClient [http-client classifier-url rbac-tk-service] ClassifierClient ...):
// the classifier's HTTP API; a token goes as X-Authentication; the -for method needs the user's
// node_groups:view:<group-id> permission (else ::not-permitted).
public final class classifier$fn__47354 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.classifier", "->HttpClassifierClient");
    static final Var getEndpoint = RT.var("galvotor.orchestrator.classifier", "get-classifier-endpoint");
    static final Var internalRules = RT.var("galvotor.orchestrator.classifier", "internal-get-group-rules-inventory-translated");
    static final Var safeParseErrorMsg = RT.var("galvotor.orchestrator.classifier", "safe-parse-error-msg");
    static final Var requestWithClient = RT.var("galvotor.http.client.sync", "request-with-client");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Var unknownNodeGroup = RT.var("galvotor.orchestrator.errors", "unknown-node-group");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword as = RT.keyword(null, "as");
    static final Keyword text = RT.keyword(null, "text");
    static final Keyword login = RT.keyword(null, "login");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword notPermitted = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke() {
        // The arglists metadata lets doc and tooling show the constructor's parameters.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client classifier-url rbac-tk-service])")));
        // Callers resolve the var, so rebinding its root here replaces any earlier constructor;
        // each call builds a new Impl.
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object classifierUrl, Object rbacTkService) {
                return new Impl(httpClient, classifierUrl, rbacTkService);
            }
        });
        return constructor;
    }

    /**
     * A nil token yields an empty options map that adds no headers; otherwise the map holds only
     * :headers with X-Authentication, which get-classifier-endpoint merges under its own :method,
     * :url and :as.
     */
    static Object options(Object token) {
        return token == null ? RT.map() : RT.mapUniqueKeys(headers, RT.mapUniqueKeys("X-Authentication", token));
    }

    /**
     * Holds the client, the classifier base url and the RBAC service, each set once in the
     * constructor.
     */
    static final class Impl implements ClassifierClient {
        final Object httpClient, classifierUrl, rbacTkService;

        Impl(Object httpClient, Object classifierUrl, Object rbacTkService) {
            this.httpClient = httpClient;
            this.classifierUrl = classifierUrl;
            this.rbacTkService = rbacTkService;
        }

        public Object translate(Object query) {
            // translate takes no token, so this POST carries only the Content-Type header.
            String target = classifierUrl + "/v1/rules/translate";
            Object req = RT.mapUniqueKeys(method, post, url, target, as, text, headers, RT.mapUniqueKeys("Content-Type", "application/json"),
                    body, ((IFn) generateString.getRawRoot()).invoke(query));
            Object response = ((IFn) requestWithClient.getRawRoot()).invoke(req, httpClient);
            // A transport error is rethrown unchanged through sneakyThrow, so a checked exception
            // escapes without being wrapped.
            if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
            // Any status outside 200–299 becomes request-failure, including 404, unlike
            // get-classifier-endpoint, which returns nil for a 404.
            long code = RT.longCast(RT.get(response, status));
            if (code < 200 || code > 299)
                throw (RuntimeException) ((IFn) requestFailure.getRawRoot()).invoke("POST", target, code,
                        ((IFn) safeParseErrorMsg.getRawRoot()).invoke(RT.get(response, body)));
            // The body is parsed with keyword keys.
            return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, body), true);
        }

        public Object get_group_name(Object groupId) {
            return get_group_name(groupId, null);
        }

        /**
         * The group id is appended to the path as given; a nil result, which
         * get-classifier-endpoint returns for a 404, becomes unknown-node-group for that id.
         */
        public Object get_group_name(Object groupId, Object token) {
            Object group = ((IFn) getEndpoint.getRawRoot()).invoke(httpClient, "/v1/groups/" + groupId, classifierUrl, options(token));
            if (group == null) throw (RuntimeException) ((IFn) unknownNodeGroup.getRawRoot()).invoke(groupId);
            return RT.get(group, name);
        }

        public Object get_group_translated_inventory_rules(Object groupId) {
            return get_group_translated_inventory_rules(groupId, null);
        }

        /**
         * Here the options come before the url, an argument order that differs from
         * get-classifier-endpoint's.
         */
        public Object get_group_translated_inventory_rules(Object groupId, Object token) {
            return ((IFn) internalRules.getRawRoot()).invoke(groupId, httpClient, options(token), classifierUrl);
        }

        public Object get_group_translated_inventory_rules_for(Object user, Object groupId) {
            // The permission string is node_groups:view:<group-id>, e.g. node_groups:view:42 for
            // group 42, and the check runs before any classifier request.
            if (!RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(rbacTkService, user, "node_groups:view:" + groupId))) {
                // The message uses the user's :login; a user map without one prints as null.
                String message = String.format("User %s may not view node group %s", RT.get(user, login), groupId);
                throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message,
                        RT.mapUniqueKeys(kind, notPermitted, msg, message, details, RT.mapUniqueKeys(id, groupId)));
            }
            // Once permission is granted, rules are fetched with a nil token, so no
            // X-Authentication header is sent.
            return get_group_translated_inventory_rules(groupId, null);
        }
    }
}
