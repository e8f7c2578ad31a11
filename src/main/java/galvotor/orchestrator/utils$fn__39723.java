package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.PreparedStatement;
import java.sql.SQLException;

// (extend (Class/forName "[Ljava.lang.String;") jdbc/ISQLParameter
//   {:set-parameter (fn [v ^PreparedStatement s i] (.setObject s i (.createArrayOf (.getConnection s) "text" v)))})
// so that stringCollection->textArray values go into text[] columns.
public final class utils$fn__39723 extends AFunction {
    static final Var extend = RT.var("clojure.core", "extend");
    static final Var sqlParameter = RT.var("clojure.java.jdbc", "ISQLParameter");
    static final Keyword setParameter = RT.keyword(null, "set-parameter");

    public Object invoke() {
        IFn set = new AFunction() {
            public Object invoke(Object value, Object statement, Object index) {
                PreparedStatement s = (PreparedStatement) statement;
                try {
                    s.setObject(((Number) index).intValue(), s.getConnection().createArrayOf("text", (Object[]) value));
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
                return null;
            }
        };
        return ((IFn) extend.getRawRoot()).invoke(String[].class, sqlParameter.getRawRoot(), RT.mapUniqueKeys(setParameter, set));
    }
}
