/*
 * Wraps non-empty metadata as {:inventory_metadata metadata} and yields nil for nil or empty
 * metadata, which adds nothing when merged.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn metadata->facts [metadata] (when (seq metadata) {:inventory_metadata metadata}))
public final class pdb$metadata__GT_facts extends AFunction {
    static final Keyword inventoryMetadata = RT.keyword(null, "inventory_metadata");

    public Object invoke(Object metadata) {
        return RT.seq(metadata) == null ? null : RT.mapUniqueKeys(inventoryMetadata, metadata);
    }
}
