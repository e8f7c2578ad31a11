package galvotor.orchestrator.activity;

// Interface of the protocol galvotor.orchestrator.activity/ActivityReporter.
public interface ActivityReporter {
    Object report_activity(Object data);

    Object group_id_to_name(Object groupId);
}
