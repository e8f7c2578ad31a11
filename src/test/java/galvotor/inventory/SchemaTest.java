/*
 * Checks the inventory request schemas and the UUID parser. Resources are written as Clojure
 * source, and the schema values come from vars in the schema namespace. A valid resource is
 * returned unchanged. A rejected one throws ExceptionInfo, and the refused helper checks the
 * namespaced :kind it carries.
 */
package galvotor.inventory;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class SchemaTest {
    static final Keyword kind = Keyword.intern("kind");

    @BeforeAll
    static void load() {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("galvotor.inventory.schema"));
        require.invoke(Clojure.read("galvotor.inventory.utils"));
    }

    static Object validate(String resource, String schema) {
        // The schemas are vars that hold schema values, so each one is dereferenced before being
        // passed to validate-schema.
        return Clojure.var("galvotor.inventory.schema", "validate-schema").invoke(Clojure.read(resource),
                ((clojure.lang.IDeref) Clojure.var("galvotor.inventory.schema", schema)).deref());
    }

    static void refused(String resource, String schema, String expectedKind) {
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> validate(resource, schema));
        assertEquals(Keyword.intern("galvotor.inventory", expectedKind), e.getData().valAt(kind));
    }

    @Test
    void certnamesAndConnectionIdsAreValidated() {
        // A complete connection entry that includes optional metadata. It must validate and come
        // back equal to its input.
        String good = "[{:certnames [\"node-1.example_com\"] :type \"ssh\" :parameters {:user \"root\"}"
                + " :sensitive_parameters {:password \"pw\"} :metadata {:site \"a\"}}]";
        assertEquals(Clojure.read(good), validate(good, "connection-schema"));
        // A certname that starts with a dot is refused.
        refused("[{:certnames [\".dot-first\"] :type \"ssh\" :parameters {} :sensitive_parameters {}}]",
                "connection-schema", "schema-validation-error");
        // A certname that contains a space is refused.
        refused("[{:certnames [\"has space\"] :type \"ssh\" :parameters {} :sensitive_parameters {}}]",
                "connection-schema", "schema-validation-error");
        // A connection without :type is refused, even though its other fields are present.
        refused("[{:certnames [\"n1\"] :parameters {} :sensitive_parameters {}}]",
                "connection-schema", "schema-validation-error");

        String ids = "{:connection_ids [\"5f0c1b8e-2d3f-4a55-9c3e-1c1f1f1f1f1f\"]}";
        assertEquals(Clojure.read(ids), validate(ids, "delete-connection-schema"));
        // Connection ids must be UUID strings, so any other text fails the delete schema.
        refused("{:connection_ids [\"not-a-uuid\"]}", "delete-connection-schema", "schema-validation-error");
    }

    @Test
    void uuidStringsAreParsedOrRefused() {
        IFn strToUuid = Clojure.var("galvotor.inventory.utils", "str->uuid");
        String id = "5f0c1b8e-2d3f-4a55-9c3e-1c1f1f1f1f1f";
        // A well-formed string becomes a java.util.UUID equal to what UUID.fromString yields.
        assertEquals(UUID.fromString(id), strToUuid.invoke(id));
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> strToUuid.invoke("nope"));
        // Malformed input throws kind uuid-malformed instead of IllegalArgumentException.
        assertEquals(Keyword.intern("galvotor.inventory", "uuid-malformed"), e.getData().valAt(kind));
    }
}
