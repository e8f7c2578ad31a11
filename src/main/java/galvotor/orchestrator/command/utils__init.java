/*
 * Defines the command utilities namespace when the class is initialised: it registers the
 * namespace, then gives every namespace var its metadata and root value. The static block runs
 * __init0 and __init1 first, which intern each var and build each keyword and metadata map into
 * the static fields. It then runs load inside pushed namespace and loader bindings, and pops them
 * afterwards. Most vars hold validator functions tagged with metadata (:optional, a message format
 * and a namespaced :validator keyword). The rest hold a scope schema, two permission strings,
 * permission-check functions, a node lookup function and the defcommand macro.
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

/**
 * Every static field below is set exactly once by __init0 or __init1, and load only reads them, so
 * they must all be filled before load runs.
 */
public class utils__init {
    /**
     * Root of clojure.core/in-ns, called at the start of load to create the namespace and switch
     * to it.
     */
    public static Var inNsVar;
    /**
     * The namespace name symbol. It carries the doc map as metadata and is the argument passed to
     * in-ns.
     */
    public static AFn namespaceSymbol;
    /**
     * The same doc map, kept separately so load can install it on the Namespace object with
     * resetMeta.
     */
    public static AFn namespaceMeta;
    /**
     * Compared against namespaceSymbol in load to decide whether the transactional setup step
     * runs.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Var for the private constant scope-schema; its root becomes a schema.core map schema in
     * load.
     */
    public static Var scopeSchemaVar;
    public static AFn scopeSchemaMeta;
    public static Var optionalKeyVar;
    /**
     * The keywords :nodes, :query and :node_group, declared next to the Str, cond-pre and Any
     * vars, are the three optional keys of the scope schema.
     */
    public static Keyword nodesKeyword;
    public static Var strVar;
    public static Keyword queryKeyword;
    public static Var condPreVar;
    public static Var anyVar;
    public static Keyword nodeGroupKeyword;
    public static Var isScopeVar;
    public static AFn isScopeMeta;
    public static Var withMetaVar;
    /**
     * :optional, :default-message-format and :validator are the three keys every validator's
     * metadata map shares.
     */
    public static Keyword optionalKeyword;
    public static Keyword defaultMessageFormatKeyword;
    /**
     * galvotor.i18n.core/mark, applied to each validator's message text; the value it returns is
     * stored under :default-message-format.
     */
    public static Var markVar;
    public static Keyword validatorKeyword;
    /**
     * A keyword qualified with this namespace's name, so it differs from the is-scope var of the
     * same name. Each validator is tagged with its own keyword of this kind.
     */
    public static Keyword isScopeValidatorKeyword;
    public static Var isTargetVar;
    public static AFn isTargetMeta;
    public static Keyword isTargetKeyword;
    public static Var isTargetsVar;
    public static AFn isTargetsMeta;
    public static Keyword isTargetsKeyword;
    public static Var isCallbacksVar;
    public static AFn isCallbacksMeta;
    public static Keyword isCallbacksKeyword;
    public static Var validCertnameListVar;
    public static AFn validCertnameListMeta;
    public static Keyword validCertnameListKeyword;
    public static Var validTargetSpecListVar;
    public static AFn validTargetSpecListMeta;
    public static Keyword validTargetSpecListKeyword;
    public static Var validEnvironmentVar;
    public static AFn validEnvironmentMeta;
    public static Keyword validEnvironmentKeyword;
    public static Var validOrBlankEnvironmentVar;
    public static AFn validOrBlankEnvironmentMeta;
    public static Keyword validOrBlankEnvironmentKeyword;
    public static Var validTaskNameVar;
    public static AFn validTaskNameMeta;
    public static Keyword validTaskNameKeyword;
    public static Var validPlanNameVar;
    public static AFn validPlanNameMeta;
    public static Keyword validPlanNameKeyword;
    public static Var validStatusVar;
    public static AFn validStatusMeta;
    public static Keyword validStatusKeyword;
    public static Var validTimestampVar;
    public static AFn validTimestampMeta;
    public static Keyword validTimestampKeyword;
    public static Var validScheduleOptionsVar;
    public static AFn validScheduleOptionsMeta;
    public static Keyword validScheduleOptionsKeyword;
    public static Var isProjectVar;
    public static AFn isProjectMeta;
    public static Keyword isProjectKeyword;
    public static Var projectCommandOptionVar;
    public static AFn projectCommandOptionMeta;
    public static Var validateStructuredParamsVar;
    public static AFn validateStructuredParamsMeta;
    /**
     * The var for defcommand, which load turns into a macro after binding its root.
     */
    public static Var defcommandVar;
    public static AFn defcommandMeta;
    /**
     * Holds a constant permission string. Its metadata marks it :const, like orch-view-permission.
     */
    public static Var agentRunPermissionVar;
    public static AFn agentRunPermissionMeta;
    public static Var deployPermissionCheckVar;
    public static AFn deployPermissionCheckMeta;
    public static Var orchViewPermissionVar;
    public static AFn orchViewPermissionMeta;
    public static Var viewPermissionCheckVar;
    public static AFn viewPermissionCheckMeta;
    public static Var planStartPermissionCheckVar;
    public static AFn planStartPermissionCheckMeta;
    public static Var getNodesRunVar;
    public static AFn getNodesRunMeta;

    static {
        // __init0 runs before __init1. Both must finish before load, because load reads every
        // field they set.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and this class's loader. in-ns, called
        // by load, changes the current namespace, and it can only do that while the namespace is
        // bound on this thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.utils__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above. The finally block ensures this happens even if load
            // throws, so the thread is not left inside this namespace.
            Var.popThreadBindings();
        }
    }

    /**
     * Each var is defined the same way: setMeta first, then bindRoot, so the metadata is in place
     * before the value is visible. The defcommand var gets one extra step.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);

            // Namespace.find returns the namespace in-ns just created. resetMeta replaces its
            // metadata with the doc map rather than merging into it.
            Namespace namespace;
            namespace = Namespace.find((Symbol) namespaceSymbol);

            ((AReference) namespace).resetMeta((IPersistentMap) namespaceMeta);

            ((IFn) new utils$loading__6814__auto____47755()).invoke();

            // namespaceSymbol is galvotor.orchestrator.command.utils, which is not equal to
            // clojure.core. The branch is therefore taken here, and the function runs inside a
            // transaction.
            if (!((Symbol) namespaceSymbol).equals(clojureCoreSymbol)) {
                // runInTransaction runs the callable in a software transactional memory
                // transaction. Any ref changes it makes commit together or not at all, and the
                // callable may run again if the transaction retries.
                LockingTransaction.runInTransaction((Callable) new utils$fn__48025());
            }

            // scope-schema is marked :const and :private, so it is only meant to be used inside
            // this namespace.
            Var scopeSchema = scopeSchemaVar;
            scopeSchema.setMeta((IPersistentMap) scopeSchemaMeta);

            // Builds a map schema with three optional keys. :nodes must be a sequence of strings
            // (the one-element vector [Str]). :query is either a string or a sequence of any
            // values, chosen by cond-pre. :node_group must be a string. RT.map rejects duplicate
            // keys, and these three optional-key wrappers are distinct.
            scopeSchema.bindRoot(RT.map(((IFn) optionalKeyVar.getRawRoot()).invoke(nodesKeyword),
                    Tuple.create(strVar.getRawRoot()),
                    ((IFn) optionalKeyVar.getRawRoot()).invoke(queryKeyword),
                    ((IFn) condPreVar.getRawRoot()).invoke(strVar.getRawRoot(), Tuple.create(anyVar.getRawRoot())),
                    ((IFn) optionalKeyVar.getRawRoot()).invoke(nodeGroupKeyword), strVar.getRawRoot()
            ));

            Var isScope = isScopeVar;
            isScope.setMeta((IPersistentMap) isScopeMeta);

            // with-meta returns the is-scope function with this map attached, so validation code
            // can read the message format and the ::is-scope tag from the function's metadata
            // without calling it. {2} is a positional placeholder left in the text.
            isScope.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_scope__48027(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid scope."),
                    validatorKeyword, isScopeValidatorKeyword
            )));

            Var isTarget = isTargetVar;
            isTarget.setMeta((IPersistentMap) isTargetMeta);

            // Same shape as is-scope, but the message has no placeholder, so it reads the same for
            // every bad target.
            isTarget.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_target__48030(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("Target supplied is malformed."),
                    validatorKeyword, isTargetKeyword
            )));

            Var isTargets = isTargetsVar;
            isTargets.setMeta((IPersistentMap) isTargetsMeta);

            // Plural form of is-target, tagged with its own keyword. Its fixed message also has no
            // placeholder.
            isTargets.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_targets__48032(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("Targets supplied are malformed."),
                    validatorKeyword, isTargetsKeyword
            )));

            Var isCallbacks = isCallbacksVar;
            isCallbacks.setMeta((IPersistentMap) isCallbacksMeta);

            // Validator for callbacks, with a fixed message like the target validators.
            isCallbacks.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_callbacks__48036(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("Callbacks supplied are malformed."),
                    validatorKeyword, isCallbacksKeyword
            )));

            Var validCertnameList = validCertnameListVar;
            validCertnameList.setMeta((IPersistentMap) validCertnameListMeta);

            // Validator for certname lists. Its message uses the {2} placeholder to show the
            // rejected value.
            validCertnameList.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_certname_list__48040(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid list of target names"),
                    validatorKeyword, validCertnameListKeyword
            )));

            Var validTargetSpecList = validTargetSpecListVar;
            validTargetSpecList.setMeta((IPersistentMap) validTargetSpecListMeta);

            // Validator for target spec lists, tagged with the valid-target-spec-list keyword.
            validTargetSpecList.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_target_spec_list__48042(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid list of target specs."),
                    validatorKeyword, validTargetSpecListKeyword
            )));

            Var validEnvironment = validEnvironmentVar;
            validEnvironment.setMeta((IPersistentMap) validEnvironmentMeta);

            // Validator for environment names.
            validEnvironment.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_environment__48046(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid environment name."),
                    validatorKeyword, validEnvironmentKeyword
            )));

            Var validOrBlankEnvironment = validOrBlankEnvironmentVar;
            validOrBlankEnvironment.setMeta((IPersistentMap) validOrBlankEnvironmentMeta);

            // Uses the same message text as valid-environment but a different :validator keyword.
            // A consumer that tells the two apart must go by the keyword, not the message.
            validOrBlankEnvironment.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_or_blank_environment__48048(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid environment name."),
                    validatorKeyword, validOrBlankEnvironmentKeyword
            )));

            Var validTaskName = validTaskNameVar;
            validTaskName.setMeta((IPersistentMap) validTaskNameMeta);

            // Task and plan name validators follow the same pattern, each with its own namespaced
            // keyword.
            validTaskName.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_task_name__48051(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid task name."),
                    validatorKeyword, validTaskNameKeyword
            )));

            Var validPlanName = validPlanNameVar;
            validPlanName.setMeta((IPersistentMap) validPlanNameMeta);

            validPlanName.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_plan_name__48053(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid plan name."),
                    validatorKeyword, validPlanNameKeyword
            )));

            Var validStatus = validStatusVar;
            validStatus.setMeta((IPersistentMap) validStatusMeta);

            // Status, timestamp and schedule-options validators likewise set :optional true, so
            // each accepts an absent value according to its metadata.
            validStatus.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_status__48055(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid status."),
                    validatorKeyword, validStatusKeyword
            )));

            Var validTimestamp = validTimestampVar;
            validTimestamp.setMeta((IPersistentMap) validTimestampMeta);

            validTimestamp.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_timestamp__48057(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid timestamp"),
                    validatorKeyword, validTimestampKeyword
            )));

            Var validScheduleOptions = validScheduleOptionsVar;
            validScheduleOptions.setMeta((IPersistentMap) validScheduleOptionsMeta);

            validScheduleOptions.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_schedule_options__48060(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid set of scheduled options."),
                    validatorKeyword, validScheduleOptionsKeyword
            )));

            Var isProject = isProjectVar;
            isProject.setMeta((IPersistentMap) isProjectMeta);

            // The last validator in this pattern. After it, vars are bound to plain values without
            // the validator metadata.
            isProject.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_project__48062(), RT.mapUniqueKeys(
                    optionalKeyword, Boolean.TRUE,
                    defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid project."),
                    validatorKeyword, isProjectKeyword
            )));

            Var projectCommandOption = projectCommandOptionVar;
            projectCommandOption.setMeta((IPersistentMap) projectCommandOptionMeta);

            // Bound to a bare function with no with-meta wrapper, so it carries no validator tags.
            // Its arglists metadata declares that it takes no arguments.
            projectCommandOption.bindRoot(new utils$project_command_option());

            Var validateStructuredParams = validateStructuredParamsVar;
            validateStructuredParams.setMeta((IPersistentMap) validateStructuredParamsMeta);

            // The doc string in its metadata says it checks that each param is a map with a value
            // (which may be nil) and a legal type.
            validateStructuredParams.bindRoot(new utils$validate_structured_params());

            Var defcommand = defcommandVar;
            defcommand.setMeta((IPersistentMap) defcommandMeta);

            // Order matters here. setMacro adds :macro true to the var's existing metadata, so
            // calling setMeta after it would discard the flag. Without the flag, callers would
            // evaluate the macro's arguments as an ordinary call.
            defcommand.bindRoot(new utils$defcommand());

            ((Var) defcommandVar).setMacro();

            Var macroVar = defcommandVar;
            Var agentRunPermission = agentRunPermissionVar;
            agentRunPermission.setMeta((IPersistentMap) agentRunPermissionMeta);

            // The permission string is bound directly as the var's root value, so readers get it
            // by dereferencing the var.
            agentRunPermission.bindRoot("puppet_agent:run:*");

            Var deployPermissionCheck = deployPermissionCheckVar;
            deployPermissionCheck.setMeta((IPersistentMap) deployPermissionCheckMeta);

            // A check function whose declared arguments are an RBAC service and a user.
            deployPermissionCheck.bindRoot(new utils$deploy_permission_check_BANG_());

            Var orchViewPermission = orchViewPermissionVar;
            orchViewPermission.setMeta((IPersistentMap) orchViewPermissionMeta);

            // The view permission string, marked :const in __init1.
            orchViewPermission.bindRoot("orchestrator:view:*");

            Var viewPermissionCheck = viewPermissionCheckVar;
            viewPermissionCheck.setMeta((IPersistentMap) viewPermissionCheckMeta);

            // Takes the same arguments as the deploy check, an RBAC service and a user.
            viewPermissionCheck.bindRoot(new utils$view_permission_check_BANG_());

            Var planStartPermissionCheck = planStartPermissionCheckVar;
            planStartPermissionCheck.setMeta((IPersistentMap) planStartPermissionCheckMeta);

            // Its first argument is destructured as a map, so callers pass the config map
            // containing :rbac-tk-service, followed by the user and a token.
            planStartPermissionCheck.bindRoot(new utils$plan_start_permission_check_BANG_());

            Var getNodesRun = getNodesRunVar;
            getNodesRun.setMeta((IPersistentMap) getNodesRunMeta);

            // The last definition. It takes a database handle and a job id.
            getNodesRun.bindRoot(new utils$get_nodes_run());
        } catch (Throwable undeclared$) {
            // Any failure, checked or not, is passed on unchanged through rethrow$. The throw
            // keyword tells the Java compiler this path ends, because rethrow$ never returns
            // normally.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * RT.var interns each var into its namespace, creating the namespace if needed. The vars
     * therefore exist, though unbound, before load gives them roots.
     */
    public static void __init0() {
        // Resolves the var itself, not its value. load dereferences it later with getRawRoot, so
        // the value is read at load time.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        IObj nsSymbol;
        // Symbol.intern with a null namespace gives a plain symbol. withMeta below returns a copy
        // carrying the doc map, which is the symbol stored in namespaceSymbol.
        nsSymbol = (IObj) Symbol.intern(null, "galvotor.orchestrator.command.utils");
        Object nsDocMap;
        nsDocMap = RT.map(Keyword.intern(null, "doc"), "Command utilities\n\n  This includes functions used for defining commands, including some common\n  validations. This namespace primarily exists to avoid a circular dependency,\n  because the orchestrator.command namespace requires each command, which in\n  turn require utils.");
        namespaceSymbol = (AFn) nsSymbol.withMeta((IPersistentMap) nsDocMap);
        namespaceMeta = (AFn) RT.map(Keyword.intern(null, "doc"), "Command utilities\n\n  This includes functions used for defining commands, including some common\n  validations. This namespace primarily exists to avoid a circular dependency,\n  because the orchestrator.command namespace requires each command, which in\n  turn require utils.");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        scopeSchemaVar = (Var) RT.var("galvotor.orchestrator.command.utils", "scope-schema");
        Object scopeSchemaMap;
        // :const and :private are set here; line, column and file record where the definition sits
        // in utils.clj for tooling.
        scopeSchemaMap = RT.map(Keyword.intern(null, "const"), Boolean.TRUE,
                Keyword.intern(null, "private"), Boolean.TRUE,
                Keyword.intern(null, "line"), 22,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        scopeSchemaMeta = (AFn) scopeSchemaMap;
        // Only the vars are resolved here. If schema.core has not bound them by the time load
        // calls getRawRoot, invoking their root fails with an unbound-var error.
        optionalKeyVar = (Var) RT.var("schema.core", "optional-key");
        nodesKeyword = (Keyword) Keyword.intern(null, "nodes");
        strVar = (Var) RT.var("schema.core", "Str");
        queryKeyword = (Keyword) Keyword.intern(null, "query");
        condPreVar = (Var) RT.var("schema.core", "cond-pre");
        anyVar = (Var) RT.var("schema.core", "Any");
        nodeGroupKeyword = (Keyword) Keyword.intern(null, "node_group");
        isScopeVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-scope");
        Object isScopeMap;
        isScopeMap = RT.map(Keyword.intern(null, "line"), 27,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isScopeMeta = (AFn) isScopeMap;
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        optionalKeyword = (Keyword) Keyword.intern(null, "optional");
        defaultMessageFormatKeyword = (Keyword) Keyword.intern(null, "default-message-format");
        // Resolves galvotor.i18n.core/mark as a var, so load calls whatever root it has when each
        // validator is built.
        markVar = (Var) RT.var("galvotor.i18n.core", "mark");
        validatorKeyword = (Keyword) Keyword.intern(null, "validator");
        // The two-argument Keyword.intern gives a namespace-qualified keyword. Each validator's
        // tag below is built the same way from its own var name.
        isScopeValidatorKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "is-scope");
        isTargetVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-target");
        Object isTargetMap;
        isTargetMap = RT.map(Keyword.intern(null, "line"), 35,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isTargetMeta = (AFn) isTargetMap;
        isTargetKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "is-target");
        isTargetsVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-targets");
        Object isTargetsMap;
        isTargetsMap = RT.map(Keyword.intern(null, "line"), 40,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isTargetsMeta = (AFn) isTargetsMap;
        isTargetsKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "is-targets");
        isCallbacksVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-callbacks");
        Object isCallbacksMap;
        isCallbacksMap = RT.map(Keyword.intern(null, "line"), 46,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isCallbacksMeta = (AFn) isCallbacksMap;
        isCallbacksKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "is-callbacks");
        validCertnameListVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-certname-list");
        Object validCertnameListMap;
        validCertnameListMap = RT.map(Keyword.intern(null, "line"), 53,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validCertnameListMeta = (AFn) validCertnameListMap;
        validCertnameListKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "valid-certname-list");
        validTargetSpecListVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-target-spec-list");
        Object validTargetSpecListMap;
        validTargetSpecListMap = RT.map(Keyword.intern(null, "line"), 58,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validTargetSpecListMeta = (AFn) validTargetSpecListMap;
        validTargetSpecListKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "valid-target-spec-list");
        validEnvironmentVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-environment");
        Object validEnvironmentMap;
        validEnvironmentMap = RT.map(Keyword.intern(null, "line"), 64,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validEnvironmentMeta = (AFn) validEnvironmentMap;
        validEnvironmentKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "valid-environment");
        validOrBlankEnvironmentVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-or-blank-environment");
        Object validOrBlankEnvironmentMap;
        validOrBlankEnvironmentMap = RT.map(Keyword.intern(null, "line"), 69,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validOrBlankEnvironmentMeta = (AFn) validOrBlankEnvironmentMap;
        validOrBlankEnvironmentKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "valid-or-blank-environment");
        validTaskNameVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-task-name");
        Object validTaskNameMap;
        validTaskNameMap = RT.map(Keyword.intern(null, "line"), 75,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validTaskNameMeta = (AFn) validTaskNameMap;
        validTaskNameKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "valid-task-name");
        validPlanNameVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-plan-name");
        Object validPlanNameMap;
        validPlanNameMap = RT.map(Keyword.intern(null, "line"), 80,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validPlanNameMeta = (AFn) validPlanNameMap;
        validPlanNameKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "valid-plan-name");
        validStatusVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-status");
        Object validStatusMap;
        validStatusMap = RT.map(Keyword.intern(null, "line"), 85,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validStatusMeta = (AFn) validStatusMap;
        validStatusKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "valid-status");
        validTimestampVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-timestamp");
        Object validTimestampMap;
        validTimestampMap = RT.map(Keyword.intern(null, "line"), 90,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validTimestampMeta = (AFn) validTimestampMap;
        validTimestampKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "valid-timestamp");
        validScheduleOptionsVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-schedule-options");
        Object validScheduleOptionsMap;
        validScheduleOptionsMap = RT.map(Keyword.intern(null, "line"), 95,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validScheduleOptionsMeta = (AFn) validScheduleOptionsMap;
        validScheduleOptionsKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "valid-schedule-options");
        isProjectVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-project");
        Object isProjectMap;
        isProjectMap = RT.map(Keyword.intern(null, "line"), 101,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isProjectMeta = (AFn) isProjectMap;
        isProjectKeyword = (Keyword) Keyword.intern("galvotor.orchestrator.command.utils", "is-project");
        projectCommandOptionVar = (Var) RT.var("galvotor.orchestrator.command.utils", "project-command-option");
        Object projectCommandOptionMap;
        // arglists is a list holding one empty vector, meaning a single zero-argument form. It is
        // descriptive metadata for tooling and is not enforced on calls.
        projectCommandOptionMap = RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create() })),
                Keyword.intern(null, "line"), 110,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        projectCommandOptionMeta = (AFn) projectCommandOptionMap;
        validateStructuredParamsVar = (Var) RT.var("galvotor.orchestrator.command.utils", "validate-structured-params");
        Object validateStructuredParamsMap;
        // The arglists record one parameter, params.
        validateStructuredParamsMap = RT.map(
                Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "params")) })),
                Keyword.intern(null, "doc"), "Verify that every param is specified as a map with a (possibly nil) value\n  and a legal type.",
                Keyword.intern(null, "line"), 117,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validateStructuredParamsMeta = (AFn) validateStructuredParamsMap;
        defcommandVar = (Var) RT.var("galvotor.orchestrator.command.utils", "defcommand");
        Object defcommandMap;
        // The arglists for defcommand are name-var, doc-string, param-spec and args, then & body
        // for the rest of the forms.
        defcommandMap = RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                Tuple.create(Symbol.intern(null, "name-var"), Symbol.intern(null, "doc-string"), Symbol.intern(null, "param-spec"),
                        Symbol.intern(null, "args"), Symbol.intern(null, "&"), Symbol.intern(null, "body"))
        })), Keyword.intern(null, "doc"), "Macro for defining a command. This allows a simple structure for defining\n  the common command format. The result is that the given name-var is defined,\n  returning a map of the command data.\n\n  `param-spec` is a map from parameter name to a map containing keys:\n  validators, type (a schema), description, default and required.\n\n  `args` will be passed as [config user body].\n\n  (defcommand command-name\n    \"Description of the command.\"\n    {:foo {:validators [bouncer-validators]\n             :type String\n             :description \"Configures the foo parameter\"\n             :default \"example\"\n             :required true}}\n  [config user body]\n  (implement-the-command)", Keyword.intern(null, "line"), 135, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        defcommandMeta = (AFn) defcommandMap;
        agentRunPermissionVar = (Var) RT.var("galvotor.orchestrator.command.utils", "agent-run-permission");
        Object agentRunPermissionMap;
        // Marked :const, so Clojure code that refers to this var is compiled with its value
        // inlined rather than looked up through the var.
        agentRunPermissionMap = RT.map(Keyword.intern(null, "const"), Boolean.TRUE,
                Keyword.intern(null, "line"), 161,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        agentRunPermissionMeta = (AFn) agentRunPermissionMap;
        deployPermissionCheckVar = (Var) RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");
    }

    /**
     * Continues where __init0 stopped. It must run after __init0 because deployPermissionCheckVar,
     * set at the end of __init0, gets its metadata here.
     */
    public static void __init1() {
        Object deployPermissionCheckMap;
        deployPermissionCheckMap = RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "user"))
        })), Keyword.intern(null, "line"), 163, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        deployPermissionCheckMeta = (AFn) deployPermissionCheckMap;
        orchViewPermissionVar = (Var) RT.var("galvotor.orchestrator.command.utils", "orch-view-permission");
        Object orchViewPermissionMap;
        orchViewPermissionMap = RT.map(Keyword.intern(null, "const"), Boolean.TRUE,
                Keyword.intern(null, "line"), 170,
                Keyword.intern(null, "column"), 1,
                Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        orchViewPermissionMeta = (AFn) orchViewPermissionMap;
        viewPermissionCheckVar = (Var) RT.var("galvotor.orchestrator.command.utils", "view-permission-check!");
        Object viewPermissionCheckMap;
        viewPermissionCheckMap = RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "user"))
        })), Keyword.intern(null, "line"), 172, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        viewPermissionCheckMeta = (AFn) viewPermissionCheckMap;
        planStartPermissionCheckVar = (Var) RT.var("galvotor.orchestrator.command.utils", "plan-start-permission-check!");
        Object planStartPermissionCheckMap;
        // The first parameter is a destructuring map, {:keys [rbac-tk-service] :as _config},
        // stored as data inside the arglists. Only the :rbac-tk-service entry is named, and the
        // whole map is bound as _config.
        planStartPermissionCheckMap = RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                Tuple.create(RT.map(Keyword.intern(null, "keys"), Tuple.create(Symbol.intern(null, "rbac-tk-service")), Keyword.intern(null, "as"), Symbol.intern(null, "_config")),
                        Symbol.intern(null, "user"), Symbol.intern(null, "token"))
        })), Keyword.intern(null, "doc"), "Returns nil if the user has any permission to run a plan, or throws a\n  not-permitted exception if the user is not permitted to run the plan", Keyword.intern(null, "line"), 179, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        planStartPermissionCheckMeta = (AFn) planStartPermissionCheckMap;
        getNodesRunVar = (Var) RT.var("galvotor.orchestrator.command.utils", "get-nodes-run");
        Object getNodesRunMap;
        // The arglists declare two parameters, db and job-id.
        getNodesRunMap = RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "job-id"))
        })), Keyword.intern(null, "line"), 187, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "galvotor/orchestrator/command/utils.clj");
        getNodesRunMeta = (AFn) getNodesRunMap;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable propagates as is,
        // with its type and stack trace intact.
        throw (T) thrown;
    }
}
