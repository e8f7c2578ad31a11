package galvotor.orchestrator.job.execution;

// Interface of the protocol galvotor.orchestrator.job.execution/JobExecutor
public interface JobExecutor {
    Object run_job(Object deploy_fn, Object options, Object job_id, Object targets);
}
