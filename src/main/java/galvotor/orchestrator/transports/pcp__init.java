/*
 * Loads the galvotor.orchestrator.transports.pcp namespace when the class is initialized. The
 * static initializer first fills the static fields with vars, keywords, symbols and metadata maps,
 * then runs load with the current namespace and class loader bound for this thread. load switches
 * into the namespace, runs setup steps, and defines vars in source order: a const map of minimum
 * agent versions per feature, a private version-check function, five named argument schemas built
 * with schema.core, and six transport functions. Each var gets its metadata before its root value,
 * and any throwable from load is rethrown unchanged without being declared.
 */
package galvotor.orchestrator.transports;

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

public class pcp__init {
    /**
     * in-ns var plus the two unqualified namespace symbols compared at the start of load;
     * pcpNamespace is also stored as the :ns metadata value on every schema.
     */
    public static Var inNsVar;
    public static AFn pcpNamespace;
    public static AFn clojureCoreNamespace;
    /**
     * Each definition below uses a group of fields: the Var itself, its metadata map, and for
     * schemas a name symbol handed to schema-with-name; all are set once in initConstants and only
     * read afterwards.
     */
    public static Var minimumAgentsVar;
    public static AFn minimumAgentsMeta;
    public static AFn minimumAgents;
    public static Var requireAgentSupportForVar;
    public static AFn requireAgentSupportForMeta;
    public static Var runTaskArgSchemaVar;
    public static AFn runTaskArgSchemaMeta;
    public static Var varyMetaVar;
    public static Var schemaWithNameVar;
    /**
     * Keywords and schema.core vars used as keys and value schemas when the argument schema maps
     * are assembled in load.
     */
    public static Keyword taskKeyword;
    public static Var strVar;
    public static Keyword inputKeyword;
    public static Var keywordVar;
    public static Var anyVar;
    public static Keyword metadataKeyword;
    public static Keyword filesKeyword;
    public static Var taskFileVar;
    public static Var optionalKeyVar;
    public static Keyword inputMethodKeyword;
    public static Var taskInputMethodsVar;
    public static AFn runTaskArgSchemaSymbol;
    public static Var assocVar;
    public static Keyword nsKeyword;
    public static Var runCommandArgSchemaVar;
    public static AFn runCommandArgSchemaMeta;
    public static Keyword commandKeyword;
    public static AFn runCommandArgSchemaSymbol;
    public static Var uploadFileArgSchemaVar;
    public static AFn uploadFileArgSchemaMeta;
    public static Var uploadFileMetadataVar;
    public static AFn uploadFileArgSchemaSymbol;
    public static Var applySchemaVar;
    public static AFn applySchemaMeta;
    public static Keyword catalogKeyword;
    public static Keyword applyOptionsKeyword;
    public static AFn applySchemaSymbol;
    public static Var applyPrepSchemaVar;
    public static AFn applyPrepSchemaMeta;
    public static Keyword environmentKeyword;
    public static AFn applyPrepSchemaSymbol;
    /**
     * Vars and metadata for the six transport functions, bound at the end of load.
     */
    public static Var runCommandStarVar;
    public static AFn runCommandStarMeta;
    public static Var runTaskStarVar;
    public static AFn runTaskStarMeta;
    public static Var runScriptStarVar;
    public static AFn runScriptStarMeta;
    public static Var uploadFileStarVar;
    public static AFn uploadFileStarMeta;
    public static Var applyPuppetCodeStarVar;
    public static AFn applyPuppetCodeStarMeta;
    public static Var applyPrepStarVar;
    public static AFn applyPrepStarMeta;

    static {
        // Must run first, because load dereferences every static field and would fail on null
        // without it.
        initConstants();
        // Binds the current namespace and the loader of this class for this thread, so in-ns and
        // class lookups made during load resolve against this class's loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.transports.pcp__init").getClassLoader());
        try {
            load();
        } finally {
            // In finally so the bindings pushed above are removed even when load throws; without
            // it the thread would keep the pushed namespace binding.
            Var.popThreadBindings();
        }
    }

    /**
     * Every step runs in source order, so a var is already bound when any later step runs;
     * reordering the blocks can expose an unbound var to a step that reads it.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(pcpNamespace);
            ((IFn) (new pcp$loading__6814__auto____62487())).invoke();
            // The two symbols are distinct constants, so this test always passes and the
            // transaction always runs.
            if (!((Symbol) pcpNamespace).equals(clojureCoreNamespace)) {
                LockingTransaction.runInTransaction((Callable) (new pcp$fn__62534()));
            }

            {
                Var minimumAgentsVar = pcp__init.minimumAgentsVar;
                // Metadata is attached before the root value, so the var carries its :const flag
                // and position as soon as it has a value.
                minimumAgentsVar.setMeta((IPersistentMap) minimumAgentsMeta);
                minimumAgentsVar.bindRoot(minimumAgents);
            }
            {
                Var requireAgentSupportForVar = pcp__init.requireAgentSupportForVar;
                requireAgentSupportForVar.setMeta((IPersistentMap) requireAgentSupportForMeta);
                // A fresh function object becomes the root; callers that go through the var see
                // it, and rebinding the root later replaces it for them.
                requireAgentSupportForVar.bindRoot(new pcp$require_agent_support_for());
            }
            ((IFn) (new pcp$fn__62554())).invoke();
            ((IFn) (new pcp$fn__62595())).invoke();

            {
                Var runTaskArgSchemaVar = pcp__init.runTaskArgSchemaVar;
                runTaskArgSchemaVar.setMeta((IPersistentMap) runTaskArgSchemaMeta);
                // RT.map, unlike the mapUniqueKeys calls below, checks for duplicate keys, since
                // one key here is computed at run time by optional-key. The result is wrapped by
                // schema-with-name and then vary-meta adds :ns. A matching argument looks like
                // {:task "t", :input {:a 1}, :metadata {}, :files [f1 f2]} where each f must
                // satisfy task-file; in schema.core a one-element vector means a sequence of that
                // schema, so :files may hold zero or more entries, and :input_method may be left
                // out.
                runTaskArgSchemaVar.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.map(taskKeyword, strVar.getRawRoot(), inputKeyword, RT.mapUniqueKeys(keywordVar.getRawRoot(), anyVar.getRawRoot()), metadataKeyword, RT.mapUniqueKeys(keywordVar.getRawRoot(), anyVar.getRawRoot()), filesKeyword, Tuple.create(taskFileVar.getRawRoot()), ((IFn) optionalKeyVar.getRawRoot()).invoke(inputMethodKeyword), taskInputMethodsVar.getRawRoot()), runTaskArgSchemaSymbol), assocVar.getRawRoot(), nsKeyword, pcpNamespace));
            }
            ((IFn) (new pcp$fn__62635())).invoke();

            {
                Var runCommandArgSchemaVar = pcp__init.runCommandArgSchemaVar;
                runCommandArgSchemaVar.setMeta((IPersistentMap) runCommandArgSchemaMeta);
                // Accepts only a map whose sole key :command holds a string; schema.core maps
                // reject keys they do not list, so {:command "ls"} passes and {:command "ls", :x
                // 1} fails.
                runCommandArgSchemaVar.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(commandKeyword, strVar.getRawRoot()), runCommandArgSchemaSymbol), assocVar.getRawRoot(), nsKeyword, pcpNamespace));
            }
            ((IFn) (new pcp$fn__62663())).invoke();
            ((IFn) (new pcp$fn__62692())).invoke();

            {
                Var uploadFileArgSchemaVar = pcp__init.uploadFileArgSchemaVar;
                uploadFileArgSchemaVar.setMeta((IPersistentMap) uploadFileArgSchemaMeta);
                // :files must be a sequence whose every element satisfies upload-file-metadata,
                // read from the execution schema namespace at this moment.
                uploadFileArgSchemaVar.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(filesKeyword, Tuple.create(uploadFileMetadataVar.getRawRoot())), uploadFileArgSchemaSymbol), assocVar.getRawRoot(), nsKeyword, pcpNamespace));
            }
            ((IFn) (new pcp$fn__62720())).invoke();

            {
                Var applySchemaVar = pcp__init.applySchemaVar;
                applySchemaVar.setMeta((IPersistentMap) applySchemaMeta);
                // Both :catalog and :apply_options are required keys, but Any lets every value
                // pass, nil included.
                applySchemaVar.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(catalogKeyword, anyVar.getRawRoot(), applyOptionsKeyword, anyVar.getRawRoot()), applySchemaSymbol), assocVar.getRawRoot(), nsKeyword, pcpNamespace));
            }
            ((IFn) (new pcp$fn__62748())).invoke();

            {
                Var applyPrepSchemaVar = pcp__init.applyPrepSchemaVar;
                applyPrepSchemaVar.setMeta((IPersistentMap) applyPrepSchemaMeta);
                // A single required :environment key whose value may be anything.
                applyPrepSchemaVar.bindRoot(((IFn) varyMetaVar.getRawRoot()).invoke(((IFn) schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(environmentKeyword, anyVar.getRawRoot()), applyPrepSchemaSymbol), assocVar.getRawRoot(), nsKeyword, pcpNamespace));
            }
            ((IFn) (new pcp$fn__62776())).invoke();

            {
                Var runCommandStarVar = pcp__init.runCommandStarVar;
                runCommandStarVar.setMeta((IPersistentMap) runCommandStarMeta);
                // The six transport functions are bound back to back with no setup step between
                // them, each getting its arglists metadata first.
                runCommandStarVar.bindRoot(new pcp$run_command_STAR_());
            }
            {
                Var runTaskStarVar = pcp__init.runTaskStarVar;
                runTaskStarVar.setMeta((IPersistentMap) runTaskStarMeta);
                runTaskStarVar.bindRoot(new pcp$run_task_STAR_());
            }
            {
                Var runScriptStarVar = pcp__init.runScriptStarVar;
                runScriptStarVar.setMeta((IPersistentMap) runScriptStarMeta);
                runScriptStarVar.bindRoot(new pcp$run_script_STAR_());
            }
            {
                Var uploadFileStarVar = pcp__init.uploadFileStarVar;
                uploadFileStarVar.setMeta((IPersistentMap) uploadFileStarMeta);
                uploadFileStarVar.bindRoot(new pcp$upload_file_STAR_());
            }
            {
                Var applyPuppetCodeStarVar = pcp__init.applyPuppetCodeStarVar;
                applyPuppetCodeStarVar.setMeta((IPersistentMap) applyPuppetCodeStarMeta);
                applyPuppetCodeStarVar.bindRoot(new pcp$apply_puppet_code_STAR_());
            }
            {
                Var applyPrepStarVar = pcp__init.applyPrepStarVar;
                applyPrepStarVar.setMeta((IPersistentMap) applyPrepStarMeta);
                applyPrepStarVar.bindRoot(new pcp$apply_prep_STAR_());
            }
            ((IFn) (new pcp$fn__63476())).invoke();
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only satisfies Java's flow rules, and the
            // original throwable propagates with its type and stack intact.
            throw rethrow(undeclared);
        }
    }

    /**
     * RT.var looks up or interns a var by namespace and name, creating the namespace if needed, so
     * this never fails on an unloaded namespace. Roots of the schema.core and execution vars are
     * read only in load, and an unbound var yields a marker whose invoke throws, so those vars
     * need values before the schema steps run.
     */
    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Unqualified symbol used both as the in-ns argument and as the :ns metadata value on each
        // schema.
        pcpNamespace = (AFn) Symbol.intern((String) null, "galvotor.orchestrator.transports.pcp");
        clojureCoreNamespace = (AFn) Symbol.intern((String) null, "clojure.core");
        minimumAgentsVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "minimum-agents");
        // :const lets code compiled after this load inline the map at its use sites, so changing
        // it needs those callers recompiled; the other keys record source position.
        minimumAgentsMeta = (AFn) RT.map(RT.keyword((String) null, "const"), Boolean.TRUE, RT.keyword((String) null, "line"), 20, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj");
        // Maps seven feature keywords to a required version string and a description; for example,
        // looking up :run-task gives {:version "5.3.0", :description "Running tasks"}, while
        // :apply-prep and :apply-apply share the same version.
        minimumAgents = (AFn) RT.map(RT.keyword((String) null, "upload-file"), RT.map(RT.keyword((String) null, "version"), "6.8.0", RT.keyword((String) null, "description"), "Uploading files"), RT.keyword((String) null, "run-command"), RT.map(RT.keyword((String) null, "version"), "6.6.0", RT.keyword((String) null, "description"), "Running commands"), RT.keyword((String) null, "run-script"), RT.map(RT.keyword((String) null, "version"), "6.9.1", RT.keyword((String) null, "description"), "Running scripts"), RT.keyword((String) null, "run-task"), RT.map(RT.keyword((String) null, "version"), "5.3.0", RT.keyword((String) null, "description"), "Running tasks"), RT.keyword((String) null, "run-task-multi-file"), RT.map(RT.keyword((String) null, "version"), "6.0.0", RT.keyword((String) null, "description"), "Running multi-file tasks"), RT.keyword((String) null, "apply-prep"), RT.map(RT.keyword((String) null, "version"), "6.15.0", RT.keyword((String) null, "description"), "Apply prep"), RT.keyword((String) null, "apply-apply"), RT.map(RT.keyword((String) null, "version"), "6.15.0", RT.keyword((String) null, "description"), "Apply puppet code"));
        requireAgentSupportForVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "require-agent-support-for");
        // Marks the check function private and records its arglist, a feature key plus a target
        // map destructured for :node, and a doc string saying it compares the target's installed
        // agent version against minimum-agents.
        requireAgentSupportForMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "feature-key"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "node")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "target"))))), RT.keyword((String) null, "doc"), "Checks that the version of puppet-agent installed on the `target` is high enough to support one\n  of the features in `minimum-agents`.", RT.keyword((String) null, "line"), 28, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj");
        runTaskArgSchemaVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "run-task-arg-schema");
        // Schema vars get only position and :doc metadata, with no arglists because their roots
        // are not functions.
        runTaskArgSchemaMeta = (AFn) RT.map(RT.keyword((String) null, "line"), 96, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj", RT.keyword((String) null, "doc"), "");
        varyMetaVar = (Var) RT.var("clojure.core", "vary-meta");
        // schema-with-name from schema.core attaches a name to a schema; load pairs it with the
        // symbol fields such as runTaskArgSchemaSymbol.
        schemaWithNameVar = (Var) RT.var("schema.core", "schema-with-name");
        taskKeyword = (Keyword) RT.keyword((String) null, "task");
        strVar = (Var) RT.var("schema.core", "Str");
        inputKeyword = (Keyword) RT.keyword((String) null, "input");
        keywordVar = (Var) RT.var("schema.core", "Keyword");
        anyVar = (Var) RT.var("schema.core", "Any");
        metadataKeyword = (Keyword) RT.keyword((String) null, "metadata");
        filesKeyword = (Keyword) RT.keyword((String) null, "files");
        taskFileVar = (Var) RT.var("galvotor.orchestrator.schema.execution", "task-file");
        // optional-key wraps :input_method so a run-task argument map passes with or without that
        // key.
        optionalKeyVar = (Var) RT.var("schema.core", "optional-key");
        inputMethodKeyword = (Keyword) RT.keyword((String) null, "input_method");
        taskInputMethodsVar = (Var) RT.var("galvotor.orchestrator.schema.execution", "task-input-methods");
        // Name symbols handed to schema-with-name, one per schema, matching each schema's var
        // name.
        runTaskArgSchemaSymbol = (AFn) Symbol.intern((String) null, "run-task-arg-schema");
        // assoc is passed to vary-meta so each schema's metadata gains :ns bound to the pcp symbol
        // while its other entries are kept.
        assocVar = (Var) RT.var("clojure.core", "assoc");
        nsKeyword = (Keyword) RT.keyword((String) null, "ns");
        runCommandArgSchemaVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "run-command-arg-schema");
        runCommandArgSchemaMeta = (AFn) RT.map(RT.keyword((String) null, "line"), 111, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj", RT.keyword((String) null, "doc"), "");
        commandKeyword = (Keyword) RT.keyword((String) null, "command");
        runCommandArgSchemaSymbol = (AFn) Symbol.intern((String) null, "run-command-arg-schema");
        uploadFileArgSchemaVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "upload-file-arg-schema");
        uploadFileArgSchemaMeta = (AFn) RT.map(RT.keyword((String) null, "line"), 131, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj", RT.keyword((String) null, "doc"), "");
        uploadFileMetadataVar = (Var) RT.var("galvotor.orchestrator.schema.execution", "upload-file-metadata");
        uploadFileArgSchemaSymbol = (AFn) Symbol.intern((String) null, "upload-file-arg-schema");
        applySchemaVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "apply-schema");
        applySchemaMeta = (AFn) RT.map(RT.keyword((String) null, "line"), 146, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj", RT.keyword((String) null, "doc"), "");
        catalogKeyword = (Keyword) RT.keyword((String) null, "catalog");
        // Underscored keywords, as in :apply_options here and :input_method above, must match the
        // keys of incoming argument maps exactly, since keywords with hyphens are different keys.
        applyOptionsKeyword = (Keyword) RT.keyword((String) null, "apply_options");
        applySchemaSymbol = (AFn) Symbol.intern((String) null, "apply-schema");
        applyPrepSchemaVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "apply-prep-schema");
        applyPrepSchemaMeta = (AFn) RT.map(RT.keyword((String) null, "line"), 158, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj", RT.keyword((String) null, "doc"), "");
        environmentKeyword = (Keyword) RT.keyword((String) null, "environment");
        applyPrepSchemaSymbol = (AFn) Symbol.intern((String) null, "apply-prep-schema");
        runCommandStarVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "run-command*");
        // run-command* takes a dispatcher, a job id, a map read for :command, and a target map
        // read for :node.
        runCommandStarMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "dispatcher"), Symbol.intern((String) null, "job-id"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "command"))), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "node")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "target"))))), RT.keyword((String) null, "line"), 169, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj");
        runTaskStarVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "run-task*");
        // run-task* takes two more leading arguments than run-command*, an options map read for
        // :noop, :params, :task and :timeout, then a map with :files and :metadata, and the
        // target.
        runTaskStarMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "dispatcher"), Symbol.intern((String) null, "internal-node-kill-fn"), Symbol.intern((String) null, "job-id"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "noop"), Symbol.intern((String) null, "params"), Symbol.intern((String) null, "task"), Symbol.intern((String) null, "timeout")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "_options")), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "files"), Symbol.intern((String) null, "metadata"))), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "node")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "target"))))), RT.keyword((String) null, "line"), 177, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj");
        runScriptStarVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "run-script*");
        // run-script* takes the script and its arguments as plain positional values before the
        // target.
        runScriptStarMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "dispatcher"), Symbol.intern((String) null, "job-id"), Symbol.intern((String) null, "script"), Symbol.intern((String) null, "arguments"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "node")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "target"))))), RT.keyword((String) null, "line"), 200, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj");
        uploadFileStarVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "upload-file*");
        // upload-file* takes files, source and dest positionally before the target.
        uploadFileStarMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "dispatcher"), Symbol.intern((String) null, "job-id"), Symbol.intern((String) null, "files"), Symbol.intern((String) null, "source"), Symbol.intern((String) null, "dest"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "node")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "target"))))), RT.keyword((String) null, "line"), 209, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj");
        applyPuppetCodeStarVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "apply-puppet-code*");
        // apply-puppet-code* takes code and apply_options positionally, then a map read for
        // :environment, then the target.
        applyPuppetCodeStarMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "dispatcher"), Symbol.intern((String) null, "job-id"), Symbol.intern((String) null, "code"), Symbol.intern((String) null, "apply_options"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "environment")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "_source")), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "node")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "target"))))), RT.keyword((String) null, "line"), 220, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj");
        applyPrepStarVar = (Var) RT.var("galvotor.orchestrator.transports.pcp", "apply-prep*");
        // apply-prep* takes one run-options value between the job id and the target.
        applyPrepStarMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "dispatcher"), Symbol.intern((String) null, "job-id"), Symbol.intern((String) null, "run-options"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "node")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "target"))))), RT.keyword((String) null, "line"), 238, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/transports/pcp.clj");
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable passes through
     * without a throws clause; the declared return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
