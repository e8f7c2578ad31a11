/*
 * Exercises galvotor.validators from Java by evaluating Clojure source in a test namespace that
 * aliases it as v. The tests cover nested error maps, the throwing validate, the valid? predicate,
 * several single validators, and the metadata defvalidator attaches.
 */
package galvotor;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ValidatorsTest {
    /**
     * Each snippet starts with the ns form, so it runs in galvotor.validators-test with the v
     * alias, and load-string returns the value of the last form.
     */
    static Object eval(String code) {
        return Clojure.var("clojure.core", "load-string").invoke(
                "(ns galvotor.validators-test (:require [galvotor.validators :as v])) " + code);
    }

    @Test
    void errorsAreNestedByKeyPathWithFormattedMessages() {
        // :a 1 passes required but fails string. -2 and 0 fail under b. The empty :e fails
        // required, while the empty :f passes not-optional. The absent :n gets no entry because
        // natural and enum are skipped for nil. The custom message fills {1} with "g" and {3} with
        // "every".
        assertEquals(Clojure.read("{:a [\"a must be a valid string\"]"
                        + " :b {:c [\"-2 in field c must be a positive integer\"] :d [\"b.d must be a positive number\"]}"
                        + " :e [\"e must be present\"] :g [\"g is odd (every)\"]}"),
                eval("(v/validate-all {:a 1 :b {:c -2 :d 0} :e \"\" :f \"\" :g [1]}"
                        + " {:a [v/required v/string] [:b :c] [v/positive-int] [:b :d] [v/positive] :e [v/required]"
                        + "  :f [v/not-optional] :n [v/natural v/enum] :g [[v/every even? :message \"{1} is odd ({3})\"]]})"));
        // a failing validator stops the later ones for that key
        assertEquals(Clojure.read("{:a [\"a must be present\"]}"), eval("(v/validate-all {} {:a [v/required v/not-optional]})"));
        // a missing map and a required key inside it: the map's message only
        assertEquals(Clojure.read("{:s [\"s must be present\"]}"), eval("(v/validate-all {} {:s [v/required v/map] [:s :t] [v/required]})"));
    }

    @Test
    void validateThrowsTheMessagesAndValidReportsThem() {
        // The validations map is built once in Clojure and reused by every call below.
        Object validations = eval("{:a [v/required] :b [v/integer]}");
        IFn validate = Clojure.var("galvotor.validators", "validate");
        IFn valid = Clojure.var("galvotor.validators", "valid?");
        // {:b 1.5} fails twice: :a is absent, so required fails, and 1.5 is not an integer.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> validate.invoke(Clojure.read("{:b 1.5}"), validations));
        assertEquals(Clojure.read(":galvotor.validators/validation-error"), e.getData().valAt(Clojure.read(":kind")));
        assertEquals(Clojure.read("[\"a must be present\" \"b must be an integer\"]"), e.getData().valAt(Clojure.read(":details")));
        assertNull(validate.invoke(Clojure.read("{:a \"x\" :b 2}"), validations));
        // {:b 2} lacks :a. {:a 0} passes because the integer validator skips the absent :b.
        assertEquals(false, valid.invoke(Clojure.read("{:b 2}"), validations));
        assertEquals(true, valid.invoke(Clojure.read("{:a 0}"), validations));
    }

    @Test
    void validatorsAcceptAndRefuse() {
        // The string ends with the closing paren of validate-all, so it is appended right after
        // the body map.
        String validations = " {:n [v/natural] :e [[v/enum #{:x :y}]] :m [v/map] :t [v/boolean]})";
        assertNull(eval("(v/validate-all {:n 0 :e :x :m {} :t false}" + validations));
        // Each key fails: -1 is negative, :z is outside the set, [] is not a map and "no" is not a
        // boolean. Only the keys are compared, not the messages.
        assertEquals(Clojure.read("#{:n :e :m :t}"), eval("(set (keys (v/validate-all {:n -1 :e :z :m [] :t \"no\"}" + validations + "))"));
    }

    @Test
    void defvalidatorTagsTheFunctionForMessages() {
        eval("(v/defvalidator ten \"doc\" {:default-message-format \"{2} is not ten\"} [x] (= x 10))");
        // defvalidator adds :optional true and a namespaced :validator keyword to the function's
        // metadata, next to the given message format.
        assertEquals(Clojure.read("{:optional true :default-message-format \"{2} is not ten\" :validator :galvotor.validators-test/ten}"),
                eval("(meta ten)"));
        // :y is nil and ten is optional, so only :x fails, and {2} renders its value: "9 is not
        // ten".
        assertEquals(Clojure.read("{:x [\"9 is not ten\"]}"), eval("(v/validate-all {:x 9 :y nil} {:x [ten] :y [ten]})"));
    }
}
