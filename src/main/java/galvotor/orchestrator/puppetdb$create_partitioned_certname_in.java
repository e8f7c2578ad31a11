package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// (defn create-partitioned-certname-in [nodes]): ["or" ["in" "certname" ["array" part]] ..] with the
// nodes in parts of at most 1000, so that no single array grows too large for PuppetDB.
public final class puppetdb$create_partitioned_certname_in extends AFunction {
    public Object invoke(Object nodes) {
        PersistentVector q = PersistentVector.create("or"), part = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
            part = part.cons(s.first());
            if (part.count() == 1000 || s.next() == null) {
                q = q.cons(RT.vector("in", "certname", RT.vector("array", part)));
                part = PersistentVector.EMPTY;
            }
        }
        return q;
    }
}
