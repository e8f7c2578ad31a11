/*
 * Picks the Bouncy Castle FIPS provider class if it loads, otherwise the non-FIPS one. It
 * registers a new instance with java.security.Security only when no provider with the matching id
 * is present, and returns that id for Cipher.getInstance calls. Reflection failures are rethrown
 * unchecked through sneakyThrow.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.security.Provider;
import java.security.Security;

// (defn- add-security-provider []) : installs bouncycastle FIPS when it is on the classpath, else
// bouncycastle, unless installed already; returns the provider id
public final class encryption$add_security_provider extends AFunction {
    static final Var fipsClassname = RT.var("galvotor.orchestrator.encryption", "bouncycastle-fips-classname");
    static final Var fipsId = RT.var("galvotor.orchestrator.encryption", "bouncycastle-fips-id");
    static final Var nonFipsClassname = RT.var("galvotor.orchestrator.encryption", "bouncycastle-non-fips-classname");
    static final Var nonFipsId = RT.var("galvotor.orchestrator.encryption", "bouncycastle-non-fips-id");

    public Object invoke() {
        try {
            Class<?> c;
            String id;
            try {
                c = Class.forName((String) fipsClassname.getRawRoot());
                id = (String) fipsId.getRawRoot();
            } catch (ClassNotFoundException e) {
                c = Class.forName((String) nonFipsClassname.getRawRoot());
                id = (String) nonFipsId.getRawRoot();
            }
            // The lookup by id keeps repeated calls from adding a second instance of the same
            // provider.
            if (Security.getProvider(id) == null)
                Security.addProvider((Provider) c.getDeclaredConstructor().newInstance());
            return id;
        } catch (ReflectiveOperationException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
