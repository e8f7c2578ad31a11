/*
 * Checks the inventory HTTP middleware on plain Clojure maps standing in for Ring requests. It
 * covers Accept and Content-Type negotiation, the mapping from thrown errors to JSON responses
 * with a status, and JSON body parsing. Handlers are written in Java as AFunction instances and
 * wrapped by the middleware fns looked up by name. Statuses are read back from the returned maps
 * under the :status key.
 */
package galvotor.inventory;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MiddlewareTest {
    /**
     * Keywords used to read status and body out of Ring response maps.
     */
    static final Keyword status = Keyword.intern("status");
    static final Keyword body = Keyword.intern("body");

    @BeforeAll
    static void load() {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("galvotor.inventory.middleware"));
        // The api namespace is loaded only for try-parse-body.
        require.invoke(Clojure.read("galvotor.inventory.api"));
    }

    static IFn mw(String name) {
        return Clojure.var("galvotor.inventory.middleware", name);
    }

    static Object request(String headers) {
        // Reads Clojure source into a request map, for example request("{}") gives a request with
        // no headers at all.
        return Clojure.read("{:uri \"/x\" :headers " + headers + "}");
    }

    @Test
    void acceptHeaderMatchesExactTypesAndWildcards() {
        IFn acceptable = mw("acceptable-content-type");
        // An exact type anywhere in a comma-separated list matches, and its q parameter does not
        // stop the match.
        assertEquals(true, acceptable.invoke("application/json", "text/html, application/json;q=0.9"));
        assertEquals(true, acceptable.invoke("application/json", "application/*"));
        assertEquals(true, acceptable.invoke("application/json", "*/*"));
        assertEquals(false, acceptable.invoke("application/json", "text/html, application/xml"));
        // A null type trips an assertion inside the fn, which surfaces as AssertionError rather
        // than as false.
        assertThrows(AssertionError.class, () -> acceptable.invoke(null, "*/*"));
    }

    @Test
    void jsonOnlyRequestsReachTheHandler() {
        IFn ok = new AFunction() {
            public Object invoke(Object request) {
                return RT.map(status, 200L);
            }
        };
        IFn accepts = (IFn) mw("wrap-accepts-json").invoke(ok);
        // With no Accept header the request reaches the handler, while an Accept that excludes
        // JSON gets 406 without calling it.
        assertEquals(200L, RT.get(accepts.invoke(request("{}")), status));
        assertEquals(406L, RT.get(accepts.invoke(request("{\"accept\" \"text/html\"}")), status));
        IFn contentType = (IFn) mw("wrap-content-type-json").invoke(ok);
        // A charset parameter after the JSON type is still accepted. A different type or a missing
        // Content-Type gets 415.
        assertEquals(200L, RT.get(contentType.invoke(request("{\"content-type\" \"application/json; charset=UTF-8\"}")), status));
        assertEquals(415L, RT.get(contentType.invoke(request("{\"content-type\" \"text/plain\"}")), status));
        assertEquals(415L, RT.get(contentType.invoke(request("{}")), status));
    }

    @Test
    void errorsBecomeJsonResponsesWithTheirStatus() {
        IFn failing = new AFunction() {
            public Object invoke(Object kind) {
                // Validating an empty map against a schema that requires key :a as a string throws
                // a schema error, which the inner wrapper turns into a 400.
                if (kind.equals("schema")) return Clojure.var("schema.core", "validate").invoke(
                        RT.map(Keyword.intern("a"), ((clojure.lang.IDeref) Clojure.var("schema.core", "Str")).deref()), RT.map());
                if (kind.equals("boom")) throw new IllegalStateException("boom");
                // Any other argument becomes an ExceptionInfo whose :kind is namespaced under
                // galvotor.inventory.
                throw new ExceptionInfo("failed", RT.map(Keyword.intern("kind"), Keyword.intern("galvotor.inventory", (String) kind),
                        Keyword.intern("msg"), "failed"));
            }
        };
        // The schema wrapper sits inside the exception handler, so schema errors are converted
        // before the generic kind mapping sees them.
        IFn handler = (IFn) mw("wrap-exception-handling").invoke(mw("wrap-schema-validation-errors").invoke(failing));
        Object conflict = handler.invoke("duplicate-certnames");
        assertEquals(409L, RT.get(conflict, status));
        // The body is a JSON string that carries the full namespaced kind.
        assertTrue(((String) RT.get(conflict, body)).contains("\"kind\":\"galvotor.inventory/duplicate-certnames\""));
        assertEquals(400L, RT.get(handler.invoke("schema"), status));
        // A kind with no mapping is rethrown unchanged instead of becoming a response.
        assertThrows(ExceptionInfo.class, () -> handler.invoke("no-such-kind"));
        // wrap-catch-500s, as the outermost layer, turns both plain exceptions and those rethrown
        // unknown kinds into 500.
        IFn last = (IFn) mw("wrap-catch-500s").invoke(handler);
        assertEquals(500L, RT.get(last.invoke("boom"), status));
        assertEquals(500L, RT.get(last.invoke("no-such-kind"), status));
    }

    @Test
    void malformedJsonBodyIsAParseError() {
        IFn parse = Clojure.var("galvotor.inventory.api", "try-parse-body");
        Object ok = parse.invoke(RT.map(body, stream("{\"certnames\": [\"a\"]}")));
        // The parsed body has keyword keys, so the JSON field certnames arrives as :certnames.
        assertEquals(Clojure.read("{:certnames [\"a\"]}"), ok);
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> parse.invoke(RT.map(body, stream("{\"certnames\": ["))));
        // Truncated JSON is reported through the kind json-parse-error instead of the parser's own
        // exception.
        assertEquals(Keyword.intern("galvotor.inventory", "json-parse-error"), e.getData().valAt(Keyword.intern("kind")));
    }

    static ByteArrayInputStream stream(String text) {
        // Encoded as UTF-8, so the stream carries exactly the bytes of the text.
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }
}
