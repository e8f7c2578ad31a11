/*
 * Declares the methods a task store provides. The dispatch functions call these directly on any
 * store that implements this interface.
 */
package galvotor.orchestrator.task_store;

// Interface of the protocol galvotor.orchestrator.task-store/TaskStore
public interface TaskStore {
    Object all_tasks();

    Object all_tasks(Object source);

    Object task_data(Object task_name, Object source);

    Object task_file(Object task_data);

    Object code_updated_BANG_();
}
