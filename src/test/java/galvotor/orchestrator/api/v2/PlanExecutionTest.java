/*
 * Tests the v2 plan-execution routes with plan jobs created in the test database. Handlers are
 * built from plan-execution app with a key ring atom and a SecureRandom, and requests carry
 * :plan-token directly in the request map. The first test walks a result submission through each
 * rejection before posting a custom event and a successful result, after which the ring is empty.
 * The other two read /plan_runner/next_operation, once after stop_plan's :execute has run and once
 * after a plan was queued. Errors surface as ExceptionInfo :kind values captured by kind.
 */
package galvotor.orchestrator.api.v2;

import clojure.java.api.Clojure;
import clojure.lang.Atom;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.security.SecureRandom;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** The plan runner's v2 API: a plan's result submitted with its key ring token. */
class PlanExecutionTest {
    static final String NS = "galvotor.orchestrator.api.v2.plan-execution";

    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    /**
     * The token is placed in :plan-token rather than a header, the body is a plain string, and the
     * JSON answer is parsed with keyword keys.
     */
    static Object post(IFn h, String uri, String token, String body) {
        Object req = RT.map(read(":request-method"), read(":post"), read(":uri"), uri, read(":scheme"), read(":http"),
                read(":headers"), RT.map("host", "h"), read(":plan-token"), token, read(":body"), body);
        return fn("cheshire.core", "parse-string").invoke(RT.get(h.invoke(req), read(":body")), true);
    }

    static Object kind(Runnable r) {
        return assertThrows(ExceptionInfo.class, r::run).getData().valAt(read(":kind"));
    }

    @Test
    void resultIsSubmittedWithThePlanToken() {
        Object db = fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"), "a2", null, null);
        Object owner = read("{:login \"admin\" :id \"1\"}");
        Object planId = RT.get(fn("galvotor.orchestrator.plan-job", "create-plan-job").invoke(db, "deploy::app", read("{}"), "d",
                null, owner, null), read(":id"));
        // The ring starts empty, so until add-key-ring runs the plan counts as not active for
        // results.
        Atom ring = new Atom(PersistentArrayMap.EMPTY);
        IFn h = (IFn) fn("bidi.ring", "make-handler").invoke(fn(NS, "app").invoke(
                RT.map(read(":plan-key-ring"), ring, read(":database"), db), null, new SecureRandom(), null));
        String base = "/plans/" + planId;
        assertEquals(read(":galvotor.orchestrator/plan-id-not-active"), kind(() -> post(h, base + "/result", "t", "{}")));
        // add-key-ring registers "secret" for this plan and owner; from then on any other token is
        // refused with plan-runner-not-permitted.
        fn(NS, "add-key-ring").invoke(planId, ring, null, "secret", owner);
        assertEquals(read(":galvotor.orchestrator/plan-runner-not-permitted"),
                kind(() -> post(h, base + "/result", "wrong", "{\"status\":\"success\"}")));
        assertEquals(read(":galvotor.orchestrator/unknown-action"), kind(() -> post(h, base + "/actions/dance", "secret", "{}")));
        // This request, for an action id "abc", matches no job and carries no scheme or headers.
        assertEquals(read(":galvotor.orchestrator/unknown-job"), kind(() -> h.invoke(RT.map(read(":request-method"), read(":get"),
                read(":uri"), base + "/actions/abc", read(":plan-token"), "secret"))));
        // "ok" is rejected as a status, while "success" below is accepted.
        assertEquals(read(":galvotor.validators/validation-error"), kind(() -> post(h, base + "/result", "secret", "{\"status\":\"ok\"}")));
        // The custom event's :details are stored as the posted JSON and read back through
        // get-event as {:a 1}.
        Object eventId = RT.get(RT.get(post(h, base + "/events/custom", "secret", "{\"a\":1}"), read(":event")), read(":id"));
        assertEquals(true, fn("clojure.core", "=").invoke(read("{:a 1}"),
                RT.get(fn("galvotor.orchestrator.plan-job", "get-event").invoke(db, eventId), read(":details"))));
        Object finished = post(h, base + "/result", "secret", "{\"status\":\"success\",\"result\":{\"out\":3}}");
        assertEquals(true, fn("clojure.core", "=").invoke(read("[\"success\" {:out 3}]"),
                RT.vector(RT.get(finished, read(":status")), RT.get(finished, read(":result")))));
        // Once the final result is in, the plan's entry has been removed from the key ring.
        assertEquals(0, RT.count(ring.deref()));
    }

    @Test
    void stoppingARunningPlanTellsThePlanRunnerAndEndsThePlanJob() {
        Object db = fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"), "a2s", null, null);
        Object planId = RT.get(fn("galvotor.orchestrator.plan-job", "create-plan-job").invoke(db, "deploy::app", read("{}"), "d",
                null, read("{:login \"admin\"}"), null), read(":id"));
        // The plan is set running before stop_plan's :execute is called on it.
        fn("galvotor.orchestrator.plan-job", "set-status-running").invoke(db, planId);
        Object config = RT.map(read(":plan-key-ring"), new Atom(PersistentArrayMap.EMPTY), read(":database"), db,
                read(":stop-plan-channel"), fn("clojure.core.async", "chan").invoke(5),
                read(":plan-queue"), fn("galvotor.orchestrator.plan-queue", "create-plan-queue").invoke(db, null, 5));
        // stop_plan is a var holding a map whose :execute takes the config, null, parameters
        // naming the plan by string id, and a request map supplying the host.
        Object stopPlan = ((clojure.lang.IDeref) fn("galvotor.orchestrator.command.stop-plan", "stop_plan")).deref();
        ((IFn) RT.get(stopPlan, read(":execute"))).invoke(config, null, RT.map(read(":plan_job"), String.valueOf(planId)),
                read("{:scheme :http :headers {\"host\" \"h\"}}"));
        IFn h = (IFn) fn("bidi.ring", "make-handler").invoke(fn(NS, "app").invoke(config, null, new SecureRandom(), null));
        // The runner's next operation is a stop_plan for this plan, and the plan's stored status
        // is failure.
        assertEquals(RT.map(read(":operation"), "stop_plan", read(":plan_id"), String.valueOf(planId)),
                post(h, "/plan_runner/next_operation", null, "{}"));
        assertEquals("failure", fn("galvotor.orchestrator.plan-job", "plan-status").invoke(db, planId));
    }

    @Test
    void aPlanHandedToTheRunnerSubmitsItsTopLevelPlanEvent() {
        Object db = fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"), "a2e", null, null);
        Object planId = RT.get(fn("galvotor.orchestrator.plan-job", "create-plan-job").invoke(db, "deploy::app", read("{}"), "d",
                null, read("{:login \"ops\" :id \"7\" :user-agent \"curl\"}"), null), read(":id"));
        // The plan is queued before the handler exists, so the first next_operation call returns
        // run_plan.
        Object queue = fn("galvotor.orchestrator.plan-queue", "create-plan-queue").invoke(db, null, 5);
        fn("galvotor.orchestrator.plan-queue", "enqueue").invoke(queue, planId);
        Atom sent = new Atom(clojure.lang.PersistentVector.EMPTY);
        // This rbac service permits exactly the permission maps whose :action is "run".
        // :hac-submit! is swap! with conj on sent, so submitted events are collected in order.
        Object config = RT.map(read(":plan-key-ring"), new Atom(PersistentArrayMap.EMPTY), read(":database"), db, read(":plan-queue"), queue,
                read(":stop-plan-channel"), fn("clojure.core.async", "chan").invoke(5),
                read(":rbac-tk-service"), fn("clojure.core", "eval").invoke(read("(reify galvotor.rbac.consumer.RbacConsumerService"
                        + " (is_permitted_QMARK_ [_ _ p] (= (:action p) \"run\")))")),
                read(":hac-submit!"), fn("clojure.core", "partial").invoke(fn("clojure.core", "swap!"), sent, fn("clojure.core", "conj")));
        IFn h = (IFn) fn("bidi.ring", "make-handler").invoke(fn(NS, "app").invoke(config, null, new SecureRandom(), null));
        assertEquals("run_plan", RT.get(post(h, "/plan_runner/next_operation", null, "{}"), read(":operation")));
        // Exactly one event is submitted. It carries the plan id, plus the id and user agent from
        // the owner map given at creation, with :admin false.
        assertEquals(RT.vector(RT.map(read(":event"), "orchestrator.plan.top_level_plan", read(":metadata"), RT.map(read(":plan-id"),
                planId, read(":admin"), false, read(":user-id"), "7", read(":user-agent"), "curl"))), sent.deref());
    }
}
