/*
 * Loads the galvotor.orchestrator.file-metadata-store namespace and sets up its FileMetadataStore
 * protocol. The protocol has a single method, file-metadata, which takes this, file-path and
 * source. The static initializer first fills the shared static fields through __init0, then pushes
 * thread bindings and calls load, which reads those fields. load switches into the namespace, runs
 * its setup functions and merges the protocol description into the FileMetadataStore var.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class file_metadata_store__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn coreSymbol;
   public static Object recordClass;
   public static Var alterMetaVar;
   public static Var fileMetadataStoreVar;
   public static Var assocVar;
   public static Keyword docKeyword;
   public static Var assertSameProtocolVar;
   /**
    * One-element list holding the file-metadata symbol with its arglists and a nil doc;
    * assert-same-protocol compares these names against existing vars.
    */
   public static ISeq protocolSigs;
   public static Var alterVarRootVar;
   public static Var mergeVar;
   public static AFn protocolMap;
   public static Keyword sigsKeyword;
   /**
    * Becomes the protocol's :sigs: the :file-metadata key maps to an entry with :tag, :name,
    * :arglists and :doc, all describing the (this file-path source) arity.
    */
   public static AFn sigsMap;
   public static Keyword varKeyword;
   public static Keyword methodMapKeyword;
   /**
    * Maps the method keyword to the interface method keyword; its one pair maps :file-metadata to
    * itself.
    */
   public static AFn methodMap;
   public static Keyword methodBuildersKeyword;
   public static Var internVar;
   public static Var nsVar;
   public static Var withMetaVar;
   public static AFn fileMetadataSymbol;
   /**
    * Same entry as under :file-metadata in sigsMap; load merges :protocol into it to build the
    * metadata of the interned method var.
    */
   public static AFn fileMetadataSigMap;
   public static Keyword protocolKeyword;
   public static Var resetMethodsVar;
   public static AFn fileMetadataStoreSymbol;

   static {
      // Runs first because load reads every static field it fills.
      __init0();
      // Pushes thread bindings, among them *ns* and this class's class loader; the thread binding
      // of *ns* is what lets in-ns in load change the current namespace.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.file_metadata_store__init").getClassLoader());

      try {
         load();
      } finally {
         // Popped even when load throws, so the thread is not left with this namespace and loader
         // bound.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new file_metadata_store$loading__6814__auto____57846())).invoke();
         // For any namespace other than clojure.core, the next function runs inside an STM
         // transaction, which may retry it.
         if(!((Symbol)nsSymbol).equals(coreSymbol)) {
            LockingTransaction.runInTransaction((Callable)(new file_metadata_store$fn__57848()));
         }

         ((IFn)(new file_metadata_store$fn__57852())).invoke();
         Object protocolClass = recordClass;
         ((IFn)alterMetaVar.getRawRoot()).invoke(fileMetadataStoreVar, assocVar.getRawRoot(), docKeyword, (Object)null);
         ((IFn)assertSameProtocolVar).invoke(fileMetadataStoreVar, protocolSigs);
         ((IFn)alterVarRootVar.getRawRoot()).invoke(fileMetadataStoreVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, fileMetadataStoreVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.mapUniqueKeys(new Object[]{((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(fileMetadataSymbol, ((IFn)mergeVar.getRawRoot()).invoke(fileMetadataSigMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, fileMetadataStoreVar})))), new file_metadata_store$fn__57855()})));
         ((IFn)resetMethodsVar.getRawRoot()).invoke(fileMetadataStoreVar.getRawRoot());
         AFn protocolSymbol = fileMetadataStoreSymbol;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.file-metadata-store");
      coreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      recordClass = RT.classForName("galvotor.orchestrator.file_metadata_store.FileMetadataStore");
      alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
      fileMetadataStoreVar = (Var)RT.var("galvotor.orchestrator.file-metadata-store", "FileMetadataStore");
      assocVar = (Var)RT.var("clojure.core", "assoc");
      docKeyword = (Keyword)RT.keyword((String)null, "doc");
      assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
      protocolSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "file-metadata")).withMeta((IPersistentMap)RT.map(docKeyword, (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "file-path"), Symbol.intern((String)null, "source"))}))))}));
      alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
      mergeVar = (Var)RT.var("clojure.core", "merge");
      protocolMap = (AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.file_metadata_store.FileMetadataStore"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.file_metadata_store.FileMetadataStore"));
      sigsKeyword = (Keyword)RT.keyword((String)null, "sigs");
      sigsMap = (AFn)RT.map(RT.keyword((String)null, "file-metadata"), RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "file-metadata")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "file-path"), Symbol.intern((String)null, "source"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "file-path"), Symbol.intern((String)null, "source"))})), RT.keyword((String)null, "doc"), (Object)null));
      varKeyword = (Keyword)RT.keyword((String)null, "var");
      methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map");
      methodMap = (AFn)RT.map(RT.keyword((String)null, "file-metadata"), RT.keyword((String)null, "file-metadata"));
      methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders");
      internVar = (Var)RT.var("clojure.core", "intern");
      nsVar = (Var)RT.var("clojure.core", "*ns*");
      withMetaVar = (Var)RT.var("clojure.core", "with-meta");
      fileMetadataSymbol = (AFn)((IObj)Symbol.intern((String)null, "file-metadata")).withMeta((IPersistentMap)RT.map(docKeyword, (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "file-path"), Symbol.intern((String)null, "source"))}))));
      fileMetadataSigMap = (AFn)RT.map(RT.keyword((String)null, "tag"), (Object)null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "file-metadata")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "file-path"), Symbol.intern((String)null, "source"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "file-path"), Symbol.intern((String)null, "source"))})), RT.keyword((String)null, "doc"), (Object)null);
      protocolKeyword = (Keyword)RT.keyword((String)null, "protocol");
      resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
      fileMetadataStoreSymbol = (AFn)Symbol.intern((String)null, "FileMetadataStore");
   }

   /**
    * Throws its argument through an unchecked type parameter, so checked exceptions pass without a
    * throws clause. It never returns; the RuntimeException return type only lets callers write
    * throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
