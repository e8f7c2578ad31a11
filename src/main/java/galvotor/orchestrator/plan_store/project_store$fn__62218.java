/*
 * Defines the ->ProjectPlanStore constructor. Its store keeps only the bolt client and no cache,
 * so every list and metadata read goes to the bolt client. Both reads build the project name from
 * the source with versionedProject.
 */
package galvotor.orchestrator.plan_store;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defrecord ProjectPlanStore [bolt-client] PlanStore ...): plans of a {:project_id :ref} source from
// the bolt server, which names it the versioned project "<project_id>_<ref>"; no source, no plans.
// A 404 for a plan's metadata is errors/unknown-project-plan.
public final class project_store$fn__62218 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.plan-store.project-store", "->ProjectPlanStore");
    static final Var projectPlanList = RT.var("galvotor.orchestrator.bolt.client", "project-plan-list");
    static final Var projectPlanMetadata = RT.var("galvotor.orchestrator.bolt.client", "project-plan-metadata");
    static final Var parseName = RT.var("galvotor.orchestrator.utils", "parse-task-or-plan-name");
    static final Var unknownProjectPlan = RT.var("galvotor.orchestrator.errors", "unknown-project-plan");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword status = RT.keyword(null, "status");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([bolt-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object boltClient) {
                return new Impl(boltClient);
            }
        });
        return constructor;
    }

    /**
     * Joins :project_id and :ref with an underscore, so {:project_id 12, :ref "main"} gives
     * "12_main". A missing key becomes the text "null", because Java string concatenation prints a
     * null that way.
     */
    static String versionedProject(Object source) {
        return RT.get(source, projectId) + "_" + RT.get(source, ref);
    }

    static final class Impl implements PlanStore {
        final Object boltClient;

        Impl(Object boltClient) {
            this.boltClient = boltClient;
        }

        public Object all_plans() {
            // Without a source there is no project to ask about, so an empty vector is returned
            // and the bolt client is not called.
            return PersistentVector.EMPTY;
        }

        public Object all_plans(Object source) {
            return ((IFn) projectPlanList.getRawRoot()).invoke(boltClient, versionedProject(source));
        }

        public Object plan_data(Object plansName, Object source) {
            // The first two parts from parse-task-or-plan-name go to the client after the project
            // name.
            Object parts = ((IFn) parseName.getRawRoot()).invoke(plansName);
            try {
                return ((IFn) projectPlanMetadata.getRawRoot())
                        .invoke(boltClient, versionedProject(source), RT.nth(parts, 0), RT.nth(parts, 1));
            } catch (ExceptionInfo e) {
                // A 404 under :details :status becomes unknown-project-plan for this source and
                // name; any other ExceptionInfo is rethrown unchanged.
                if (Util.equiv(RT.get(RT.get(e.getData(), details), status), 404L))
                    throw Util.sneakyThrow((Throwable) ((IFn) unknownProjectPlan.getRawRoot()).invoke(source, plansName));
                throw e;
            }
        }

        public Object code_updated_BANG_() {
            // There is no cache to clear, so this does nothing and returns nil.
            return null;
        }
    }
}
