/*
 * Tells whether an Accept header allows type candidate, checking each comma-separated entry.
 */
package galvotor.inventory;

import clojure.lang.AFunction;

// (defn acceptable-content-type [candidate header] {:pre [(string? candidate)]} ...)
public final class middleware$acceptable_content_type extends AFunction {
    public Object invoke(Object candidate, Object header) {
        if (!(candidate instanceof String)) throw new AssertionError("Assert failed: (string? candidate)");
        String wildcard = ((String) candidate).split("/")[0] + "/*";
        for (String entry : String.valueOf(header).split(",")) {
            String type = entry.split(";")[0].trim();
            if (type.equals(candidate) || type.equals(wildcard) || type.equals("*/*")) return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
