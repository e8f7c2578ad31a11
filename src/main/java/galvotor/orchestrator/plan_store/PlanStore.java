/*
 * Lists the PlanStore operations as Java methods; all-plans has two overloads, one without a
 * source and one with.
 */
package galvotor.orchestrator.plan_store;

// Interface of the protocol galvotor.orchestrator.plan-store/PlanStore
public interface PlanStore {
    Object all_plans();

    Object all_plans(Object source);

    Object plan_data(Object plans_name, Object source);

    Object code_updated_BANG_();
}
