package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;

// (defn current-code-id [repo-id live-dir-commits environment]): the environment's commit in the deref'd live dir commits
public final class utils$current_code_id extends AFunction {
    public Object invoke(Object repoId, Object liveDirCommits, Object environment) {
        if (liveDirCommits == null) return null;
        Object commits = liveDirCommits instanceof IDeref ? ((IDeref) liveDirCommits).deref() : liveDirCommits;
        return RT.get(RT.get(commits, repoId), environment);
    }
}
