/*
 * Brings the Clojure namespace galvotor.orchestrator.api.v2.plan-execution into the running
 * program when the class is first initialized. The static block calls __init0, which interns every
 * var of the namespace through RT.var and builds a metadata map for each one. It then calls load
 * with thread bindings pushed for the current namespace and class loader. load switches the
 * current namespace, runs the namespace's setup functions, and for each var attaches its metadata
 * and binds its root to a new function object. All shared state lives in the public static fields,
 * so load must run only after __init0 has filled them.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds no instances; every member is static and the work happens once per class loader, during
 * class initialization.
 */
public class plan_execution__init {
    /**
     * Symbol naming this namespace; load passes it to in-ns and compares it with coreNsSymbol. It
     * is typed AFn because Symbol extends AFn, which is why load casts it back to Symbol before
     * the comparison.
     */
    public static AFn planExecutionNsSymbol;
    /**
     * Symbol for clojure.core, used only in the namespace comparison in load.
     */
    public static AFn coreNsSymbol;
    /**
     * Each Var field pairs with the AFn field after it: the Var is interned in __init0, and the
     * AFn holds the metadata map that load later installs with setMeta. The map is stored as AFn
     * and cast to IPersistentMap where it is used, which works because the persistent maps RT.map
     * returns also extend AFn.
     */
    public static Var getKeyRingVar;
    public static AFn getKeyRingMeta;
    public static Var addKeyRingVar;
    public static AFn addKeyRingMeta;
    public static Var removeKeyRingVar;
    public static AFn removeKeyRingMeta;
    public static Var tokenCheckVar;
    public static AFn tokenCheckMeta;
    public static Var validatePlanActionTaskParamsVar;
    public static AFn validatePlanActionTaskParamsMeta;
    public static Var validatePlanActionCommandParamsVar;
    public static AFn validatePlanActionCommandParamsMeta;
    public static Var validatePlanActionScriptParamsVar;
    public static AFn validatePlanActionScriptParamsMeta;
    public static Var validatePlanActionApplyPrepParamsVar;
    public static AFn validatePlanActionApplyPrepParamsMeta;
    public static Var validatePlanActionWaitUntilAvailableParamsVar;
    public static AFn validatePlanActionWaitUntilAvailableParamsMeta;
    public static Var validatePlanActionUploadFileParamsVar;
    public static AFn validatePlanActionUploadFileParamsMeta;
    public static Var validatePlanActionApplyParamsVar;
    public static AFn validatePlanActionApplyParamsMeta;
    public static Var formatRequestBodyVar;
    public static AFn formatRequestBodyMeta;
    public static Var filterPermittedNodesFromBodyVar;
    public static AFn filterPermittedNodesFromBodyMeta;
    /**
     * Var for plan-action-apis; its recorded arglist holds destructuring forms for a config map
     * and for the request's route params rather than plain symbols.
     */
    public static Var planActionApisVar;
    public static AFn planActionApisMeta;
    public static Var validateResultVar;
    public static AFn validateResultMeta;
    public static Var resultSubmissionVar;
    public static AFn resultSubmissionMeta;
    public static Var actionResultVar;
    public static AFn actionResultMeta;
    public static Var validateOperationParamsVar;
    public static AFn validateOperationParamsMeta;
    /**
     * Var for next-plan-runner-operation, the only var here whose recorded arglist has nine
     * parameters.
     */
    public static Var nextPlanRunnerOperationVar;
    public static AFn nextPlanRunnerOperationMeta;
    public static Var storeEventVar;
    public static AFn storeEventMeta;
    public static Var appVar;
    public static AFn appMeta;
    /**
     * Var for clojure.core/in-ns, looked up in __init0; load calls its root function to make this
     * namespace current.
     */
    public static Var inNsVar;

    /**
     * Runs the namespace body. It expects __init0 to have run and the thread to hold a pushed
     * binding for the current namespace, because in-ns sets that binding and a set on a var with
     * no thread binding throws.
     */
    public static void load() {
        // First makes this namespace current through in-ns, reading the var's root directly so the
        // call goes to the function itself. It then invokes the namespace's loading function; both
        // steps happen before any var root is bound below.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(planExecutionNsSymbol);
            ((IFn) new plan_execution$loading__6814__auto____57842()).invoke();
            // Symbol.equals compares both namespace part and name, so with the two symbols set in
            // __init0 the test is true and the transaction runs on each load.
            if (!((Symbol) planExecutionNsSymbol).equals(coreNsSymbol)) {
                // LockingTransaction.runInTransaction runs the function inside an STM transaction,
                // so any refs it changes are updated atomically and its body may be retried on
                // conflict.
                LockingTransaction.runInTransaction((Callable) new plan_execution$fn__61680());
            }
            // From here each var gets setMeta, then bindRoot. setMeta replaces the var's whole
            // metadata map with the one built in __init0, so arglists, doc, private flag and
            // source position come only from there. bindRoot then sets the root value that every
            // thread sees unless it has its own binding.
            getKeyRingVar.setMeta((IPersistentMap) getKeyRingMeta);
            // Each bindRoot stores a fresh function instance. Callers that look the var up at call
            // time reach this function, while code that captured an earlier root value keeps the
            // old one.
            getKeyRingVar.bindRoot(new plan_execution$get_key_ring());
            addKeyRingVar.setMeta((IPersistentMap) addKeyRingMeta);
            addKeyRingVar.bindRoot(new plan_execution$add_key_ring());
            removeKeyRingVar.setMeta((IPersistentMap) removeKeyRingMeta);
            removeKeyRingVar.bindRoot(new plan_execution$remove_key_ring());
            tokenCheckVar.setMeta((IPersistentMap) tokenCheckMeta);
            tokenCheckVar.bindRoot(new plan_execution$token_check());
            validatePlanActionTaskParamsVar.setMeta((IPersistentMap) validatePlanActionTaskParamsMeta);
            validatePlanActionTaskParamsVar.bindRoot(new plan_execution$validate_plan_action_task_params());
            validatePlanActionCommandParamsVar.setMeta((IPersistentMap) validatePlanActionCommandParamsMeta);
            validatePlanActionCommandParamsVar.bindRoot(new plan_execution$validate_plan_action_command_params());
            validatePlanActionScriptParamsVar.setMeta((IPersistentMap) validatePlanActionScriptParamsMeta);
            validatePlanActionScriptParamsVar.bindRoot(new plan_execution$validate_plan_action_script_params());
            validatePlanActionApplyPrepParamsVar.setMeta((IPersistentMap) validatePlanActionApplyPrepParamsMeta);
            validatePlanActionApplyPrepParamsVar.bindRoot(new plan_execution$validate_plan_action_apply_prep_params());
            validatePlanActionWaitUntilAvailableParamsVar.setMeta((IPersistentMap) validatePlanActionWaitUntilAvailableParamsMeta);
            validatePlanActionWaitUntilAvailableParamsVar.bindRoot(new plan_execution$validate_plan_action_wait_until_available_params());
            validatePlanActionUploadFileParamsVar.setMeta((IPersistentMap) validatePlanActionUploadFileParamsMeta);
            validatePlanActionUploadFileParamsVar.bindRoot(new plan_execution$validate_plan_action_upload_file_params());
            validatePlanActionApplyParamsVar.setMeta((IPersistentMap) validatePlanActionApplyParamsMeta);
            validatePlanActionApplyParamsVar.bindRoot(new plan_execution$validate_plan_action_apply_params());
            formatRequestBodyVar.setMeta((IPersistentMap) formatRequestBodyMeta);
            formatRequestBodyVar.bindRoot(new plan_execution$format_request_body());
            filterPermittedNodesFromBodyVar.setMeta((IPersistentMap) filterPermittedNodesFromBodyMeta);
            // filter-permitted-nodes-from-body and format-request-body are marked private in their
            // metadata, but their roots are bound exactly like the public vars.
            filterPermittedNodesFromBodyVar.bindRoot(new plan_execution$filter_permitted_nodes_from_body());
            planActionApisVar.setMeta((IPersistentMap) planActionApisMeta);
            planActionApisVar.bindRoot(new plan_execution$plan_action_apis());
            validateResultVar.setMeta((IPersistentMap) validateResultMeta);
            validateResultVar.bindRoot(new plan_execution$validate_result());
            resultSubmissionVar.setMeta((IPersistentMap) resultSubmissionMeta);
            resultSubmissionVar.bindRoot(new plan_execution$result_submission());
            actionResultVar.setMeta((IPersistentMap) actionResultMeta);
            actionResultVar.bindRoot(new plan_execution$action_result());
            validateOperationParamsVar.setMeta((IPersistentMap) validateOperationParamsMeta);
            validateOperationParamsVar.bindRoot(new plan_execution$validate_operation_params());
            nextPlanRunnerOperationVar.setMeta((IPersistentMap) nextPlanRunnerOperationMeta);
            nextPlanRunnerOperationVar.bindRoot(new plan_execution$next_plan_runner_operation());
            storeEventVar.setMeta((IPersistentMap) storeEventMeta);
            storeEventVar.bindRoot(new plan_execution$store_event());
            appVar.setMeta((IPersistentMap) appMeta);
            // app is bound last; its recorded arglist takes a context map holding the plan key
            // ring plus three positional values.
            appVar.bindRoot(new plan_execution$app());
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this throw statement never executes; it only lets Java
            // see the catch block end abruptly. The caught throwable propagates unchanged, checked
            // or not, even though load declares no exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Fills every static field and must run before load. RT.var finds or creates the namespace by
     * name and interns the var in it, returning the same Var on later calls with the same names.
     * Each metadata map is built by RT.map from alternating keys and values: :arglists, :doc when
     * present, :private when set, and the source position keys.
     */
    public static void __init0() {
        // Resolves the in-ns var of clojure.core; RT.var interns it if absent, so the lookup
        // itself does not fail.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace part gives an unqualified symbol whose name is the
        // whole dotted namespace name.
        planExecutionNsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.api.v2.plan-execution");
        coreNsSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // Var names keep the namespace's dashes; the class names of the functions bound to them in
        // load use underscores instead, as in get_key_ring.
        getKeyRingVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "get-key-ring");
        // The :arglists value is a list holding one vector per arity. Every var here records a
        // single arity, so each list has one element, here the vector [plan-id key-ring]. Tools
        // such as clojure.repl/doc read :arglists and :doc from this map.
        getKeyRingMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        Symbol.intern(null, "plan-id"),
                        Symbol.intern(null, "key-ring")
                    )
                )
            ),
            RT.keyword(null, "doc"),
            "Fetch the key entry of `plan-id` off the plan key ring (assumed to be an atom).\n   Throws `plan-id-not-active` if no entry is returned off the key ring",
            RT.keyword(null, "line"),
            26,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // The arglist records five positional parameters. The doc string is stored in :doc exactly
        // as written, including its embedded newline and leading spaces.
        addKeyRingVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "add-key-ring");
        addKeyRingMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        Symbol.intern(null, "plan-id"),
                        Symbol.intern(null, "key-ring"),
                        Symbol.intern(null, "encryption-key"),
                        Symbol.intern(null, "plan-token"),
                        Symbol.intern(null, "owner")
                    )
                )
            ),
            RT.keyword(null, "doc"),
            "Add data on a running plan to the key-ring (assumed to be an atom), for use later\n   when actions need to authenticate and encryption keys need to be used.",
            RT.keyword(null, "line"),
            36,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        removeKeyRingVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "remove-key-ring");
        removeKeyRingMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        Symbol.intern(null, "plan-id"),
                        Symbol.intern(null, "key-ring")
                    )
                )
            ),
            RT.keyword(null, "doc"),
            "Remove a plan's data from the key-ring (assumed to be an atom)",
            RT.keyword(null, "line"),
            56,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // token-check records plan-entry and token as its parameters; it is the only var here that
        // takes a plan entry rather than a plan id.
        tokenCheckVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "token-check");
        tokenCheckMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        Symbol.intern(null, "plan-entry"),
                        Symbol.intern(null, "token")
                    )
                )
            ),
            RT.keyword(null, "doc"),
            "Returns true if `token` matches the token included in the plan key ring entry, false\n   otherwise",
            RT.keyword(null, "line"),
            64,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // The seven validate-plan-action-*-params vars and validate-operation-params each record a
        // single body parameter and carry a :doc string, while validate-result, recorded with the
        // same parameter, has none.
        validatePlanActionTaskParamsVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "validate-plan-action-task-params");
        validatePlanActionTaskParamsMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))),
            RT.keyword(null, "doc"),
            "Validates input to the run task action",
            RT.keyword(null, "line"),
            76,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        validatePlanActionCommandParamsVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "validate-plan-action-command-params");
        validatePlanActionCommandParamsMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))),
            RT.keyword(null, "doc"),
            "validates input to the run command action",
            RT.keyword(null, "line"),
            86,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        validatePlanActionScriptParamsVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "validate-plan-action-script-params");
        validatePlanActionScriptParamsMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))),
            RT.keyword(null, "doc"),
            "validates the input to the run script action",
            RT.keyword(null, "line"),
            94,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        validatePlanActionApplyPrepParamsVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "validate-plan-action-apply-prep-params");
        validatePlanActionApplyPrepParamsMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))),
            RT.keyword(null, "doc"),
            "validates input to the apply prep action",
            RT.keyword(null, "line"),
            103,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        validatePlanActionWaitUntilAvailableParamsVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "validate-plan-action-wait-until-available-params");
        validatePlanActionWaitUntilAvailableParamsMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))),
            RT.keyword(null, "doc"),
            "validates the input to the wait until available action",
            RT.keyword(null, "line"),
            110,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        validatePlanActionUploadFileParamsVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "validate-plan-action-upload-file-params");
        validatePlanActionUploadFileParamsMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))),
            RT.keyword(null, "doc"),
            "validates the input to the upload file action",
            RT.keyword(null, "line"),
            119,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        validatePlanActionApplyParamsVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "validate-plan-action-apply-params");
        validatePlanActionApplyParamsMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))),
            RT.keyword(null, "doc"),
            "validates the input to the apply action",
            RT.keyword(null, "line"),
            128,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // With :private true in this map the var is left out of ns-publics, and a plain symbol
        // reference to it from another namespace is rejected. No :doc entry is recorded.
        formatRequestBodyVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "format-request-body");
        formatRequestBodyMeta = (AFn) RT.map(
            RT.keyword(null, "private"),
            Boolean.TRUE,
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        Symbol.intern(null, "body"),
                        Symbol.intern(null, "plan-id")
                    )
                )
            ),
            RT.keyword(null, "line"),
            137,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // Also private; its arglist records body and database, followed by owner, plan name and
        // plan id.
        filterPermittedNodesFromBodyVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "filter-permitted-nodes-from-body");
        filterPermittedNodesFromBodyMeta = (AFn) RT.map(
            RT.keyword(null, "private"),
            Boolean.TRUE,
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        Symbol.intern(null, "body"),
                        Symbol.intern(null, "database"),
                        Symbol.intern(null, "owner"),
                        Symbol.intern(null, "plan-name"),
                        Symbol.intern(null, "plan-id")
                    )
                )
            ),
            RT.keyword(null, "line"),
            144,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // The arglist holds two destructuring forms instead of symbols. The first binds database
        // from a map and names the whole map config. The second maps {:keys [plan-id action-id]}
        // to :route-params, so both ids are read from the request's route params. For a request
        // {:route-params {:plan-id 7 :action-id 3}} it would bind plan-id 7, action-id 3, and
        // request to the whole map.
        planActionApisVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "plan-action-apis");
        planActionApisMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        RT.map(
                            RT.keyword(null, "keys"),
                            Tuple.create(Symbol.intern(null, "database")),
                            RT.keyword(null, "as"),
                            Symbol.intern(null, "config")
                        ),
                        RT.map(
                            RT.map(
                                RT.keyword(null, "keys"),
                                Tuple.create(Symbol.intern(null, "plan-id"), Symbol.intern(null, "action-id"))
                            ),
                            RT.keyword(null, "route-params"),
                            RT.keyword(null, "as"),
                            Symbol.intern(null, "request")
                        ),
                        Symbol.intern(null, "plan-key-ring")
                    )
                )
            ),
            RT.keyword(null, "doc"),
            "Asynchronously calls various plan actions, returns information allowing querying of those job states later.",
            RT.keyword(null, "line"),
            161,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // validate-result records only arglists and source position; with no :doc entry, doc
        // tooling shows its arglist alone.
        validateResultVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "validate-result");
        validateResultMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))),
            RT.keyword(null, "line"),
            231,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // Here the config destructuring pulls out database and callback-dispatcher, binding the
        // whole map as _config, and only plan-id is taken from :route-params.
        resultSubmissionVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "result-submission");
        resultSubmissionMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        RT.map(
                            RT.keyword(null, "keys"),
                            Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "callback-dispatcher")),
                            RT.keyword(null, "as"),
                            Symbol.intern(null, "_config")
                        ),
                        RT.map(
                            RT.map(
                                RT.keyword(null, "keys"),
                                Tuple.create(Symbol.intern(null, "plan-id"))
                            ),
                            RT.keyword(null, "route-params"),
                            RT.keyword(null, "as"),
                            Symbol.intern(null, "request")
                        ),
                        Symbol.intern(null, "plan-key-ring")
                    )
                )
            ),
            RT.keyword(null, "doc"),
            "Updates a plan run in the database with its results",
            RT.keyword(null, "line"),
            241,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // Its first parameter is a plain db symbol rather than a destructured config. It is
        // followed by the same route-params destructuring as plan-action-apis and then the key
        // ring.
        actionResultVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "action-result");
        actionResultMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        Symbol.intern(null, "db"),
                        RT.map(
                            RT.map(
                                RT.keyword(null, "keys"),
                                Tuple.create(Symbol.intern(null, "plan-id"), Symbol.intern(null, "action-id"))
                            ),
                            RT.keyword(null, "route-params"),
                            RT.keyword(null, "as"),
                            Symbol.intern(null, "request")
                        ),
                        Symbol.intern(null, "plan-key-ring")
                    )
                )
            ),
            RT.keyword(null, "doc"),
            "If the job has completed, returns 200 and a map of results in a form meant to be translated\n   into a Bolt ResultSet. If the job has not completed, returns 404 with a `not-finished` error",
            RT.keyword(null, "line"),
            276,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // Records the same single body parameter as the plan action validators above.
        validateOperationParamsVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "validate-operation-params");
        validateOperationParamsMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))),
            RT.keyword(null, "doc"),
            "validates the input to the apply action",
            RT.keyword(null, "line"),
            295,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // Nine positional parameters are recorded here, the longest arglist in the namespace, and
        // there is no :doc entry.
        nextPlanRunnerOperationVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "next-plan-runner-operation");
        // The arglist vector is made with RT.vector rather than Tuple.create, because Tuple.create
        // has overloads for at most six items and this vector has nine.
        nextPlanRunnerOperationMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    RT.vector(
                        Symbol.intern(null, "plan-queue"),
                        Symbol.intern(null, "stop-plan-channel"),
                        Symbol.intern(null, "database"),
                        Symbol.intern(null, "callback-dispatcher"),
                        Symbol.intern(null, "request"),
                        Symbol.intern(null, "encryption-key"),
                        Symbol.intern(null, "plan-key-ring"),
                        Symbol.intern(null, "secure-random-instance"),
                        Symbol.intern(null, "orch-reset")
                    )
                )
            ),
            RT.keyword(null, "line"),
            301,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // store-event takes database and callback-dispatcher positionally, reads plan-id and
        // event-type out of the request's :route-params, and takes the key ring last.
        storeEventVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "store-event");
        storeEventMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        Symbol.intern(null, "database"),
                        Symbol.intern(null, "callback-dispatcher"),
                        RT.map(
                            RT.map(
                                RT.keyword(null, "keys"),
                                Tuple.create(Symbol.intern(null, "plan-id"), Symbol.intern(null, "event-type"))
                            ),
                            RT.keyword(null, "route-params"),
                            RT.keyword(null, "as"),
                            Symbol.intern(null, "request")
                        ),
                        Symbol.intern(null, "plan-key-ring")
                    )
                )
            ),
            RT.keyword(null, "line"),
            356,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
        // app's arglist destructures only plan-key-ring out of its first argument, binding the
        // whole map as context, then takes three positional values.
        appVar = (Var) RT.var("galvotor.orchestrator.api.v2.plan-execution", "app");
        appMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(
                Arrays.asList(
                    Tuple.create(
                        RT.map(
                            RT.keyword(null, "keys"),
                            Tuple.create(Symbol.intern(null, "plan-key-ring")),
                            RT.keyword(null, "as"),
                            Symbol.intern(null, "context")
                        ),
                        Symbol.intern(null, "encryption-key"),
                        Symbol.intern(null, "secure-random-instance"),
                        Symbol.intern(null, "orch-reset")
                    )
                )
            ),
            RT.keyword(null, "line"),
            370,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "galvotor/orchestrator/api/v2/plan_execution.clj"
        );
    }

    static {
        // __init0 must come first: load reads the Var and metadata fields it sets and would throw
        // a NullPointerException on any field still unset.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader, among others,
        // using this class's own loader. As a result, in-ns inside load changes a thread binding
        // rather than the root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.v2.plan_execution__init").getClassLoader());
        // The try/finally pairs the push above with the pop below, so the bindings are removed
        // whether load completes or throws.
        try {
            load();
        } finally {
            // Pops the frame pushed above, restoring the namespace that was current before this
            // class was initialized. An exception from load then leaves the static initializer,
            // where Java reports it as an ExceptionInInitializerError unless it is already an
            // Error.
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs. The original
        // object is thrown with its own type and stack trace, and the method never returns a
        // value.
        throw (T) thrown;
    }
}
