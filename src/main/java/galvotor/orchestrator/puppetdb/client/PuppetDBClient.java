/*
 * Java interface for the PuppetDBClient protocol. Both client Impl classes implement it, and the
 * protocol dispatch functions call these four methods directly.
 */
package galvotor.orchestrator.puppetdb.client;

// Interface of the protocol galvotor.orchestrator.puppetdb.client/PuppetDBClient
public interface PuppetDBClient {
    Object query(Object endpoint, Object query);

    Object query_raw(Object endpoint, Object query, Object pagination);

    Object send_command(Object command, Object version, Object payload);

    Object insert_facts(Object certname, Object facts);
}
