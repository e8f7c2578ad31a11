/*
 * Reports that a user deleted connection information. It builds an "inventory"/"delete" event with
 * subject, certname, IP address and a description, and passes it to the activity service's
 * :report-activity! function.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

// ((:report-activity! activity-service) {...}): the user deleted connection information for the node
public final class activity$report_inventory_deletion extends AFunction {
    static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword action = RT.keyword(null, "action");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword certnameKey = RT.keyword(null, "certname");
    static final Keyword ipAddress = RT.keyword(null, "ip-address");
    static final Keyword description = RT.keyword(null, "description");

    public Object invoke(Object activityService, Object user, Object certname, Object ipAddr) {
        // Unlike the addition report, this event has no :connection-id. Example description:
        // "Deleted connection information for web01".
        return ((IFn) RT.get(activityService, reportActivity)).invoke(RT.mapUniqueKeys(type, "inventory",
                action, "delete", subject, user, certnameKey, certname, ipAddress, ipAddr,
                description, "Deleted connection information for " + certname));
    }
}
