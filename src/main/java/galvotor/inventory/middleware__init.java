/*
 * Loads the galvotor.inventory.middleware namespace when this class initializes. The static block
 * first fills every static field through initConstants, then pushes the namespace and this class's
 * loader as thread bindings and runs load. load makes the namespace current, runs its loading
 * function and a transaction, then binds each var in a fixed order, setting its metadata before
 * its root. Three roots are plain data: the JSON mime string, a Content-Type header map built from
 * it, and a keyword-to-status map. The other roots are new instances of the namespace's
 * per-definition classes, and any failure in load is rethrown unchanged.
 */
package galvotor.inventory;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class middleware__init {
/**
 * Root of clojure.core/in-ns, which load invokes with nsSymbol before anything else.
 */
public static Var inNsVar;
public static AFn nsSymbol;
/**
 * Used only in the comparison inside load, to decide whether the transaction step runs.
 */
public static AFn coreSymbol;
public static Var jsonEncodingTypeVar;
public static AFn jsonEncodingTypeMeta;
public static Var jsonContentTypeHeaderVar;
public static AFn jsonContentTypeHeaderMeta;
public static AFn acceptableContentTypeMeta;
public static Var acceptableContentTypeVar;
public static Var wrapAcceptsContentTypeVar;
public static AFn wrapAcceptsContentTypeMeta;
public static Var wrapAcceptsJsonVar;
public static AFn wrapAcceptsJsonMeta;
public static Var wrapContentTypeVar;
public static AFn wrapContentTypeMeta;
public static Var wrapContentTypeJsonVar;
public static AFn wrapContentTypeJsonMeta;
public static Var wrapSchemaValidationErrorsVar;
public static AFn wrapSchemaValidationErrorsMeta;
public static Var inventoryErrorMapVar;
public static AFn inventoryErrorMapMeta;
/**
 * The status map itself, bound as the var's root as is rather than wrapped in a function object.
 */
public static AFn inventoryErrorMapValue;
public static Var wrapExceptionHandlingVar;
public static AFn wrapExceptionHandlingMeta;
public static Var wrapCatch500sVar;
public static AFn wrapCatch500sMeta;
public static void load(){
// in-ns has to come first so the loading function and transaction after it run with this namespace
// current.
try{((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
((IFn)(new middleware$loading__6814__auto____65460())).invoke();

// initConstants interns two different names here, so this test is false and the transaction branch
// always runs.
if((((Symbol)nsSymbol)).equals(coreSymbol))
 {
    }
 else
LockingTransaction.runInTransaction((Callable)(new middleware$fn__65519()));
{
Var var=jsonEncodingTypeVar;
// Metadata is attached before the root, so the var carries its source position and doc as soon as
// its value is visible.
var.setMeta(((IPersistentMap)(jsonEncodingTypeMeta)));

// The header var reads this root in the next block, so this binding has to stay ahead of it.
var.bindRoot("application/json");
}
{
Var var=jsonContentTypeHeaderVar;
var.setMeta(((IPersistentMap)(jsonContentTypeHeaderMeta)));

// Reads the root bound just above, producing {"Content-Type" "application/json"}; moving this
// block earlier would capture something other than the mime string.
var.bindRoot(RT.mapUniqueKeys("Content-Type",jsonEncodingTypeVar.getRawRoot()));
}
{
Var var=acceptableContentTypeVar;
var.setMeta(((IPersistentMap)(acceptableContentTypeMeta)));

// Its arglists metadata records a :pre check that candidate is a string.
var.bindRoot((new middleware$acceptable_content_type ()));
}
{
Var var=wrapAcceptsContentTypeVar;
var.setMeta(((IPersistentMap)(wrapAcceptsContentTypeMeta)));

// The metadata records a :pre check that content-type is a string.
var.bindRoot((new middleware$wrap_accepts_content_type ()));
}
{
Var var=wrapAcceptsJsonVar;
var.setMeta(((IPersistentMap)(wrapAcceptsJsonMeta)));

var.bindRoot((new middleware$wrap_accepts_json ()));
}
{
Var var=wrapContentTypeVar;
var.setMeta(((IPersistentMap)(wrapContentTypeMeta)));

// The metadata records two :pre checks: content-types must be a collection and every element a
// string.
var.bindRoot((new middleware$wrap_content_type ()));
}
{
Var var=wrapContentTypeJsonVar;
var.setMeta(((IPersistentMap)(wrapContentTypeJsonMeta)));

var.bindRoot((new middleware$wrap_content_type_json ()));
}
{
Var var=wrapSchemaValidationErrorsVar;
var.setMeta(((IPersistentMap)(wrapSchemaValidationErrorsMeta)));

var.bindRoot((new middleware$wrap_schema_validation_errors ()));
}
{
Var var=inventoryErrorMapVar;
var.setMeta(((IPersistentMap)(inventoryErrorMapMeta)));

// Binds the map built in initConstants, so a lookup of ::duplicate-certnames yields 409 and
// ::not-permitted yields 403.
var.bindRoot(inventoryErrorMapValue);
}
{
Var var=wrapExceptionHandlingVar;
var.setMeta(((IPersistentMap)(wrapExceptionHandlingMeta)));

var.bindRoot((new middleware$wrap_exception_handling ()));
}
{
Var var=wrapCatch500sVar;
var.setMeta(((IPersistentMap)(wrapCatch500sMeta)));

var.bindRoot((new middleware$wrap_catch_500s ()));
}
}
 catch(Throwable e) {
// Sends checked and unchecked throwables up unchanged, so callers see the original failure.
throw rethrow(e); }
}
/**
 * Must run before load, which dereferences every field set here; an uninitialized field would make
 * load fail at its first use.
 */
public static void initConstants(){
// RT.var finds or creates the namespace and interns the var, so these calls work even before the
// namespace has been loaded.
inNsVar=(Var)RT.var("clojure.core","in-ns");
nsSymbol=((AFn)(Symbol.intern(null,"galvotor.inventory.middleware")));
coreSymbol=((AFn)(Symbol.intern(null,"clojure.core")));
jsonEncodingTypeVar=(Var)RT.var("galvotor.inventory.middleware","json-encoding-type");
jsonEncodingTypeMeta=((AFn)(RT.map(RT.keyword(null,"line"),Integer.valueOf(11),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj")));
jsonContentTypeHeaderVar=(Var)RT.var("galvotor.inventory.middleware","json-content-type-header");
jsonContentTypeHeaderMeta=((AFn)(RT.map(RT.keyword(null,"line"),Integer.valueOf(12),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj")));
acceptableContentTypeVar=(Var)RT.var("galvotor.inventory.middleware","acceptable-content-type");
// The arglists entry is a list holding one vector [candidate header], whose own metadata carries a
// :pre vector with the form (string? candidate).
acceptableContentTypeMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),
PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null,"candidate"),Symbol.intern(null,"header")))
.withMeta((IPersistentMap)RT.map(RT.keyword(null,"pre"),
Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null,"string?"),Symbol.intern(null,"candidate")})))
.withMeta((IPersistentMap)RT.map(RT.keyword(null,"line"),Integer.valueOf(18),RT.keyword(null,"column"),Integer.valueOf(10))))))})),
RT.keyword(null,"doc"),"Returns a boolean indicating whether the `candidate` mime type\n  matches any of those listed in `header`, an Accept header.",RT.keyword(null,"line"),Integer.valueOf(14),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj")));
wrapAcceptsContentTypeVar=(Var)RT.var("galvotor.inventory.middleware","wrap-accepts-content-type");
wrapAcceptsContentTypeMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),
PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null,"handler"),Symbol.intern(null,"content-type")))
.withMeta((IPersistentMap)RT.map(RT.keyword(null,"pre"),
Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null,"string?"),Symbol.intern(null,"content-type")})))
.withMeta((IPersistentMap)RT.map(RT.keyword(null,"line"),Integer.valueOf(37),RT.keyword(null,"column"),Integer.valueOf(10))))))})),
RT.keyword(null,"doc"),"Ring middleware that requires a request for the wrapped `handler` to accept the\n  provided `content-type`. If the content type isn't acceptable, a 406 Not\n  Acceptable status is returned, with a message informing the client it must\n  accept the content type.",RT.keyword(null,"line"),Integer.valueOf(31),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj")));
wrapAcceptsJsonVar=(Var)RT.var("galvotor.inventory.middleware","wrap-accepts-json");
wrapAcceptsJsonMeta=((AFn)(RT.map(RT.keyword(null,"line"),Integer.valueOf(48),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj",RT.keyword(null,"doc"),"Ring middleware which requires a request for `handler` to accept\n  application/json as a content type. If the request doesn't accept\n  application/json, a 406 Not Acceptable status is returned with an error\n  message indicating the problem.")));
wrapContentTypeVar=(Var)RT.var("galvotor.inventory.middleware","wrap-content-type");
// Two :pre forms go in one vector here, (coll? content-types) and (every? string? content-types),
// each with its own position metadata.
wrapContentTypeMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),
PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null,"handler"),Symbol.intern(null,"content-types")))
.withMeta((IPersistentMap)RT.map(RT.keyword(null,"pre"),
Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null,"coll?"),Symbol.intern(null,"content-types")})))
.withMeta((IPersistentMap)RT.map(RT.keyword(null,"line"),Integer.valueOf(59),RT.keyword(null,"column"),Integer.valueOf(10))),
((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null,"every?"),Symbol.intern(null,"string?"),Symbol.intern(null,"content-types")})))
.withMeta((IPersistentMap)RT.map(RT.keyword(null,"line"),Integer.valueOf(60),RT.keyword(null,"column"),Integer.valueOf(10))))))})),
RT.keyword(null,"doc"),"Verification for the specified list of content-types.",RT.keyword(null,"line"),Integer.valueOf(56),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj")));
wrapContentTypeJsonVar=(Var)RT.var("galvotor.inventory.middleware","wrap-content-type-json");
wrapContentTypeJsonMeta=((AFn)(RT.map(RT.keyword(null,"line"),Integer.valueOf(74),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj",RT.keyword(null,"doc"),"Ring middleware which requires a request for `handler` to accept\n  application/json as a content-type.  If the request doesn't specify\n  a content-type of application/json a 415 Unsupported Type status is returned.")));
wrapSchemaValidationErrorsVar=(Var)RT.var("galvotor.inventory.middleware","wrap-schema-validation-errors");
wrapSchemaValidationErrorsMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"handler"))})),RT.keyword(null,"doc"),"Handle schema validation errors and make them easier to understand",RT.keyword(null,"line"),Integer.valueOf(81),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj")));
inventoryErrorMapVar=(Var)RT.var("galvotor.inventory.middleware","inventory-error-map");
inventoryErrorMapMeta=((AFn)(RT.map(RT.keyword(null,"line"),Integer.valueOf(100),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj")));
// Nine namespaced keywords map to Long statuses: five give 400, two give 500, one gives 403 and
// duplicate-certnames gives 409.
inventoryErrorMapValue=((AFn)(RT.map(RT.keyword("galvotor.inventory","uuid-malformed"),Long.valueOf(400L),RT.keyword("galvotor.inventory","not-permitted"),Long.valueOf(403L),RT.keyword("galvotor.inventory","pdb-error"),Long.valueOf(400L),RT.keyword("galvotor.inventory","keypath-specification-missing"),Long.valueOf(500L),RT.keyword("galvotor.inventory","schema-validation-error"),Long.valueOf(400L),RT.keyword("galvotor.inventory","random-number-generator-timeout"),Long.valueOf(500L),RT.keyword("galvotor.inventory","json-parse-error"),Long.valueOf(400L),RT.keyword("galvotor.inventory","invalid-query-params"),Long.valueOf(400L),RT.keyword("galvotor.inventory","duplicate-certnames"),Long.valueOf(409L))));
wrapExceptionHandlingVar=(Var)RT.var("galvotor.inventory.middleware","wrap-exception-handling");
wrapExceptionHandlingMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"handler"))})),RT.keyword(null,"doc"),"Ring middleware will catch all well-known exception types and convert them\n to an HTTP response with the standard kind/msg/details format and an\n appropriate status code.",RT.keyword(null,"line"),Integer.valueOf(111),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj")));
wrapCatch500sVar=(Var)RT.var("galvotor.inventory.middleware","wrap-catch-500s");
wrapCatch500sMeta=((AFn)(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"handler"))})),RT.keyword(null,"doc"),"Ring middleware providing an Exception handler of last resort. This is\n  intended to handle any otherwise uncaught exception and convert them into the\n  standard HTTP 500 format with kind and msg keys.",RT.keyword(null,"line"),Integer.valueOf(123),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"galvotor/inventory/middleware.clj")));
}
static {
// Fields are filled first because load reads every one of them.
initConstants();
// Pushes thread bindings for the namespace and this class's loader; the finally pops them even
// when load throws, so they never stay on the thread.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.inventory.middleware__init").getClassLoader());
try{load();
}finally{Var.popThreadBindings();
}
}
// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// The cast to T is unchecked and erased, so the original throwable is thrown as is; the
// RuntimeException return type lets callers write throw rethrow(e) so the compiler treats that
// branch as ending.
throw (T) thrown;
}
}
