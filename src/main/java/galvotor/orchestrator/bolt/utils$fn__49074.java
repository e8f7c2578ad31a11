/*
 * Binds the root of bundle-nodes-with-context to a function that turns certnames into dispatch
 * targets, and sets its arglists metadata. With an inventory service client in the config, all
 * nodes are resolved in one inventory call and indexed by each target's :name. A matching target
 * is used with :node set to the certname. Unmatched nodes, and all nodes when no client is
 * configured, get a default pcp target. Output order follows nodes.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn bundle-nodes-with-context [config nodes]): certnames -> targets {:node cert :transport "pcp"|type ...};
// nodes with an inventory connection get the inventory client's bolt executor target
public final class utils$fn__49074 extends AFunction {
    static final Var bundle = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var executorTargets = RT.var("galvotor.orchestrator.inventory.client", "inventory-targets->bolt-executor-targets");
    static final Keyword client = RT.keyword(null, "inventory-service-client");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword node = RT.keyword(null, "node");
    static final Keyword transport = RT.keyword(null, "transport");

    public Object invoke() {
        bundle.setMeta(RT.map(RT.keyword(null, "arglists"),
                RT.list(RT.vector(Symbol.intern(null, "config"), Symbol.intern(null, "nodes")))));
        bundle.bindRoot(new AFunction() {
            public Object invoke(Object config, Object nodes) {
                Object c = RT.get(config, client);
                IPersistentMap byName = PersistentHashMap.EMPTY;
                // The inventory function is not called for an empty node list.
                if (c != null && RT.seq(nodes) != null)
                    for (ISeq s = RT.seq(((IFn) executorTargets.getRawRoot()).invoke(c, PersistentVector.create(RT.seq(nodes)))); s != null; s = s.next())
                        byName = byName.assoc(RT.get(s.first(), name), s.first());
                PersistentVector out = PersistentVector.EMPTY;
                for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
                    // The certname itself is the lookup key, so it matches only when an inventory
                    // target's :name equals it exactly.
                    Object t = byName.valAt(s.first());
                    // assoc keeps every inventory field and adds or overrides :node: {:name "web1"
                    // :transport "ssh"} becomes {:name "web1" :transport "ssh" :node "web1"}.
                    out = out.cons(t == null ? RT.map(node, s.first(), transport, "pcp") : RT.assoc(t, node, s.first()));
                }
                return out;
            }
        });
        // Returns the var itself, as defn does.
        return bundle;
    }
}
