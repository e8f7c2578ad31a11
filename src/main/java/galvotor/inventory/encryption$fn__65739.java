package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.EdnReader;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

// (s/defn load-key-entries [path]) : the vector of key entries kept in the EDN file at path (the
// first one is current); a missing file is first written with one generated entry
public final class encryption$fn__65739 extends AFunction {
    static final Var loadKeyEntries = RT.var("galvotor.inventory.encryption", "load-key-entries");
    static final Var generateKeyEntry = RT.var("galvotor.inventory.encryption", "generate-key-entry");

    public Object invoke() {
        loadKeyEntries.bindRoot(new AFunction() {
            public Object invoke(Object path) {
                Path file = Path.of(path.toString());
                try {
                    if (!Files.exists(file))
                        Files.writeString(file, RT.printString(RT.vector(((IFn) generateKeyEntry.getRawRoot()).invoke())));
                    return EdnReader.readString(Files.readString(file), PersistentArrayMap.EMPTY);
                } catch (IOException e) {
                    throw Util.sneakyThrow(e);
                }
            }
        });
        return loadKeyEntries;
    }
}
