/*
 * Loads the Clojure namespace galvotor.validators into the runtime when this class is initialized.
 * The static initializer first runs __init0, which looks up every var and builds the symbols,
 * keywords and metadata maps the namespace needs, storing them in the public static fields. It
 * then runs load under a pushed thread binding of the namespace and class loader. load switches to
 * the namespace, binds the defvalidator macro and the formatting and validation functions, and
 * then binds each validator var to a function that carries its optional flag, default message
 * format and tag. The fields are shared state, so __init0 must fill them before load reads them.
 */
package galvotor;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Everything here is static, and initializing the class is what loads the namespace.
 */
public class validators__init {
    /**
     * Each Var field names a var, and the AFn after it holds that var's metadata map; for a
     * validator, a Keyword after that holds its tag. const__1 and const__2 are symbols stored as
     * AFn. No field is final, so each stays null until __init0 assigns it.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__36;
    /**
     * Holds clojure.core/with-meta, which load calls once per validator to attach a metadata map
     * to a new function object.
     */
    public static Var const__37;
    public static Keyword const__38;
    public static Keyword const__39;
    /**
     * Holds galvotor.i18n.core/mark, whose raw root load calls on each default message format
     * string.
     */
    public static Var const__40;
    public static Keyword const__41;
    public static Keyword const__42;
    public static Var const__43;
    public static AFn const__45;
    public static Keyword const__46;
    public static Var const__47;
    public static AFn const__49;
    public static Keyword const__50;
    public static Var const__51;
    public static AFn const__53;
    public static Keyword const__54;
    public static Var const__55;
    public static AFn const__57;
    public static Keyword const__58;
    public static Var const__59;
    public static AFn const__61;
    public static Keyword const__62;
    public static Var const__63;
    public static AFn const__65;
    public static Keyword const__66;
    public static Var const__67;
    public static AFn const__69;
    public static Keyword const__70;
    public static Var const__71;
    public static AFn const__73;
    public static Keyword const__74;
    public static Var const__75;
    public static AFn const__77;
    public static Keyword const__78;
    public static Var const__79;
    public static AFn const__81;
    public static Keyword const__82;
    public static Var const__83;
    public static AFn const__85;
    /**
     * not-optional has the same message as required but its own tag, so the two can still be told
     * apart.
     */
    public static Keyword const__86;
    
    static {
        // __init0 must come first, because load reads only these fields, and any field still null
        // there would fail with a NullPointerException.
        __init0();
        // pushNSandLoader pushes thread bindings that include the current namespace and the class
        // loader found from this class, so in-ns inside load may change the namespace for this
        // thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.validators__init").getClassLoader());
        try {
            load();
        }
        finally {
            // The pop in finally undoes that push whether or not load throws, so the caller's
            // namespace is restored; without it this thread would stay inside galvotor.validators.
            Var.popThreadBindings();
        }
    }
    
    /**
     * load assumes __init0 has run and that a thread binding for the current namespace exists;
     * without that binding, the in-ns call cannot change the namespace and throws.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new validators$loading__6814__auto____37566()).invoke();
            // register the namespace unless it is clojure.core itself
            if(!((Symbol)const__1).equals(const__2)) {
                // runInTransaction runs the given Callable inside a ref transaction and returns
                // once it commits.
                LockingTransaction.runInTransaction((Callable)(new validators$fn__37635()));
            }
            // The local var is reused for each definition below, and each one sets the var's
            // metadata before binding its root, so doc and arglists are in place by the time the
            // value is.
            Var var = const__3;
            var.setMeta((IPersistentMap)const__11);
            // bindRoot gives the var a root value, which every thread sees unless it has a binding
            // of its own.
            var.bindRoot(new validators$defvalidator());
            ((Var)const__3).setMacro();
            Var result = const__3;
            var = const__12;
            var.setMeta((IPersistentMap)const__16);
            // According to its docstring, format-message fills {0} with the path to the value, {1}
            // with the field name, {2} with the value and {3} with the validator name.
            var.bindRoot(new validators$format_message());
            var = const__17;
            var.setMeta((IPersistentMap)const__21);
            // extract-error-messages is marked private in its metadata but is bound here like the
            // public functions, so code in this namespace can still call it.
            var.bindRoot(new validators$extract_error_messages());
            var = const__22;
            var.setMeta((IPersistentMap)const__25);
            var.bindRoot(new validators$validate());
            var = const__26;
            var.setMeta((IPersistentMap)const__29);
            var.bindRoot(new validators$validate_all());
            var = const__30;
            var.setMeta((IPersistentMap)const__33);
            var.bindRoot(new validators$valid_QMARK_());
            var = const__34;
            var.setMeta((IPersistentMap)const__36);
            // Each validator var holds a function wrapped by with-meta in a map of three entries.
            // The first is :optional. The second is :default-message-format, a string passed
            // through galvotor.i18n.core/mark. The third is :validator, a keyword in the
            // galvotor.validators namespace that tags the validator. Both with-meta and mark are
            // called here, during load, so their vars must already have roots, or invoking the raw
            // root throws and load fails. required and not-optional carry :optional false; every
            // other validator carries true.
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$required__37659(), RT.mapUniqueKeys(const__38, Boolean.FALSE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be present"), const__41, const__42)));
            // Each validator below follows the same steps as required: source-position metadata on
            // the var, then a root built by with-meta over a new function object. The metadata map
            // comes from mapUniqueKeys, which skips the duplicate-key check because its three keys
            // are distinct.
            var = const__43;
            var.setMeta((IPersistentMap)const__45);
            // number, integer, boolean and string fill only {1}, the field name, in their
            // messages.
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$number__37661(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be a number"), const__41, const__46)));
            var = const__47;
            var.setMeta((IPersistentMap)const__49);
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$integer__37663(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be an integer"), const__41, const__50)));
            var = const__51;
            var.setMeta((IPersistentMap)const__53);
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$boolean__37665(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be a boolean"), const__41, const__54)));
            var = const__55;
            var.setMeta((IPersistentMap)const__57);
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$string__37668(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be a valid string"), const__41, const__58)));
            var = const__59;
            var.setMeta((IPersistentMap)const__61);
            // natural's format names both the value ({2}) and the field ({1}), as positive-int,
            // enum and map do.
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$natural__37670(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{2} in field {1} must be a non-negative integer"), const__41, const__62)));
            var = const__63;
            var.setMeta((IPersistentMap)const__65);
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$positive_int__37673(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{2} in field {1} must be a positive integer"), const__41, const__66)));
            var = const__67;
            var.setMeta((IPersistentMap)const__69);
            // positive fills {0}, the path to the value, instead of the field name, so a nested
            // field's message shows its whole path.
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$positive__37676(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{0} must be a positive number"), const__41, const__70)));
            var = const__71;
            var.setMeta((IPersistentMap)const__73);
            // Like positive, every fills only {0}, the path.
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$every__37678(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("All items in {0} must satisfy the predicate"), const__41, const__74)));
            var = const__75;
            var.setMeta((IPersistentMap)const__77);
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$enum__37681(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{2} in field {1} must be one of the allowed values"), const__41, const__78)));
            var = const__79;
            var.setMeta((IPersistentMap)const__81);
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$map__37685(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{2} in field {1} must be a map"), const__41, const__82)));
            var = const__83;
            var.setMeta((IPersistentMap)const__85);
            // not-optional differs from required only in its function object and its tag keyword.
            var.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$not_optional__37687(), RT.mapUniqueKeys(const__38, Boolean.FALSE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be present"), const__41, const__86)));
        }
        catch(Throwable t) {
            // sneakyThrow rethrows the caught Throwable unwrapped, even a checked one, so load
            // needs no throws clause. Raised from the static initializer, it reaches the loading
            // code as an ExceptionInInitializerError unless it is already an Error.
            throw Util.sneakyThrow(t);
        }
    }
    
    /**
     * __init0 only looks up vars and builds constants, and it invokes no Clojure function. RT.var
     * finds or creates both the namespace and the var, so every Var field is non-null even when
     * its var has no root yet.
     */
    public static void __init0() {
        // in-ns is only looked up here, and its root is read later in load.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Both symbols are interned without a namespace; load casts const__1 back to Symbol to
        // compare it with const__2.
        const__1 = (AFn)Symbol.intern(null, "galvotor.validators");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        // Interning defvalidator here also creates the galvotor.validators namespace if it does
        // not exist yet, before in-ns runs in load.
        const__3 = (Var)RT.var("galvotor.validators", "defvalidator");
        // The arglists entry is a list holding one vector, [name docstring? opts-map? [args*] &
        // body], and that list carries its own line and column metadata. :line, :column and :file
        // record where the definition sits in its source file.
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), ((IObj)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "docstring?"), Symbol.intern(null, "opts-map?"), Tuple.create(Symbol.intern(null, "args*")), Symbol.intern(null, "&"), Symbol.intern(null, "body")) }))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 15)), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__12 = (Var)RT.var("galvotor.validators", "format-message");
        // format-message takes a single map argument and destructures it by :keys into path,
        // value, metadata and message.
        const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "value"), Symbol.intern(null, "metadata"), Symbol.intern(null, "message")))) })), RT.keyword(null, "doc"), "This the standard message function for formatting bouncer errors..\n   It accepts a message with {n} formattting symbols and creates a string\n     Argument:\n      {0}: The path to the value that is being validated\n      {1}: The field name that is being validated\n      {2}: The value at that key\n      {3}: The name of validator that was called", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__17 = (Var)RT.var("galvotor.validators", "extract-error-messages");
        // :private true keeps extract-error-messages out of the namespace's public vars, so
        // callers outside galvotor.validators cannot refer to it by name.
        const__21 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "error-map")) })), RT.keyword(null, "doc"), "Transforms a bouncer error structure (an arbitrarily nested map of key path\n  to list of error messages) into a list of just the error messages.", RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__22 = (Var)RT.var("galvotor.validators", "validate");
        // validate has no :doc entry, unlike validate-all and valid?, so a doc lookup on it shows
        // only its arglist.
        const__25 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations")) })), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__26 = (Var)RT.var("galvotor.validators", "validate-all");
        const__29 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations")) })), RT.keyword(null, "doc"), "Checks for and returns all errors found in the body", RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__30 = (Var)RT.var("galvotor.validators", "valid?");
        const__33 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations")) })), RT.keyword(null, "doc"), "Returns true if the map passes all validations. False otherwise.", RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__34 = (Var)RT.var("galvotor.validators", "required");
        // The validator vars get only position metadata. The metadata maps with :optional,
        // :default-message-format and :validator are attached to the function values by with-meta
        // in load, not to the vars.
        const__36 = (AFn)RT.map(RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__37 = (Var)RT.var("clojure.core", "with-meta");
        // :optional, :default-message-format and :validator are unqualified keywords and serve as
        // the keys of each validator's metadata map. The per-validator tags below, such as
        // ::required, are qualified with galvotor.validators.
        const__38 = (Keyword)RT.keyword(null, "optional");
        const__39 = (Keyword)RT.keyword(null, "default-message-format");
        const__40 = (Var)RT.var("galvotor.i18n.core", "mark");
        const__41 = (Keyword)RT.keyword(null, "validator");
        // Tags are qualified with galvotor.validators, so ::required cannot be confused with an
        // unqualified :required key.
        const__42 = (Keyword)RT.keyword("galvotor.validators", "required");
        const__43 = (Var)RT.var("galvotor.validators", "number");
        const__45 = (AFn)RT.map(RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__46 = (Keyword)RT.keyword("galvotor.validators", "number");
        const__47 = (Var)RT.var("galvotor.validators", "integer");
        const__49 = (AFn)RT.map(RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__50 = (Keyword)RT.keyword("galvotor.validators", "integer");
        const__51 = (Var)RT.var("galvotor.validators", "boolean");
        const__53 = (AFn)RT.map(RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__54 = (Keyword)RT.keyword("galvotor.validators", "boolean");
        const__55 = (Var)RT.var("galvotor.validators", "string");
        const__57 = (AFn)RT.map(RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__58 = (Keyword)RT.keyword("galvotor.validators", "string");
        const__59 = (Var)RT.var("galvotor.validators", "natural");
        const__61 = (AFn)RT.map(RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__62 = (Keyword)RT.keyword("galvotor.validators", "natural");
        const__63 = (Var)RT.var("galvotor.validators", "positive-int");
        const__65 = (AFn)RT.map(RT.keyword(null, "line"), 113, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__66 = (Keyword)RT.keyword("galvotor.validators", "positive-int");
        const__67 = (Var)RT.var("galvotor.validators", "positive");
        const__69 = (AFn)RT.map(RT.keyword(null, "line"), 119, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__70 = (Keyword)RT.keyword("galvotor.validators", "positive");
        const__71 = (Var)RT.var("galvotor.validators", "every");
        const__73 = (AFn)RT.map(RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__74 = (Keyword)RT.keyword("galvotor.validators", "every");
        const__75 = (Var)RT.var("galvotor.validators", "enum");
        const__77 = (AFn)RT.map(RT.keyword(null, "line"), 132, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__78 = (Keyword)RT.keyword("galvotor.validators", "enum");
        // This var is galvotor.validators/map, and interning it leaves clojure.core/map untouched;
        // the same holds for boolean and string.
        const__79 = (Var)RT.var("galvotor.validators", "map");
        const__81 = (AFn)RT.map(RT.keyword(null, "line"), 138, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        const__82 = (Keyword)RT.keyword("galvotor.validators", "map");
        const__83 = (Var)RT.var("galvotor.validators", "not-optional");
        const__85 = (AFn)RT.map(RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        // This is the last assignment, and after it every field that load reads has been set.
        const__86 = (Keyword)RT.keyword("galvotor.validators", "not-optional");
    }
}
