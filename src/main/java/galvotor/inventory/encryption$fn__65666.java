/*
 * Installs random-bytes as the root of its Var and returns the Var. Each call generates n bytes
 * from the shared secure-random-instance on another thread and waits at most
 * random-number-generator-timeout-ms. If no bytes arrive in that time, it throws an ex-info with
 * :kind :galvotor.inventory/random-number-generator-timeout and the timeout under :details.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.security.SecureRandom;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

// (s/defn random-bytes [n]) : n bytes from secure-random-instance, an error when the
// generator gives none within random-number-generator-timeout-ms
public final class encryption$fn__65666 extends AFunction {
    static final Var randomBytes = RT.var("galvotor.inventory.encryption", "random-bytes");
    static final Var secureRandom = RT.var("galvotor.inventory.encryption", "secure-random-instance");
    static final Var timeoutMs = RT.var("galvotor.inventory.encryption", "random-number-generator-timeout-ms");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword rngTimeout = RT.keyword("galvotor.inventory", "random-number-generator-timeout");
    static final Keyword timeout = RT.keyword(null, "timeout-ms");

    public Object invoke() {
        randomBytes.bindRoot(new AFunction() {
            public Object invoke(Object n) {
                // supplyAsync without an executor runs on the common ForkJoinPool; the timeout
                // only ends the wait here and does not cancel the generator task.
                byte[] bytes = CompletableFuture.supplyAsync(() -> {
                    byte[] b = new byte[RT.intCast(n)];
                    ((SecureRandom) secureRandom.getRawRoot()).nextBytes(b);
                    return b;
                }).completeOnTimeout(null, RT.longCast(timeoutMs.getRawRoot()), TimeUnit.MILLISECONDS).join();
                if (bytes != null) return bytes;
                String message = "Timed out generating random bytes";
                throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message, RT.mapUniqueKeys(kind, rngTimeout,
                        msg, message, details, RT.mapUniqueKeys(timeout, timeoutMs.getRawRoot())));
            }
        });
        return randomBytes;
    }
}
