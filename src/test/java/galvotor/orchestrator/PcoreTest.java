/*
 * Tests the pcore type checks through Clojure's Java API. resolve-type parses a type string,
 * original-value prepares the Clojure value, and type-instance? decides whether the value belongs
 * to the type; check joins these three steps for each case. The remaining tests cover type strings
 * that cannot be parsed and the parameter-spec and parameter validators, which report failures as
 * ExceptionInfo with a :kind.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PcoreTest {
    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.orchestrator.pcore"));
    }

    static IFn fn(String name) {
        return Clojure.var("galvotor.orchestrator.pcore", name);
    }

    // value is Clojure text as the JSON parser hands it over (keyword keys)
    static void check(boolean expected, String type, String value) {
        // Values are read as Clojure text, so :a stands for the JSON key a; the assertion message
        // names both the type and the value so a failing case is easy to find.
        Object resolved = fn("resolve-type").invoke(type);
        Object raw = fn("original-value").invoke(Clojure.read(value));
        assertEquals(expected, fn("type-instance?").invoke(resolved, raw), type + " / " + value);
    }

    @Test
    void scalarsOptionalsAndRanges() {
        check(true, "Optional[String[1]]", "nil");
        check(true, "Optional[String[1]]", "\"a\"");
        // String[1] needs at least one character, so "" fails, while nil passes only through
        // Optional.
        check(false, "Optional[String[1]]", "\"\"");
        check(false, "String", "nil");
        // default as the upper bound leaves the range open, so 11 passes here but fails Integer[0,
        // 10].
        check(true, "Integer[0, default]", "11");
        check(false, "Integer[0, 10]", "11");
        // An integer is not a Float, but 1.5 is Numeric.
        check(false, "Float", "1");
        check(true, "Numeric", "1.5");
        check(false, "Boolean", "\"true\"");
    }

    @Test
    void collections() {
        check(true, "Array[Integer]", "[1 2]");
        check(false, "Array[Integer]", "[1 \"2\"]");
        // Array[String, 1] needs at least one element, so an empty vector fails.
        check(false, "Array[String, 1]", "[]");
        check(true, "Hash[String, Data]", "{:a {:b [1 nil \"x\"]}}");
        check(false, "Hash[String, Integer]", "{:a \"x\"}");
        check(true, "Tuple[String, Integer]", "[\"a\" 1]");
        check(false, "Tuple[String, Integer]", "[\"a\"]");
        // Keys may be quoted or bare and b is Optional, so it may be absent; a Struct rejects keys
        // it does not list, as the :b case below shows.
        check(true, "Struct[{'a' => Integer, b => Optional[String]}]", "{:a 1}");
        check(false, "Struct[{a => Integer}]", "{:a 1 :b 2}");
    }

    @Test
    void enumsPatternsAndVariants() {
        check(true, "Enum[a, 'b']", "\"b\"");
        check(false, "Enum[a, 'b']", "\"c\"");
        check(true, "Pattern[/^a+$/, 'x']", "\"aaa\"");
        check(false, "Pattern[/^a+$/]", "\"ba\"");
        check(true, "Variant[Integer, Boolean]", "true");
        check(false, "Variant[Integer, Boolean]", "\"t\"");
    }

    @Test
    void badTypeStringsResolveToNothingAndFailTheSpec() {
        // An unknown name, an unclosed bracket, an extra bracket and an empty Enum each resolve to
        // null rather than throwing.
        for (String bad : new String[]{"Strin", "String[", "Array[String]]", "Enum[]"})
            assertNull(fn("resolve-type").invoke(bad), bad);
        ExceptionInfo e = assertThrows(ExceptionInfo.class,
                () -> fn("validate-param-spec").invoke(Clojure.read("{:a {:type \"Strin\"}}")));
        assertEquals(Clojure.read(":galvotor.orchestrator.task/invalid-metadata"), RT.get(e.getData(), Clojure.read(":kind")));
        // A namespaced key such as :a/b is rejected even with a valid type.
        assertThrows(ExceptionInfo.class, () -> fn("validate-param-spec").invoke(Clojure.read("{:a/b {:type \"String\"}}")));
    }

    @Test
    void validateParamsListsEveryError() {
        Object spec = Clojure.read("{:a {:type \"String\"} :b {:type \"Optional[Integer]\"}}");
        // Valid params give an empty list; b may be missing because it is Optional.
        assertEquals(PersistentList.EMPTY, fn("validate-params").invoke(Clojure.read("{:a \"x\"}"), spec));
        ExceptionInfo e = assertThrows(ExceptionInfo.class,
                () -> fn("validate-params").invoke(Clojure.read("{:b \"1\" :c 2}"), spec));
        assertEquals(Clojure.read(":galvotor.validators/validation-error"), RT.get(e.getData(), Clojure.read(":kind")));
        Object errors = RT.get(RT.get(e.getData(), Clojure.read(":details")), Clojure.read(":errors"));
        assertEquals(3, RT.count(errors));
        assertTrue(e.getMessage().contains("Unknown parameter 'c'"));
    }
}
