/*
 * Binds upload-file-args, which wraps the file list in the params map for an upload.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn upload-file-args :- upload-file-arg-schema [files]): {:files files} (each file's upload metadata names its destination)
public final class pcp$fn__62720 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.transports.pcp", "upload-file-args");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([files])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object files) {
                // The files value is placed under :files as given, whether it is empty, nil or a
                // full collection.
                return RT.mapUniqueKeys(RT.keyword(null, "files"), files);
            }
        });
        return impl;
    }
}
