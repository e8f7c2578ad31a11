/*
 * Tests galvotor.inventory.command: body checks for overwrite and create requests, per-certname
 * metadata maps, and the edit-permission check backed by an rbac consumer built from an inline
 * user list. Refusals are ExceptionInfo, and kindOf reads the :kind value from their data.
 */
package galvotor.inventory;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CommandTest {
    /**
     * Unqualified :kind, the ex-data key that carries the error's kind keyword.
     */
    static final Keyword kind = Keyword.intern("kind");

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.inventory.command"));
    }

    static IFn cmd(String name) {
        return Clojure.var("galvotor.inventory.command", name);
    }

    /**
     * Fails the test unless r throws ExceptionInfo, and returns that exception's :kind.
     */
    static Object kindOf(Runnable r) {
        return assertThrows(ExceptionInfo.class, r::run).getData().valAt(kind);
    }

    @Test
    void overwriteBodyNeedsCompleteEntriesAndCertnamesInOneEntryOnly() {
        IFn validate = cmd("validate-overwrite-connections!");
        // Each %s takes the quoted certnames, so every entry built from this template has all four
        // fields.
        String entry = "{:type \"ssh\" :parameters {} :sensitive_parameters {} :certnames [%s]}";
        // Two entries with disjoint certnames pass, so nothing is thrown.
        validate.invoke(Clojure.read("[" + String.format(entry, "\"a\" \"b\"") + String.format(entry, "\"c\"") + "]"));
        // Both entries claim a and b, which gives duplicate-certnames with those names under
        // :details :certnames.
        ExceptionInfo dup = assertThrows(ExceptionInfo.class, () -> validate.invoke(
                Clojure.read("[" + String.format(entry, "\"a\" \"b\"") + String.format(entry, "\"b\" \"a\"") + "]")));
        assertEquals(Keyword.intern("galvotor.inventory", "duplicate-certnames"), dup.getData().valAt(kind));
        // The names are compared as a set, so their order in the details does not matter.
        assertEquals(Clojure.read("#{\"a\" \"b\"}"), RT.set(((java.util.Collection) RT.get(dup.getData().valAt(Keyword.intern("details")),
                Keyword.intern("certnames"))).toArray()));
        // An entry missing :sensitive_parameters fails the schema check instead.
        assertEquals(Keyword.intern("galvotor.inventory", "schema-validation-error"),
                kindOf(() -> validate.invoke(Clojure.read("[{:type \"ssh\" :parameters {} :certnames [\"a\"]}]"))));
    }

    @Test
    void createBodyMustSayHowToTreatDuplicates() {
        String body = "{:type \"ssh\" :parameters {} :sensitive_parameters {} :certnames [\"a\"]";
        // :duplicates "replace" is accepted, while a missing :duplicates or "keep" is refused as a
        // schema error.
        cmd("validate-connection-create!").invoke(Clojure.read(body + " :duplicates \"replace\"}"));
        assertEquals(Keyword.intern("galvotor.inventory", "schema-validation-error"),
                kindOf(() -> cmd("validate-connection-create!").invoke(Clojure.read(body + "}"))));
        assertEquals(Keyword.intern("galvotor.inventory", "schema-validation-error"),
                kindOf(() -> cmd("validate-connection-create!").invoke(Clojure.read(body + " :duplicates \"keep\"}"))));
    }

    @Test
    void metadataIsSharedByEveryCertnameOrAbsent() {
        // Every certname maps to the same metadata map. Nil or empty metadata gives an empty map
        // rather than certnames with empty values.
        IFn build = cmd("build-certname-metadata-map");
        assertEquals(Clojure.read("{\"a\" {:rack 1} \"b\" {:rack 1}}"), build.invoke(Clojure.read("[\"a\" \"b\"]"), Clojure.read("{:rack 1}")));
        assertEquals(RT.map(), build.invoke(Clojure.read("[\"a\"]"), null));
        assertEquals(RT.map(), build.invoke(Clojure.read("[\"a\"]"), RT.map()));
    }

    @Test
    void editingConnectionsNeedsTheEditPermission() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.rbac.consumer"));
        // The editor holds nodes:edit_data:*, and the viewer only nodes:view_data:*.
        Object rbac = Clojure.var("galvotor.rbac.consumer", "rbac-consumer").invoke(Clojure.read(
                "{:users [{:login \"editor\" :id \"1\" :permissions [\"nodes:edit_data:*\"]}"
                        + " {:login \"viewer\" :id \"2\" :permissions [\"nodes:view_data:*\"]}]}"));
        IFn check = cmd("check-connections-permissions!");
        // The check returns nil when permitted and throws not-permitted for the viewer, here for
        // the "delete" action.
        assertNull(check.invoke(rbac, Clojure.read("{:id \"1\" :login \"editor\"}"), "delete"));
        assertEquals(Keyword.intern("galvotor.inventory", "not-permitted"),
                kindOf(() -> check.invoke(rbac, Clojure.read("{:id \"2\" :login \"viewer\"}"), "delete")));
    }
}
