package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- upload-file* [bolt-client job-id files source dest target]): uploads files (upload metadata of
// source) to dest on target over ssh.
public final class ssh$upload_file_STAR_ extends AFunction {
    static final Var uploadFile = RT.var("galvotor.orchestrator.bolt.client", "ssh-upload-file");
    static final Var process = RT.var("galvotor.orchestrator.transport", "process-bolt-response");

    public Object invoke(Object boltClient, Object jobId, Object files, Object source, Object dest, Object target) {
        return ((IFn) process.getRawRoot()).invoke(
                ((IFn) uploadFile.getRawRoot()).invoke(boltClient, target, jobId, files, dest));
    }
}
