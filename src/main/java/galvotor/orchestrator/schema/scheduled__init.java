/*
 * Loads the Clojure namespace galvotor.orchestrator.schema.scheduled when the class is initialised
 * and defines its var schedule-options-schema. The static block first fills the static fields with
 * interned vars, symbols and keywords, then runs load inside pushed namespace bindings. load
 * switches to the namespace, runs its setup, and binds the var to a named schema map with
 * namespace metadata.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class scheduled__init {
    public static Var IN_NS_VAR;
    public static AFn NS_SYMBOL;
    public static AFn CLOJURE_CORE_SYMBOL;
    public static Var SCHEDULE_OPTIONS_SCHEMA_VAR;
    public static AFn SCHEDULE_OPTIONS_SCHEMA_META;
    public static Var VARY_META_VAR;
    public static Var SCHEMA_WITH_NAME_VAR;
    public static Keyword INTERVAL_KEY;
    public static Keyword UNITS_KEY;
    public static Var ENUM_VAR;
    public static Keyword VALUE_KEY;
    public static Var POS_INT_VAR;
    public static AFn SCHEDULE_OPTIONS_SCHEMA_SYMBOL;
    public static Var ASSOC_VAR;
    public static Keyword NS_KEY;

    static {
        // Must run before load, since load reads every static field and would otherwise see nulls.
        initConstants();
        Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.scheduled__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
// in-ns makes this namespace current before anything in it is defined.
try {((IFn)IN_NS_VAR.getRawRoot()).invoke(NS_SYMBOL);((IFn)(new scheduled$loading__6814__auto____48021())).invoke();
// namespace setup transaction, skipped when the namespace is clojure.core itself
if(!(((Symbol)NS_SYMBOL).equals(CLOJURE_CORE_SYMBOL)))
  LockingTransaction.runInTransaction((Callable)(new scheduled$fn__48023()));
Var v = SCHEDULE_OPTIONS_SCHEMA_VAR;
// Metadata is set on the var itself; the value bound next carries its own separate metadata.
v.setMeta((IPersistentMap)SCHEDULE_OPTIONS_SCHEMA_META);
// Builds the schema {:interval {:units (enum "seconds") :value PosInt}}, so a value such as
// {:interval {:units "seconds" :value n}} matches only if n satisfies PosInt. The schema is named
// schedule-options-schema and its metadata gains :ns mapped to the namespace symbol.
v.bindRoot(((IFn)VARY_META_VAR.getRawRoot()).invoke(((IFn)SCHEMA_WITH_NAME_VAR.getRawRoot()).invoke(RT.mapUniqueKeys(INTERVAL_KEY,RT.mapUniqueKeys(UNITS_KEY,((IFn)ENUM_VAR.getRawRoot()).invoke("seconds"),VALUE_KEY,POS_INT_VAR.getRawRoot())),SCHEDULE_OPTIONS_SCHEMA_SYMBOL),ASSOC_VAR.getRawRoot(),NS_KEY,NS_SYMBOL));
} catch(Throwable t) {throw Util.sneakyThrow(t);}    }
    public static void initConstants(){
        IN_NS_VAR = ((Var)RT.var("clojure.core", "in-ns"));
        NS_SYMBOL = ((AFn)Symbol.intern((String)null, "galvotor.orchestrator.schema.scheduled"));
        CLOJURE_CORE_SYMBOL = ((AFn)Symbol.intern((String)null, "clojure.core"));
        SCHEDULE_OPTIONS_SCHEMA_VAR = ((Var)RT.var("galvotor.orchestrator.schema.scheduled", "schedule-options-schema"));
        SCHEDULE_OPTIONS_SCHEMA_META = ((AFn)RT.map(RT.keyword((String)null, "line"), 5, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/scheduled.clj", RT.keyword((String)null, "doc"), ""));
        VARY_META_VAR = ((Var)RT.var("clojure.core", "vary-meta"));
        SCHEMA_WITH_NAME_VAR = ((Var)RT.var("schema.core", "schema-with-name"));
        INTERVAL_KEY = (Keyword)RT.keyword((String)null, "interval");
        UNITS_KEY = (Keyword)RT.keyword((String)null, "units");
        ENUM_VAR = ((Var)RT.var("schema.core", "enum"));
        VALUE_KEY = (Keyword)RT.keyword((String)null, "value");
        // The root of this var is read once in load, so rebinding PosInt later does not change the
        // stored schema.
        POS_INT_VAR = ((Var)RT.var("galvotor.orchestrator.schema.common", "PosInt"));
        SCHEDULE_OPTIONS_SCHEMA_SYMBOL = ((AFn)Symbol.intern((String)null, "schedule-options-schema"));
        ASSOC_VAR = ((Var)RT.var("clojure.core", "assoc"));
        NS_KEY = (Keyword)RT.keyword((String)null, "ns");
    }
}
