// Stand-in for the service host's service-definition contract (the lifecycle every service
// definition offers the host in galvotor.host): its id, the ids it depends on, init/start/stop.
package galvotor.host;

public interface ServiceDefinition {
    /** The service id keyword, e.g. :InventoryService. */
    Object serviceId();

    /** A seqable of the service id keywords it needs. */
    Object dependencies();

    /** Each lifecycle step takes the context map and returns it (with the service's own state added). */
    Object init(Object context);

    Object start(Object context);

    Object stop(Object context);
}
