/*
 * Java interface behind the classifier protocol. The group-name and translated-rule lookups each
 * come with and without a token argument.
 */
package galvotor.orchestrator.classifier;

// Interface of the protocol galvotor.orchestrator.classifier/ClassifierClient
public interface ClassifierClient {
    Object translate(Object query);

    Object get_group_name(Object group_id);

    Object get_group_name(Object group_id, Object token);

    Object get_group_translated_inventory_rules(Object group_id);

    Object get_group_translated_inventory_rules(Object group_id, Object token);

    /**
     * Unlike the other methods, the user comes before the group id here.
     */
    Object get_group_translated_inventory_rules_for(Object user, Object group_id);
}
