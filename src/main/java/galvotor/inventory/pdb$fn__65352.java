/*
 * Installs update-node-presence! as the root of its Var and returns the Var. The function walks
 * the certnames in order and calls update-node-facts! for each, looking up that certname's
 * metadata in the given map.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn update-node-presence! [auth-client pdb-url certnames certname->metadata]):
// update-node-facts! for each certname with its metadata; the first failure throws.
public final class pdb$fn__65352 extends AFunction {
    static final Var updateNodePresence = RT.var("galvotor.inventory.pdb", "update-node-presence!");
    static final Var updateNodeFacts = RT.var("galvotor.inventory.pdb", "update-node-facts!");

    public Object invoke() {
        updateNodePresence.bindRoot(new AFunction() {
            public Object invoke(Object authClient, Object pdbUrl, Object certnames, Object metadataByCertname) {
                for (ISeq s = RT.seq(certnames); s != null; s = s.next()) {
                    ((IFn) updateNodeFacts.getRawRoot()).invoke(authClient, pdbUrl, s.first(),
                            RT.get(metadataByCertname, s.first()));
                }
                // The per-node command results are discarded, and the function returns nil.
                return null;
            }
        });
        return updateNodePresence;
    }
}
