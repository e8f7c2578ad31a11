/*
 * Finds every namespace init class in the compiled output directory, maps each file name back to a
 * namespace symbol, and requires each one in sorted order. A namespace that throws while loading
 * fails the test.
 */
package galvotor;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertFalse;

/** Requires every namespace whose loader the build compiled, so that a loader failing at load fails the build. */
class LoadAllTest {
    @Test
    void everyCompiledNamespaceLoads() throws Exception {
        // Takes the directory from the code source of a class that lives in the compiled main
        // output, so the walk covers that output.
        Path classes = Path.of(galvotor.orchestrator.JRubyPlanExecutor.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> namespaces;
        try (Stream<Path> files = Files.walk(classes)) {
            namespaces = files.map(p -> classes.relativize(p).toString())
                    .filter(p -> p.endsWith("__init.class"))
                    .map(p -> p.substring(0, p.length() - "__init.class".length()).replace('/', '.').replace('_', '-'))
                    .sorted().collect(Collectors.toList());
        }
        // Guards against a wrong directory, where no namespaces are found and the loop would pass
        // without loading anything.
        assertFalse(namespaces.isEmpty());
        IFn require = Clojure.var("clojure.core", "require");
        for (String ns : namespaces) {
            require.invoke(Clojure.read(ns));
        }
    }
}
