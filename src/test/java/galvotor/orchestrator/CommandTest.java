/*
 * Feeds validators from galvotor.orchestrator.command.utils with Clojure literals read from
 * strings, then checks command definitions from galvotor.orchestrator.command. validate gathers
 * every failing rule into one validation-error whose details list the messages in order.
 * apply-defaults fills missing body fields, and execute checks RBAC permission before the rules
 * that compare fields. Errors are compared as [kind details] pairs taken from the ExceptionInfo
 * data. The defcommand macro is expanded and its command map is evaluated directly, so no var is
 * defined.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** command.utils validators (scopes, targets, names) and the deploy command's validation path. */
class CommandTest {
    static final String U = "galvotor.orchestrator.command.utils", C = "galvotor.orchestrator.command";

    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    /**
     * Util.equiv compares Clojure collections by value, so a vector read from a string also
     * matches an equal list or seq returned by the code under test.
     */
    static void same(Object expected, Object actual) {
        assertTrue(Util.equiv(expected, actual), () -> expected + " is not " + actual);
    }

    /**
     * Each string is read as Clojure data, and the result is coerced with Clojure truthiness, so
     * nil counts as false; the source string becomes the failure message and names the case that
     * broke.
     */
    static void accepts(IFn v, boolean expected, String... values) {
        for (String s : values) assertEquals(expected, RT.booleanCast(v.invoke(read(s))), s);
    }

    /**
     * Returns [kind details] from the thrown ex-data; a key that is absent shows up as nil in the
     * pair.
     */
    static Object kindAndDetails(Runnable r) {
        ExceptionInfo e = assertThrows(ExceptionInfo.class, r::run);
        return RT.vector(RT.get(e.getData(), RT.keyword(null, "kind")), RT.get(e.getData(), RT.keyword(null, "details")));
    }

    @Test
    void scopesAndTargets() {
        // The cases show a scope must carry a single one of nodes, query or node_group: nodes with
        // query is refused, nodes must be a vector, and an application scope, an empty map or a
        // bare vector is refused.
        accepts(fn(U, "is-scope"), true, "{:nodes [\"a\" \"b\"]}", "{:query \"nodes { }\"}", "{:node_group \"0a1b\"}");
        accepts(fn(U, "is-scope"), false, "{:nodes [\"a\"] :query \"q\"}", "{:nodes \"a\"}", "{:application \"x\"}",
                "{}", "[\"a\"]");
        // A complete ssh target; the refused cases below use a string hostname, the transport
        // "pcp", and an ssh target with no user.
        String ssh = "{:hostnames [\"h1\"] :transport \"ssh\" :user \"root\" :port 22}";
        accepts(fn(U, "is-target"), true, ssh);
        accepts(fn(U, "is-target"), false, "{:hostnames \"h1\" :transport \"ssh\" :user \"u\"}",
                "{:hostnames [\"h1\"] :transport \"pcp\" :user \"u\"}", "{:hostnames [\"h1\"] :transport \"ssh\"}");
        // An empty vector passes, but one malformed entry fails the whole vector, and a single
        // target map that is not wrapped in a vector fails.
        accepts(fn(U, "is-targets"), true, "[" + ssh + "]", "[]");
        accepts(fn(U, "is-targets"), false, "[" + ssh + " {:hostnames [\"h2\"]}]", ssh);
        Object commands = fn(C, "all-commands").invoke();
        IFn validate = fn(C, "validate");
        // A test_connection body whose target lacks a user gives exactly one message.
        Object details = kindAndDetails(() -> validate.invoke(RT.get(commands, "test_connection"),
                read("{:target {:hostnames [\"h\"] :transport \"ssh\"}}")));
        same(read("[:galvotor.validators/validation-error [\"Target supplied is malformed.\"]]"), details);
        // Two faults in one task body give both messages in a single error, with the scope message
        // first and showing the printed scope.
        details = kindAndDetails(() -> validate.invoke(RT.get(commands, "task"),
                read("{:task \"package\" :params {} :scope {:nodes \"a\"} :targets [{:hostnames [\"h\"]}]}")));
        same(read("[:galvotor.validators/validation-error [\"{:nodes \\\"a\\\"} is not a valid scope.\""
                + " \"Targets supplied are malformed.\"]]"), details);
    }

    @Test
    void namesTimesAndCallbacks() {
        // Task names are refused with upper case, a second :: level, or an empty part after ::,
        // and a number is refused; plan names accept a deeper nesting such as a::b::c.
        accepts(fn(U, "valid-task-name"), true, "\"package\"", "\"package::install\"");
        accepts(fn(U, "valid-task-name"), false, "\"Package\"", "\"a::b::c\"", "\"a::\"", "1");
        accepts(fn(U, "valid-plan-name"), true, "\"deploy\"", "\"deploy::app\"", "\"a::b::c\"");
        accepts(fn(U, "valid-plan-name"), false, "\"deploy app\"", "\"::x\"");
        accepts(fn(U, "valid-environment"), true, "\"production\"", "\"dev_2\"");
        // Environments must be non-empty, and the hyphen and space cases are refused; the
        // blank-allowing variant below also accepts "".
        accepts(fn(U, "valid-environment"), false, "\"\"", "\"prod-1\"", "\"a b\"");
        accepts(fn(U, "valid-or-blank-environment"), true, "\"\"", "\"production\"");
        // A bare date or a word is refused; the accepted forms carry a time and a zone offset.
        accepts(fn(U, "valid-timestamp"), true, "\"2027-01-01T10:00:00Z\"", "\"2027-01-01T10:00:00+02:00\"");
        accepts(fn(U, "valid-timestamp"), false, "\"2027-01-01\"", "\"tomorrow\"");
        accepts(fn(U, "valid-status"), true, "\"success\"", "\"failure\"");
        accepts(fn(U, "valid-status"), false, "\"finished\"");
        // Callbacks must be a vector of maps, each with a url and with events as a vector; a bare
        // map or a string events value is refused.
        accepts(fn(U, "is-callbacks"), true, "[{:url \"http://x\" :secret \"s\" :events [\"job_finished\"]}]", "[]");
        accepts(fn(U, "is-callbacks"), false, "[{:secret \"s\"}]", "[{:url \"http://x\" :events \"job_finished\"}]",
                "{:url \"http://x\"}");
    }

    @Test
    void defcommandAndStructuredParams() {
        // Looking up the var loads the utils namespace, so macroexpand-1 can expand the fully
        // qualified defcommand symbol.
        fn(U, "defcommand");
        // The expansion is a (def name map-form) list, so the first element is def and the element
        // at index 2 is the command map expression.
        Object def = Clojure.var("clojure.core", "macroexpand-1").invoke(read("(galvotor.orchestrator.command.utils/defcommand"
                + " echo \"Echoes.\" {:x {:default 1}} [config user body request] [user body])"));
        same(read("def"), RT.first(def));
        // Evaluating only the map form gives the command map without interning a var.
        Object echo = Clojure.var("clojure.core", "eval").invoke(RT.nth(def, 2));
        // :execute takes the four arguments of the first vector and returns the second vector, so
        // calling it with nil, :u, {:a 1}, nil gives [:u {:a 1}].
        same(read("[\"echo\" \"Echoes.\" {:x {:default 1}} [:u {:a 1}]]"), RT.vector(RT.get(echo, read(":name")),
                RT.get(echo, read(":description")), RT.get(echo, read(":params")),
                ((IFn) RT.get(echo, read(":execute"))).invoke(null, read(":u"), read("{:a 1}"), null)));
        IFn structured = fn(U, "validate-structured-params");
        // Each entry's value fits its type, with nil accepted for a String, so the map comes back
        // unchanged; in the failing map, b has no value and its name is the only detail.
        Object ok = read("{:a {:value nil :type \"String\"} :b {:value 2 :type \"Integer\"}}");
        same(ok, structured.invoke(ok));
        same(read("[:galvotor.validators/validation-error [\"b\"]]"),
                kindAndDetails(() -> structured.invoke(read("{:a {:value 1 :type \"Integer\"} :b {:type \"String\"}}"))));
    }

    @Test
    void planJobIdsThatAreNoNumberAreUnknownJobs() {
        // plan_task and plan_finish both turn a non-numeric plan_job id into unknown-job, with the
        // raw id in the details; an empty config and nil user and request are enough to reach that
        // check.
        for (String name : new String[]{"plan_task", "plan_finish"})
            same(read("[:galvotor.orchestrator/unknown-job {:id \"abc\"}]"), kindAndDetails(() -> fn(C, "execute").invoke(
                    RT.get(fn(C, "all-commands").invoke(), name), RT.map(), null, read("{:plan_job \"abc\"}"), null)));
    }

    @Test
    void deployValidationPath() {
        Object deploy = RT.get(fn(C, "all-commands").invoke(), "deploy");
        // Two faulty fields give two messages in one error: the concurrency message first, then
        // the noop one.
        Object details = kindAndDetails(() -> fn(C, "validate").invoke(deploy,
                read("{:environment \"production\" :scope {:nodes [\"a\"]} :noop \"yes\" :concurrency 0}")));
        same(read("[:galvotor.validators/validation-error [\"0 in field concurrency must be a positive integer\""
                + " \"noop must be a boolean\"]]"), details);
        // Both callback shapes, a url that is not one and an ftp url with an empty secret, give
        // the same single message.
        for (String callbacks : new String[]{"[{:url \"not a url\"}]", "[{:url \"ftp://x\" :secret \"\"}]"})
            same(read("[:galvotor.validators/validation-error [\"Callbacks supplied are malformed.\"]]"), kindAndDetails(() ->
                    fn(C, "validate").invoke(deploy, read("{:environment \"production\" :scope {:nodes [\"a\"]} :callbacks " + callbacks + "}"))));
        // With a blank environment, apply-defaults sets enforce_environment true, no_noop false
        // and callbacks to an empty vector, and keeps noop true.
        Object body = fn(C, "apply-defaults").invoke(deploy, read("{:environment \"\" :scope {:nodes [\"a\"]} :noop true}"));
        same(read("[true true false []]"), RT.vector(RT.get(body, RT.keyword(null, "enforce_environment")),
                RT.get(body, RT.keyword(null, "noop")), RT.get(body, RT.keyword(null, "no_noop")),
                RT.get(body, RT.keyword(null, "callbacks"))));
        Object rbac = fn("galvotor.rbac.consumer", "rbac-consumer").invoke(read("{:users [{:login \"ops\" :id \"1\""
                + " :permissions [\"puppet_agent:run:*\"]} {:login \"viewer\" :id \"2\" :permissions [\"orchestrator:view:*\"]}]}"));
        // The config holds only the RBAC service, which is all that execute needs to reach its
        // permission and field checks.
        Object config = RT.map(RT.keyword(null, "rbac-tk-service"), rbac);
        IFn execute = fn(C, "execute");
        Object viewer = read("{:id \"2\" :login \"viewer\"}"), ops = read("{:id \"1\" :login \"ops\"}");
        // viewer holds only orchestrator:view:*, so execute refuses the deploy before looking at
        // the body.
        assertEquals(read(":galvotor.orchestrator/not-permitted"),
                RT.nth(kindAndDetails(() -> execute.invoke(deploy, config, viewer, body, null)), 0));
        // ops passes the permission check, but the defaulted body pairs enforce_environment true
        // with a blank environment, which execute rejects.
        same(read("[:galvotor.validators/validation-error [\"environment must be specified when enforce_environment is true\"]]"),
                kindAndDetails(() -> execute.invoke(deploy, config, ops, body, null)));
        // Gives a real environment but sets no_noop true next to noop true, so only the noop
        // conflict is left to report.
        Object both = RT.assoc(RT.assoc(body, RT.keyword(null, "environment"), "production"), RT.keyword(null, "no_noop"), true);
        same(read("[:galvotor.validators/validation-error [\"noop and no_noop cannot both be true\"]]"),
                kindAndDetails(() -> execute.invoke(deploy, config, ops, both, null)));
    }
}
