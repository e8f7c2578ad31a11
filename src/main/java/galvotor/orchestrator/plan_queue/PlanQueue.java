package galvotor.orchestrator.plan_queue;

// Interface of the protocol galvotor.orchestrator.plan-queue/PlanQueue
public interface PlanQueue {
    Object enqueue(Object plan_id);

    Object dequeue();

    Object dequeue(Object other_channels);
}
