/*
 * Loads the galvotor.orchestrator.encryption namespace into the Clojure runtime. The static
 * initializer fills the constant fields through __init0, pushes namespace and class-loader
 * bindings, runs load, and pops the bindings in a finally. load enters the namespace, runs the
 * loading and registration functions, then works through the namespace's definitions in order,
 * setting each var's metadata before binding its root. The roots include a shared SecureRandom, a
 * timeout, a bit count, a URL-safe Base64 encoder, provider class names and ids, and the
 * encryption and storage functions. Several anonymous functions are invoked between these
 * bindings, so their place in the sequence matters.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.Callable;

public class encryption__init
{

/**
 * Var for clojure.core/in-ns, which load invokes first with the namespace symbol so the later
 * definitions land in that namespace.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
/**
 * Var for secure-random-instance, whose root is one SecureRandom created during load.
 */
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static AFn const__12;
public static Var const__16;
public static AFn const__18;
/**
 * Boxed Long 512 that becomes the root of key-random-bits; it is typed Object because bindRoot
 * takes the value directly.
 */
public static Object const__19;
public static Var const__20;
public static AFn const__22;
public static Var const__23;
public static AFn const__27;
public static Var const__28;
public static AFn const__30;
public static Var const__31;
public static AFn const__33;
public static Var const__34;
public static AFn const__36;
public static Var const__37;
public static AFn const__39;
public static Var const__40;
/**
 * Metadata that marks add-security-provider private and gives it one zero-argument arity and a
 * docstring.
 */
public static AFn const__45;
/**
 * Var for rsa-encrypt, a two-argument function taking public-key and data.
 */
public static Var const__46;
public static AFn const__49;
public static Var const__50;
public static AFn const__53;
public static Var const__54;
public static AFn const__57;
/**
 * Var for write-encrypted-data, taking db, encryption-key-id and encrypted-data.
 */
public static Var const__58;
public static AFn const__61;
public static Var const__62;
public static AFn const__65;
public static Var const__66;
public static AFn const__69;

    static
    {
        // Must precede load, because every field load reads is null until __init0 assigns it.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.encryption__init").getClassLoader());
        try
        {
            load();
        }
        finally
        {
            // Pops the bindings pushed above even when load throws, keeping the thread's binding
            // stack balanced.
            Var.popThreadBindings();
        }
    }

    public static void load()
    {
        try
        {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new encryption$loading__6814__auto____39622()).invoke();
            // Register the namespace unless it is clojure.core itself
            if (!((Symbol)const__1).equals(const__2))
            {
                // The registration function runs inside an STM transaction, so any ref update it
                // makes can be retried on conflict.
                LockingTransaction.runInTransaction((Callable)new encryption$fn__39819());
            }
            const__3.setMeta((IPersistentMap)const__9);
            // A single SecureRandom is created here and shared by every caller that reads this
            // var's root, instead of one per call.
            const__3.bindRoot(new SecureRandom());
            const__10.setMeta((IPersistentMap)const__12);
            // Multiplies 30 by 1000 to give 30000 milliseconds; Numbers.num boxes the primitive
            // long result so it can be stored as a var root.
            const__10.bindRoot(Numbers.num(Numbers.multiply(30L, 1000L)));
            const__16.setMeta((IPersistentMap)const__18);
            // Binds the 512 held in const__19 as the root of key-random-bits.
            const__16.bindRoot(const__19);
            ((IFn)new encryption$fn__39827()).invoke();
            ((IFn)new encryption$fn__39852()).invoke();
            const__20.setMeta((IPersistentMap)const__22);
            // The URL-safe alphabet uses '-' and '_' in place of '+' and '/', and withoutPadding
            // drops trailing '='. For example, one input byte encodes to two characters instead of
            // "xx==".
            const__20.bindRoot(Base64.getUrlEncoder().withoutPadding());
            ((IFn)new encryption$fn__39877()).invoke();
            ((IFn)new encryption$fn__39900()).invoke();
            ((IFn)new encryption$fn__39923()).invoke();
            const__23.setMeta((IPersistentMap)const__27);
            // write-and-encrypt-data takes db, encryption-key and data, and is bound before the
            // provider names and the other encryption functions.
            const__23.bindRoot(new encryption$write_and_encrypt_data());
            const__28.setMeta((IPersistentMap)const__30);
            // The FIPS and non-FIPS provider class names and their provider ids are bound as plain
            // strings in four consecutive vars.
            const__28.bindRoot("org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider");
            const__31.setMeta((IPersistentMap)const__33);
            const__31.bindRoot("BCFIPS");
            const__34.setMeta((IPersistentMap)const__36);
            const__34.bindRoot("org.bouncycastle.jce.provider.BouncyCastleProvider");
            const__37.setMeta((IPersistentMap)const__39);
            const__37.bindRoot("BC");
            const__40.setMeta((IPersistentMap)const__45);
            // add-security-provider is private and takes no arguments; its metadata is in
            // const__45.
            const__40.bindRoot(new encryption$add_security_provider());
            const__46.setMeta((IPersistentMap)const__49);
            // rsa-encrypt takes a public key and data; its docstring names OAEP with SHA-256
            // padding.
            const__46.bindRoot(new encryption$rsa_encrypt());
            const__50.setMeta((IPersistentMap)const__53);
            // generate-aes-key takes a size in bits; its docstring says it returns both a
            // SecretKey and the raw key bytes.
            const__50.bindRoot(new encryption$generate_aes_key());
            const__54.setMeta((IPersistentMap)const__57);
            // aes-encrypt expects a SecretKey, such as the one generate-aes-key returns, together
            // with the data.
            const__54.bindRoot(new encryption$aes_encrypt());
            const__58.setMeta((IPersistentMap)const__61);
            const__58.bindRoot(new encryption$write_encrypted_data());
            const__62.setMeta((IPersistentMap)const__65);
            // store-sensitive-data takes db, encryption-key and sensitive-input; its docstring
            // says empty input yields nil and stores nothing.
            const__62.bindRoot(new encryption$store_sensitive_data());
            const__66.setMeta((IPersistentMap)const__69);
            // Bound last, this var takes db, encryption-key and sensitive-data, the same shape as
            // store-sensitive-data, and its docstring names AES with GCM.
            const__66.bindRoot(new encryption$store_sensitive_data_aes_gcm());
        }
        catch (Throwable t)
        {
            // rethrow never returns normally; the original throwable, checked or not, propagates
            // out of load unchanged.
            throw rethrow(t);
        }
    }

    public static void __init0()
    {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.encryption");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.encryption", "secure-random-instance");
        const__9 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(24), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__10 = (Var)RT.var("galvotor.orchestrator.encryption", "random-number-generator-timeout-ms");
        const__12 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(27), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__16 = (Var)RT.var("galvotor.orchestrator.encryption", "key-random-bits");
        const__18 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        // Value bound to key-random-bits; a plain long literal is boxed to Long when assigned to
        // this Object field.
        const__19 = 512L;
        const__20 = (Var)RT.var("galvotor.orchestrator.encryption", "url-safe-base64-encoder");
        const__22 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(57), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__23 = (Var)RT.var("galvotor.orchestrator.encryption", "write-and-encrypt-data");
        // Arglists metadata with one arity of db, encryption-key and data, plus source-position
        // entries.
        const__27 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "data"))})), RT.keyword((String)null, "line"), Integer.valueOf(88), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__28 = (Var)RT.var("galvotor.orchestrator.encryption", "bouncycastle-fips-classname");
        const__30 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(94), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__31 = (Var)RT.var("galvotor.orchestrator.encryption", "bouncycastle-fips-id");
        const__33 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(97), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__34 = (Var)RT.var("galvotor.orchestrator.encryption", "bouncycastle-non-fips-classname");
        const__36 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(100), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__37 = (Var)RT.var("galvotor.orchestrator.encryption", "bouncycastle-non-fips-id");
        const__39 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(103), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__40 = (Var)RT.var("galvotor.orchestrator.encryption", "add-security-provider");
        // The keyword private set to true makes the var private to its namespace, and the empty
        // tuple records the zero-argument arity.
        const__45 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "doc"), "Make sure bouncycastle is available so we can use\n  the keyfactory and cipher provided by bouncycastle", RT.keyword((String)null, "line"), Integer.valueOf(106), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__46 = (Var)RT.var("galvotor.orchestrator.encryption", "rsa-encrypt");
        const__49 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "public-key"), Symbol.intern((String)null, "data"))})), RT.keyword((String)null, "doc"), "Uses the Java Cipher class to encrypt 'data' with a public RSA key. The encryption uses\n   OAEP With SHA-256 and MFG1 padding. Cipher, KeyFactory, PemReader etc. implementations\n   are provided by bouncycastle, or bouncycastle FIPS if on a FIPS platform.", RT.keyword((String)null, "line"), Integer.valueOf(122), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__50 = (Var)RT.var("galvotor.orchestrator.encryption", "generate-aes-key");
        const__53 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "size"))})), RT.keyword((String)null, "doc"), "Returns a newly generated AES key of size `size` bits. Return value is a tuple with\n   the secret key as a java SecretKey object and the raw secret key", RT.keyword((String)null, "line"), Integer.valueOf(175), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__54 = (Var)RT.var("galvotor.orchestrator.encryption", "aes-encrypt");
        // Docstring metadata for aes-encrypt says it returns a triple: the auth tag length in
        // bits, a base64 IV, and the base64 encrypted data.
        const__57 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "data"))})), RT.keyword((String)null, "doc"), "Uses the Java Cipher class to encrypt 'data' with an AES key. The encryption uses\n   the GCM mode of AES, which does not require padding. Cipher, KeyFactory etc.\n   implementations are provided by bouncycastle, or bouncycastle FIPS if on a FIPS platform.\n\n   Returns a triple of: [<auth tag length in bits>, <IV>, <encrypted data>]\n\n   IV and encrypted data will both be base 64 encoded, and auth tag length is just an integer\n\n   This function expects `encryption-key` to already be formatted as a java SecretKey object", RT.keyword((String)null, "line"), Integer.valueOf(187), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__58 = (Var)RT.var("galvotor.orchestrator.encryption", "write-encrypted-data");
        const__61 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key-id"), Symbol.intern((String)null, "encrypted-data"))})), RT.keyword((String)null, "line"), Integer.valueOf(243), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__62 = (Var)RT.var("galvotor.orchestrator.encryption", "store-sensitive-data");
        const__65 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "sensitive-input"))})), RT.keyword((String)null, "doc"), "Stores the given data in the encrypted_data table and returns the id of the\n  row. Does nothing and returns nil if the given data is empty.", RT.keyword((String)null, "line"), Integer.valueOf(251), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
        const__66 = (Var)RT.var("galvotor.orchestrator.encryption", "store-sensitive-data-aes-gcm");
        const__69 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "encryption-key"), Symbol.intern((String)null, "sensitive-data"))})), RT.keyword((String)null, "doc"), "Stores the given data in the encrypted_data table and returns the id of the\n   row. Does nothing and returns nil if the given data is empty. Uses AES\n   with GCM to perform the encryption, instead of using PGP's AES encryption.", RT.keyword((String)null, "line"), Integer.valueOf(260), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/encryption.clj");
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the throwable is rethrown without a
        // checked-exception declaration at the call site.
        throw (T)thrown;
    }
}
