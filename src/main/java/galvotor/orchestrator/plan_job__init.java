/*
 * Loads the Clojure namespace galvotor.orchestrator.plan-job into the runtime, defining its
 * plan-job constants, HoneySQL query fragments and function Vars. The static initializer first
 * runs __init0 and then __init1, which fill the const__ fields with interned Vars, keywords,
 * symbols and metadata maps. It then pushes a namespace and class-loader binding frame and calls
 * load. load switches into the namespace and sets its doc metadata. For each Var it then attaches
 * metadata and binds a root value: the running-state list, the sort-field map, the listing query
 * map, the expiry SQL fragments, and one function object per operation on plan jobs, events,
 * purging and sensitive parameters. Both init methods must finish before load, because load only
 * reads fields they assign.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** 
 * Plan job management
 * 
 *   Functions for creating, preparing, listing and running plan jobs.
 *   */
public class plan_job__init {
   /**
    * Holds clojure.core/in-ns; load invokes it with const__1 so the plan-job namespace is current
    * before anything in it is bound.
    */
   public static Var const__0;
   /**
    * Namespace name symbol carrying the namespace doc string as metadata; it is both the argument
    * to in-ns and the left side of the clojure.core comparison in load.
    */
   public static AFn const__1;
   /**
    * Plain doc map that load installs as the Namespace object's own metadata through resetMeta,
    * separate from the metadata on the symbol in const__1.
    */
   public static AFn const__3;
   /**
    * Symbol clojure.core, used only in the equality test that guards the transactional step in
    * load.
    */
   public static AFn const__4;
   /**
    * running-states Var; its root becomes the tuple of status strings pending, running and
    * stopping.
    */
   public static Var const__5;
   public static AFn const__11;
   public static AFn const__12;
   /**
    * orderable-plan-job-fields Var, whose root maps string field names to the column or SQL
    * expression used for sorting.
    */
   public static Var const__13;
   public static AFn const__15;
   /**
    * Keyword :timestamp; it is used both as the sort target for "timestamp" and as the alias of
    * the computed timestamp column in all-plan-jobs-sql, so the two stay tied to one keyword.
    */
   public static Keyword const__16;
   public static Keyword const__17;
   /**
    * honeysql.core/raw Var; its root is read each time load builds a raw SQL fragment, so it must
    * already hold a function when load runs.
    */
   public static Var const__18;
   public static Keyword const__19;
   public static Keyword const__20;
   /**
    * all-plan-jobs-sql Var, whose root is a HoneySQL map with :select and :from entries for
    * listing plan jobs.
    */
   public static Var const__21;
   public static AFn const__23;
   public static Keyword const__24;
   public static Keyword const__25;
   public static Keyword const__26;
   public static Keyword const__27;
   public static Keyword const__28;
   public static Keyword const__29;
   public static Keyword const__30;
   public static Keyword const__31;
   public static Keyword const__32;
   public static Keyword const__33;
   public static Keyword const__34;
   public static Keyword const__35;
   public static Keyword const__36;
   public static Keyword const__37;
   public static Keyword const__38;
   public static Keyword const__39;
   public static Keyword const__40;
   public static Keyword const__41;
   /**
    * One-element tuple [:plan_jobs] used as the :from clause of all-plan-jobs-sql.
    */
   public static AFn const__43;
   /**
    * From here on the fields come in pairs: a function Var and the metadata map (arglists, doc,
    * position) that load attaches to it before binding its root.
    */
   public static Var const__44;
   public static AFn const__48;
   public static Var const__49;
   public static AFn const__52;
   public static Var const__53;
   public static AFn const__56;
   public static Var const__57;
   public static AFn const__60;
   public static Var const__61;
   public static AFn const__64;
   public static Var const__65;
   public static AFn const__68;
   public static Var const__69;
   public static AFn const__72;
   public static Var const__73;
   public static AFn const__76;
   public static Var const__77;
   public static AFn const__80;
   public static Var const__81;
   public static AFn const__84;
   public static Var const__85;
   public static AFn const__88;
   public static Var const__89;
   public static AFn const__92;
   public static Var const__93;
   public static AFn const__96;
   public static Var const__97;
   public static AFn const__100;
   public static Var const__101;
   public static AFn const__103;
   public static Var const__104;
   public static Keyword const__105;
   public static Keyword const__106;
   public static Var const__107;
   public static AFn const__109;
   public static Keyword const__110;
   public static Keyword const__111;
   /**
    * expired-job-threshold-sql Var, holding a raw SQL expression that computes the cutoff time for
    * expired jobs from two named parameters.
    */
   public static Var const__112;
   public static AFn const__115;
   public static Var const__116;
   /**
    * honeysql.core/param Var, used to create the named placeholders :purge-time and
    * :job-prune-threshold inside the threshold expression.
    */
   public static AFn const__119;
   public static Var const__120;
   public static AFn const__123;
   /**
    * expired-plan-jobs-condition Var, whose root is a HoneySQL where-clause vector comparing
    * finished_timestamp with the threshold expression.
    */
   public static Var const__124;
   public static AFn const__127;
   public static Var const__128;
   public static AFn const__132;
   public static Var const__133;
   public static AFn const__136;
   public static Var const__137;
   public static AFn const__140;
   public static Var const__141;
   public static AFn const__144;
   public static Var const__145;
   public static AFn const__148;
   public static Var const__149;
   public static AFn const__152;
   public static Var const__153;
   public static AFn const__156;
   
   static{
      // __init0 must run before __init1 and both before load; const__97 is assigned at the end of
      // __init0 while its metadata const__100 is assigned in __init1, so each step depends on the
      // previous one.
      __init0();
      __init1();
      // Pushes thread bindings for the current namespace and the class loader, using the loader
      // that loaded this class, so that Vars created and the function classes referenced during
      // load resolve against that loader.
      Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_job__init").getClassLoader());
      try{
         // load runs inside the pushed bindings; in-ns there changes the current-namespace binding
         // only within this frame.
         load();
      } finally {
         // Pops the frame in a finally block, so the caller's thread bindings are restored even
         // when load throws; without this the namespace switch made by in-ns would stay on the
         // calling thread.
         Var.popThreadBindings();
      }
   }
   public static void load(){
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
         ((IFn)(new plan_job$loading__6814__auto____41133())).invoke();
         // With the symbols assigned in __init0 the namespace name is never clojure.core, so the
         // transactional step below runs on every load.
         if (! ((Symbol)const__1).equals(const__4)) {
            // runInTransaction executes the callable inside a ref transaction, retrying it on
            // conflict, and blocks until it commits or throws.
            LockingTransaction.runInTransaction((Callable)new plan_job$fn__41135());
         }

         // For every definition below, metadata is set before bindRoot, so the doc, arglists and
         // position data are already on the Var when its value becomes visible.
         const__5.setMeta((IPersistentMap)const__11);
         // Binds running-states to the tuple pending, running, stopping, meaning the statuses in
         // which a plan job is still active.
         const__5.bindRoot(const__12);
         const__13.setMeta((IPersistentMap)const__15);
         // Maps each external sort name to a HoneySQL target: "name" to :id, "state" to :status,
         // "timestamp" to the computed :timestamp alias, and "environment" to :environment;
         // "owner" becomes the raw fragment owner->'login', which reads the login key from the
         // owner value, so sorting by owner orders by login name; mapUniqueKeys requires the five
         // keys to differ, and they do.
         const__13.bindRoot(RT.mapUniqueKeys("name", const__16, "state", const__17, "owner", ((IFn)const__18.getRawRoot()).invoke("owner->'login'"), "timestamp", const__19, "environment", const__20));
         const__21.setMeta((IPersistentMap)const__23);
         // Selects fifteen plan_jobs columns plus two computed ones, each written as
         // [raw-expression alias]; duration is the epoch seconds between created_timestamp and
         // finished_timestamp, truncated to milliseconds, so a job that finished 2.5004 s after
         // creation reports 2.5, and an unfinished job uses current_timestamp and so grows on each
         // query; timestamp is finished_timestamp, or created_timestamp while the job has not
         // finished.
         const__21.bindRoot(RT.mapUniqueKeys(const__24, RT.vector(const__25, const__26, const__27, const__28, const__29, const__30, const__31, const__32, const__33, const__34, const__35, const__36, const__37, const__38, const__39, Tuple.create(((IFn)const__18.getRawRoot()).invoke("extract(epoch from date_trunc('milliseconds', COALESCE(plan_jobs.finished_timestamp, current_timestamp) - plan_jobs.created_timestamp))"), 
                         const__40), Tuple.create(((IFn)const__18.getRawRoot()).invoke("COALESCE(plan_jobs.finished_timestamp, plan_jobs.created_timestamp)"), 
                         const__19)), const__41, const__43));
         const__44.setMeta((IPersistentMap)const__48);
         // Each bindRoot below stores a newly created function object as the Var's root; the Var,
         // not the object, is what other code names, so these assignments define the namespace's
         // callable API.
         const__44.bindRoot(new plan_job$assert_plan_job_exists());
         const__49.setMeta((IPersistentMap)const__52);
         // Its metadata lists the arguments as db, event-id, job-id, in that order, which differs
         // from the job-id-only order of the previous function.
         const__49.bindRoot(new plan_job$assert_plan_job_event_ids_match());
         const__53.setMeta((IPersistentMap)const__56);
         // create-plan-job has two arities, seven and nine arguments; the longer one inserts
         // sensitive-params and source before timeout, so timeout is always the last argument.
         const__53.bindRoot(new plan_job$create_plan_job());
         const__57.setMeta((IPersistentMap)const__60);
         // get-plan-job's arglist carries a :pre vector requiring a non-nil db; its doc states it
         // returns nil for an unknown job instead of throwing, unlike assert-plan-job-exists.
         const__57.bindRoot(new plan_job$get_plan_job());
         const__61.setMeta((IPersistentMap)const__64);
         const__61.bindRoot(new plan_job$status_count());
         const__65.setMeta((IPersistentMap)const__68);
         const__65.bindRoot(new plan_job$set_status_stopping());
         const__69.setMeta((IPersistentMap)const__72);
         // set-status-running* takes a db and a query, while set-status-running below takes a db,
         // a plan id and an optional pub-key; the starred function is bound first.
         const__69.bindRoot(new plan_job$set_status_running_STAR_());
         const__73.setMeta((IPersistentMap)const__76);
         const__73.bindRoot(new plan_job$set_status_running());
         const__77.setMeta((IPersistentMap)const__80);
         // insert-plan-job-event takes a callback-dispatcher besides the db, plan id, event and
         // details.
         const__77.bindRoot(new plan_job$insert_plan_job_event());
         const__81.setMeta((IPersistentMap)const__84);
         // list-plan-jobs has a one-argument arity taking only db and a two-argument arity adding
         // an options value.
         const__81.bindRoot(new plan_job$list_plan_jobs());
         const__85.setMeta((IPersistentMap)const__88);
         const__85.bindRoot(new plan_job$get_plan_job_status());
         const__89.setMeta((IPersistentMap)const__92);
         const__89.bindRoot(new plan_job$plan_status());
         const__93.setMeta((IPersistentMap)const__96);
         // get-events has a two-argument arity and a three-argument arity with start-event; only
         // the three-argument arglist carries :pre checks that plan-job-id and start-event are
         // integers.
         const__93.bindRoot(new plan_job$get_events());
         const__97.setMeta((IPersistentMap)const__100);
         const__97.bindRoot(new plan_job$get_event());
         const__101.setMeta((IPersistentMap)const__103);
         // Builds the raw SQL "(?::timestamp - (? || ' days')::interval)" from string pieces and
         // two named parameters, so :purge-time and :job-prune-threshold must both be supplied
         // when the query is formatted; with a threshold of 30 the second parameter becomes the
         // text '30 days', cast to an interval and subtracted from purge-time.
         const__101.bindRoot(((IFn)const__18.getRawRoot()).invoke(Tuple.create("(", ((IFn)const__104.getRawRoot()).invoke(const__105), "::timestamp", " - (", ((IFn)const__104.getRawRoot()).invoke(const__106), "|| ' days')::interval)")));
         const__107.setMeta((IPersistentMap)const__109);
         // Produces [:< :finished_timestamp threshold]; the tuple holds the root value current at
         // this moment, so this binding must follow the one above. In SQL a NULL
         // finished_timestamp makes the comparison NULL, so jobs that have not finished never
         // match.
         const__107.bindRoot(Tuple.create(const__110, const__111, const__101.getRawRoot()));
         const__112.setMeta((IPersistentMap)const__115);
         // Its arglist orders the arguments db, job-prune-threshold, purge-time, matching the two
         // named parameters used in the threshold expression.
         const__112.bindRoot(new plan_job$purge_old_plan_jobs());
         const__116.setMeta((IPersistentMap)const__119);
         // force-stop-plan-jobs takes a db, a callback dispatcher, a collection of plan jobs and a
         // message.
         const__116.bindRoot(new plan_job$force_stop_plan_jobs());
         const__120.setMeta((IPersistentMap)const__123);
         // clean-plan-jobs has a two-argument arity and a three-argument arity that adds an
         // explicit message.
         const__120.bindRoot(new plan_job$clean_plan_jobs());
         const__124.setMeta((IPersistentMap)const__127);
         // lock-plan-job takes a database and a plan job, with an optional user; its doc says it
         // throws unless the job exists, belongs to that user when given, and is unfinished, and
         // that a successful call holds the row lock for the rest of the current transaction.
         const__124.bindRoot(new plan_job$lock_plan_job());
         const__128.setMeta((IPersistentMap)const__132);
         // The metadata in const__132 marks finish-plan-job-in-transaction private, and its
         // arglist destructures :plan_job, :result and :status from an options map.
         const__128.bindRoot(new plan_job$finish_plan_job_in_transaction());
         const__133.setMeta((IPersistentMap)const__136);
         // finish-plan-job destructures :plan_job from an options map and has an optional trailing
         // user argument.
         const__133.bindRoot(new plan_job$finish_plan_job());
         const__137.setMeta((IPersistentMap)const__140);
         // store-sensitive-plan-params takes a db, plan id, encryption key and the sensitive
         // parameters to store.
         const__137.bindRoot(new plan_job$store_sensitive_plan_params());
         const__141.setMeta((IPersistentMap)const__144);
         // Per its doc this function deletes the encrypted row right after reading it, so a second
         // call for the same plan id cannot return the same data.
         const__141.bindRoot(new plan_job$get_and_delete_sensitive_plan_parameters());
         const__145.setMeta((IPersistentMap)const__148);
         // mark-plan-stopped takes a database, a callback dispatcher and a plan id.
         const__145.bindRoot(new plan_job$mark_plan_stopped());
         const__149.setMeta((IPersistentMap)const__152);
         // insert-permitted-nodes-for-plan and get-stored-plan-permissions, the last two bindings,
         // take a database and a plan id; the insert also takes the permissions to store.
         const__149.bindRoot(new plan_job$insert_permitted_nodes_for_plan());
         const__153.setMeta((IPersistentMap)const__156);
         const__153.bindRoot(new plan_job$get_stored_plan_permissions());
      } catch (Throwable e) {
         // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it, so load
         // needs no throws clause; because load runs from the static initializer, a failure that
         // is not an Error reaches the code triggering class initialization as an
         // ExceptionInInitializerError.
         throw Util.sneakyThrow(e);
      }
   }
   /**
    * Each RT.var call finds or creates the named namespace and interns the Var in it, so every Var
    * exists here but stays unbound until load calls bindRoot.
    */
   public static void __init0(){
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // The symbol carries the same doc string as const__3, attached through withMeta, which
      // returns a new symbol with that metadata.
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.plan-job")).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "doc"), (Object)"Plan job management\n\n  Functions for creating, preparing, listing and running plan jobs."));
      const__3 = (AFn)RT.map((Object)RT.keyword((String)null, "doc"), (Object)"Plan job management\n\n  Functions for creating, preparing, listing and running plan jobs.");
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("galvotor.orchestrator.plan-job", "running-states");
      // Position metadata map (line, column, file) for running-states; every Var here gets a map
      // like this, and function Vars additionally get arglists and, for most, doc.
      const__11 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(23), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      // A Tuple of three strings acts as an immutable vector, so running-states compares equal to
      // the literal vector of the same statuses.
      const__12 = (AFn)Tuple.create((Object)"pending", (Object)"running", (Object)"stopping");
      const__13 = (Var)RT.var("galvotor.orchestrator.plan-job", "orderable-plan-job-fields");
      const__15 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(28), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__16 = (Keyword)RT.keyword((String)null, "id");
      const__17 = (Keyword)RT.keyword((String)null, "status");
      // Interning honeysql.core/raw here does not load that library; it only guarantees a Var
      // object exists for load to read.
      const__18 = (Var)RT.var("honeysql.core", "raw");
      const__19 = (Keyword)RT.keyword((String)null, "timestamp");
      const__20 = (Keyword)RT.keyword((String)null, "environment");
      const__21 = (Var)RT.var("galvotor.orchestrator.plan-job", "all-plan-jobs-sql");
      const__23 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(35), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__24 = (Keyword)RT.keyword((String)null, "select");
      // Qualified keywords such as :plan_jobs.id are rendered by HoneySQL as table.column, keeping
      // the selected columns unambiguous if the query is later joined.
      const__25 = (Keyword)RT.keyword((String)null, "plan_jobs.id");
      const__26 = (Keyword)RT.keyword((String)null, "plan_jobs.plan_name");
      const__27 = (Keyword)RT.keyword((String)null, "plan_jobs.description");
      const__28 = (Keyword)RT.keyword((String)null, "plan_jobs.timeout");
      const__29 = (Keyword)RT.keyword((String)null, "plan_jobs.result");
      const__30 = (Keyword)RT.keyword((String)null, "plan_jobs.environment");
      const__31 = (Keyword)RT.keyword((String)null, "plan_jobs.project_id");
      const__32 = (Keyword)RT.keyword((String)null, "plan_jobs.ref");
      const__33 = (Keyword)RT.keyword((String)null, "plan_jobs.status");
      const__34 = (Keyword)RT.keyword((String)null, "plan_jobs.parameters");
      const__35 = (Keyword)RT.keyword((String)null, "plan_jobs.sensitive");
      const__36 = (Keyword)RT.keyword((String)null, "plan_jobs.owner");
      const__37 = (Keyword)RT.keyword((String)null, "plan_jobs.created_timestamp");
      const__38 = (Keyword)RT.keyword((String)null, "plan_jobs.finished_timestamp");
      const__39 = (Keyword)RT.keyword((String)null, "plan_jobs.userdata");
      // Keyword :duration is the alias given to the computed elapsed-seconds column.
      const__40 = (Keyword)RT.keyword((String)null, "duration");
      const__41 = (Keyword)RT.keyword((String)null, "from");
      // The :from value is a vector containing a single table keyword.
      const__43 = (AFn)Tuple.create(RT.keyword((String)null, "plan_jobs"));
      const__44 = (Var)RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
      // Arglists are stored as a list of vectors, one per arity; here a single arity [db job-id].
      const__48 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Throws an unknown-job error if the job doesn't exist, else returns a minimal version of the plan job.", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(55), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__49 = (Var)RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-event-ids-match");
      const__52 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "event-id"), (Object)Symbol.intern((String)null, "job-id"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Throws an exception if the job or event doesn't exist, and if the event does not belong to the job.", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(61), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__53 = (Var)RT.var("galvotor.orchestrator.plan-job", "create-plan-job");
      const__56 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "db"), Symbol.intern((String)null, "plan"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "description"), Symbol.intern((String)null, "userdata"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "timeout")}), RT.vector(new Object[]{Symbol.intern((String)null, "db"), Symbol.intern((String)null, "plan"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "description"), Symbol.intern((String)null, "userdata"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "sensitive-params"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "timeout")})})), (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(70), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__57 = (Var)RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
      // The :pre vector is attached as metadata on the arglist vector itself, recording the form
      // (some? db) along with its own position.
      const__60 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"))).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern((String)null, "some?"), Symbol.intern((String)null, "db")}))).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(94), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(10))))))})), (Object)RT.keyword((String)null, "doc"), (Object)"Gets a single plan job from the database. Returns nil if the job doesn't exist.", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(91), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__61 = (Var)RT.var("galvotor.orchestrator.plan-job", "status-count");
      const__64 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "state"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Returns an integer count of plan-jobs which are in the state `state`", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(100), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__65 = (Var)RT.var("galvotor.orchestrator.plan-job", "set-status-stopping");
      const__68 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "plan-id"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Updates status for the given plan job to 'stopping'", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(108), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__69 = (Var)RT.var("galvotor.orchestrator.plan-job", "set-status-running*");
      // set-status-running* carries arglists but no doc entry.
      const__72 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "query"))})), (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(119), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__73 = (Var)RT.var("galvotor.orchestrator.plan-job", "set-status-running");
      // Two arities: [db plan-id] and [db plan-id pub-key].
      const__76 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "plan-id")), Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "plan-id"), (Object)Symbol.intern((String)null, "pub-key"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Updates status for the given plan-job from 'pending' to 'running' or throws an error.\n\n   If a plan-runner-id is provided, also sets that column", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(126), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__77 = (Var)RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
      const__80 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "callback-dispatcher"), (Object)Symbol.intern((String)null, "plan-id"), (Object)Symbol.intern((String)null, "event"), (Object)Symbol.intern((String)null, "details"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Stores an event for the given plan job.", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(144), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__81 = (Var)RT.var("galvotor.orchestrator.plan-job", "list-plan-jobs");
      const__84 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db")), Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "options"))})), (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(155), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__85 = (Var)RT.var("galvotor.orchestrator.plan-job", "get-plan-job-status");
      // Like get-plan-job, this arglist records a :pre check that db is non-nil.
      const__88 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "plan-job-id"))).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern((String)null, "some?"), Symbol.intern((String)null, "db")}))).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(179), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(10))))))})), (Object)RT.keyword((String)null, "doc"), (Object)"Returns a list of states for a plan job", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(176), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__89 = (Var)RT.var("galvotor.orchestrator.plan-job", "plan-status");
      const__92 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "plan-id"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Returns the 'status' field from a plan job entry", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(196), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__93 = (Var)RT.var("galvotor.orchestrator.plan-job", "get-events");
      // Each :pre form on the three-argument arity carries its own position metadata.
      const__96 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "plan-job-id")), ((IObj)Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "plan-job-id"), (Object)Symbol.intern((String)null, "start-event"))).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern((String)null, "integer?"), Symbol.intern((String)null, "plan-job-id")}))).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(212), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(11))), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern((String)null, "integer?"), Symbol.intern((String)null, "start-event")}))).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(213), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(11))))))})), (Object)RT.keyword((String)null, "doc"), (Object)"Fetches events for the given job, starting at start-event if specified.", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(207), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__97 = (Var)RT.var("galvotor.orchestrator.plan-job", "get-event");
   }
   /**
    * Continues filling the fields that __init0 leaves unset; it starts with the metadata for
    * get-event, whose Var was interned at the end of __init0.
    */
   public static void __init1(){
      // get-event records one arity [db event-id] with a :pre check that event-id is an integer.
      const__100 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "event-id"))).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern((String)null, "integer?"), Symbol.intern((String)null, "event-id")}))).withMeta((IPersistentMap)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(230), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(10))))))})), (Object)RT.keyword((String)null, "doc"), (Object)"Fetches an event by it's ID", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(227), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__101 = (Var)RT.var("galvotor.orchestrator.plan-job", "expired-job-threshold-sql");
      // Metadata for expired-job-threshold-sql has position and doc but no arglists, since its
      // root is a SQL fragment, not a function.
      const__103 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(243), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj", (Object)RT.keyword((String)null, "doc"), (Object)"computation for exired time threshold shared between job, plan_job, and scheduled jobs");
      const__104 = (Var)RT.var("honeysql.core", "param");
      // The :purge-time and :job-prune-threshold names are the keys by which callers supply the
      // two threshold values when the query is formatted; renaming either here requires the same
      // change wherever params are passed.
      const__105 = (Keyword)RT.keyword((String)null, "purge-time");
      const__106 = (Keyword)RT.keyword((String)null, "job-prune-threshold");
      const__107 = (Var)RT.var("galvotor.orchestrator.plan-job", "expired-plan-jobs-condition");
      const__109 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(247), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj", (Object)RT.keyword((String)null, "doc"), (Object)"The SQL conditonal to mark a job in the plan_jobs table as expired");
      // Keyword :< is the HoneySQL less-than operator used as the head of the expiry condition.
      const__110 = (Keyword)RT.keyword((String)null, "<");
      // Unqualified :finished_timestamp, unlike the plan_jobs.-qualified columns in the listing
      // query, so the condition relies on the surrounding query having a single table with that
      // column.
      const__111 = (Keyword)RT.keyword((String)null, "finished_timestamp");
      const__112 = (Var)RT.var("galvotor.orchestrator.plan-job", "purge-old-plan-jobs");
      // Metadata for purge-old-plan-jobs; its doc says only plan jobs that have a finished
      // timestamp are deleted, which matches the NULL behaviour of the expiry condition.
      const__115 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-prune-threshold"), (Object)Symbol.intern((String)null, "purge-time"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Deletes any plan_jobs and associated jobs that haven't been updated since the threshold, as long\n   the plan job has a finished timestamp.  This is only set once all the jobs have finished running.", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(251), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__116 = (Var)RT.var("galvotor.orchestrator.plan-job", "force-stop-plan-jobs");
      // force-stop-plan-jobs doc: sets the finish timestamp, sets status to failure and adds a
      // plan_failed event.
      const__119 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "callback-dispatcher"), (Object)Symbol.intern((String)null, "plan-jobs"), (Object)Symbol.intern((String)null, "msg"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Sets the finish timestamp of a plan job entry, sets the status to 'failure', and adds a 'plan_failed' event", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(276), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__120 = (Var)RT.var("galvotor.orchestrator.plan-job", "clean-plan-jobs");
      const__123 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "callback-dispatcher")), Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "callback-dispatcher"), (Object)Symbol.intern((String)null, "message"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Clean up plan jobs by transitioning any unfinished plan-jobs\n  to 'failure' setting the finished_timestamp and inserting a plan_failed event", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(291), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__124 = (Var)RT.var("galvotor.orchestrator.plan-job", "lock-plan-job");
      // lock-plan-job arities use database instead of db as the first argument name, like the
      // later functions in this namespace.
      const__127 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "plan_job")), Tuple.create((Object)Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "plan_job"), (Object)Symbol.intern((String)null, "user"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Checks that the given plan job can be modified. Throws an exception unless\n  the job a) exists, b) is owned by the user (if provided), and c) is not\n  finished. If an exception is not thrown, the plan job can be modified and is\n  locked for update (for the duration of the current transaction).", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(304), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__128 = (Var)RT.var("galvotor.orchestrator.plan-job", "finish-plan-job-in-transaction");
      // The :private entry is Boolean.TRUE, which is what makes the Var private once load attaches
      // this map.
      const__132 = (AFn)RT.map((Object)RT.keyword((String)null, "private"), (Object)Boolean.TRUE, (Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "conn"), (Object)Symbol.intern((String)null, "callback-dispatcher"), (Object)RT.map((Object)RT.keyword((String)null, "keys"), (Object)Tuple.create((Object)Symbol.intern((String)null, "plan_job"), (Object)Symbol.intern((String)null, "result"), (Object)Symbol.intern((String)null, "status")), (Object)RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "_options")))})), (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(326), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__133 = (Var)RT.var("galvotor.orchestrator.plan-job", "finish-plan-job");
      // Both finish-plan-job arities bind the whole options map as options while pulling out
      // :plan_job.
      const__136 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "callback-dispatcher"), (Object)RT.map((Object)RT.keyword((String)null, "keys"), (Object)Tuple.create((Object)Symbol.intern((String)null, "plan_job")), (Object)RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "options"))), Tuple.create((Object)Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "callback-dispatcher"), (Object)RT.map((Object)RT.keyword((String)null, "keys"), (Object)Tuple.create((Object)Symbol.intern((String)null, "plan_job")), (Object)RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "options")), (Object)Symbol.intern((String)null, "user"))})), (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(347), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__137 = (Var)RT.var("galvotor.orchestrator.plan-job", "store-sensitive-plan-params");
      // The doc states that if the plan does not exist or already has encrypted_input_id set, the
      // stored params are deleted and the function throws.
      const__140 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "plan-id"), (Object)Symbol.intern((String)null, "encryption-key"), (Object)Symbol.intern((String)null, "sensitive-params"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Stores sensitive plan parameters for an existing plan entry for which the encrypted_input_id column\n   is NULL. If the plan either doesn't exist or already has encrypted_input_id set the stored sensitive\n   params are deleted and this function throws an exception", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(362), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__141 = (Var)RT.var("galvotor.orchestrator.plan-job", "get-and-delete-sensitive-plan-parameters");
      const__144 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "plan-id"), (Object)Symbol.intern((String)null, "encryption-key"))})), (Object)RT.keyword((String)null, "doc"), (Object)"Fetches sensitive params from the DB for plan with id `plan-id`, then immediately deletes the row of\n   encrypted data from the database. The assumption for use of this function is that we only fetch the\n   sensitive params for a plan run once, when the plan is dequeued, and then we are finished with data\n   and no longer need to store it.", (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(382), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__145 = (Var)RT.var("galvotor.orchestrator.plan-job", "mark-plan-stopped");
      // mark-plan-stopped, insert-permitted-nodes-for-plan and get-stored-plan-permissions have
      // arglists and position metadata but no doc.
      const__148 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "callback-dispatcher"), (Object)Symbol.intern((String)null, "plan-id"))})), (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(409), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__149 = (Var)RT.var("galvotor.orchestrator.plan-job", "insert-permitted-nodes-for-plan");
      const__152 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "plan-id"), (Object)Symbol.intern((String)null, "permissions"))})), (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(419), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
      const__153 = (Var)RT.var("galvotor.orchestrator.plan-job", "get-stored-plan-permissions");
      const__156 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object)Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "plan-id"))})), (Object)RT.keyword((String)null, "line"), (Object)Integer.valueOf(426), (Object)RT.keyword((String)null, "column"), (Object)Integer.valueOf(1), (Object)RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/plan_job.clj");
   }
   
}
