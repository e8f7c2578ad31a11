/*
 * Installs update-node-facts! as the root of its Var and returns the Var. The function reads the
 * node's facts with get-node-facts, swaps the inventory_metadata entry for one derived by
 * metadata->facts, and submits the whole map as a version-5 replace_facts command through
 * submit-command!. Errors from either request propagate as ::pdb-error, and when the read fails
 * nothing is submitted.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;

// (s/defn update-node-facts! [auth-client pdb-url certname metadata]): replaces the node's facts in
// PuppetDB with its current ones, inventory_metadata set from metadata (removed when it is empty).
// Submitting facts also keeps the node present in PuppetDB.
public final class pdb$fn__65321 extends AFunction {
    static final Var updateNodeFacts = RT.var("galvotor.inventory.pdb", "update-node-facts!");
    static final Var getNodeFacts = RT.var("galvotor.inventory.pdb", "get-node-facts");
    static final Var metadataToFacts = RT.var("galvotor.inventory.pdb", "metadata->facts");
    static final Var submitCommand = RT.var("galvotor.inventory.pdb", "submit-command!");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Keyword inventoryMetadata = RT.keyword(null, "inventory_metadata");
    static final Keyword certnameKey = RT.keyword(null, "certname");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword producer = RT.keyword(null, "producer");
    static final Keyword producerTimestamp = RT.keyword(null, "producer_timestamp");
    static final Keyword values = RT.keyword(null, "values");

    public Object invoke() {
        updateNodeFacts.bindRoot(new AFunction() {
            public Object invoke(Object authClient, Object pdbUrl, Object certname, Object metadata) {
                // Removing the old entry first is what deletes it for empty metadata, because
                // metadata->facts then returns nil and merge keeps the remaining facts unchanged.
                Object current = RT.dissoc(((IFn) getNodeFacts.getRawRoot()).invoke(authClient, pdbUrl, certname),
                        inventoryMetadata);
                // The later map wins in merge: current {:os "x"} with metadata {:role "web"} gives
                // {:os "x" :inventory_metadata {:role "web"}}.
                Object facts = ((IFn) merge.getRawRoot()).invoke(current,
                        ((IFn) metadataToFacts.getRawRoot()).invoke(metadata));
                // environment and producer are fixed strings, and producer_timestamp is the
                // current instant in ISO-8601 UTC text, as Instant.toString() formats it.
                Object payload = RT.mapUniqueKeys(certnameKey, certname, environment, "production",
                        producer, "inventory", producerTimestamp, Instant.now().toString(), values, facts);
                // The read and the submit are separate requests, so a fact changed between them is
                // replaced by the snapshot read here.
                return ((IFn) submitCommand.getRawRoot()).invoke(authClient, pdbUrl, "replace_facts", 5L, certname, payload);
            }
        });
        return updateNodeFacts;
    }
}
