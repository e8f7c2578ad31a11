package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the schedule_task command (fn [config user body request]): the task (the permission checked there) is
// stored as a scheduled job (its accepted options, scheduled/schedule-task, a past scheduled_time is refused);
// 201 {:scheduled_job {:id <scheduled job url> :name "<id>"}}
public final class schedule_task$fn__55914 extends AFunction {
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Var accepted = RT.var("galvotor.orchestrator.command.schedule-task", "scheduled-task-accepted-options");
    static final Var schedule = RT.var("galvotor.orchestrator.scheduled", "schedule-task");
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object jobId = RT.get(((IFn) schedule.getRawRoot()).invoke(config, user,
                ((IFn) selectKeys.getRawRoot()).invoke(body, accepted.getRawRoot()), request), id);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "scheduled_job"),
                RT.mapUniqueKeys(id, ((IFn) absUrl.getRawRoot()).invoke(request, "/scheduled_jobs/" + jobId),
                        RT.keyword(null, "name"), String.valueOf(jobId))), 201L);
    }
}
