/*
 * Collects the certnames a task or plan can reach through the permitted dumplings and merges them
 * into one vector. There are three sources: directly listed nodes, node groups, and PQL queries.
 * The group and query rows are read from the database first, then handed to the maybe-list helpers
 * together with the classifier and PuppetDB clients to be turned into certnames.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.LinkedHashSet;

// (defn find-permitted-nodes [database classifier-client puppetdb-client name permitted-dumpling-ids type]): the
// distinct certnames the permitted dumplings that allow the task/plan (type :task/:plan) reach: their nodes, the
// nodes of their node groups and of their PQL queries
public final class dumplings$find_permitted_nodes extends AFunction {
    static final Var nodes = RT.var("galvotor.orchestrator.dumplings", "query-permitted-nodes");
    static final Var groups = RT.var("galvotor.orchestrator.dumplings", "query-permitted-node-groups");
    static final Var queries = RT.var("galvotor.orchestrator.dumplings", "query-permitted-pql-queries");
    static final Var groupNodes = RT.var("galvotor.orchestrator.dumplings", "maybe-list-group-nodes");
    static final Var pqlNodes = RT.var("galvotor.orchestrator.dumplings", "maybe-list-pql-nodes");

    public Object invoke(Object database, Object classifierClient, Object puppetdbClient, Object name,
                         Object permittedDumplingIds, Object type) {
        // The LinkedHashSet drops a certname found by more than one source and keeps first-seen
        // order: direct nodes first, then group nodes, then query nodes. For example, direct [a b]
        // and group [b c] give [a b c].
        LinkedHashSet<Object> all = new LinkedHashSet<>();
        add(all, ((IFn) nodes.getRawRoot()).invoke(database, name, permittedDumplingIds, type));
        Object g = ((IFn) groups.getRawRoot()).invoke(database, name, permittedDumplingIds, type);
        add(all, ((IFn) groupNodes.getRawRoot()).invoke(classifierClient, puppetdbClient, g));
        Object q = ((IFn) queries.getRawRoot()).invoke(database, name, permittedDumplingIds, type);
        add(all, ((IFn) pqlNodes.getRawRoot()).invoke(puppetdbClient, q));
        return LazilyPersistentVector.create(all);
    }

    /**
     * Adds each element of any seqable value. Nil or empty input adds nothing, because RT.seq
     * returns null for it.
     */
    static void add(LinkedHashSet<Object> all, Object certnames) {
        for (ISeq s = RT.seq(certnames); s != null; s = s.next()) all.add(s.first());
    }
}
