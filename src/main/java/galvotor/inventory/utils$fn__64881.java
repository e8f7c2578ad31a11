package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonGenerator;
import java.io.IOException;
import org.postgresql.util.PGobject;

// (add-encoder PGobject (fn [o gen] (.writeRawValue gen (.getValue o)))): json/jsonb column values
// go into responses as the JSON they hold.
public final class utils$fn__64881 extends AFunction {
    static final Var addEncoder = RT.var("cheshire.generate", "add-encoder");

    public Object invoke() {
        return ((IFn) addEncoder.getRawRoot()).invoke(PGobject.class, new AFunction() {
            public Object invoke(Object value, Object generator) {
                try {
                    ((JsonGenerator) generator).writeRawValue(((PGobject) value).getValue());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return null;
            }
        });
    }
}
