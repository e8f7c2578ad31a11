package galvotor.orchestrator.command;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

// (defmacro defcommand [name-var doc-string param-spec args & body]):
// (def name-var {:name (name 'name-var) :description doc-string :params param-spec :execute (fn args body...)})
public final class utils$defcommand extends RestFn {
    static final Symbol def = Symbol.intern(null, "def");
    static final Symbol fn = Symbol.intern("clojure.core", "fn");
    static final Symbol name = Symbol.intern("clojure.core", "name");
    static final Symbol quote = Symbol.intern(null, "quote");

    public int getRequiredArity() {
        return 6;
    }

    protected Object doInvoke(Object form, Object env, Object nameVar, Object doc, Object paramSpec, Object args, Object body) {
        return RT.list(def, nameVar, RT.mapUniqueKeys(RT.keyword(null, "name"), RT.list(name, RT.list(quote, nameVar)),
                RT.keyword(null, "description"), doc, RT.keyword(null, "params"), paramSpec,
                RT.keyword(null, "execute"), RT.listStar(fn, args, RT.seq(body))));
    }
}
