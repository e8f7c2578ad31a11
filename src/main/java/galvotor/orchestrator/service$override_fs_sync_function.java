package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// (defn override-fs-sync-function [config file-sync-service versioned-dirs hooks]): registers hooks as the sync
// callback of each versioned dir (repo id) with the file sync service; returns config with :file-sync-lock,
// :repo-id (the first versioned dir) and :live-dir-commits (an atom of repo id -> commit, empty)
public final class service$override_fs_sync_function extends AFunction {
    static final Keyword register = RT.keyword(null, "register-sync-callback!");
    static final Keyword getLock = RT.keyword(null, "get-lock");

    public Object invoke(Object config, Object fileSyncService, Object versionedDirs, Object hooks) {
        for (ISeq s = RT.seq(RT.keys(versionedDirs)); s != null; s = s.next()) {
            ((IFn) RT.get(fileSyncService, register)).invoke(s.first(), hooks);
        }
        return RT.assoc(RT.assoc(RT.assoc(config, RT.keyword(null, "file-sync-lock"),
                ((IFn) RT.get(fileSyncService, getLock)).invoke()), RT.keyword(null, "repo-id"),
                RT.first(RT.keys(versionedDirs))), RT.keyword(null, "live-dir-commits"), new Atom(PersistentArrayMap.EMPTY));
    }
}
