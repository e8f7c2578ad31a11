package galvotor.orchestrator;

import java.util.Map;

/**
 * Defines an interface to the execution of plans.
 */
public interface JRubyPlanExecutor {
  /**
   * Runs a plan contained in an environment.
   *
   * @param aceClient the ACE client
   * @param inventoryService the inventory service
   * @param environment the environment name
   * @param module the module name
   * @param plan the plan name
   * @param plan_parameters the plan parameters
   * @param jobId the job id
   * @param timeout the timeout
   * @return the result of the plan run
   */
  public Map runEnvironmentPlan(Object aceClient,
                                Object inventoryService,
                                String environment,
                                String module,
                                String plan,
                                String plan_parameters,
                                String jobId,
                                String timeout);

  /**
   * Runs a plan contained in a project.
   *
   * @param aceClient the ACE client
   * @param inventoryService the inventory service
   * @param project the project name
   * @param plan the plan name
   * @param plan_parameters the plan parameters
   * @param jobId the job id
   * @return the result of the plan run
   */
  public Map runProjectPlan(Object aceClient,
                            Object inventoryService,
                            String project,
                            String plan,
                            String plan_parameters,
                            String jobId);
}
