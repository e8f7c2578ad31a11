/*
 * Checks the encryption namespace against the JDK's own ciphers. Values it encrypts with RSA-OAEP
 * and AES-GCM are decrypted here with javax.crypto, which pins the algorithms, parameters and
 * URL-safe Base64 form the namespace must use. load requires the encryption and database
 * namespaces once before any test, so fn only looks up vars. The last test round-trips data
 * through the encrypted_data table of the local orchestrator_test database, then reads the raw row
 * and decrypts it independently.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EncryptionTest {
    static final String NS = "galvotor.orchestrator.encryption";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.orchestrator.database"));
    }

    static IFn fn(String name) {
        return Clojure.var(NS, name);
    }

    /**
     * iv and data arrive as URL-safe Base64 strings, and the tag length is 128 bits. If the key,
     * iv or ciphertext does not match, doFinal throws AEADBadTagException, and the test fails.
     */
    static String aesDecrypt(byte[] key, Object iv, Object data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        Base64.Decoder d = Base64.getUrlDecoder();
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, d.decode((String) iv)));
        return new String(cipher.doFinal(d.decode((String) data)), StandardCharsets.UTF_8);
    }

    @Test
    void rsaEncryptUsesOaepSha256WithPemPublicKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // getEncoded yields the X.509 SubjectPublicKeyInfo bytes that a PUBLIC KEY block holds.
        // The MIME encoder wraps them into lines of 76 characters.
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(pair.getPublic().getEncoded()) + "\n-----END PUBLIC KEY-----\n";
        String encrypted = (String) fn("rsa-encrypt").invoke(pem, "top secret");
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        // Both the digest and MGF1 are set to SHA-256, because a bare OAEPPadding cipher defaults
        // to SHA-1. If rsa-encrypt used other OAEP parameters, decryption here would fail.
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate(), new OAEPParameterSpec("SHA-256", "MGF1",
                MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        byte[] plain = cipher.doFinal(Base64.getUrlDecoder().decode(encrypted));
        assertEquals("top secret", new String(plain, StandardCharsets.UTF_8));
    }

    @Test
    void aesEncryptUsesGcmWithGeneratedKey() throws Exception {
        // The result is a list holding the key object at index 0 and its raw bytes at index 1. 256
        // bits gives 32 bytes.
        List<?> key = (List<?>) fn("generate-aes-key").invoke(256);
        byte[] raw = (byte[]) key.get(1);
        assertEquals(32, raw.length);
        List<?> first = (List<?>) fn("aes-encrypt").invoke(key.get(0), "hello");
        List<?> second = (List<?>) fn("aes-encrypt").invoke(key.get(0), "hello");
        // aes-encrypt returns the tag length in bits as a Long, then the iv, then the ciphertext.
        // The two encryptions of the same text must have different ivs, so each call draws a fresh
        // one.
        assertEquals(128L, first.get(0));
        assertNotEquals(first.get(1), second.get(1));
        assertEquals("hello", aesDecrypt(raw, first.get(1), first.get(2)));
    }

    @Test
    void storesSensitiveDataInEncryptedDataTable() throws Exception {
        Map<?, ?> db = (Map<?, ?>) Clojure.var("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "encryption-test", null, null);
        // The finally block closes the pool's underlying datasource, even when an assertion fails.
        try {
            Object entry = fn("generate-key-entry").invoke();
            Object input = Clojure.read("{:password \"s3cret\"}");
            Object id = fn("store-sensitive-data").invoke(db, entry, input);
            assertEquals(input, fn("fetch-sensitive-data").invoke(db, entry, id));
            // An empty map stores nothing and yields nil instead of an id.
            assertNull(fn("store-sensitive-data").invoke(db, entry, Clojure.read("{}")));

            List<?> aes = (List<?>) fn("generate-aes-key").invoke(128);
            Object aesEntry = RT.map(Keyword.intern("id"), "plan-1", Keyword.intern("key"), aes.get(0));
            Object aesId = fn("store-sensitive-data-aes-gcm").invoke(db, aesEntry, input);
            // nil input also stores nothing.
            assertNull(fn("store-sensitive-data-aes-gcm").invoke(db, aesEntry, null));
            Map<?, ?> row = (Map<?, ?>) RT.first(Clojure.var("clojure.java.jdbc", "query").invoke(db,
                    RT.vector("SELECT encryption_key_id, data FROM encrypted_data WHERE id = ?", aesId)));
            assertEquals("plan-1", row.get(Keyword.intern("encryption_key_id")));
            // The data column holds UTF-8 JSON for a three-element array shaped like the output of
            // aes-encrypt. Elements 1 and 2 are the iv and ciphertext, and the plaintext is the
            // input map serialized as JSON.
            List<?> stored = (List<?>) Clojure.var("cheshire.core", "parse-string").invoke(
                    new String((byte[]) row.get(Keyword.intern("data")), StandardCharsets.UTF_8));
            assertEquals("{\"password\":\"s3cret\"}", aesDecrypt((byte[]) aes.get(1), stored.get(1), stored.get(2)));
        } finally {
            ((AutoCloseable) db.get(Keyword.intern("datasource"))).close();
        }
    }
}
