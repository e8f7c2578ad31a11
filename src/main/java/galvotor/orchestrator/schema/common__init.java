/*
 * Defines the schema validators for a Clojure namespace at class-load time: positive integers,
 * hostname, username and UUID strings, permission data, RBAC users, targets, and target and node
 * parameters. The static block first runs __init0 and then __init1, which intern every Var,
 * Keyword, Symbol, metadata map and Pattern into static fields. It then pushes namespace and
 * loader bindings and calls load, which reads those fields to give each Var its metadata and root
 * value. Definitions are bound in dependency order, because later schemas read the roots of
 * earlier Vars such as PosInt, Str and valid-target-spec when they are built.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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

/**
 * Holds only static state; every field is written once by __init0 or __init1 before load reads it,
 * so reading a field before the static block finishes gives null.
 */
public class common__init {
	/**
	 * Names the namespace being loaded; it is passed to in-ns, compared against clojure.core, and
	 * stored as :ns metadata on each named schema.
	 */
	public static AFn namespaceSymbol;
	public static AFn clojureCoreSymbol;
	public static Var inNsVar;
	public static Var positiveIntegerPredVar;
	public static AFn positiveIntegerMeta;
	public static Var PosIntVar;
	public static AFn PosIntMeta;
	public static Var schemaPredVar;
	public static AFn positiveIntegerSymbol;
	public static Var hostnameRegexpVar;
	public static AFn hostnameRegexpMeta;
	/**
	 * Typed as Object because it becomes the raw root of hostname-regexp as is, not a function.
	 */
	public static Object hostnamePattern;
	public static Var hostKeyFingerprintVar;
	public static AFn hostKeyFingerprintMeta;
	public static Var strVar;
	public static Var permissionsDataVar;
	public static AFn permissionsDataMeta;
	public static Var varyMetaVar;
	public static Var schemaWithNameVar;
	public static Keyword permittedKeyword;
	public static Var boolVar;
	public static Keyword allNodesKeyword;
	public static Var optionalKeyVar;
	public static Keyword permittedNodesKeyword;
	public static AFn permissionsDataSymbol;
	public static Var assocVar;
	public static Keyword nsKeyword;
	public static Var noSurroundingWhitespaceVar;
	public static AFn noSurroundingWhitespaceMeta;
	public static Var validUsernameVar;
	public static AFn validUsernameMeta;
	public static Var uuidStringVar;
	public static AFn uuidStringMeta;
	public static Var UUIDAsStringVar;
	public static AFn UUIDAsStringMeta;
	public static AFn uuidStringSymbol;
	public static Var validRbacUserVar;
	public static AFn validRbacUserMeta;
	public static Keyword idKeyword;
	public static Var conditionalVar;
	public static Var stringPredVar;
	public static Var SubjectIdAsStringVar;
	public static Keyword elseKeyword;
	public static Var SubjectIdVar;
	public static Keyword loginKeyword;
	public static Var anyVar;
	public static AFn validRbacUserSymbol;
	public static Var validTargetSpecVar;
	public static AFn validTargetSpecMeta;
	public static Keyword nameKeyword;
	public static Keyword factsKeyword;
	public static AFn validTargetSpecSymbol;
	public static Var validTargetVar;
	public static AFn validTargetMeta;
	public static Keyword hostKeyFingerprintKeyword;
	public static Keyword transportKeyword;
	public static Var enumVar;
	public static Keyword privateKeyContentKeyword;
	public static Keyword runAsCommandKeyword;
	public static Keyword reconnectAttemptsKeyword;
	public static Keyword ttyKeyword;
	public static Keyword idleTimeoutKeyword;
	public static Keyword helloTimeoutKeyword;
	public static Keyword hostnamesKeyword;
	public static Keyword runAsKeyword;
	public static Keyword extensionsKeyword;
	public static Keyword connectTimeoutKeyword;
	public static Keyword portKeyword;
	public static Keyword timeoutKeyword;
	public static Keyword reconnectDelayKeyword;
	public static Keyword sudoPasswordKeyword;
	public static Keyword disconnectTimeoutKeyword;
	public static Keyword commandTimeoutKeyword;
	public static Keyword hostKeyCheckKeyword;
	public static Keyword userKeyword;
	public static Keyword autoReconnectKeyword;
	public static Keyword tmpdirKeyword;
	public static Keyword passwordKeyword;
	public static Keyword keepaliveIntervalKeyword;
	public static AFn validTargetSymbol;
	public static Var validTargetSpecParamVar;
	public static AFn validTargetSpecParamMeta;
	public static Var mapPredVar;
	public static AFn validTargetSpecParamSymbol;
	public static Var validNodeParamVar;
	public static AFn validNodeParamMeta;
	public static AFn validNodeParamSymbol;

	static {
		// Both init methods must finish before load, since load dereferences their fields; a field
		// left null would throw a NullPointerException inside load.
		__init0();
		__init1();
		// Pushes thread bindings for the current namespace and class loader so the code run by
		// load resolves against this class's loader; the finally block pops them even if load
		// throws.
		Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.common__init").getClassLoader());
		try {
			load();
		} finally {
			// Pairs with the push above; without it the bindings would leak onto the loading
			// thread.
			Var.popThreadBindings();
		}
	}

	/**
	 * Builds the namespace's values in place; each Var gets its metadata first and its root
	 * second, so readers of the root also see the doc and arglists.
	 */
	public static void load() {
		try {
			((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
			((IFn)new common$loading__6814__auto____47761()).invoke();
			// The two interned symbols have different names, so this test is false and the
			// transaction branch below runs.
			if (((Symbol)namespaceSymbol).equals(clojureCoreSymbol)) {
			} else {
				// Runs the callable inside an STM transaction, which retries it on conflict until
				// it commits.
				LockingTransaction.runInTransaction((Callable)new common$fn__47763());
			}

			// One local is reused for each definition so setMeta and bindRoot act on the same Var.
			Var var;
			(var = positiveIntegerPredVar).setMeta((IPersistentMap) positiveIntegerMeta);
			// Binds the predicate function object; PosInt below reads this root, so this line must
			// come first.
			var.bindRoot(new common$positive_integer_QMARK_());
			(var = PosIntVar).setMeta((IPersistentMap) PosIntMeta);
			// Wraps the predicate with schema.core/pred and the symbol positive-integer?, which
			// names the check in validation errors; the PosInt doc states z > 0, so 5 passes and 0
			// or -3 fail.
			var.bindRoot(((IFn)schemaPredVar.getRawRoot()).invoke(positiveIntegerPredVar.getRawRoot(), positiveIntegerSymbol));
			(var = hostnameRegexpVar).setMeta((IPersistentMap) hostnameRegexpMeta);
			// The root is the compiled Pattern itself. Under a full match, "web-01.example" is
			// accepted and ".web" is not, because the first character cannot be a dot.
			var.bindRoot(hostnamePattern);
			(var = hostKeyFingerprintVar).setMeta((IPersistentMap) hostKeyFingerprintMeta);
			// Aliases the Str schema, so any string is accepted as a fingerprint; no format is
			// checked here.
			var.bindRoot(strVar.getRawRoot());
			(var = permissionsDataVar).setMeta((IPersistentMap) permissionsDataMeta);
			// Builds a named map schema where :permitted and :all_nodes are required booleans and
			// :permitted_nodes is an optional sequence of strings. For example, {:permitted true
			// :all_nodes false} passes, while {:permitted true} fails for lacking :all_nodes.
			// vary-meta with assoc then adds :ns metadata.
			var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.map(permittedKeyword, boolVar.getRawRoot(), allNodesKeyword, boolVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(permittedNodesKeyword), Tuple.create(strVar.getRawRoot())), permissionsDataSymbol), assocVar.getRawRoot(), nsKeyword, namespaceSymbol));
			(var = noSurroundingWhitespaceVar).setMeta((IPersistentMap) noSurroundingWhitespaceMeta);
			// Binds the whitespace and length check as a plain function; valid-username? below
			// reads its root.
			var.bindRoot(new common$no_surrounding_whitespace_less_than_254());
			(var = validUsernameVar).setMeta((IPersistentMap) validUsernameMeta);
			// Uses the one-argument form of pred, so no name symbol is passed for failures of this
			// check.
			var.bindRoot(((IFn)schemaPredVar.getRawRoot()).invoke(noSurroundingWhitespaceVar.getRawRoot()));
			(var = uuidStringVar).setMeta((IPersistentMap) uuidStringMeta);
			// Binds the UUID string predicate; UUIDAsString below wraps it, so the order matters.
			var.bindRoot(new common$uuid_string_QMARK_());
			(var = UUIDAsStringVar).setMeta((IPersistentMap) UUIDAsStringMeta);
			// Named uuid-string? so validation errors point to the predicate that failed.
			var.bindRoot(((IFn)schemaPredVar.getRawRoot()).invoke(uuidStringVar.getRawRoot(), uuidStringSymbol));
			((IFn)new common$fn__47772()).invoke();
			((IFn)new common$fn__47775()).invoke();
			(var = validRbacUserVar).setMeta((IPersistentMap) validRbacUserMeta);
			// :id goes to SubjectIdAsString when it is a string and to SubjectId otherwise; :login
			// must pass valid-username?; the Any to Any entry lets extra keys through. The two
			// SubjectId roots are read now, so rebinding those Vars later does not change this
			// schema.
			var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.map(idKeyword, ((IFn)conditionalVar.getRawRoot()).invoke(stringPredVar.getRawRoot(), SubjectIdAsStringVar.getRawRoot(), elseKeyword, SubjectIdVar.getRawRoot()), loginKeyword, validUsernameVar.getRawRoot(), anyVar.getRawRoot(), anyVar.getRawRoot()), validRbacUserSymbol), assocVar.getRawRoot(), nsKeyword, namespaceSymbol));
			(var = validTargetSpecVar).setMeta((IPersistentMap) validTargetSpecMeta);
			// Requires a string :name and a :facts map with keys and values of any type; the
			// trailing Any entry allows other keys on the spec.
			var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.map(nameKeyword, strVar.getRawRoot(), factsKeyword, RT.mapUniqueKeys(anyVar.getRawRoot(), anyVar.getRawRoot()), anyVar.getRawRoot(), anyVar.getRawRoot()), validTargetSpecSymbol), assocVar.getRawRoot(), nsKeyword, namespaceSymbol));
			(var = validTargetVar).setMeta((IPersistentMap) validTargetMeta);
			// Only :transport, :hostnames and :user are required; every other key is optional.
			// :transport must equal "ssh", "winrm" or "netconf" as strings, so the keyword :ssh
			// fails. For example, {:transport "ssh" :hostnames ["web-01"] :user "root" :port 22}
			// passes, and :port 0 fails PosInt.
			var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.map(((IFn)optionalKeyVar.getRawRoot()).invoke(hostKeyFingerprintKeyword), hostKeyFingerprintVar.getRawRoot(), transportKeyword, ((IFn)enumVar.getRawRoot()).invoke("ssh", "winrm", "netconf"), ((IFn)optionalKeyVar.getRawRoot()).invoke(privateKeyContentKeyword), strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(runAsCommandKeyword), Tuple.create(strVar.getRawRoot()), ((IFn)optionalKeyVar.getRawRoot()).invoke(reconnectAttemptsKeyword), PosIntVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(ttyKeyword), boolVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(idleTimeoutKeyword), PosIntVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(helloTimeoutKeyword), PosIntVar.getRawRoot(), hostnamesKeyword, Tuple.create(strVar.getRawRoot()), ((IFn)optionalKeyVar.getRawRoot()).invoke(runAsKeyword), strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(extensionsKeyword), Tuple.create(strVar.getRawRoot()), ((IFn)optionalKeyVar.getRawRoot()).invoke(connectTimeoutKeyword), PosIntVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(portKeyword), PosIntVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(timeoutKeyword), PosIntVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(reconnectDelayKeyword), PosIntVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(sudoPasswordKeyword), strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(disconnectTimeoutKeyword), PosIntVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(commandTimeoutKeyword), PosIntVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(hostKeyCheckKeyword), boolVar.getRawRoot(), userKeyword, strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(autoReconnectKeyword), boolVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(tmpdirKeyword), strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(passwordKeyword), strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(keepaliveIntervalKeyword), PosIntVar.getRawRoot()), validTargetSymbol), assocVar.getRawRoot(), nsKeyword, namespaceSymbol));
			(var = validTargetSpecParamVar).setMeta((IPersistentMap) validTargetSpecParamMeta);
			// Accepts one target spec when the value is a map and otherwise a sequence of specs,
			// so both {:name "a" :facts {}} and [{:name "a" :facts {}}] validate. It reads
			// valid-target-spec's root, which is bound above.
			var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(((IFn)conditionalVar.getRawRoot()).invoke(mapPredVar.getRawRoot(), validTargetSpecVar.getRawRoot(), elseKeyword, Tuple.create(validTargetSpecVar.getRawRoot())), validTargetSpecParamSymbol), assocVar.getRawRoot(), nsKeyword, namespaceSymbol));
			(var = validNodeParamVar).setMeta((IPersistentMap) validNodeParamMeta);
			// Accepts a single string or a sequence of strings: "node1" matches the string?
			// branch, and ["node1" "node2"] falls to :else.
			var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(((IFn)conditionalVar.getRawRoot()).invoke(stringPredVar.getRawRoot(), strVar.getRawRoot(), elseKeyword, Tuple.create(strVar.getRawRoot())), validNodeParamSymbol), assocVar.getRawRoot(), nsKeyword, namespaceSymbol));
		} catch (Throwable e) {
			// Rethrows the original throwable unchanged, including checked exceptions, instead of
			// wrapping it; the throw keeps the compiler satisfied, since rethrow never returns.
			throw rethrow(e);
		}
	}

	/**
	 * Interns each Var by namespace and name with RT.var, creating it if absent, and builds the
	 * keywords, symbols, metadata maps and pattern that load consumes.
	 */
	public static void __init0() {
		inNsVar = (Var)RT.var("clojure.core", "in-ns");
		namespaceSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.schema.common");
		clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
		positiveIntegerPredVar = (Var)RT.var("galvotor.orchestrator.schema.common", "positive-integer?");
		// The arglists entry holds one vector of argument symbols, as the metadata for a
		// one-argument function; line, column and file point into the namespace's source.
		positiveIntegerMeta = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"i")))), RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj"));
		PosIntVar = (Var)RT.var("galvotor.orchestrator.schema.common", "PosInt");
		PosIntMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 11, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj", RT.keyword((String)null, "doc"), "Any integer z in Z where z > 0."));
		schemaPredVar = (Var)RT.var("schema.core", "pred");
		positiveIntegerSymbol = (AFn)Symbol.intern(null, "positive-integer?");
		hostnameRegexpVar = (Var)RT.var("galvotor.orchestrator.schema.common", "hostname-regexp");
		hostnameRegexpMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 15, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj"));
		// The first character may be a letter, digit, underscore or hyphen, and later characters
		// may also be dots; whether a match must cover the whole string depends on the caller.
		hostnamePattern = Pattern.compile("[\\p{Alnum}_\\-][\\p{Alnum}_\\-\\.]*");
		hostKeyFingerprintVar = (Var)RT.var("galvotor.orchestrator.schema.common", "HostKeyFingerprint");
		// Its doc says format checks happen elsewhere, which matches the plain Str root bound in
		// load.
		hostKeyFingerprintMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 18, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj", RT.keyword((String)null, "doc"), "SSH host key fingerprint, expected in OpenSSH SHA256 form (e.g. \"SHA256:...\").\n   Format is not enforced here; validation lives at the verifier in pe-bolt-server."));
		strVar = (Var)RT.var("schema.core", "Str");
		permissionsDataVar = (Var)RT.var("galvotor.orchestrator.schema.common", "permissions-data");
		permissionsDataMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 23, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj", RT.keyword((String)null, "doc"), ""));
		varyMetaVar = (Var)RT.var("clojure.core", "vary-meta");
		schemaWithNameVar = (Var)RT.var("schema.core", "schema-with-name");
		permittedKeyword = (Keyword)RT.keyword((String)null, "permitted");
		boolVar = (Var)RT.var("schema.core", "Bool");
		allNodesKeyword = (Keyword)RT.keyword((String)null, "all_nodes");
		optionalKeyVar = (Var)RT.var("schema.core", "optional-key");
		permittedNodesKeyword = (Keyword)RT.keyword((String)null, "permitted_nodes");
		permissionsDataSymbol = (AFn)Symbol.intern(null, "permissions-data");
		assocVar = (Var)RT.var("clojure.core", "assoc");
		nsKeyword = (Keyword)RT.keyword((String)null, "ns");
		// The name states the rule, but the check itself is the function class bound in load.
		noSurroundingWhitespaceVar = (Var)RT.var("galvotor.orchestrator.schema.common", "no-surrounding-whitespace-less-than-254");
		noSurroundingWhitespaceMeta = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"item")))), RT.keyword((String)null, "line"), 30, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj"));
		validUsernameVar = (Var)RT.var("galvotor.orchestrator.schema.common", "valid-username?");
		validUsernameMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 38, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj"));
		uuidStringVar = (Var)RT.var("galvotor.orchestrator.schema.common", "uuid-string?");
		uuidStringMeta = ((AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"maybe-str")))), RT.keyword((String)null, "line"), 41, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj"));
		UUIDAsStringVar = (Var)RT.var("galvotor.orchestrator.schema.common", "UUIDAsString");
		UUIDAsStringMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 42, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj"));
		uuidStringSymbol = (AFn)Symbol.intern(null, "uuid-string?");
		validRbacUserVar = (Var)RT.var("galvotor.orchestrator.schema.common", "valid-rbac-user");
		// This doc explains why valid-rbac-user only checks the fields needed to pass the user
		// back, instead of a full subject schema.
		validRbacUserMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 47, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj", RT.keyword((String)null, "doc"), "It would be lovely to use RbacSubject from RBAC itself instead of this (see schema.clj in pe-rbac-service).\n   Unfortunately, the data we get back when we parse the HTTP request and pull out the user data doesn't just\n   automatically pass a schema check for RbacSubject, and we don't want to add an entire project dep on the whole\n   rbac service just for schema validation. Instead just check to make sure the data required when we pass the\n   user _back_ to RBAC is there"));
		idKeyword = (Keyword)RT.keyword((String)null, "id");
		conditionalVar = (Var)RT.var("schema.core", "conditional");
		stringPredVar = (Var)RT.var("clojure.core", "string?");
		SubjectIdAsStringVar = (Var)RT.var("galvotor.orchestrator.schema.common", "SubjectIdAsString");
		elseKeyword = (Keyword)RT.keyword((String)null, "else");
		SubjectIdVar = (Var)RT.var("galvotor.orchestrator.schema.common", "SubjectId");
		loginKeyword = (Keyword)RT.keyword((String)null, "login");
		anyVar = (Var)RT.var("schema.core", "Any");
		validRbacUserSymbol = (AFn)Symbol.intern(null, "valid-rbac-user");
		validTargetSpecVar = (Var)RT.var("galvotor.orchestrator.schema.common", "valid-target-spec");
		validTargetSpecMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 57, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj", RT.keyword((String)null, "doc"), ""));
		nameKeyword = (Keyword)RT.keyword((String)null, "name");
		factsKeyword = (Keyword)RT.keyword((String)null, "facts");
		validTargetSpecSymbol = (AFn)Symbol.intern(null, "valid-target-spec");
		validTargetVar = (Var)RT.var("galvotor.orchestrator.schema.common", "valid-target");
		validTargetMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 62, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj", RT.keyword((String)null, "doc"), ""));
		// Keywords are interned by name, so these are the same instances used as map keys by any
		// code that writes :host-key-fingerprint and the like.
		hostKeyFingerprintKeyword = (Keyword)RT.keyword((String)null, "host-key-fingerprint");
		transportKeyword = (Keyword)RT.keyword((String)null, "transport");
		enumVar = (Var)RT.var("schema.core", "enum");
		privateKeyContentKeyword = (Keyword)RT.keyword((String)null, "private-key-content");
		runAsCommandKeyword = (Keyword)RT.keyword((String)null, "run-as-command");
		reconnectAttemptsKeyword = (Keyword)RT.keyword((String)null, "reconnect-attempts");
		ttyKeyword = (Keyword)RT.keyword((String)null, "tty");
		idleTimeoutKeyword = (Keyword)RT.keyword((String)null, "idle-timeout");
		helloTimeoutKeyword = (Keyword)RT.keyword((String)null, "hello-timeout");
		hostnamesKeyword = (Keyword)RT.keyword((String)null, "hostnames");
		runAsKeyword = (Keyword)RT.keyword((String)null, "run-as");
		extensionsKeyword = (Keyword)RT.keyword((String)null, "extensions");
		connectTimeoutKeyword = (Keyword)RT.keyword((String)null, "connect-timeout");
		portKeyword = (Keyword)RT.keyword((String)null, "port");
		timeoutKeyword = (Keyword)RT.keyword((String)null, "timeout");
		reconnectDelayKeyword = (Keyword)RT.keyword((String)null, "reconnect-delay");
		sudoPasswordKeyword = (Keyword)RT.keyword((String)null, "sudo-password");
		disconnectTimeoutKeyword = (Keyword)RT.keyword((String)null, "disconnect-timeout");
		commandTimeoutKeyword = (Keyword)RT.keyword((String)null, "command-timeout");
		hostKeyCheckKeyword = (Keyword)RT.keyword((String)null, "host-key-check");
		userKeyword = (Keyword)RT.keyword((String)null, "user");
		autoReconnectKeyword = (Keyword)RT.keyword((String)null, "auto-reconnect");
		tmpdirKeyword = (Keyword)RT.keyword((String)null, "tmpdir");
		passwordKeyword = (Keyword)RT.keyword((String)null, "password");
		keepaliveIntervalKeyword = (Keyword)RT.keyword((String)null, "keepalive-interval");
	}

	/**
	 * Finishes the field setup that __init0 begins; the static block calls it after __init0 and
	 * before load, and the fields set here are read only by the last three definitions in load.
	 */
	public static void __init1() {
		validTargetSymbol = (AFn)Symbol.intern(null, "valid-target");
		validTargetSpecParamVar = (Var)RT.var("galvotor.orchestrator.schema.common", "valid-target-spec-param");
		validTargetSpecParamMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 89, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj", RT.keyword((String)null, "doc"), ""));
		// Used by valid-target-spec-param to choose between a single spec map and a sequence of
		// specs.
		mapPredVar = (Var)RT.var("clojure.core", "map?");
		validTargetSpecParamSymbol = (AFn)Symbol.intern(null, "valid-target-spec-param");
		validNodeParamVar = (Var)RT.var("galvotor.orchestrator.schema.common", "valid-node-param");
		validNodeParamMeta = ((AFn)RT.map(RT.keyword((String)null, "line"), 92, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/common.clj", RT.keyword((String)null, "doc"), ""));
		validNodeParamSymbol = (AFn)Symbol.intern(null, "valid-node-param");
	}

	/**
	 * The unchecked cast to the type variable is erased at run time, so the throwable passes
	 * through as thrown while the signature declares no checked exception.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
