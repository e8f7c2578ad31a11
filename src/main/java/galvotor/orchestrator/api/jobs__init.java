/*
 * Loads the Clojure namespace galvotor.orchestrator.api.jobs when the class is initialized. The
 * static block first fills the const__ fields through __init0, then pushes thread bindings, runs
 * load, and pops the bindings again. load switches into the namespace and replaces its metadata
 * with the doc map. It then runs the namespace's loading function and a transactional step, and
 * gives each of ten Vars its metadata map before binding its root to a new function object. The
 * const__ fields are the only state the two methods share, so __init0 must finish before load
 * reads them.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class jobs__init {
	/**
	 * const__0 holds clojure.core/in-ns, const__1 the namespace symbol with its doc metadata,
	 * const__3 the bare doc map and const__4 the clojure.core symbol used in the comparison inside
	 * load.
	 */
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__3;
	public static AFn const__4;
	/**
	 * From here on, each Var field is paired with the AFn field after it, which holds the metadata
	 * map that load sets on that Var.
	 */
	public static Var const__5;
	public static AFn const__13;
	public static Var const__14;
	public static AFn const__17;
	public static Var const__18;
	public static AFn const__21;
	public static Var const__22;
	public static AFn const__25;
	public static Var const__26;
	public static AFn const__29;
	public static Var const__30;
	public static AFn const__33;
	public static Var const__34;
	public static AFn const__37;
	public static Var const__38;
	public static AFn const__41;
	public static Var const__42;
	public static AFn const__45;
	public static Var const__46;
	public static AFn const__49;

	/**
	 * Throws t unchanged while the compiler treats the throw as unchecked, because T is inferred
	 * as RuntimeException at the call site. The declared return value is never produced; it only
	 * lets callers write throw rethrow(t) so the statement visibly ends control flow.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	public static void load() {
		// in-ns is fetched with getRawRoot and invoked with const__1, which creates the namespace
		// or switches to it. Namespace.find on the next statement depends on this order: it looks
		// the namespace up by the same symbol and dereferences the result at once.
		try {
			((IFn) jobs__init.const__0.getRawRoot()).invoke(jobs__init.const__1);
			((AReference) Namespace.find((Symbol) jobs__init.const__1))
					.resetMeta((IPersistentMap) jobs__init.const__3);
			// Invokes the loading function object once, after the namespace metadata is set and
			// before any Var of this namespace gets its root.
			new jobs$loading__6814__auto____57539().invoke();
			// The comparison with const__4 skips the transactional step only when the namespace is
			// clojure.core itself. Here the symbols differ, so jobs$fn__57541 runs inside
			// LockingTransaction.runInTransaction on every load.
			if (!((Symbol) jobs__init.const__1).equals(jobs__init.const__4))
				LockingTransaction.runInTransaction(new jobs$fn__57541());
			// Each Var gets setMeta before bindRoot, so its arglists, doc and source location are
			// attached before the function object becomes its root value.
			final Var removeSensitiveParams = jobs__init.const__5;
			removeSensitiveParams
					.setMeta((IPersistentMap) jobs__init.const__13);
			// The metadata for remove-sensitive-params (const__13) carries arglists and source
			// location but no :doc entry, unlike the other nine Vars.
			removeSensitiveParams.bindRoot(new jobs$remove_sensitive_params());
			final Var formatJob = jobs__init.const__14;
			formatJob.setMeta((IPersistentMap) jobs__init.const__17);
			formatJob.bindRoot(new jobs$format_job());
			final Var formatEvent = jobs__init.const__18;
			formatEvent.setMeta((IPersistentMap) jobs__init.const__21);
			formatEvent.bindRoot(new jobs$format_event());
			final Var assertJobExists = jobs__init.const__22;
			assertJobExists.setMeta((IPersistentMap) jobs__init.const__25);
			assertJobExists.bindRoot(new jobs$assert_job_exists());
			final Var listJobs = jobs__init.const__26;
			listJobs.setMeta((IPersistentMap) jobs__init.const__29);
			listJobs.bindRoot(new jobs$list_jobs());
			final Var jobInfo = jobs__init.const__30;
			jobInfo.setMeta((IPersistentMap) jobs__init.const__33);
			jobInfo.bindRoot(new jobs$job_info());
			final Var jobNodes = jobs__init.const__34;
			jobNodes.setMeta((IPersistentMap) jobs__init.const__37);
			jobNodes.bindRoot(new jobs$job_nodes());
			final Var jobReport = jobs__init.const__38;
			jobReport.setMeta((IPersistentMap) jobs__init.const__41);
			jobReport.bindRoot(new jobs$job_report());
			final Var jobEvents = jobs__init.const__42;
			jobEvents.setMeta((IPersistentMap) jobs__init.const__45);
			jobEvents.bindRoot(new jobs$job_events());
			// app is bound last, after every Var it could refer to already has a root.
			final Var app = jobs__init.const__46;
			app.setMeta((IPersistentMap) jobs__init.const__49);
			app.bindRoot(new jobs$app());
		} catch (Throwable t) {
			// rethrow never returns, so this throw only satisfies the compiler. The original
			// Throwable leaves load and, through the static block, fails class initialization,
			// wrapped in ExceptionInInitializerError when it is not already an Error.
			throw rethrow(t);
		}
	}

	/**
	 * Builds every const__ value: the in-ns Var, the namespace symbol and doc map, the Vars
	 * returned by RT.var, and one metadata map per Var with :arglists, :line, :column, :file and
	 * usually :doc.
	 */
	public static void __init0() {
		jobs__init.const__0 = (Var) RT.var("clojure.core", "in-ns");
		// The symbol carries the namespace docstring as metadata. The same docstring is built
		// again as a plain map in const__3, which load applies to the namespace object itself.
		jobs__init.const__1 = (AFn) ((IObj) Symbol
				.intern(null, "galvotor.orchestrator.api.jobs"))
						.withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
								"This namespace defines the job API. This includes endpoints for listing jobs\n  and showing details of individual jobs, including report, nodes and\n  events."));
		jobs__init.const__3 = (AFn) RT.map(RT.keyword(null, "doc"),
				"This namespace defines the job API. This includes endpoints for listing jobs\n  and showing details of individual jobs, including report, nodes and\n  events.");
		// Compared against const__1 in load to detect the clojure.core namespace.
		jobs__init.const__4 = (AFn) Symbol.intern(null, "clojure.core");
		// RT.var interns the Var, creating the namespace if needed. The Var has no root until load
		// calls bindRoot.
		jobs__init.const__5 = (Var) RT.var(
				"galvotor.orchestrator.api.jobs", "remove-sensitive-params");
		// The :arglists list holds one vector, so there is a single arity: one map argument
		// destructured into params and sensitive, with the whole map bound as options. :line,
		// :column and :file record where the definition sits in its source file.
		jobs__init.const__13 = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(
										Arrays.asList(new Object[] { Tuple.create((Object) RT.map(
												RT.keyword(null, "keys"),
												Tuple.create(Symbol.intern(null, "params"),
														Symbol.intern(null, "sensitive")),
												RT.keyword(null, "as"),
												Symbol.intern(null, "options"))) })),
						RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
		jobs__init.const__14 = (Var) RT.var("galvotor.orchestrator.api.jobs",
				"format-job");
		// The first argument is destructured for options and id and kept whole as job; request is
		// the second positional argument.
		jobs__init.const__17 = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(
										Arrays.asList(new Object[] { Tuple.create(
												(Object) RT.map(RT.keyword(null, "keys"),
														Tuple.create(Symbol.intern(null, "options"),
																Symbol.intern(null, "id")),
														RT.keyword(null, "as"),
														Symbol.intern(null, "job")),
												Symbol.intern(null, "request")) })),
						RT.keyword(null, "doc"),
						"Converts a job from the database into the standard API representation by\n  selecting specific fields and adding links to view the nodes/report/events\n  for the job.\n  DEPRECATION: 'environment' and 'description' are included at the top level\n  for stability only don't duplicate other options fields",
						RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
		jobs__init.const__18 = (Var) RT.var("galvotor.orchestrator.api.jobs",
				"format-event");
		// Two positional arguments, console-report-url-inserter first and event second, with no
		// destructuring.
		jobs__init.const__21 = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList.create(Arrays
								.asList(new Object[] { Tuple.create((Object) Symbol
										.intern(null, "console-report-url-inserter"),
										(Object) Symbol.intern(null, "event")) })),
						RT.keyword(null, "doc"),
						"Converts a job event from the database into the standard API\n  representation by selecting only specific fields. It also inserts\n  the console node report URL to relevant events.",
						RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
		jobs__init.const__22 = (Var) RT.var(
				"galvotor.orchestrator.api.jobs", "assert-job-exists");
		// Takes database and job-id as plain positional arguments.
		jobs__init.const__25 = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList.create(
								Arrays.asList(new Object[] {
										Tuple.create(Symbol.intern(null, "database"),
												Symbol.intern(null, "job-id")) })),
						RT.keyword(null, "doc"),
						"Throws an unknown-job error if the job doesn't exist, else returns\n  a minimal version of the job object.",
						RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
		jobs__init.const__26 = (Var) RT.var("galvotor.orchestrator.api.jobs",
				"list-jobs");
		// The third argument is a request whose :params map is destructured into nine keys listed
		// with RT.vector. :or supplies the string "0", not a number, for offset. Example: params
		// {limit "10"} binds limit to "10" and offset to "0", while options, bound with :as, still
		// has no offset key, because :or affects only the local binding.
		jobs__init.const__29 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList
						.create(
								Arrays.asList(new Object[] { Tuple.create(
										Symbol.intern(null, "database"),
										Symbol.intern(null, "orderable-fields"),
										(Object) RT.map(
												(Object) RT.map(RT.keyword(null, "keys"),
														(Object) RT.vector(
																Symbol.intern(null, "min_finish_timestamp"),
																Symbol.intern(null, "max_finish_timestamp"),
																Symbol.intern(null, "limit"),
																Symbol.intern(null, "order_by"),
																Symbol.intern(null, "order"),
																Symbol.intern(null, "offset"),
																Symbol.intern(null, "command"),
																Symbol.intern(null, "task"),
																Symbol.intern(null, "source")),
														RT.keyword(null, "or"),
														RT.map(Symbol.intern(null, "offset"), "0"),
														RT.keyword(null, "as"),
														Symbol.intern(null, "options")),
												RT.keyword(null, "params"),
												RT.keyword(null, "as"),
												Symbol.intern(null, "request"))) })),
				RT.keyword(null, "doc"),
				"Returns a list of all jobs in the database, sorted by recency. If limit is\n   specified, only the most recent jobs will be returned. If limit is not provided\n   that key will not be returned. If offset is not provided the key with a value\n   of 0 will be returned",
				RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
		jobs__init.const__30 = (Var) RT.var("galvotor.orchestrator.api.jobs",
				"job-info");
		// job-id is read from the request's :route-params rather than from :params.
		jobs__init.const__33 = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList.create(
								Arrays.asList(new Object[] { Tuple.create(
										Symbol.intern(null, "database"),
										(Object) RT.map(
												(Object) RT.map(RT.keyword(null, "keys"),
														Tuple.create(Symbol.intern(null, "job-id"))),
												RT.keyword(null, "route-params"),
												RT.keyword(null, "as"),
												Symbol.intern(null, "request"))) })),
						RT.keyword(null, "doc"),
						"Returns information about the given job, as well as links to view its\n  nodes/report/events.",
						RT.keyword(null, "line"), 106, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
		jobs__init.const__34 = (Var) RT.var("galvotor.orchestrator.api.jobs",
				"job-nodes");
		// The first three arguments are positional. options comes from :params, with the same
		// string "0" default for offset, and job-id from :route-params, so a single request
		// supplies both.
		jobs__init.const__37 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList
						.create(
								Arrays.asList(new Object[] { Tuple.create(
										Symbol.intern(null, "database"),
										Symbol.intern(null, "console-url"),
										Symbol.intern(null, "orderable-fields"),
										(Object) RT.map((Object) RT.map(RT.keyword(null, "keys"),
												(Object) Tuple.create(Symbol.intern(null, "state"),
														Symbol.intern(null, "limit"),
														Symbol.intern(null, "order_by"),
														Symbol.intern(null, "order"),
														Symbol.intern(null, "offset")),
												RT.keyword(null, "or"),
												RT.map(Symbol.intern(null, "offset"), "0"),
												RT.keyword(null, "as"),
												Symbol.intern(null, "options")),
												RT.keyword(null, "params"), (Object) RT.map(
														RT.keyword(null, "keys"),
														Tuple.create(Symbol.intern(null, "job-id"))),
												RT.keyword(null, "route-params"),
												RT.keyword(null, "as"),
												Symbol.intern(null, "request"))) })),
				RT.keyword(null, "doc"),
				"Returns information about the state of the nodes in a job.",
				RT.keyword(null, "line"), 119, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
		jobs__init.const__38 = (Var) RT.var("galvotor.orchestrator.api.jobs",
				"job-report");
		// Three positional arguments: database, puppetdb-client and job-id.
		jobs__init.const__41 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList
						.create(
								Arrays.asList(new Object[] { Tuple.create(
										Symbol.intern(null, "database"),
										Symbol.intern(null, "puppetdb-client"),
										Symbol.intern(null, "job-id")) })),
				RT.keyword(null, "doc"),
				"Returns the report for the given job, constructed by composing the Puppet\n  run reports for each of its nodes.",
				RT.keyword(null, "line"), 152, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
		jobs__init.const__42 = (Var) RT.var("galvotor.orchestrator.api.jobs",
				"job-events");
		// start comes from :params with no :or default, so a request without it binds start to
		// nil; job-id comes from :route-params.
		jobs__init.const__45 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList
						.create(
								Arrays.asList(new Object[] {
										Tuple.create(Symbol.intern(null, "database"),
												Symbol.intern(null, "console-url"),
												(Object) RT.map(
														(Object) RT.map(RT.keyword(null, "keys"),
																Tuple.create(Symbol.intern(null, "start"))),
														RT.keyword(null, "params"),
														(Object) RT.map(RT.keyword(null, "keys"),
																Tuple.create(Symbol.intern(null, "job-id"))),
														RT.keyword(null, "route-params"),
														RT.keyword(null, "as"),
														Symbol.intern(null, "request"))) })),
				RT.keyword(null, "doc"),
				"Returns events for the given job, beginning at the event indicated by\n  `start`. Defaults to all events if `start` is not specified. The response\n  includes a next-events link which specifies `start` such that no events\n  returned by this response will be included. This is intended to allow clients\n  to continually follow next-events links to poll the job for events.",
				RT.keyword(null, "line"), 161, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
		jobs__init.const__46 = (Var) RT.var("galvotor.orchestrator.api.jobs", "app");
		// The single arity takes database, puppetdb-client and console-url in that order.
		jobs__init.const__49 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(
						Arrays.asList(new Object[] {
								Tuple.create(Symbol.intern(null, "database"),
										Symbol.intern(null, "puppetdb-client"),
										Symbol.intern(null, "console-url")) })),
				RT.keyword(null, "doc"),
				"Returns the routes comprising the job API, including endpoints to list jobs\n  and view the details about a job, including its nodes, report and events.",
				RT.keyword(null, "line"), 179, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/orchestrator/api/jobs.clj");
	}

	static {
		// Runs first because load reads every const__ field.
		__init0();
		// Pushes thread bindings for the namespace and a class loader taken from this class. The
		// finally block pops them even when load throws, so they don't stay bound on the
		// initializing thread.
		clojure.lang.Compiler.pushNSandLoader(
				RT.classForName("galvotor.orchestrator.api.jobs__init").getClassLoader());
		try {
			load();
		} finally {
			Var.popThreadBindings();
		}
	}
}
