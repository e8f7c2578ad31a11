/*
 * Defines the validation schemas of the galvotor.inventory.schema namespace when this class is
 * first initialized. The static initializer calls __init0, which interns every var, keyword,
 * symbol, pattern and metadata map into the static const fields. It then runs load inside pushed
 * namespace and class-loader bindings. load switches into the namespace and binds each var in
 * turn: two regex patterns, a base target map schema, and further schemas built from them with
 * schema.core, most tagged with a name and their namespace. Later schemas read the roots of
 * earlier vars when they are bound, so the order of the bind calls matters.
 */
package galvotor.inventory;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class schema__init {

public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Object const__10;
public static Var const__11;
public static AFn const__13;
public static Object const__14;
public static Var const__15;
public static AFn const__17;
public static Keyword const__18;
public static Var const__19;
public static Keyword const__20;
public static Var const__21;
public static Var const__22;
public static Keyword const__23;
public static Var const__24;
public static Keyword const__25;
public static Var const__26;
public static AFn const__29;
public static Var const__30;
public static Var const__31;
public static Var const__32;
public static Keyword const__33;
public static AFn const__34;
public static Keyword const__35;
public static Var const__36;
public static AFn const__38;
public static Keyword const__39;
public static Var const__40;
public static AFn const__41;
public static Var const__42;
public static AFn const__44;
public static Keyword const__45;
public static AFn const__46;
public static Var const__47;
public static AFn const__49;
public static Keyword const__50;
public static Keyword const__51;
public static AFn const__52;
public static Var const__53;
public static AFn const__55;
public static Keyword const__56;
public static Var const__57;
public static Var const__58;
public static AFn const__59;
public static Var const__60;
public static AFn const__62;
public static Var const__63;
public static AFn const__64;
public static Var const__65;
public static AFn const__67;
public static AFn const__68;
public static Var const__69;
public static AFn const__71;
public static AFn const__72;
public static Var const__73;
public static AFn const__75;
public static Keyword const__76;
public static AFn const__77;
public static Var const__78;
public static AFn const__80;
public static AFn const__81;
public static Var const__82;
public static AFn const__86;

static {
// __init0 must run before load, because load dereferences the const fields it fills; if it ran
// later, every const would still be null.
__init0();
// Pushes thread bindings for the current namespace and for this class's class loader, which load
// relies on while it switches namespace with in-ns.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.inventory.schema__init").getClassLoader());
try {
load();
} finally {
// Popping in finally restores the caller's bindings even when load throws, so a failed load does
// not leave the thread's namespace binding changed.
Var.popThreadBindings();
}
}

/**
 * Each definition reads the raw roots of vars bound above it. So certname-regex and uuid-regex are
 * bound first, partial-target-schema before multi-cert-target-schema, and that before
 * multi-cert-duplicates-target-schema. Roots are read once, so rebinding an earlier var later does
 * not change schemas already built from it.
 */
public static void load(){
try{
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new schema$loading__6814__auto____64868()).invoke();
// The namespace symbol is a different constant from clojure.core, so this branch always runs the
// schema$fn__64906 callable inside an STM transaction.
if(!((Symbol)const__1).equals(const__2))
	{
	LockingTransaction.runInTransaction((Callable)new schema$fn__64906());
	}
const__3.setMeta((IPersistentMap)const__9);
// certname-regex requires a first character that is a letter, digit, underscore or hyphen,
// followed by any of those or dots. For instance db-1.a matches, while .db or an empty string does
// not, since ^ and $ anchor the whole name.
const__3.bindRoot(const__10);
const__11.setMeta((IPersistentMap)const__13);
// uuid-regex has no ^ or $, so a find-style match succeeds on any string containing eight word
// characters, three hyphen-plus-four groups and a hyphen plus twelve more, even with text around
// them.
const__11.bindRoot(const__14);
const__15.setMeta((IPersistentMap)const__17);
// Base target map: :type must be a string, :parameters and :sensitive_parameters are required maps
// from keywords to anything, and :metadata is an optional map of the same shape. It gets no
// :certnames and no name or :ns tag, unlike the schemas derived from it.
const__15.bindRoot(RT.map(const__18, const__19.getRawRoot(), const__20, RT.mapUniqueKeys(const__21.getRawRoot(), const__22.getRawRoot()), const__23, RT.mapUniqueKeys(const__21.getRawRoot(), const__22.getRawRoot()), ((IFn)const__24.getRawRoot()).invoke(const__25), RT.mapUniqueKeys(const__21.getRawRoot(), const__22.getRawRoot())));
const__26.setMeta((IPersistentMap)const__29);
// Adds a required :certnames entry whose value is a one-element vector schema, meaning a sequence
// whose items must each match certname-regex; an empty sequence also passes. schema-with-name
// attaches the symbol name, and vary-meta with assoc adds :ns naming this namespace.
const__26.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(((IFn)const__32.getRawRoot()).invoke(const__15.getRawRoot(), const__33, Tuple.create(const__3.getRawRoot())), const__34), const__32.getRawRoot(), const__35, const__1));
const__36.setMeta((IPersistentMap)const__38);
// Extends the multi-cert schema with a required :duplicates key that accepts only the string error
// or replace, then names and tags it the same way.
const__36.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(((IFn)const__32.getRawRoot()).invoke(const__26.getRawRoot(), const__39, ((IFn)const__40.getRawRoot()).invoke("error", "replace")), const__41), const__32.getRawRoot(), const__35, const__1));
const__42.setMeta((IPersistentMap)const__44);
// Both keys are optional, so an empty map passes; :certnames items are checked against
// certname-regex and :connection_ids items against uuid-regex.
const__42.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(RT.map(((IFn)const__24.getRawRoot()).invoke(const__33), Tuple.create(const__3.getRawRoot()), ((IFn)const__24.getRawRoot()).invoke(const__45), Tuple.create(const__11.getRawRoot())), const__46), const__32.getRawRoot(), const__35, const__1));
const__47.setMeta((IPersistentMap)const__49);
// Both :key and :id must be strings, and with a plain map schema any extra key fails validation.
const__47.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(RT.mapUniqueKeys(const__50, const__19.getRawRoot(), const__51, const__19.getRawRoot()), const__52), const__32.getRawRoot(), const__35, const__1));
const__53.setMeta((IPersistentMap)const__55);
// Only :connection_id is required, and it must satisfy uuid?, so it has to be a UUID object rather
// than a string. The optional :certnames here are plain strings with no pattern check, and
// :sensitive_parameters uses string keys where partial-target-schema uses keywords.
const__53.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(RT.map(const__56, ((IFn)const__57.getRawRoot()).invoke(const__58.getRawRoot()), ((IFn)const__24.getRawRoot()).invoke(const__18), const__19.getRawRoot(), ((IFn)const__24.getRawRoot()).invoke(const__20), RT.mapUniqueKeys(const__21.getRawRoot(), const__22.getRawRoot()), ((IFn)const__24.getRawRoot()).invoke(const__33), Tuple.create(const__19.getRawRoot()), ((IFn)const__24.getRawRoot()).invoke(const__23), RT.mapUniqueKeys(const__19.getRawRoot(), const__22.getRawRoot()), ((IFn)const__24.getRawRoot()).invoke(const__25), RT.mapUniqueKeys(const__21.getRawRoot(), const__22.getRawRoot())), const__59), const__32.getRawRoot(), const__35, const__1));
const__60.setMeta((IPersistentMap)const__62);
// Accepts nil, the strings true and false, or the two boolean values; any other value, such as the
// string yes, fails.
const__60.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(((IFn)const__63.getRawRoot()).invoke(((IFn)const__40.getRawRoot()).invoke("true", "false", Boolean.TRUE, Boolean.FALSE)), const__64), const__32.getRawRoot(), const__35, const__1));
const__65.setMeta((IPersistentMap)const__67);
// A nil certname passes; otherwise the string must match certname-regex.
const__65.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(((IFn)const__63.getRawRoot()).invoke(const__3.getRawRoot()), const__68), const__32.getRawRoot(), const__35, const__1));
const__69.setMeta((IPersistentMap)const__71);
// nil passes, as does a sequence whose items are each nil or a matching certname.
const__69.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(((IFn)const__63.getRawRoot()).invoke(Tuple.create(const__65.getRawRoot())), const__72), const__32.getRawRoot(), const__35, const__1));
const__73.setMeta((IPersistentMap)const__75);
// The whole payload may be nil; otherwise it is a map whose three keys are all optional, with
// :extract a sequence of plain strings.
const__73.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(((IFn)const__63.getRawRoot()).invoke(RT.map(((IFn)const__24.getRawRoot()).invoke(const__33), Tuple.create(const__3.getRawRoot()), ((IFn)const__24.getRawRoot()).invoke(const__45), Tuple.create(const__11.getRawRoot()), ((IFn)const__24.getRawRoot()).invoke(const__76), Tuple.create(const__19.getRawRoot()))), const__77), const__32.getRawRoot(), const__35, const__1));
const__78.setMeta((IPersistentMap)const__80);
// Wrapping the target map in a one-element vector makes this a schema for a sequence of targets.
// Each target repeats the partial-target fields plus a required :certnames. The map is rebuilt
// here rather than taken from multi-cert-target-schema.
const__78.bindRoot(((IFn)const__30.getRawRoot()).invoke(((IFn)const__31.getRawRoot()).invoke(Tuple.create(RT.map(const__33, Tuple.create(const__3.getRawRoot()), const__18, const__19.getRawRoot(), const__20, RT.mapUniqueKeys(const__21.getRawRoot(), const__22.getRawRoot()), const__23, RT.mapUniqueKeys(const__21.getRawRoot(), const__22.getRawRoot()), ((IFn)const__24.getRawRoot()).invoke(const__25), RT.mapUniqueKeys(const__21.getRawRoot(), const__22.getRawRoot()))), const__81), const__32.getRawRoot(), const__35, const__1));
const__82.setMeta((IPersistentMap)const__86);
// The function object is defined in schema$validate_schema; its metadata gives the argument list
// as resource, then schema.
const__82.bindRoot(new schema$validate_schema());
} catch (Throwable undeclared$) {
// rethrow lets any Throwable from the bindings, checked or not, leave load as itself without a
// throws clause.
throw rethrow(undeclared$);
}
}

/**
 * Fills every const field before load reads them. Vars are interned by namespace and name,
 * keywords and symbols are interned, both patterns are compiled once here, and each metadata map
 * records line, column, file and, for most schemas, an empty doc.
 */
public static void __init0(){
		const__0 = (Var)RT.var("clojure.core","in-ns");
		const__1 = (AFn)Symbol.intern(null, "galvotor.inventory.schema");
		const__2 = (AFn)Symbol.intern(null, "clojure.core");
		const__3 = (Var)RT.var("galvotor.inventory.schema","certname-regex");
		const__9 = (AFn)RT.map(RT.keyword(null, "line"),6,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj");
		const__10 = Pattern.compile("^[\\p{Alnum}_\\-][\\p{Alnum}_\\-\\.]*$");
		const__11 = (Var)RT.var("galvotor.inventory.schema","uuid-regex");
		const__13 = (AFn)RT.map(RT.keyword(null, "line"),7,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj");
		const__14 = Pattern.compile("(\\w{8}(-\\w{4}){3}-\\w{12}?)");
		const__15 = (Var)RT.var("galvotor.inventory.schema","partial-target-schema");
		const__17 = (AFn)RT.map(RT.keyword(null, "line"),9,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj");
		const__18 = (Keyword)RT.keyword(null, "type");
		const__19 = (Var)RT.var("schema.core","Str");
		const__20 = (Keyword)RT.keyword(null, "parameters");
		const__21 = (Var)RT.var("schema.core","Keyword");
		const__22 = (Var)RT.var("schema.core","Any");
		const__23 = (Keyword)RT.keyword(null, "sensitive_parameters");
		const__24 = (Var)RT.var("schema.core","optional-key");
		const__25 = (Keyword)RT.keyword(null, "metadata");
		const__26 = (Var)RT.var("galvotor.inventory.schema","multi-cert-target-schema");
		const__29 = (AFn)RT.map(RT.keyword(null, "line"),15,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__30 = (Var)RT.var("clojure.core","vary-meta");
		const__31 = (Var)RT.var("schema.core","schema-with-name");
		const__32 = (Var)RT.var("clojure.core","assoc");
		const__33 = (Keyword)RT.keyword(null, "certnames");
		const__34 = (AFn)Symbol.intern(null, "multi-cert-target-schema");
		const__35 = (Keyword)RT.keyword(null, "ns");
		const__36 = (Var)RT.var("galvotor.inventory.schema","multi-cert-duplicates-target-schema");
		const__38 = (AFn)RT.map(RT.keyword(null, "line"),18,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__39 = (Keyword)RT.keyword(null, "duplicates");
		const__40 = (Var)RT.var("schema.core","enum");
		const__41 = (AFn)Symbol.intern(null, "multi-cert-duplicates-target-schema");
		const__42 = (Var)RT.var("galvotor.inventory.schema","delete-connection-schema");
		const__44 = (AFn)RT.map(RT.keyword(null, "line"),21,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__45 = (Keyword)RT.keyword(null, "connection_ids");
		const__46 = (AFn)Symbol.intern(null, "delete-connection-schema");
		const__47 = (Var)RT.var("galvotor.inventory.schema","encryption-key-entry-schema");
		const__49 = (AFn)RT.map(RT.keyword(null, "line"),25,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__50 = (Keyword)RT.keyword(null, "key");
		const__51 = (Keyword)RT.keyword(null, "id");
		const__52 = (AFn)Symbol.intern(null, "encryption-key-entry-schema");
		const__53 = (Var)RT.var("galvotor.inventory.schema","connection-response-schema");
		const__55 = (AFn)RT.map(RT.keyword(null, "line"),29,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__56 = (Keyword)RT.keyword(null, "connection_id");
		const__57 = (Var)RT.var("schema.core","pred");
		const__58 = (Var)RT.var("clojure.core","uuid?");
		const__59 = (AFn)Symbol.intern(null, "connection-response-schema");
		const__60 = (Var)RT.var("galvotor.inventory.schema","sensitive-schema");
		const__62 = (AFn)RT.map(RT.keyword(null, "line"),37,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__63 = (Var)RT.var("schema.core","maybe");
		const__64 = (AFn)Symbol.intern(null, "sensitive-schema");
		const__65 = (Var)RT.var("galvotor.inventory.schema","maybe-certname-schema");
		const__67 = (AFn)RT.map(RT.keyword(null, "line"),40,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__68 = (AFn)Symbol.intern(null, "maybe-certname-schema");
		const__69 = (Var)RT.var("galvotor.inventory.schema","maybe-certnames-schema");
		const__71 = (AFn)RT.map(RT.keyword(null, "line"),43,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__72 = (AFn)Symbol.intern(null, "maybe-certnames-schema");
		const__73 = (Var)RT.var("galvotor.inventory.schema","bulk-query-payload-schema");
		const__75 = (AFn)RT.map(RT.keyword(null, "line"),46,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__76 = (Keyword)RT.keyword(null, "extract");
		const__77 = (AFn)Symbol.intern(null, "bulk-query-payload-schema");
		const__78 = (Var)RT.var("galvotor.inventory.schema","connection-schema");
		const__80 = (AFn)RT.map(RT.keyword(null, "line"),51,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj",RT.keyword(null, "doc"),"");
		const__81 = (AFn)Symbol.intern(null, "connection-schema");
		const__82 = (Var)RT.var("galvotor.inventory.schema","validate-schema");
		// The arglists entry is a list holding one vector of the two parameter symbols, resource
		// and schema.
		const__86 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "resource"), Symbol.intern(null, "schema"))})),RT.keyword(null, "line"),58,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/inventory/schema.clj");
	}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // Casting to the type parameter T lets a checked Throwable be thrown without a throws clause
    // at the caller. The method never returns normally; its RuntimeException return type only lets
    // callers write throw rethrow(...).
    throw (T)t;
}

}
