/*
 * Declares the six operations a job type supplies, from validating raw input and reporting a
 * schedule to creating, checking and running the submitted job.
 */
package galvotor.orchestrator.job_type;

// Interface of the protocol galvotor.orchestrator.job-type/JobType
public interface JobType {
    Object type_name();

    Object validate_and_transform_data(Object owner, Object source, Object raw_job_input);

    Object report_scheduled_job(Object activity_reporter, Object owner, Object start_time, Object job_input);

    Object create_submitted_job(Object db, Object scheduled_job);

    Object job_running_QMARK_(Object job_id);

    Object execute_job(Object job_id, Object sensitive_input);
}
