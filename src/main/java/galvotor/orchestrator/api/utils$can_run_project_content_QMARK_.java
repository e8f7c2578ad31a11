/*
 * Answers whether a user may run project content by asking the RBAC service about the projects-run
 * permission, and returns the service's answer unchanged.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn can-run-project-content? [rbac-service user] (rbac/is-permitted? rbac-service user projects-run-permission))
public final class utils$can_run_project_content_QMARK_ extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var projectsRunPermission = RT.var("galvotor.orchestrator.api.utils", "projects-run-permission");

    public Object invoke(Object rbacService, Object user) {
        // The permission var's root is read on every call, so redefining it takes effect at the
        // next check.
        return ((IFn) isPermitted.getRawRoot()).invoke(rbacService, user, projectsRunPermission.getRawRoot());
    }
}
