/*
 * Returns the message map without its :sensitive_parameters entry. A map lacking that key comes
 * back unchanged, and a null message gives null.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn remove-sensitive-if-present [msg] (dissoc msg :sensitive_parameters))
public final class utils$remove_sensitive_if_present extends AFunction {
    static final Keyword sensitiveParameters = RT.keyword(null, "sensitive_parameters");

    public Object invoke(Object msg) {
        return RT.dissoc(msg, sensitiveParameters);
    }
}
