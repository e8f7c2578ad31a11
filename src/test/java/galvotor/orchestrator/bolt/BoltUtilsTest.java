/*
 * Exercises the Clojure utility namespace from Java by requiring it on first use and invoking its
 * vars as IFn values. The tests cover converting JRuby hashes to Clojure maps and back, and
 * turning exceptions into error maps. They also cover filtering plan parameters by permitted
 * nodes, building upload metadata for module files, choosing a transport per target, and running
 * functions or awaiting channels under a timeout that calls a kill function. Results are compared
 * by Clojure equivalence against literal forms read from strings, so map key order doesn't matter.
 */
package galvotor.orchestrator.bolt;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import java.util.concurrent.atomic.AtomicBoolean;
import org.jruby.Ruby;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Ruby/Clojure data conversions, errors, parameter filtering and timeouts of galvotor.orchestrator.bolt.utils. */
class BoltUtilsTest {
    static final String U = "galvotor.orchestrator.bolt.utils";

    /**
     * Requires the namespace before resolving the var; require does nothing once the namespace is
     * loaded, so tests can call this helper in any order.
     */
    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    /**
     * Reads the expected text as Clojure data and compares it with Util.equiv, so reader Longs
     * match other integer types and maps match whatever their key order; the message supplier runs
     * only on failure.
     */
    static void same(String expected, Object actual) {
        assertTrue(Util.equiv(Clojure.read(expected), actual), () -> expected + " is not " + actual);
    }

    @Test
    void rubyDataBecomesClojureDataAndBack() {
        Ruby ruby = Ruby.newInstance();
        // String and symbol keys both come back as keywords, while the symbol value :b comes back
        // as the string "b" and nil stays nil.
        Object hash = ruby.evalScriptlet("{'a' => [1, :b, 'c'], :d => {'e' => nil}}");
        same("{:a [1 \"b\" \"c\"] :d {:e nil}}", fn(U, "clojurize").invoke(hash));
        // rubify takes the Ruby runtime and the data; the scriptlet below reads the result with
        // string keys, and the keyword :ok joins as ok.
        Object back = fn(U, "rubify").invoke(ruby, Clojure.read("{:target \"n1\" :value {:codes [1 2] :state :ok}}"));
        // The converted value is published as a global so the scriptlet can reach it; the cast is
        // needed because GlobalVariables.set takes an IRubyObject.
        ruby.getGlobalVariables().set("$r", (org.jruby.runtime.builtin.IRubyObject) back);
        assertEquals("n1|[1, 2]|ok", ruby.evalScriptlet("[$r['target'], $r['value']['codes'].inspect, $r['value']['state']].join('|')").toString());
    }

    @Test
    void exceptionsBecomeErrors() {
        IFn toError = fn(U, "exception->error");
        // ExceptionInfo data supplies :kind and :details, and the keyword kind is rendered as its
        // namespaced name without the colon.
        same("{:kind \"galvotor.orchestrator/unknown-task\" :msg \"no task\" :details {:task \"x\"}}", toError.invoke(
                new clojure.lang.ExceptionInfo("no task", (clojure.lang.IPersistentMap) Clojure.read(
                        "{:kind :galvotor.orchestrator/unknown-task :details {:task \"x\"}}"))));
        // Any other exception falls back to the execution-failure kind with its message and empty
        // details.
        same("{:kind \"galvotor.orchestrator/execution-failure\" :msg \"boom\" :details {}}",
                toError.invoke(new IllegalStateException("boom")));
    }

    @Test
    void onlyPermittedNodesStayInTargetSpecParameters() {
        IFn filter = fn(U, "filter-permitted-targetspec-params");
        Object planData = Clojure.read("{:parameters {:nodes {:type \"TargetSpec\"} :note {:type \"String\"}}}");
        Object params = Clojure.read("{:nodes [\"a\" \"b\"] :note \"a\"}");
        // Only TargetSpec parameters are filtered: nodes a and b against permitted b and c leave
        // [b], while the String parameter :note keeps "a" even though "a" is not a permitted node.
        same("{:nodes [\"b\"] :note \"a\"}", filter.invoke(planData, Clojure.read("[\"b\" \"c\"]"), null, "p", params));
        // A "*" entry permits every node, so the list is unchanged.
        same("{:nodes [\"a\" \"b\"] :note \"a\"}", filter.invoke(planData, Clojure.read("[\"*\"]"), null, "p", params));
        // A parameter of type value resolves to its :value, so {:a {:type "value" :value 1}}
        // becomes {:a 1}.
        same("{:a 1}", fn(U, "resolve-parameters").invoke(null, null, null, Clojure.read("{:a {:type \"value\" :value 1}}")));
    }

    @Test
    void uploadedModuleFilesGetTheirContentUriDestinationAndChecksum() {
        // Both entries come from module m's files directory d: the directory itself with relative
        // path "." and file a under it; the environment map becomes the URI query params.
        Object files = fn(U, "file-metadata->add-uri").invoke(Clojure.read("[{:path \"/env/modules/m/files/d\" :relative_path \".\""
                + " :type \"directory\"} {:path \"/env/modules/m/files/d\" :relative_path \"a\" :type \"file\" :checksum {:value"
                + " \"{sha256}ab\"}}]"), Clojure.read("{:environment \"production\"}"));
        // Metadata is built for source m/d with destination /tmp/d, and only its :files vector is
        // checked.
        Object pcp = RT.get(fn(U, "file-metadata->pcp-upload-metadata").invoke(files, "m/d", "/tmp/d"), Clojure.read(":files"));
        // The directory's URI path ends at m/d because its relative path "." adds nothing.
        same("\"/puppet/v3/file_content/modules/m/d\"", RT.get(RT.get(RT.first(pcp), Clojure.read(":uri")), Clojure.read(":path")));
        // The file's URI appends relative path a, the {sha256} prefix is stripped from the
        // checksum, and the destination joins /tmp/d with a.
        same("{:uri {:path \"/puppet/v3/file_content/modules/m/d/a\" :params {:environment \"production\"}} :sha256 \"ab\""
                + " :kind \"file\" :destination \"/tmp/d/a\" :link_source nil}", RT.nth(pcp, 1));
    }

    @Test
    void remoteDeviceTargetsRunThroughAce() {
        Object transports = Clojure.read("{:ssh \"bolt-ssh\" :ace \"ace\"}");
        IFn pick = fn(U, "transport-for-target");
        // A target's transport string picks the transport stored under the same key.
        assertEquals("bolt-ssh", pick.invoke(transports, Clojure.read("{:node \"n1\" :transport \"ssh\"}")));
        // A remote target is routed to the :ace transport instead.
        assertEquals("ace", pick.invoke(transports, Clojure.read("{:node \"d1\" :transport \"remote\"}")));
    }

    @Test
    void timeoutsKillAndReportTheAction() {
        AtomicBoolean killed = new AtomicBoolean();
        // Records whether the timeout path called the kill function.
        IFn kill = new AFn() {
            public Object invoke() {
                killed.set(true);
                return null;
            }
        };
        IFn exec = fn(U, "exec-function-with-timeout");
        // A function returning at once within a 5 second limit gives back its own value, and kill
        // is not called.
        assertEquals(3L, exec.invoke(new AFn() {
            public Object invoke() {
                return 3L;
            }
        }, kill, 5));
        assertFalse(killed.get());
        // The function sleeps 400 ms against a 0.05 second limit, so the call returns :timeout
        // after calling kill.
        assertEquals(Clojure.read(":timeout"), exec.invoke(new AFn() {
            public Object invoke() {
                try {
                    Thread.sleep(400);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return 1L;
            }
        }, kill, 0.05));
        assertTrue(killed.get());
        // Reset so the next assertion reflects only the channel wait.
        killed.set(false);
        // A fresh channel never receives a value, so the wait times out, calls kill, and returns a
        // failed state whose error message states the 0.05 second limit and repeats it in details.
        Object waited = fn(U, "await-channel-with-timeout").invoke(fn("clojure.core.async", "chan").invoke(), kill, 0.05);
        assertTrue(killed.get());
        same("{:state \"failed\" :result {:_error {:kind \"galvotor.orchestrator/task-timeout\""
                + " :msg \"Task timed out after 0.05 seconds\" :details {:timeout 0.05}}}}", waited);
    }
}
