/*
 * Builds the chain of client addresses for a Ring request: the x-forwarded-for header value
 * followed by the connection's remote address.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn extract-ip-address [request]) the X-Forwarded-For trail followed by the remote address.
public final class utils$extract_ip_address extends AFunction {
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword remoteAddr = RT.keyword(null, "remote-addr");

    public Object invoke(Object request) {
        // Headers are looked up by lower-case string key, as Ring stores them.
        Object forwarded = RT.get(RT.get(request, headers), "x-forwarded-for");
        Object remote = RT.get(request, remoteAddr);
        if (forwarded == null) {
            return remote;
        }
        // For example, a header of "A" and a remote address of "B" give "A, B". With only one of
        // them, that one is returned alone. With neither, the result is null.
        return remote == null ? forwarded : forwarded + ", " + remote;
    }
}
