package galvotor.orchestrator.bolt.plan_submission;

// (defprotocol PlanSubmission (submit-plan [this job-type plan-name plan-data params options user permissions]))
public interface PlanSubmission {
    Object submit_plan(Object jobType, Object planName, Object planData, Object params, Object options, Object user,
                       Object permissions);
}
