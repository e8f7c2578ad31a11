/*
 * Loads the Clojure namespace galvotor.orchestrator.pcore into the runtime and defines nine vars
 * in it. __init0 fills the static constants with symbols, var references and metadata maps, and it
 * must run first because load reads every one of them. The static block pushes namespace and
 * class-loader thread bindings, runs load, and pops those bindings afterwards. load switches into
 * the namespace, sets its doc metadata, and runs the loading function object. It then runs a
 * second function object inside a transaction when the namespace symbol differs from clojure.core,
 * and finally gives each var its metadata and root function.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class pcore__init {
    /**
     * Holds the clojure.core/in-ns var, whose root function load calls first to make pcore the
     * current namespace.
     */
    public static Var const__0;
    /**
     * Namespace symbol carrying a doc map as metadata; load passes it to in-ns and also uses it to
     * look up the Namespace object.
     */
    public static AFn const__1;
    /**
     * The same doc map on its own, applied to the Namespace object with resetMeta.
     */
    public static AFn const__3;
    /**
     * Symbol for clojure.core, compared against the namespace symbol to decide whether the
     * transaction step runs.
     */
    public static AFn const__4;
    /**
     * From here on, each Var field pairs with the AFn field after it: the AFn is the metadata map
     * that load attaches to that var before binding its root.
     */
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;

    static {
        // Constants must exist before the class loader is looked up and load dereferences them;
        // calling load first would hit null fields.
        __init0();
        // pushNSandLoader pushes thread bindings, including the current namespace, so the in-ns
        // call inside load changes only this thread's binding rather than the global root.
        Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.pcore__init").getClassLoader());

        try {
            load();
        } finally {
            // Popping in finally restores the caller's bindings even when load throws, so a failed
            // load leaves no stray namespace binding on the thread.
            Var.popThreadBindings();
        }

    }

    /**
     * Can run again after class initialisation, but only the static block wraps it in the push and
     * pop of thread bindings.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
            ((IFn)(new pcore$loading__6814__auto____52683())).invoke();
            // Symbol.equals compares namespace and name but not metadata, so the doc metadata on
            // const__1 does not affect this check.
            if(!((Symbol)const__1).equals(const__4)) {
                LockingTransaction.runInTransaction(new pcore$fn__52685());
            }
            // Each var gets its metadata before its root value, so arglists and doc are already on
            // the var when the function becomes reachable through it.
            Var var = (Var)const__5;
            var.setMeta((IPersistentMap)const__13);
            var.bindRoot(new pcore$key__GT_param_name());
            var = (Var)const__14;
            var.setMeta((IPersistentMap)const__17);
            var.bindRoot(new pcore$original_value());
            var = (Var)const__18;
            var.setMeta((IPersistentMap)const__21);
            var.bindRoot(new pcore$resolve_type());
            var = (Var)const__22;
            var.setMeta((IPersistentMap)const__25);
            var.bindRoot(new pcore$type_instance_QMARK_());
            var = (Var)const__26;
            var.setMeta((IPersistentMap)const__29);
            var.bindRoot(new pcore$get_type());
            var = (Var)const__30;
            var.setMeta((IPersistentMap)const__33);
            var.bindRoot(new pcore$validate_value());
            var = (Var)const__34;
            var.setMeta((IPersistentMap)const__37);
            var.bindRoot(new pcore$valid_param_name_QMARK_());
            var = (Var)const__38;
            var.setMeta((IPersistentMap)const__41);
            var.bindRoot(new pcore$validate_param_spec());
            var = (Var)const__42;
            var.setMeta((IPersistentMap)const__45);
            var.bindRoot(new pcore$validate_params());
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it,
            // since load declares no throws clause.
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        // RT.var resolves the var by namespace and name, interning it if the namespace does not
        // hold it yet.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol carrying the doc map; the plain symbol from intern is not
        // changed.
        const__1 = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.pcore")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "This namespace is used to validate parameter values against supported pcore types"));
        const__3 = (AFn)RT.map(RT.keyword((String)null, "doc"), "This namespace is used to validate parameter values against supported pcore types");
        const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__5 = (Var)RT.var("galvotor.orchestrator.pcore", "key->param-name");
        // Each metadata map has the same keys: arglists, doc, line, column and file. For
        // key->param-name the arglists hold one vector with the single name param-key.
        const__13 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "param-key"))})), RT.keyword((String)null, "doc"), "Handle keywords that may have / in them", RT.keyword((String)null, "line"), Integer.valueOf(8), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/pcore.clj");
        const__14 = (Var)RT.var("galvotor.orchestrator.pcore", "original-value");
        const__17 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "value"))})), RT.keyword((String)null, "doc"), "Extracts the original, raw value given a parameter\n  value. This is important if the value is a nested\n  object, such as a Hash[String, String] or Array[Hash[String, String]],\n  because the JSON parser converts the string keys to Clojure keywords.", RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/pcore.clj");
        const__18 = (Var)RT.var("galvotor.orchestrator.pcore", "resolve-type");
        const__21 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "type-string"))})), RT.keyword((String)null, "doc"), "Parses a string and returns the type that it resolves to", RT.keyword((String)null, "line"), Integer.valueOf(28), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/pcore.clj");
        const__22 = (Var)RT.var("galvotor.orchestrator.pcore", "type-instance?");
        // type-instance? is the only var here whose argument vector holds two plain names, typ and
        // arg.
        const__25 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "typ"), Symbol.intern((String)null, "arg"))})), RT.keyword((String)null, "doc"), "Asks if the given arg is an instance of the given type", RT.keyword((String)null, "line"), Integer.valueOf(36), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/pcore.clj");
        const__26 = (Var)RT.var("galvotor.orchestrator.pcore", "get-type");
        const__29 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "param"), Symbol.intern((String)null, "type-string"))})), RT.keyword((String)null, "doc"), "Parse and validate that a type string results in a valid type for a param", RT.keyword((String)null, "line"), Integer.valueOf(41), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/pcore.clj");
        const__30 = (Var)RT.var("galvotor.orchestrator.pcore", "validate-value");
        // The nested Tuple makes the arglists entry [params [param-key spec]], so the second
        // argument is a two-element sequence destructured into param-key and spec.
        const__33 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "params"), Tuple.create(Symbol.intern((String)null, "param-key"), Symbol.intern((String)null, "spec")))})), RT.keyword((String)null, "doc"), "Validate a single param", RT.keyword((String)null, "line"), Integer.valueOf(57), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/pcore.clj");
        const__34 = (Var)RT.var("galvotor.orchestrator.pcore", "valid-param-name?");
        const__37 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "param-key"))})), RT.keyword((String)null, "doc"), "Validate param-names handling namespaced keywords and strings", RT.keyword((String)null, "line"), Integer.valueOf(80), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/pcore.clj");
        const__38 = (Var)RT.var("galvotor.orchestrator.pcore", "validate-param-spec");
        const__41 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "param-spec"))})), RT.keyword((String)null, "doc"), "Verify all parameter types are valid", RT.keyword((String)null, "line"), Integer.valueOf(85), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/pcore.clj");
        const__42 = (Var)RT.var("galvotor.orchestrator.pcore", "validate-params");
        // The doc string states that validate-params throws on failure, returns an empty list
        // otherwise, and assumes the spec was already checked, which matches validate-param-spec
        // being defined just before it.
        const__45 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "params"), Symbol.intern((String)null, "params-spec"))})), RT.keyword((String)null, "doc"), "Validate a set of params against a param-spec from task metadata\n  throws validation-error if validation fails otherwise returns ()\n  param-spec is assumed to be valid", RT.keyword((String)null, "line"), Integer.valueOf(101), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/pcore.clj");
    }
}
