/*
 * Installs the record constructor together with its protocol implementation. Calling the
 * constructor var with a base URL and an HTTP client yields an Impl. Its compile_ast builds a
 * request map and serializes it to JSON. It sends the JSON through the post function of the http
 * namespace and blocks on the result. The response then becomes either parsed data or a thrown
 * exception.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import galvotor.orchestrator.puppet_server_compiler.PuppetCodeCompiler;

// (defrecord PuppetServerCompiler [puppet-server-url http-client] PuppetCodeCompiler ...): compile-ast POSTs
// the AST with the node's facts and variables to puppetserver's /puppet/v4/compile and returns the catalog
// (JSON, keyword keys); a failed status throws request-failure.
public final class puppet_server_compiler$fn__57942 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.puppet-server-compiler", "->PuppetServerCompiler");
    static final Var post = RT.var("galvotor.orchestrator.http", "post");
    static final Var deref = RT.var("clojure.core", "deref");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var requestFailure = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Keyword values = RT.keyword(null, "values");
    static final Keyword error = RT.keyword(null, "error");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");

    public Object invoke() {
        // Attaches :arglists metadata that describes the two arguments the function bound below
        // accepts.
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([puppet-server-url http-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object url, Object httpClient) {
                return new Impl(url, httpClient);
            }
        });
        return constructor;
    }

    static final class Impl implements PuppetCodeCompiler {
        /**
         * Base URL that the endpoint path is joined to by plain string concatenation, so a value
         * ending in "/" gives ".../" followed by "/puppet/v4/compile".
         */
        final Object url;
        /**
         * Passed unchanged as the first argument of the post function; its type is not checked
         * here.
         */
        final Object httpClient;

        Impl(Object url, Object httpClient) {
            this.url = url;
            this.httpClient = httpClient;
        }

        public Object compile_ast(Object ast, Object nodeName, Object source, Object facts, Object trustedFacts,
                                  Object variables, Object targetVariables, Object transactionUuid, Object jobId,
                                  Object options) {
            String endpoint = url + "/puppet/v4/compile";
            // Facts, trusted facts, variables and target variables are each wrapped as {:values
            // x}. The environment is read from the source map, so a source without :environment
            // sends nil. The transaction UUID and job id go through String.valueOf, so a null
            // becomes the text "null".
            Object request = RT.mapUniqueKeys(RT.keyword(null, "code_ast"), ast, RT.keyword(null, "certname"), nodeName,
                    RT.keyword(null, "environment"), RT.get(source, RT.keyword(null, "environment")),
                    RT.keyword(null, "facts"), RT.mapUniqueKeys(values, facts),
                    RT.keyword(null, "trusted_facts"), RT.mapUniqueKeys(values, trustedFacts),
                    RT.keyword(null, "variables"), RT.mapUniqueKeys(values, variables),
                    RT.keyword(null, "target_variables"), RT.mapUniqueKeys(values, targetVariables),
                    RT.keyword(null, "transaction_uuid"), String.valueOf(transactionUuid),
                    RT.keyword(null, "job_id"), String.valueOf(jobId), RT.keyword(null, "options"), options);
            // The body is the request serialized to a JSON string, and :as :text requests the
            // response body as a string, which the success path then parses.
            Object opts = RT.mapUniqueKeys(RT.keyword(null, "headers"), RT.map("Content-Type", "application/json"),
                    body, ((IFn) generateString.getRawRoot()).invoke(request),
                    RT.keyword(null, "as"), RT.keyword(null, "text"));
            // deref blocks until the post completes; the resulting map is then read for :error,
            // :status and :body.
            Object response = ((IFn) deref.getRawRoot()).invoke(((IFn) post.getRawRoot()).invoke(httpClient, endpoint, opts));
            // A transport error carried in the response map is rethrown as it is, without
            // wrapping, before the status is looked at.
            if (RT.get(response, error) != null) throw Util.sneakyThrow((Throwable) RT.get(response, error));
            Object code = RT.get(response, status);
            // Only status 200 counts as success, so a 201 or 204 goes to the failure branch.
            // Passing true to parse-string turns the JSON object keys into keywords.
            if (Util.equiv(code, 200L)) return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, body), true);
            // Any other status, including a nil one, becomes the exception that request-failure
            // builds from the method, the endpoint, the status and the raw body.
            throw Util.sneakyThrow((Throwable) ((IFn) requestFailure.getRawRoot())
                    .invoke("POST", endpoint, code, RT.get(response, body)));
        }
    }
}
