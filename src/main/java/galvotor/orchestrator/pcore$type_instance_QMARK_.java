/*
 * Checks a value, with string keys as original-value gives it, against a type map from
 * resolve-type. It dispatches on the type's :name and calls itself for inner types in :params. The
 * helpers handle the shared checks: inRange reads min and max from fixed positions in :params, all
 * checks element and entry types, and isInteger and isScalar sort out value kinds.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.BigInt;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

// (defn type-instance? [typ arg]) : whether arg (as original-value gives it) is of the type resolve-type gave
public final class pcore$type_instance_QMARK_ extends AFunction {
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword params = RT.keyword(null, "params");
    /**
     * This element type is used when an Array has no parameter, so every element passes.
     */
    static final Object any = RT.map(name, "Any", params, PersistentVector.EMPTY);

    public Object invoke(Object typ, Object arg) {
        return is(typ, arg);
    }

    static boolean is(Object typ, Object arg) {
        List<?> p = (List<?>) RT.get(typ, params);
        // p0 is the first param, or nil when there are none; several cases read it as an optional
        // inner type.
        Object p0 = p.isEmpty() ? null : p.get(0);
        // Names not handled below fall to the default case and fail.
        switch ((String) RT.get(typ, name)) {
            case "Any": return true;
            case "Undef": return arg == null;
            // Optional[T] accepts nil or a T; with no T, it accepts anything.
            case "Optional": return arg == null || p0 == null || is(p0, arg);
            case "NotUndef": return arg != null && (p0 == null || is(p0, arg));
            case "Boolean": return arg instanceof Boolean;
            // The bounds apply to the length: String[2,4] accepts "abc" but rejects "a".
            case "String": return arg instanceof String && inRange(p, 0, ((String) arg).length());
            // With Integer[0,10], 7 passes and 11 fails; the bounds are compared as doubles.
            case "Integer": return isInteger(arg) && inRange(p, 0, arg);
            case "Float": return (arg instanceof Double || arg instanceof Float) && inRange(p, 0, arg);
            case "Numeric": return arg instanceof Number && inRange(p, 0, arg);
            case "Scalar":
            case "ScalarData": return isScalar(arg);
            // Data passes this same type to all, so nested lists and string-keyed maps must hold
            // only nil, scalars or further Data.
            case "Data": return arg == null || isScalar(arg) || all(arg, typ, arg instanceof Map);
            case "Collection": return (arg instanceof List || arg instanceof Map) && inRange(p, 0, RT.count(arg));
            // TargetSpec is either a string or a list whose items are all TargetSpecs.
            case "TargetSpec": return arg instanceof String || all(arg, typ, false);
            // For Array[T, min, max], the bounds start at index 1, after the element type, so
            // Array[Integer,1] rejects [].
            case "Array": return arg instanceof List && all(arg, p0 == null ? any : p0, false)
                    && inRange(p, 1, RT.count(arg));
            // A bare Hash accepts any map; with params, the whole list goes to all, where the
            // first param is the key type and the second the value type.
            case "Hash": return arg instanceof Map && inRange(p, 2, RT.count(arg)) && (p.isEmpty() || all(arg, p, true));
            case "Tuple":
                // A Tuple needs exactly one item per param, and each item is checked against the
                // param in the same position.
                if (!(arg instanceof List) || ((List<?>) arg).size() != p.size()) return false;
                for (int i = 0; i < p.size(); i++) if (!is(p.get(i), ((List<?>) arg).get(i))) return false;
                return true;
            case "Struct":
                // A Struct rejects keys it does not declare, then checks each declared key; an
                // absent key reads as nil, so only types that accept nil may be missing.
                if (!(arg instanceof Map) || !((Map<?, ?>) p0).keySet().containsAll(((Map<?, ?>) arg).keySet())) return false;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) p0).entrySet()) if (!is(e.getValue(), RT.get(arg, e.getKey()))) return false;
                return true;
            // Enum accepts only a string equal to one of its params.
            case "Enum": return arg instanceof String && p.contains(arg);
            case "Pattern":
                // The params hold compiled Patterns; toString gives their source, and find accepts
                // a match anywhere in the string.
                for (Object re : p) if (arg instanceof String && Pattern.compile(re.toString()).matcher((String) arg).find()) return true;
                return false;
            case "Variant":
                // A Variant passes when any alternative passes; with no alternatives, it fails.
                for (Object t : p) if (is(t, arg)) return true;
                return false;
            default: return false;
        }
    }

    static boolean isInteger(Object x) {
        // Integer values may arrive as Long, Integer or either big-integer class.
        return x instanceof Long || x instanceof Integer || x instanceof BigInt || x instanceof BigInteger;
    }

    static boolean isScalar(Object x) {
        return x instanceof String || x instanceof Boolean || isInteger(x) || x instanceof Double || x instanceof Float;
    }

    // params [from] and [from + 1] are the min and max (nil or absent: open)
    static boolean inRange(List<?> p, int from, Object x) {
        // A missing or nil bound is open, so Integer[default, 5] has no minimum.
        Object min = p.size() > from ? p.get(from) : null, max = p.size() > from + 1 ? p.get(from + 1) : null;
        return (min == null || RT.doubleCast(x) >= RT.doubleCast(min)) && (max == null || RT.doubleCast(x) <= RT.doubleCast(max));
    }

    // every item of a list is of type t; with hash, every entry of a map has a String key (or one
    // of type (first t)) and a value of type t (or (second t))
    static boolean all(Object coll, Object t, boolean hash) {
        // Fails unless coll is a Map when hash is set, and a List when it is not.
        if (hash != coll instanceof Map || !hash && !(coll instanceof List)) return false;
        for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
            if (!hash) {
                if (!is(t, s.first())) return false;
                continue;
            }
            MapEntry e = (MapEntry) s.first();
            // A list t holds the key type and the value type, as Hash passes them; any other t
            // means keys must be strings and values of type t, as Data passes it.
            boolean pair = t instanceof List;
            if (pair ? !is(((List<?>) t).get(0), e.key()) : !(e.key() instanceof String)) return false;
            if (!is(pair ? ((List<?>) t).get(1) : t, e.val())) return false;
        }
        return true;
    }
}
