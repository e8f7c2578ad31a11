/*
 * Parses a type string into nested {:name :params} maps with a small recursive-descent parser. A
 * one-element array serves as a shared cursor that skip, word and expect advance. type reads a
 * name and its optional bracketed arguments, and arg reads one argument, calling type again for
 * nested types. Any failure is thrown and caught at the top, and the whole string must be
 * consumed, so a malformed string or one with trailing text gives nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Set;
import java.util.regex.Pattern;

// (defn resolve-type [type-string]) : the parsed type {:name "Array" :params [...]}, nil when the string
// is no supported type. Params are types, numbers, strings (quoted or bare words), regexes (/.../),
// nil (default) and {"key" type} hashes (Struct).
public final class pcore$resolve_type extends AFunction {
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword params = RT.keyword(null, "params");
    /**
     * Only these names are accepted; an unknown or misspelled name anywhere fails the whole parse.
     */
    static final Set<String> known = Set.of("Any", "Data", "Scalar", "ScalarData", "String", "Integer", "Float",
            "Numeric", "Boolean", "Undef", "Optional", "NotUndef", "Array", "Hash", "Tuple", "Struct", "Enum",
            "Pattern", "Variant", "Collection", "TargetSpec");

    public Object invoke(Object typeString) {
        String s = (String) typeString;
        // The position is shared by reference, so each helper leaves it just after what it read.
        int[] at = {0};
        try {
            Object type = type(s, at);
            // Trailing text gives nil: for "Integer x", the cursor stops at 8 of 9 characters.
            return skip(s, at) == s.length() ? type : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The new position is returned so that callers can peek at the next character.
     */
    static int skip(String s, int[] at) {
        while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) at[0]++;
        return at[0];
    }

    /**
     * A word is a run of letters, digits and _ : . -, so Foo::Bar, 3.14 and -5 each count as one
     * word.
     */
    static String word(String s, int[] at) {
        int start = skip(s, at);
        while (at[0] < s.length() && (Character.isLetterOrDigit(s.charAt(at[0])) || "_:.-".indexOf(s.charAt(at[0])) >= 0)) at[0]++;
        return s.substring(start, at[0]);
    }

    /**
     * Throws unless the token comes next after any whitespace; on success, the cursor moves past
     * the token.
     */
    static void expect(String s, int[] at, String token) {
        if (!s.startsWith(token, skip(s, at))) throw new IllegalArgumentException(token);
        at[0] += token.length();
    }

    static Object type(String s, int[] at) {
        String n = word(s, at);
        if (!known.contains(n)) throw new IllegalArgumentException(n);
        IPersistentCollection args = PersistentVector.EMPTY;
        // Arguments follow only when '[' comes right after the name, with commas between them.
        if (skip(s, at) < s.length() && s.charAt(at[0]) == '[') {
            do {
                // This step moves past the '[' or the ',' that comes before each argument.
                at[0]++;
                args = args.cons(arg(s, at));
            } while (skip(s, at) < s.length() && s.charAt(at[0]) == ',');
            expect(s, at, "]");
        }
        // For example, "Array[Integer]" gives {:name "Array" :params [{:name "Integer" :params
        // []}]}.
        return RT.mapUniqueKeys(name, n, params, args);
    }

    static Object arg(String s, int[] at) {
        char c = s.charAt(skip(s, at));
        if (c == '\'' || c == '"' || c == '/') {
            // Quoted text and /regexes/ run to the next matching delimiter; for a regex, a
            // delimiter preceded by a backslash is skipped.
            int end = s.indexOf(c, at[0] + 1);
            while (c == '/' && s.charAt(end - 1) == '\\') end = s.indexOf(c, end + 1);
            String text = s.substring(at[0] + 1, end);
            // Parsing resumes after the closing delimiter; 'abc' yields the string abc without its
            // quotes.
            at[0] = end + 1;
            return c == '/' ? Pattern.compile(text) : text;
        }
        // A hash argument is a list of key => type pairs: {'a' => Integer} gives {"a" {:name
        // "Integer" :params []}}. Keys are read as ordinary arguments.
        if (c == '{') {
            IPersistentCollection hash = PersistentArrayMap.EMPTY;
            do {
                at[0]++;
                Object key = arg(s, at);
                expect(s, at, "=>");
                hash = hash.cons(RT.vector(key, type(s, at)));
            } while (skip(s, at) < s.length() && s.charAt(at[0]) == ',');
            expect(s, at, "}");
            return hash;
        }
        // An uppercase first letter starts a nested type name.
        if (Character.isUpperCase(c)) return type(s, at);
        String w = word(s, at);
        if (w.isEmpty()) throw new IllegalArgumentException(s);
        // A leading digit or minus means a number: with a dot it becomes a Double (1.5), otherwise
        // a Long (10).
        if (c == '-' || Character.isDigit(c)) return w.contains(".") ? (Object) Double.valueOf(w) : (Object) Long.valueOf(w);
        // The bare word default becomes nil, which later reads as an open bound; any other bare
        // word stays a string.
        return w.equals("default") ? null : w;
    }
}
