package galvotor.orchestrator.job_tracker;

// Interface of the protocol galvotor.orchestrator.job-tracker/JobTracker
public interface JobTracker {
    Object run_job(Object job_id, Object exec_fn);

    Object stop_job(Object job_id);
}
