/*
 * Accepts only a string that parses as a URI with a host and a scheme of http or https, compared
 * case-insensitively.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFunction;

import java.net.URI;
import java.net.URISyntaxException;

// (defn valid-url? [url]): an http or https URL with a host.
public final class callbacks$valid_url_QMARK_ extends AFunction {
    public Object invoke(Object url) {
        if (!(url instanceof String)) return false;
        try {
            URI uri = new URI((String) url);
            // A bare path has a null scheme and host; equalsIgnoreCase(null) is false, so it
            // fails.
            return uri.getHost() != null && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
        } catch (URISyntaxException e) {
            // Unparseable text, such as one containing a space, yields false instead of an
            // exception.
            return false;
        }
    }
}
