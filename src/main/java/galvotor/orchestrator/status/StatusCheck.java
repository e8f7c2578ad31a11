/*
 * Seven status queries, each taking a detail level and returning that check's result; the status
 * dispatch functions call these methods.
 */
package galvotor.orchestrator.status;

// Interface of the protocol galvotor.orchestrator.status/StatusCheck.
public interface StatusCheck {
    Object database_status(Object level);

    Object classifier_status(Object level);

    Object rbac_status(Object level);

    Object puppetserver_status(Object level);

    Object pxp_status(Object level);

    Object puppetdb_status(Object level);

    Object pglogical_status(Object level);
}
