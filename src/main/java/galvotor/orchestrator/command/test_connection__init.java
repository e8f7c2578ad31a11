/*
 * Sets up the test-connection command namespace when the class initializes. __init0 resolves
 * keywords, Vars and metadata, then load enters the namespace, gives it a doc string, and runs a
 * loading function and a transaction function. It then binds three Vars in order:
 * test-connections-url gets a function object, test-connections-command-options a one-option spec
 * map for :target, and test_connection the command map. That map reads :params from the options
 * Var, so the options Var must be bound before it.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class test_connection__init  {
    public static Var inNsVar;
    public static AFn testConnectionNamespace;
    public static AFn testConnectionNamespaceMeta;
    public static AFn clojureCoreSymbol;
    public static Var testConnectionsUrlVar;
    public static AFn testConnectionsUrlMeta;
    public static Var testConnectionsCommandOptionsVar;
    public static AFn testConnectionsCommandOptionsMeta;
    public static Keyword targetKey;
    public static Keyword validatorsKey;
    public static Var isTargetVar;
    public static Keyword typeKey;
    public static Var anyVar;
    public static Keyword descriptionKey;
    public static Var testConnectionVar;
    public static AFn testConnectionMeta;
    public static Keyword nameKey;
    public static Var coreNameVar;
    public static AFn testConnectionSymbol;
    public static Keyword paramsKey;
    public static Keyword executeKey;

    static {
      __init0();
      // in-ns relies on *ns* being thread-bound, which this push provides until the finally block
      // pops it.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.test_connection__init").getClassLoader());
      try {
        load();
      } finally {
        Var.popThreadBindings();
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The erased cast rethrows the original throwable unchanged; the return type only lets
        // callers write throw rethrow(t).
        throw (T)t;
    }

    public static void load() {
      // in-ns creates the namespace, so Namespace.find cannot return null here; resetMeta then
      // replaces the namespace's metadata with the doc map.
      try {
        ((IFn)inNsVar.getRawRoot()).invoke(testConnectionNamespace);
        ((AReference)Namespace.find(
            (Symbol)testConnectionNamespace)
          ).resetMeta(
            (IPersistentMap)testConnectionNamespaceMeta);

        ((IFn)new test_connection$loading__6814__auto____55938()).invoke();

        // The namespace is test-connection, not clojure.core, so the transaction function always
        // runs.
        if (!((Symbol)testConnectionNamespace).equals(clojureCoreSymbol))
          LockingTransaction.runInTransaction((Callable) new test_connection$fn__57375());

        {
          final Var testConnectionsUrlVar = test_connection__init.testConnectionsUrlVar;
          testConnectionsUrlVar.setMeta(
            (IPersistentMap)testConnectionsUrlMeta);
          // The root is a new function instance; the metadata set just above declares one arity
          // taking id and request.
          testConnectionsUrlVar.bindRoot(
            new test_connection$test_connections_url());
        }

        {
          final Var testConnectionsCommandOptionsVar = test_connection__init.testConnectionsCommandOptionsVar;
          testConnectionsCommandOptionsVar.setMeta(
            (IPersistentMap)testConnectionsCommandOptionsMeta);
          // A single option, :target, whose only validator is is-target's root value captured at
          // this moment. The spec has no :required or :default, and with two and six entries both
          // maps are array maps.
          testConnectionsCommandOptionsVar.bindRoot(
            RT.mapUniqueKeys(
              targetKey, RT.mapUniqueKeys(
              validatorsKey, Tuple.create(isTargetVar.getRawRoot()),
              typeKey, anyVar.getRawRoot(),
              descriptionKey, "A target specification for nodes to be run over ssh,winrm,netconf")
              ));
        }

        {
          final Var testConnectionVar = test_connection__init.testConnectionVar;
          testConnectionVar.setMeta(
            (IPersistentMap)testConnectionMeta);
          // :name is "test_connection" via clojure.core/name, and :params must be read after the
          // options Var was bound above.
          testConnectionVar.bindRoot(
            RT.mapUniqueKeys(
              descriptionKey, "Creates a connection request and returns a payload",
              nameKey, ((IFn)coreNameVar.getRawRoot()).invoke(
                testConnectionSymbol),
              paramsKey, test_connection__init.testConnectionsCommandOptionsVar.getRawRoot(),
              executeKey, new test_connection$fn__57379()));
        }
      } catch (Throwable t) {
        // Failures propagate with their original type and make the class's static initialization
        // fail.
        throw rethrow(t);
      }
    }

    public static void __init0() {
      inNsVar = (Var)RT.var(
            "clojure.core",
            "in-ns");
      // The symbol carries the same doc text as testConnectionNamespaceMeta, but as a separate
      // literal.
      testConnectionNamespace = (AFn)((IObj)Symbol.intern(
            null,
            "galvotor.orchestrator.command.test-connection"))
        .withMeta(
                (IPersistentMap)RT.map(RT.keyword(
                null,
                "doc"),
                "Given a set of targets, create a fake connected request and return a payload."));
      testConnectionNamespaceMeta = (AFn)RT.map(
            RT.keyword(
              null,
              "doc"),
            "Given a set of targets, create a fake connected request and return a payload.");
      clojureCoreSymbol = (AFn)Symbol.intern(
            null,
            "clojure.core");
      testConnectionsUrlVar = (Var)RT.var(
            "galvotor.orchestrator.command.test-connection",
            "test-connections-url");
      // :arglists is a list holding one vector, [id request], the shape clojure.repl/doc reads to
      // print call signatures.
      testConnectionsUrlMeta = (AFn)RT.map(
            RT.keyword(
              null,
              "arglists"),
            PersistentList.create(
              Arrays.asList(new Object[]
                {
            Tuple.create(Symbol.intern(
                null,
                "id"
                ), Symbol.intern(
                null,
                "request"
                ))
            }
              )
            ),
            RT.keyword(
              null,
              "doc"),
            "Generates an absolute link to the connection test.",
            RT.keyword(
              null,
              "line"),
            10,
            RT.keyword(
              null,
              "column"),
            1,
            RT.keyword(
              null,
              "file"),
            "galvotor/orchestrator/command/test_connection.clj");
      testConnectionsCommandOptionsVar = (Var)RT.var(
            "galvotor.orchestrator.command.test-connection",
            "test-connections-command-options");
      testConnectionsCommandOptionsMeta = (AFn)RT.map(
            RT.keyword(
              null,
              "line"),
            15,
            RT.keyword(
              null,
              "column"),
            1,
            RT.keyword(
              null,
              "file"),
            "galvotor/orchestrator/command/test_connection.clj");
      targetKey = (Keyword)RT.keyword(
            null,
            "target");
      validatorsKey = (Keyword)RT.keyword(
            null,
            "validators");
      // Resolved as a Var only; its function value is read in load, so
      // galvotor.orchestrator.command.utils must be loaded by then.
      isTargetVar = (Var)RT.var(
            "galvotor.orchestrator.command.utils",
            "is-target");
      typeKey = (Keyword)RT.keyword(
            null,
            "type");
      anyVar = (Var)RT.var(
            "schema.core",
            "Any");
      descriptionKey = (Keyword)RT.keyword(
            null,
            "description");
      // The Var name uses an underscore, unlike the hyphenated namespace and options Var.
      testConnectionVar = (Var)RT.var(
            "galvotor.orchestrator.command.test-connection",
            "test_connection");
      testConnectionMeta = (AFn)RT.map(
            RT.keyword(
              null,
              "line"),
            20,
            RT.keyword(
              null,
              "column"),
            1,
            RT.keyword(
              null,
              "file"),
            "galvotor/orchestrator/command/test_connection.clj");
      nameKey = (Keyword)RT.keyword(
            null,
            "name");
      coreNameVar = (Var)RT.var(
            "clojure.core",
            "name");
      // Namespace-less symbol, so clojure.core/name yields exactly "test_connection".
      testConnectionSymbol = (AFn)Symbol.intern(
            null,
            "test_connection");
      paramsKey = (Keyword)RT.keyword(
            null,
            "params");
      executeKey = (Keyword)RT.keyword(
            null,
            "execute");
    }
}
