/*
 * Installs submit-command! as the root of its Var and returns the Var. The function builds a POST
 * to the command path under pdbUrl, with command, version and certname as query parameters and the
 * payload JSON-encoded as the body. It hands that request to pdb-request, so failures surface as
 * its ::pdb-error exceptions.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn submit-command! [auth-client pdb-url command version certname payload]): posts the command
// to PuppetDB's command endpoint; returns PuppetDB's answer.
public final class pdb$fn__65224 extends AFunction {
    static final Var submitCommand = RT.var("galvotor.inventory.pdb", "submit-command!");
    static final Var pdbRequest = RT.var("galvotor.inventory.pdb", "pdb-request");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword method = RT.keyword(null, "method");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword body = RT.keyword(null, "body");

    public Object invoke() {
        submitCommand.bindRoot(new AFunction() {
            public Object invoke(Object authClient, Object pdbUrl, Object command, Object version, Object certname,
                                 Object payload) {
                // The URL is plain string concatenation, so a base ending in "/" produces
                // "//pdb/cmd/v1", and a null base produces "null/pdb/cmd/v1".
                Object req = RT.mapUniqueKeys(method, post, url, pdbUrl + "/pdb/cmd/v1",
                        queryParams, RT.mapUniqueKeys("command", command, "version", version, "certname", certname),
                        headers, RT.mapUniqueKeys("Content-Type", "application/json"),
                        body, ((IFn) generateString.getRawRoot()).invoke(payload));
                // pdb-request is resolved through its Var at call time, so its root must already
                // be installed when a command is submitted.
                return ((IFn) pdbRequest.getRawRoot()).invoke(authClient, req);
            }
        });
        return submitCommand;
    }
}
