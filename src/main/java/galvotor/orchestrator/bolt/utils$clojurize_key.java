package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import org.jruby.RubySymbol;

// (defn clojurize-key [obj]): java strings and ruby symbols become keywords
public final class utils$clojurize_key extends AFunction {
    public Object invoke(Object obj) {
        if (obj instanceof String || obj instanceof RubySymbol) return Keyword.intern(obj.toString());
        return obj;
    }
}
