# Stand-in for the Bolt plan executor library, the Ruby side of galvotor.orchestrator.JRubyPlanExecutor
# (loaded by galvotor.orchestrator.jruby from classpath:/bolt-plan-executor-lib). It runs no Puppet language:
# a plan is a JSON list of steps in plans/<module>/<plan>.json next to this file, for example
#   [{"action": "run_command", "targets": "$targets", "command": "hostname"},
#    {"action": "run_task", "targets": ["n1"], "task": "package::install", "parameters": {"name": "vim"}}]
# "$name" stands for the plan parameter `name`. Each step calls the executor function of the same name handed in
# by the project (galvotor.orchestrator.bolt.executor-impl/create-executor-impl); the plan fails at the first step
# with a failed target. Returns {"status" => "success"|"failure", "value" => last results | error}.
require 'jruby'
require 'json'

class BoltPlanExecutor
  include Java::GalvotorOrchestrator::JRubyPlanExecutor

  def initialize(_config, logger)
    @logger = logger
  end

  def runEnvironmentPlan(executor, _puppetdb, _environment, mod, plan, params, _job_id, _timeout)
    run_plan(executor, mod, plan, params)
  end

  def runProjectPlan(executor, _puppetdb, _project, plan, params, _job_id)
    run_plan(executor, plan.split('::').first, plan, params)
  end

  private

  def run_plan(executor, mod, plan, params)
    name = plan.include?('::') ? plan.split('::').last : plan
    name = 'init' if name == mod
    params = params ? JSON.parse(params) : {}
    results = []
    JSON.parse(File.read(File.join(__dir__, 'plans', mod, "#{name}.json"))).each do |step|
      targets = Array(value(step['targets'], params))
      options = step['options'] || {}
      results = case step['action']
                when 'run_command' then executor['run_command'].invoke(JRuby.runtime, targets, value(step['command'], params), options)
                when 'run_task'
                  executor['run_task'].invoke(JRuby.runtime, targets, step['task'], value(step['parameters'] || {}, params), options)
                else raise ArgumentError, "unknown plan step #{step['action']}"
                end
      failed = results.reject { |r| r['status'] == 'success' }
      next if failed.empty?
      @logger.info("Plan #{plan} failed at #{step['action']}")
      return { 'status' => 'failure',
               'value' => { 'kind' => 'bolt/run-failure', 'msg' => "#{step['action']} failed on #{failed.size} targets",
                            'details' => { 'result_set' => results } } }
    end
    { 'status' => 'success', 'value' => results }
  rescue StandardError, Java::JavaLang::Exception => e
    { 'status' => 'failure', 'value' => { 'kind' => 'bolt/plan-failure', 'msg' => e.message, 'details' => {} } }
  end

  def value(v, params)
    return params[v[1..-1]] if v.is_a?(String) && v.start_with?('$')
    return v.transform_values { |x| value(x, params) } if v.is_a?(Hash)
    v
  end
end
