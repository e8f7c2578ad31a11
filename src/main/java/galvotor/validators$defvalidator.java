/*
 * Macro that defines a validator var holding a function with metadata. The metadata is optional by
 * default, takes any caller options map merged on top, and carries a namespaced keyword that names
 * the validator.
 */
package galvotor;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.util.Map;

// (defmacro defvalidator [name docstring? opts-map? [args*] & body]): defines name as
// (with-meta (fn [args*] body) {:optional true, ...opts-map, :validator ::name}).
public final class validators$defvalidator extends RestFn {
    static final Var merge = RT.var("clojure.core", "merge");
    static final Symbol def = Symbol.intern(null, "def");
    static final Symbol withMeta = Symbol.intern("clojure.core", "with-meta");
    static final Symbol fn = Symbol.intern("clojure.core", "fn");
    static final Keyword optional = RT.keyword(null, "optional");
    static final Keyword validator = RT.keyword(null, "validator");

    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object name, Object options) {
        ISeq more = RT.seq(options);
        // A leading string is treated as a docstring and dropped; it is not attached to the var.
        if (RT.first(more) instanceof String) more = RT.next(more);
        Object meta = RT.mapUniqueKeys(optional, Boolean.TRUE);
        // An options map is merged over {:optional true}, so it can override that default.
        if (RT.first(more) instanceof Map) {
            meta = ((IFn) merge.getRawRoot()).invoke(meta, RT.first(more));
            more = RT.next(more);
        }
        String ns = ((Namespace) RT.CURRENT_NS.deref()).getName().getName();
        // :validator is set after the merge, so an options map cannot override it; defining enum
        // in galvotor.validators gives :galvotor.validators/enum.
        meta = RT.assoc(meta, validator, Keyword.intern(ns, ((Symbol) name).getName()));
        // The remaining forms are the argument vector followed by the body.
        Object fnForm = RT.listStar(fn, RT.first(more), RT.next(more));
        return RT.list(def, name, RT.list(withMeta, fnForm, meta));
    }
}
