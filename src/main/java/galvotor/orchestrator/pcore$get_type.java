/*
 * Resolves a parameter's type string through resolve-type, treating a missing string as "Any", and
 * throws an ex-info when the string does not parse.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-type [param type-string]) : the resolved type (Any when type-string is nil), else throws
// :galvotor.orchestrator.task/invalid-metadata
public final class pcore$get_type extends AFunction {
    static final Var resolveType = RT.var("galvotor.orchestrator.pcore", "resolve-type");
    static final Var keyToParamName = RT.var("galvotor.orchestrator.pcore", "key->param-name");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword invalidMetadata = RT.keyword("galvotor.orchestrator.task", "invalid-metadata");
    static final Keyword paramKey = RT.keyword(null, "param");
    static final Keyword typeKey = RT.keyword(null, "type");

    public Object invoke(Object param, Object typeString) {
        // The default "Any" always parses, so only a type string the caller actually gave can
        // fail.
        Object type = ((IFn) resolveType.getRawRoot()).invoke(typeString == null ? "Any" : typeString);
        if (type != null) return type;
        // The parameter name is only needed for the error; for example, :a/b gives "a/b".
        Object paramName = ((IFn) keyToParamName.getRawRoot()).invoke(param);
        // For example, param :count with "Intger" gives: Parameter 'count' has an invalid or
        // unsupported type 'Intger'.
        String message = String.format("Parameter '%s' has an invalid or unsupported type '%s'", paramName, typeString);
        // The ex-data carries :kind :galvotor.orchestrator.task/invalid-metadata, the same text
        // under :msg, and :details holding the param name and the raw type string.
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message, RT.mapUniqueKeys(kind, invalidMetadata,
                msg, message, details, RT.mapUniqueKeys(paramKey, paramName, typeKey, typeString)));
    }
}
