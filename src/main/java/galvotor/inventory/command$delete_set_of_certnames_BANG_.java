package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn delete-set-of-certnames! [conn certnames]): removes the certnames from their connections, deletes the
// connections left without certnames and unused parameters; returns the ids of the connections touched
public final class command$delete_set_of_certnames_BANG_ extends AFunction {
    static final Var deleteCertname = RT.var("galvotor.inventory.database", "delete-discoverable-certname");
    static final Var cleanupNodeless = RT.var("galvotor.inventory.database", "cleanup-nodeless-connections");
    static final Var cleanupParameters = RT.var("galvotor.inventory.database", "cleanup-parameters");
    static final Var into = RT.var("clojure.core", "into");

    public Object invoke(Object conn, Object certnames) {
        Object ids = PersistentHashSet.EMPTY;
        for (ISeq s = RT.seq(certnames); s != null; s = s.next())
            ids = ((IFn) into.getRawRoot()).invoke(ids, ((IFn) deleteCertname.getRawRoot()).invoke(s.first(), conn));
        ((IFn) cleanupNodeless.getRawRoot()).invoke(conn, ids);
        ((IFn) cleanupParameters.getRawRoot()).invoke(conn, ids);
        return ids;
    }
}
