/*
 * Loads the Clojure namespace galvotor.orchestrator.schema.ace and defines three schema.core
 * schemas as var roots: target-specification, task-parameter-specification and compiler-options.
 * initConstants first resolves every var, keyword and symbol these need into static fields. load,
 * run between a push and a pop of thread bindings, then builds the schemas. Each schema is wrapped
 * the same way: schema-with-name attaches a :name, then vary-meta with assoc adds :ns set to this
 * namespace's symbol. For target-specification, that metadata is {:name target-specification, :ns
 * galvotor.orchestrator.schema.ace}.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class ace__init {
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn coreSymbol;
    /**
     * Each schema has three fields: its var, the var's metadata map (source line, column, file,
     * doc) and the symbol passed to schema-with-name as its name.
     */
    public static Var targetSpecVar;
    public static AFn targetSpecMeta;
    /**
     * Resolved vars from clojure.core and schema.core. load reads their roots with getRawRoot when
     * building each schema.
     */
    public static Var varyMetaVar;
    public static Var schemaWithNameVar;
    public static Keyword remoteTransportKw;
    public static Var strVar;
    public static Var keywordVar;
    public static Var anyVar;
    public static AFn targetSpecSymbol;
    public static Var assocVar;
    public static Keyword nsKeyword;
    public static Var taskParamSpecVar;
    public static AFn taskParamSpecMeta;
    public static AFn taskParamSpecSymbol;
    public static Var compilerOptionsVar;
    public static AFn compilerOptionsMeta;
    /**
     * Keys of the compiler-options map schema. Several keep underscores, so data must use those
     * exact keyword spellings to match.
     */
    public static Keyword transactionUuidKw;
    public static Var uuidVar;
    public static Keyword noopKw;
    public static Var boolVar;
    public static Keyword traceKw;
    public static Keyword debugKw;
    public static Keyword enforceEnvironmentKw;
    public static Keyword environmentKw;
    public static Keyword evaltraceKw;
    public static Keyword certnameKw;
    public static Keyword jobIdKw;
    public static AFn compilerOptionsSymbol;

    static {
        initConstants();
        // Pushes thread bindings for the namespace and the class loader, so the namespace switch
        // in load stays local to this thread and is undone by the finally.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.orchestrator.schema.ace__init")).getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsName);
            (new ace$loading__6814__auto____52169()).invoke();
            // Bypassed only when loading clojure.core itself.
            if (!((Symbol) nsName).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) (new ace$fn__52171()));
            }
            Var targetSpecVar = ace__init.targetSpecVar;
            // Var metadata is set before the root value is bound, matching the order used for the
            // other two vars.
            targetSpecVar.setMeta((IPersistentMap) targetSpecMeta);
            // Builds a map schema with the required key :remote-transport mapped to Str, and a
            // Keyword key mapped to Any. In schema.core that key admits any further keyword
            // entries, so {:remote-transport "ssh" :port 22} validates but a map lacking
            // :remote-transport does not.
            targetSpecVar.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke((((IFn) schemaWithNameVar.getRawRoot()).invoke((RT.map(remoteTransportKw, strVar.getRawRoot(), (keywordVar.getRawRoot()), anyVar.getRawRoot())), targetSpecSymbol)), assocVar.getRawRoot(), nsKeyword, nsName));
            Var taskParamSpecVar = ace__init.taskParamSpecVar;
            taskParamSpecVar.setMeta((IPersistentMap) taskParamSpecMeta);
            // A map schema with the single entry Any to Any, so any map validates, including an
            // empty one.
            taskParamSpecVar.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke((((IFn) schemaWithNameVar.getRawRoot()).invoke((RT.mapUniqueKeys(anyVar.getRawRoot(), (anyVar.getRawRoot()))), taskParamSpecSymbol)), assocVar.getRawRoot(), nsKeyword, nsName));
            Var compilerOptionsVar = ace__init.compilerOptionsVar;
            compilerOptionsVar.setMeta((IPersistentMap) compilerOptionsMeta);
            // Nine plain keyword keys, which schema.core treats as required: transaction_uuid as a
            // Uuid, five flags (noop, trace, debug, enforce_environment, evaltrace) as Bool, and
            // environment, certname and job_id as Str. A map missing any of them, or holding an
            // undeclared key, fails validation.
            compilerOptionsVar.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke((((IFn) schemaWithNameVar.getRawRoot()).invoke((RT.mapUniqueKeys(transactionUuidKw, uuidVar.getRawRoot(), noopKw, boolVar.getRawRoot(), traceKw, boolVar.getRawRoot(), debugKw, boolVar.getRawRoot(), enforceEnvironmentKw, boolVar.getRawRoot(), environmentKw, strVar.getRawRoot(), evaltraceKw, boolVar.getRawRoot(), certnameKw, strVar.getRawRoot(), jobIdKw, strVar.getRawRoot())), compilerOptionsSymbol)), assocVar.getRawRoot(), nsKeyword, nsName));
        }
        catch (Throwable t) {
            // Lets any failure from building the schemas escape the static initializer unchanged.
            throw rethrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsName = (AFn) Symbol.intern(null, "galvotor.orchestrator.schema.ace");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        targetSpecVar = (Var) RT.var("galvotor.orchestrator.schema.ace", "target-specification");
        targetSpecMeta = (AFn) RT.map(RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/ace.clj", RT.keyword(null, "doc"), "");
        varyMetaVar = (Var) RT.var("clojure.core", "vary-meta");
        schemaWithNameVar = (Var) RT.var("schema.core", "schema-with-name");
        remoteTransportKw = (Keyword) RT.keyword(null, "remote-transport");
        strVar = (Var) RT.var("schema.core", "Str");
        keywordVar = (Var) (RT.var("schema.core", "Keyword"));
        anyVar = (Var) RT.var("schema.core", "Any");
        targetSpecSymbol = (AFn) Symbol.intern(null, "target-specification");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        nsKeyword = (Keyword) RT.keyword(null, "ns");
        taskParamSpecVar = (Var) RT.var("galvotor.orchestrator.schema.ace", "task-parameter-specification");
        taskParamSpecMeta = (AFn) RT.map(RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/ace.clj", RT.keyword(null, "doc"), "");
        taskParamSpecSymbol = (AFn) Symbol.intern(null, "task-parameter-specification");
        compilerOptionsVar = (Var) RT.var("galvotor.orchestrator.schema.ace", "compiler-options");
        compilerOptionsMeta = (AFn) RT.map(RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/schema/ace.clj", RT.keyword(null, "doc"), "");
        transactionUuidKw = (Keyword) RT.keyword(null, "transaction_uuid");
        uuidVar = (Var) RT.var("schema.core", "Uuid");
        noopKw = (Keyword) RT.keyword(null, "noop");
        boolVar = (Var) RT.var("schema.core", "Bool");
        traceKw = (Keyword) RT.keyword(null, "trace");
        debugKw = (Keyword) RT.keyword(null, "debug");
        enforceEnvironmentKw = (Keyword) RT.keyword(null, "enforce_environment");
        environmentKw = (Keyword) RT.keyword(null, "environment");
        evaltraceKw = (Keyword) RT.keyword(null, "evaltrace");
        certnameKw = (Keyword) RT.keyword(null, "certname");
        jobIdKw = (Keyword) RT.keyword(null, "job_id");
        compilerOptionsSymbol = (AFn) Symbol.intern(null, "compiler-options");
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
