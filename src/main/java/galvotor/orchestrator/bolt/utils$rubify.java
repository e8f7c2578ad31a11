/*
 * Converts Clojure data into JRuby objects recursively: maps become Ruby hashes with string keys,
 * other collections become arrays, keywords and strings become Ruby strings, and any other value
 * goes through JRuby's Java-to-Ruby conversion.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import java.util.Collection;
import java.util.Map;
import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyHash;
import org.jruby.RubyString;
import org.jruby.javasupport.JavaUtil;
import org.jruby.runtime.builtin.IRubyObject;

// (defn rubify [ruby-runtime obj]): maps -> Hash with string keys, collections -> Array, keywords -> String
public final class utils$rubify extends AFunction {
    public Object invoke(Object runtime, Object obj) {
        Ruby rt = (Ruby) runtime;
        // Maps are checked before Collection, so they always become hashes.
        if (obj instanceof Map) {
            RubyHash h = RubyHash.newHash(rt);
            for (Object o : ((Map) obj).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                // Keys become strings before recursion, so the RubyString cast holds: {:a [1 :b]}
                // turns into {"a" => [1, "b"]}.
                h.op_aset(rt.getCurrentContext(), (RubyString) invoke(rt, e.getKey() instanceof Keyword ? e.getKey() : String.valueOf(e.getKey())),
                        (IRubyObject) invoke(rt, e.getValue()));
            }
            return h;
        }
        if (obj instanceof Collection) {
            RubyArray a = RubyArray.newArray(rt);
            for (Object o : (Collection) obj) a.append((IRubyObject) invoke(rt, o));
            return a;
        }
        // Uses the keyword's symbol text, without the colon and with any namespace, e.g. :x/y
        // gives "x/y".
        if (obj instanceof Keyword) return RubyString.newString(rt, ((Keyword) obj).sym.toString());
        if (obj instanceof String) return RubyString.newString(rt, (String) obj);
        return JavaUtil.convertJavaToUsableRubyObject(rt, obj);
    }
}
