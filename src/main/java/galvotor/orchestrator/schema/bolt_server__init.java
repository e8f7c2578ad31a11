/*
 * Loads the Clojure namespace galvotor.orchestrator.schema.bolt-server and binds seven schema vars
 * in it. The static initializer first runs __init0, which fills the static fields with resolved
 * vars, interned keywords and symbols, and metadata maps. It then pushes namespace and loader
 * bindings and calls load. load switches into the namespace, resets its doc metadata and runs the
 * loading function. It then binds each schema var in turn to a map schema that is named with
 * schema-with-name and tagged with the namespace symbol under :ns.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

// Loader for the galvotor.orchestrator.schema.bolt-server namespace and its schema vars.
public class bolt_server__init
{
	/**
	 * Resolved clojure.core/in-ns; load calls its root to make the bolt-server namespace current
	 * before any var in it is bound.
	 */
	public static Var               inNsVar;


    /**
     * Namespace symbol carrying the doc string as its own metadata; load passes it to in-ns and
     * Namespace.find, and stores it under :ns on every schema's metadata.
     */
    public static AFn nsName;


    /**
     * Same doc map as on nsName, applied with resetMeta so the Namespace object itself carries the
     * doc string.
     */
    public static AFn nsMeta;


    /**
     * Compared against nsName in load to decide whether the transactional setup step runs.
     */
    public static AFn clojureCoreSymbol;


    public static Var taskMetadataParametersVar;


    /**
     * Each *Meta map holds the source line, column, file and an empty doc string, and is set on
     * its var just before bindRoot.
     */
    public static AFn taskMetadataParametersMeta;


    /**
     * Schema vars from schema.core and galvotor.orchestrator.schema.common are read with
     * getRawRoot inside load, so their roots must already be bound when load runs.
     */
    public static Var varyMetaVar;


    public static Var schemaWithNameVar;


    public static Var conditionalVar;


    public static Var keywordPredVar;


    public static Var strVar;


    public static Var optionalKeyVar;


    public static Keyword descriptionKeyword;


    public static Keyword typeKeyword;


    /**
     * Each *Symbol field is the name given to its schema through schema-with-name, and matches the
     * name of the var it is bound to.
     */
    public static AFn taskMetadataParametersSymbol;


    public static Var assocVar;


    public static Keyword nsKeyword;


    public static Var sshTargetSpecificationVar;


    public static AFn sshTargetSpecificationMeta;


    /**
     * Keywords such as hostname, user, password, port and tmpdir are shared by more than one
     * target schema, so renaming one field changes every schema that uses it.
     */
    public static Keyword hostKeyFingerprintKeyword;


    public static Var hostKeyFingerprintVar;


    public static Keyword privateKeyContentKeyword;


    public static Keyword runAsCommandKeyword;


    public static Keyword ttyKeyword;


    public static Var boolVar;


    public static Keyword hostnameKeyword;


    public static Var hostnameRegexpVar;


    public static Keyword runAsKeyword;


    public static Keyword connectTimeoutKeyword;


    public static Var posIntVar;


    public static Keyword portKeyword;


    public static Keyword sudoPasswordKeyword;


    public static Keyword hostKeyCheckKeyword;


    public static Keyword userKeyword;


    public static Keyword tmpdirKeyword;


    public static Keyword passwordKeyword;


    public static AFn sshTargetSpecificationSymbol;


    public static Var taskParameterSpecificationVar;


    public static AFn taskParameterSpecificationMeta;


    public static Var anyVar;


    public static AFn taskParameterSpecificationSymbol;


    public static Var winrmTargetSpecificationVar;


    public static AFn winrmTargetSpecificationMeta;


    public static Keyword cacertKeyword;


    public static Keyword extensionsKeyword;


    public static Keyword sslKeyword;


    public static Keyword sslVerifyKeyword;


    public static AFn winrmTargetSpecificationSymbol;


    public static Var netconfTargetSpecificationVar;


    public static AFn netconfTargetSpecificationMeta;


    public static Keyword reconnectAttemptsKeyword;


    public static Keyword idleTimeoutKeyword;


    public static Keyword helloTimeoutKeyword;


    public static Keyword timeoutKeyword;


    public static Keyword reconnectDelayKeyword;


    public static Keyword disconnectTimeoutKeyword;


    public static Keyword commandTimeoutKeyword;


    public static Keyword autoReconnectKeyword;


    public static Keyword keepaliveIntervalKeyword;


    public static AFn netconfTargetSpecificationSymbol;


    public static Var uploadFileSchemaVar;


    public static AFn uploadFileSchemaMeta;


    public static Keyword relativePathKeyword;


    public static Keyword uriKeyword;


    public static Keyword pathKeyword;


    public static Keyword paramsKeyword;


    public static Keyword sha256Keyword;


    public static Keyword kindKeyword;


    public static AFn uploadFileSchemaSymbol;


    public static Var puppetConnectDataSchemaVar;


    public static AFn puppetConnectDataSchemaMeta;


    public static Var keywordVar;


    public static Keyword valueKeyword;


    public static AFn puppetConnectDataSchemaSymbol;

	/**
	 * Fills every static field; it has to finish before load, because load reads these fields and
	 * a field left null would fail there.
	 */
	public static void __init0(){
	inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
	// The symbol is interned without a namespace part and given doc metadata through withMeta,
	// which returns a new symbol rather than changing the interned one.
	nsName = ((AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.schema.bolt-server")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword((String)null, "doc"), "Schemas for interaction with the bolt-server API" })));
	nsMeta = ((AFn)RT.map(new Object[] { RT.keyword((String)null, "doc"), "Schemas for interaction with the bolt-server API" }));
	clojureCoreSymbol = ((AFn)Symbol.intern((String)null, "clojure.core"));
	taskMetadataParametersVar = ((Var)RT.var("galvotor.orchestrator.schema.bolt-server", "task-metadata-parameters"));
	// The :line and :column values are the source position of the definition; a wrong position
	// only affects metadata, not validation.
	taskMetadataParametersMeta = ((AFn)RT.map(new Object[] { RT.keyword((String)null, "line"), 9, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/bolt_server.clj", RT.keyword((String)null, "doc"), "" }));
	varyMetaVar = ((Var)RT.var("clojure.core", "vary-meta"));
	schemaWithNameVar = ((Var)RT.var("schema.core", "schema-with-name"));
	conditionalVar = ((Var)RT.var("schema.core", "conditional"));
	keywordPredVar = ((Var)RT.var("clojure.core", "keyword?"));
	strVar = ((Var)RT.var("schema.core", "Str"));
	// optional-key wraps a keyword so the map schema accepts maps that omit that key; keys used
	// bare, such as hostname and user, are required.
	optionalKeyVar = ((Var)RT.var("schema.core", "optional-key"));
	descriptionKeyword = ((Keyword)RT.keyword((String)null, "description"));
	typeKeyword = ((Keyword)RT.keyword((String)null, "type"));
	taskMetadataParametersSymbol = ((AFn)Symbol.intern((String)null, "task-metadata-parameters"));
	assocVar = ((Var)RT.var("clojure.core", "assoc"));
	nsKeyword = ((Keyword)RT.keyword((String)null, "ns"));
	sshTargetSpecificationVar = ((Var)RT.var("galvotor.orchestrator.schema.bolt-server", "ssh-target-specification"));
	sshTargetSpecificationMeta = ((AFn)RT.map(new Object[] { RT.keyword((String)null, "line"), 16, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/bolt_server.clj", RT.keyword((String)null, "doc"), "" }));
	hostKeyFingerprintKeyword = ((Keyword)RT.keyword((String)null, "host-key-fingerprint"));
	// The fingerprint, hostname pattern and positive-integer schemas come from the common schema
	// namespace rather than schema.core.
	hostKeyFingerprintVar = ((Var)RT.var("galvotor.orchestrator.schema.common", "HostKeyFingerprint"));
	privateKeyContentKeyword = ((Keyword)RT.keyword((String)null, "private-key-content"));
	runAsCommandKeyword = ((Keyword)RT.keyword((String)null, "run-as-command"));
	ttyKeyword = ((Keyword)RT.keyword((String)null, "tty"));
	boolVar = ((Var)RT.var("schema.core", "Bool"));
	hostnameKeyword = ((Keyword)RT.keyword((String)null, "hostname"));
	hostnameRegexpVar = ((Var)RT.var("galvotor.orchestrator.schema.common", "hostname-regexp"));
	runAsKeyword = ((Keyword)RT.keyword((String)null, "run-as"));
	connectTimeoutKeyword = ((Keyword)RT.keyword((String)null, "connect-timeout"));
	posIntVar = ((Var)RT.var("galvotor.orchestrator.schema.common", "PosInt"));
	portKeyword = ((Keyword)RT.keyword((String)null, "port"));
	sudoPasswordKeyword = ((Keyword)RT.keyword((String)null, "sudo-password"));
	hostKeyCheckKeyword = ((Keyword)RT.keyword((String)null, "host-key-check"));
	userKeyword = ((Keyword)RT.keyword((String)null, "user"));
	tmpdirKeyword = ((Keyword)RT.keyword((String)null, "tmpdir"));
	passwordKeyword = ((Keyword)RT.keyword((String)null, "password"));
	sshTargetSpecificationSymbol = ((AFn)Symbol.intern((String)null, "ssh-target-specification"));
	taskParameterSpecificationVar = ((Var)RT.var("galvotor.orchestrator.schema.bolt-server", "task-parameter-specification"));
	taskParameterSpecificationMeta = ((AFn)RT.map(new Object[] { RT.keyword((String)null, "line"), 32, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/bolt_server.clj", RT.keyword((String)null, "doc"), "" }));
	anyVar = ((Var)RT.var("schema.core", "Any"));
	taskParameterSpecificationSymbol = ((AFn)Symbol.intern((String)null, "task-parameter-specification"));
	winrmTargetSpecificationVar = ((Var)RT.var("galvotor.orchestrator.schema.bolt-server", "winrm-target-specification"));
	winrmTargetSpecificationMeta = ((AFn)RT.map(new Object[] { RT.keyword((String)null, "line"), 39, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/bolt_server.clj", RT.keyword((String)null, "doc"), "" }));
	cacertKeyword = ((Keyword)RT.keyword((String)null, "cacert"));
	extensionsKeyword = ((Keyword)RT.keyword((String)null, "extensions"));
	sslKeyword = ((Keyword)RT.keyword((String)null, "ssl"));
	sslVerifyKeyword = ((Keyword)RT.keyword((String)null, "ssl-verify"));
	winrmTargetSpecificationSymbol = ((AFn)Symbol.intern((String)null, "winrm-target-specification"));
	netconfTargetSpecificationVar = ((Var)RT.var("galvotor.orchestrator.schema.bolt-server", "netconf-target-specification"));
	netconfTargetSpecificationMeta = ((AFn)RT.map(new Object[] { RT.keyword((String)null, "line"), 51, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/bolt_server.clj", RT.keyword((String)null, "doc"), "" }));
	reconnectAttemptsKeyword = ((Keyword)RT.keyword((String)null, "reconnect-attempts"));
	idleTimeoutKeyword = ((Keyword)RT.keyword((String)null, "idle-timeout"));
	helloTimeoutKeyword = ((Keyword)RT.keyword((String)null, "hello-timeout"));
	timeoutKeyword = ((Keyword)RT.keyword((String)null, "timeout"));
	reconnectDelayKeyword = ((Keyword)RT.keyword((String)null, "reconnect-delay"));
	disconnectTimeoutKeyword = ((Keyword)RT.keyword((String)null, "disconnect-timeout"));
	commandTimeoutKeyword = ((Keyword)RT.keyword((String)null, "command-timeout"));
	autoReconnectKeyword = ((Keyword)RT.keyword((String)null, "auto-reconnect"));
	keepaliveIntervalKeyword = ((Keyword)RT.keyword((String)null, "keepalive-interval"));
	netconfTargetSpecificationSymbol = ((AFn)Symbol.intern((String)null, "netconf-target-specification"));
	uploadFileSchemaVar = ((Var)RT.var("galvotor.orchestrator.schema.bolt-server", "upload-file-schema"));
	uploadFileSchemaMeta = ((AFn)RT.map(new Object[] { RT.keyword((String)null, "line"), 71, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/bolt_server.clj", RT.keyword((String)null, "doc"), "" }));
	// This key is the keyword relative_path, with an underscore, unlike the hyphenated keys
	// elsewhere, so incoming data must use that exact spelling.
	relativePathKeyword = ((Keyword)RT.keyword((String)null, "relative_path"));
	uriKeyword = ((Keyword)RT.keyword((String)null, "uri"));
	pathKeyword = ((Keyword)RT.keyword((String)null, "path"));
	paramsKeyword = ((Keyword)RT.keyword((String)null, "params"));
	sha256Keyword = ((Keyword)RT.keyword((String)null, "sha256"));
	kindKeyword = ((Keyword)RT.keyword((String)null, "kind"));
	uploadFileSchemaSymbol = ((AFn)Symbol.intern((String)null, "upload-file-schema"));
	puppetConnectDataSchemaVar = ((Var)RT.var("galvotor.orchestrator.schema.bolt-server", "puppet-connect-data-schema"));
	puppetConnectDataSchemaMeta = ((AFn)RT.map(new Object[] { RT.keyword((String)null, "line"), 80, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/bolt_server.clj", RT.keyword((String)null, "doc"), "" }));
	keywordVar = ((Var)RT.var("schema.core", "Keyword"));
	valueKeyword = ((Keyword)RT.keyword((String)null, "value"));
	puppetConnectDataSchemaSymbol = ((AFn)Symbol.intern((String)null, "puppet-connect-data-schema"));
	}

	static{
		// Runs before the loader push so that load finds its fields populated.
		__init0();
		// Looks this class up by its own name to get its class loader, and pushes thread bindings
		// for the current namespace and loader; the namespace switch in load affects only these
		// bindings.
		clojure.lang.Compiler.pushNSandLoader(((Class)RT.classForName("galvotor.orchestrator.schema.bolt_server__init")).getClassLoader());
		try{
			// load's exceptions still propagate, but the finally block below always runs first.
			load();
		}
		finally{
			// Pops the bindings pushed by pushNSandLoader, restoring the caller's current
			// namespace even if load threw.
			Var.popThreadBindings();
		}
	}

	/**
	 * Binds every schema var in a fixed order after setting up the namespace; each step reads only
	 * the static fields and the roots of already-loaded vars.
	 */
	public static void load()
	{
		try
		{
		((IFn) inNsVar.getRawRoot()).invoke(
        nsName
        );
        ((AReference) Namespace.find((Symbol) nsName)).resetMeta(
        (IPersistentMap) nsMeta
        );
// The loading function object is created and invoked once, after the namespace exists and before
// any schema var is bound.
final IFn loadingFn=((IFn) new bolt_server$loading__6814__auto____55944());
loadingFn.invoke();

// The transactional step is skipped only when the namespace name equals clojure.core; for this
// namespace it always runs, inside a LockingTransaction.
if (!((Symbol) nsName).equals(
        clojureCoreSymbol
        )) LockingTransaction.runInTransaction((Callable)(new bolt_server$fn__55946()));
final Var var = taskMetadataParametersVar;
// Metadata is set before bindRoot, so the var already carries its source position when its value
// appears.
var.setMeta((IPersistentMap) taskMetadataParametersMeta);
// Builds a map whose key schema is conditional of keyword? paired with Str, and whose value schema
// is a map with optional description and type strings. schema-with-name attaches the name, then
// vary-meta with assoc adds :ns, so the final metadata holds both.
var.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(new Object[] { ((IFn) conditionalVar.getRawRoot()).invoke(keywordPredVar.getRawRoot(), strVar.getRawRoot()), RT.map(new Object[] { ((IFn) optionalKeyVar.getRawRoot()).invoke(descriptionKeyword), strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(typeKeyword), strVar.getRawRoot() }) }), taskMetadataParametersSymbol), assocVar.getRawRoot(), nsKeyword, nsName));
final Var var2 = sshTargetSpecificationVar;
var2.setMeta((IPersistentMap) sshTargetSpecificationMeta);
// RT.map, unlike mapUniqueKeys, rejects duplicate keys, and is used here because the keys are
// values returned by optional-key. Tuple.create(Str) makes the one-element vector [Str], which in
// schema means a sequence of strings, so run-as-command accepts a list of strings. Only hostname
// and user are required; for example {:hostname h :user u} needs no other key, while tty and
// host-key-check must be booleans if present.
var2.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.map(new Object[] { ((IFn) optionalKeyVar.getRawRoot()).invoke(hostKeyFingerprintKeyword), hostKeyFingerprintVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(privateKeyContentKeyword), strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(runAsCommandKeyword), Tuple.create(strVar.getRawRoot()), ((IFn) optionalKeyVar.getRawRoot()).invoke(ttyKeyword), boolVar.getRawRoot(), hostnameKeyword, hostnameRegexpVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(runAsKeyword), strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(connectTimeoutKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(portKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(sudoPasswordKeyword), strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(hostKeyCheckKeyword), boolVar.getRawRoot(), userKeyword, strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(tmpdirKeyword), strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(passwordKeyword), strVar.getRawRoot() }), sshTargetSpecificationSymbol), assocVar.getRawRoot(), nsKeyword, nsName));
final Var var3 = taskParameterSpecificationVar;
var3.setMeta((IPersistentMap) taskParameterSpecificationMeta);
// A map from Any to Any accepts any map, including an empty one, while still rejecting values that
// are not maps.
var3.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(new Object[] { anyVar.getRawRoot(), anyVar.getRawRoot() }), taskParameterSpecificationSymbol), assocVar.getRawRoot(), nsKeyword, nsName));
final Var var4 = winrmTargetSpecificationVar;
var4.setMeta((IPersistentMap) winrmTargetSpecificationMeta);
// Unlike the SSH schema, password is required here, and extensions, like run-as-command there, is
// a sequence of strings; hostname still has to match the shared hostname pattern.
var4.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.map(new Object[] { passwordKeyword, strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(cacertKeyword), strVar.getRawRoot(), hostnameKeyword, hostnameRegexpVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(extensionsKeyword), Tuple.create(strVar.getRawRoot()), ((IFn) optionalKeyVar.getRawRoot()).invoke(connectTimeoutKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(portKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(sslKeyword), boolVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(sslVerifyKeyword), boolVar.getRawRoot(), userKeyword, strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(tmpdirKeyword), strVar.getRawRoot() }), winrmTargetSpecificationSymbol), assocVar.getRawRoot(), nsKeyword, nsName));
final Var var5 = netconfTargetSpecificationVar;
var5.setMeta((IPersistentMap) netconfTargetSpecificationMeta);
// Every timeout, delay, attempt count and interval uses the positive-integer schema from the
// common namespace, so zero or a negative value for any of them fails validation. Only hostname
// and user are required; auto-reconnect and host-key-check are optional booleans.
var5.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.map(new Object[] { ((IFn) optionalKeyVar.getRawRoot()).invoke(hostKeyFingerprintKeyword), hostKeyFingerprintVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(privateKeyContentKeyword), strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(reconnectAttemptsKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(idleTimeoutKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(helloTimeoutKeyword), posIntVar.getRawRoot(), hostnameKeyword, hostnameRegexpVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(connectTimeoutKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(portKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(timeoutKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(reconnectDelayKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(disconnectTimeoutKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(commandTimeoutKeyword), posIntVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(hostKeyCheckKeyword), boolVar.getRawRoot(), userKeyword, strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(autoReconnectKeyword), boolVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(passwordKeyword), strVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(keepaliveIntervalKeyword), posIntVar.getRawRoot() }), netconfTargetSpecificationSymbol), assocVar.getRawRoot(), nsKeyword, nsName));
final Var var6 = uploadFileSchemaVar;
var6.setMeta((IPersistentMap) uploadFileSchemaMeta);
// All four keys are required and the nested uri map needs both path and params; params takes any
// value, so its shape is not checked here. mapUniqueKeys is used because every key is a literal
// keyword.
var6.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(new Object[] { relativePathKeyword, strVar.getRawRoot(), uriKeyword, RT.mapUniqueKeys(new Object[] { pathKeyword, strVar.getRawRoot(), paramsKeyword, anyVar.getRawRoot() }), sha256Keyword, strVar.getRawRoot(), kindKeyword, strVar.getRawRoot() }), uploadFileSchemaSymbol), assocVar.getRawRoot(), nsKeyword, nsName));
final Var var7 = puppetConnectDataSchemaVar;
var7.setMeta((IPersistentMap) puppetConnectDataSchemaMeta);
// Keys may be any keyword, and each value must be a map with a required value entry of any type,
// so an empty outer map also passes.
var7.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(new Object[] { keywordVar.getRawRoot(), RT.mapUniqueKeys(new Object[] { valueKeyword, anyVar.getRawRoot() }) }), puppetConnectDataSchemaSymbol), assocVar.getRawRoot(), nsKeyword, nsName));
		}
		catch (Throwable t)
		{
		// sneakyThrow rethrows the original throwable without wrapping it, so callers see the real
		// cause even though load declares no checked exceptions.
		throw Util.sneakyThrow(t);
		}
	}
}
