package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

// (defn escape-and-format-certnames [certnames]): the certnames as a PostgreSQL text[] literal,
// each element quoted with its quotes and backslashes escaped.
public final class database$escape_and_format_certnames extends AFunction {
    public Object invoke(Object certnames) {
        StringBuilder literal = new StringBuilder("{");
        for (ISeq s = RT.seq(certnames); s != null; s = s.next()) {
            String name = s.first().toString().replace("\\", "\\\\").replace("\"", "\\\"");
            literal.append(literal.length() > 1 ? "," : "").append('"').append(name).append('"');
        }
        return literal.append('}').toString();
    }
}
