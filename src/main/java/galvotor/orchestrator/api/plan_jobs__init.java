/*
 * Loads the Clojure namespace galvotor.orchestrator.api.plan-jobs at class initialization,
 * following the same steps as the jobs namespace loader. __init0 fills the const__ fields. load
 * then runs between a push and a pop of thread bindings: it switches into the namespace, sets its
 * doc metadata, and runs its loading function and a transactional step. Finally it binds seven
 * Vars, each getting its metadata map before bindRoot installs a new function object as its root.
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

public class plan_jobs__init {
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__3;
	public static AFn const__4;
	/**
	 * Each Var field below is paired with the AFn field after it, which holds the metadata map
	 * load applies to that Var.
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

	/**
	 * Throws t as-is while the compiler sees only an unchecked exception, because T is inferred as
	 * RuntimeException. Callers write throw rethrow(t) so the statement ends control flow.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	public static void load() {
		// in-ns must run before Namespace.find, which looks up the namespace by the same symbol
		// and resets its metadata at once on the result.
		try {
			((IFn) plan_jobs__init.const__0.getRawRoot()).invoke(plan_jobs__init.const__1);
			((AReference) Namespace.find((Symbol) plan_jobs__init.const__1))
					.resetMeta((IPersistentMap) plan_jobs__init.const__3);
			new plan_jobs$loading__6814__auto____57601().invoke();
			// Only a namespace named clojure.core skips this step, so plan_jobs$fn__57603 runs in
			// a LockingTransaction on every load.
			if (!((Symbol) plan_jobs__init.const__1).equals(plan_jobs__init.const__4))
				LockingTransaction.runInTransaction(new plan_jobs$fn__57603());
			// setMeta precedes bindRoot for each Var, so metadata is in place before the function
			// becomes the root value.
			final Var formatJob = plan_jobs__init.const__5;
			formatJob.setMeta((IPersistentMap) plan_jobs__init.const__13);
			formatJob.bindRoot(new plan_jobs$format_job());
			final Var formatEvent = plan_jobs__init.const__14;
			formatEvent.setMeta((IPersistentMap) plan_jobs__init.const__17);
			formatEvent.bindRoot(new plan_jobs$format_event());
			final Var jobInfo = plan_jobs__init.const__18;
			jobInfo.setMeta((IPersistentMap) plan_jobs__init.const__21);
			jobInfo.bindRoot(new plan_jobs$job_info());
			final Var listJobs = plan_jobs__init.const__22;
			listJobs.setMeta((IPersistentMap) plan_jobs__init.const__25);
			listJobs.bindRoot(new plan_jobs$list_jobs());
			final Var jobEvents = plan_jobs__init.const__26;
			jobEvents.setMeta((IPersistentMap) plan_jobs__init.const__29);
			jobEvents.bindRoot(new plan_jobs$job_events());
			final Var jobEvent = plan_jobs__init.const__30;
			jobEvent.setMeta((IPersistentMap) plan_jobs__init.const__33);
			jobEvent.bindRoot(new plan_jobs$job_event());
			final Var app = plan_jobs__init.const__34;
			app.setMeta((IPersistentMap) plan_jobs__init.const__37);
			app.bindRoot(new plan_jobs$app());
		} catch (Throwable t) {
			// The caught Throwable propagates unchanged, so a failure here fails initialization of
			// this class.
			throw rethrow(t);
		}
	}

	/**
	 * Fills each const__ field that load reads. Every Var metadata map includes :arglists and
	 * source location, and all but the one for list-jobs also include :doc.
	 */
	public static void __init0() {
		plan_jobs__init.const__0 = (Var) RT.var("clojure.core", "in-ns");
		// The namespace symbol carries the docstring as metadata, and const__3 repeats it as a
		// plain map for the namespace object.
		plan_jobs__init.const__1 = (AFn) ((IObj) Symbol
				.intern(null, "galvotor.orchestrator.api.plan-jobs"))
						.withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
								"This namespace defines the plan jobs API. This includes endpoints for\n    showing details of individual jobs, and events."));
		plan_jobs__init.const__3 = (AFn) RT.map(RT.keyword(null, "doc"),
				"This namespace defines the plan jobs API. This includes endpoints for\n    showing details of individual jobs, and events.");
		plan_jobs__init.const__4 = (AFn) Symbol.intern(null, "clojure.core");
		plan_jobs__init.const__5 = (Var) RT.var("galvotor.orchestrator.api.plan-jobs",
				"format-job");
		// One map argument is destructured into nine keys, listed with RT.vector, and kept whole
		// as job; request is positional.
		plan_jobs__init.const__13 = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList.create(
								Arrays.asList(
										new Object[] {
												Tuple.create(
														(Object) RT.map(RT.keyword(null, "keys"),
																(Object) RT.vector(
																		Symbol.intern(null, "parameters"),
																		Symbol.intern(null, "sensitive"),
																		Symbol.intern(null, "description"),
																		Symbol.intern(null, "environment"),
																		Symbol.intern(null, "plan_name"),
																		Symbol.intern(null, "id"),
																		Symbol.intern(null, "project_id"),
																		Symbol.intern(null, "ref"),
																		Symbol.intern(null, "status")),
																RT.keyword(null, "as"),
																Symbol.intern(null, "job")),
														Symbol.intern(null, "request")) })),
						RT.keyword(null, "doc"),
						"Converts a plan job from the database into the standard API representation by selecting specific fields and adding links to view the nodes/report/events for the job.",
						RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"),
						"galvotor/orchestrator/api/plan_jobs.clj");
		plan_jobs__init.const__14 = (Var) RT
				.var("galvotor.orchestrator.api.plan-jobs", "format-event");
		// Takes only event. The jobs namespace's format-event also takes a
		// console-report-url-inserter.
		plan_jobs__init
				.const__17 = (AFn) RT
						.map(
								RT.keyword(null, "arglists"), PersistentList.create(
										Arrays.asList(new Object[] { Tuple.create(
												Symbol.intern(null, "event")) })),
								RT.keyword(null, "doc"),
								"Converts a job event from the database into the standard API\n  representation by selecting only specific fields.",
								RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1,
								RT.keyword(null, "file"),
								"galvotor/orchestrator/api/plan_jobs.clj");
		plan_jobs__init.const__18 = (Var) RT
				.var("galvotor.orchestrator.api.plan-jobs", "job-info");
		// job-id is taken from the request's :route-params.
		plan_jobs__init.const__21 = (AFn) RT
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
						RT.keyword(null, "doc"), "Returns information about the given job",
						RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"),
						"galvotor/orchestrator/api/plan_jobs.clj");
		plan_jobs__init.const__22 = (Var) RT
				.var("galvotor.orchestrator.api.plan-jobs", "list-jobs");
		// There is no :doc entry. The request is passed whole, not destructured.
		plan_jobs__init.const__25 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple
						.create(Symbol.intern(null, "database"),
								Symbol.intern(null, "orderable-fields"),
								Symbol.intern(null, "request")) })),
				RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/orchestrator/api/plan_jobs.clj");
		plan_jobs__init.const__26 = (Var) RT
				.var("galvotor.orchestrator.api.plan-jobs", "job-events");
		// start comes from :params with no default, so it binds nil when absent; job-id comes from
		// :route-params.
		plan_jobs__init.const__29 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList
						.create(
								Arrays.asList(new Object[] {
										Tuple.create(Symbol.intern(null, "database"),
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
				"Returns events for the given plan job, beginning at the event indicated\n  by `start`. Defaults to all events if `start` is not specified. The\n  response includes a next-events link which specifies `start` such that no\n  events returned by this response will be included. This is intended to\n  allow clients to continually follow next-events links to poll the job for\n  events.",
				RT.keyword(null, "line"), 87, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/orchestrator/api/plan_jobs.clj");
		plan_jobs__init.const__30 = (Var) RT
				.var("galvotor.orchestrator.api.plan-jobs", "job-event");
		// job-id and event-id both come from :route-params, and the whole request is bound as
		// _request.
		plan_jobs__init.const__33 = (AFn) RT
				.map(
						RT.keyword(null, "arglists"), PersistentList.create(
								Arrays.asList(
										new Object[] { Tuple.create(
												Symbol.intern(null, "database"), (Object) RT
														.map((Object) RT.map(RT.keyword(null, "keys"),
																(Object) Tuple.create(
																		Symbol.intern(null, "job-id"),
																		Symbol.intern(null, "event-id"))),
																RT.keyword(null, "route-params"),
																RT.keyword(null, "as"),
																Symbol.intern(null, "_request"))) })),
						RT.keyword(null, "doc"),
						"Return a specific event by it's ID for a specific plan job.",
						RT.keyword(null, "line"), 106, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"),
						"galvotor/orchestrator/api/plan_jobs.clj");
		plan_jobs__init.const__34 = (Var) RT.var("galvotor.orchestrator.api.plan-jobs",
				"app");
		// app takes only database, unlike the jobs namespace's app, which also takes a PuppetDB
		// client and a console URL.
		plan_jobs__init.const__37 = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(
						new Object[] { Tuple.create(Symbol.intern(null, "database")) })),
				RT.keyword(null, "doc"),
				"Returns the routes comprising the plan jobs API, including endpoints to view the details about a job and events",
				RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "galvotor/orchestrator/api/plan_jobs.clj");
	}

	static {
		// Must run first so the const__ fields are set before load reads them.
		__init0();
		clojure.lang.Compiler.pushNSandLoader(
				RT.classForName("galvotor.orchestrator.api.plan_jobs__init")
						.getClassLoader());
		try {
			load();
		} finally {
			// Pops the bindings pushed by pushNSandLoader, including when load throws.
			Var.popThreadBindings();
		}
	}
}
