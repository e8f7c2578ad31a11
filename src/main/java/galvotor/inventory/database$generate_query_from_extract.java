/*
 * Turns an extract list into a HoneySQL query map. Each name is looked up in a fixed table of
 * columns. c.id as connection_id is always selected first, followed by the requested columns in
 * order. The query reads connections joined to parameters and left-joined to connection_metadata,
 * so connections without metadata still appear.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

// (defn generate-query-from-extract [extract]): the connections query selecting connection_id and the
// fields named in extract ("type" "certnames" "parameters" "metadata"); another name throws
// ::invalid-query-params.
public final class database$generate_query_from_extract extends AFunction {
    static final Var select = RT.var("honeysql.helpers", "select");
    static final Var from = RT.var("honeysql.helpers", "from");
    static final Var join = RT.var("honeysql.helpers", "join");
    static final Var leftJoin = RT.var("honeysql.helpers", "left-join");
    static final Var name = RT.var("clojure.core", "name");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    /**
     * Keys are strings, so extract entries are normalised with name before lookup. "parameters"
     * and "metadata" carry aliases, giving the result keys :parameters and :metadata that
     * format-connection-row reads.
     */
    static final Object fields = RT.map("type", RT.keyword(null, "c.type"), "certnames", RT.keyword(null, "c.certnames"),
            "parameters", RT.vector(RT.keyword(null, "p.parameters"), RT.keyword(null, "parameters")),
            "metadata", RT.vector(RT.keyword(null, "cm.metadata"), RT.keyword(null, "metadata")));
    static final Object connectionId = RT.vector(RT.keyword(null, "c.id"), RT.keyword(null, "connection_id"));
    static final Object connections = RT.vector(RT.keyword(null, "connections"), RT.keyword(null, "c"));
    static final Object parameters = RT.vector(RT.keyword(null, "parameters"), RT.keyword(null, "p"));
    static final Object parametersOn = RT.vector(RT.keyword(null, "="), RT.keyword(null, "c.parameters"), RT.keyword(null, "p.id"));
    static final Object metadata = RT.vector(RT.keyword(null, "connection_metadata"), RT.keyword(null, "cm"));
    static final Object metadataOn = RT.vector(RT.keyword(null, "="), RT.keyword(null, "c.id"), RT.keyword(null, "cm.connection_id"));
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword invalidParams = RT.keyword("galvotor.inventory", "invalid-query-params");
    static final Keyword extractKey = RT.keyword(null, "extract");

    public Object invoke(Object extract) {
        List<Object> columns = new ArrayList<>();
        columns.add(connectionId);
        for (ISeq s = RT.seq(extract); s != null; s = s.next()) {
            // name accepts keywords, symbols and strings, so :type, 'type and "type" all select
            // c.type.
            Object column = RT.get(fields, ((IFn) name.getRawRoot()).invoke(s.first()));
            // Example: for extract ["type" "owner"], c.type is added first. "owner" has no entry
            // and throws with kind ::invalid-query-params, the message "Cannot extract 'owner'
            // from connections", and the whole extract under details.
            if (column == null) {
                String message = String.format("Cannot extract '%s' from connections", s.first());
                // ex-info returns an ExceptionInfo, which is a RuntimeException, so the cast holds
                // and no checked declaration is needed.
                throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message, RT.mapUniqueKeys(kind, invalidParams,
                        msg, message, details, RT.mapUniqueKeys(extractKey, extract)));
            }
            columns.add(column);
        }
        // applyTo spreads the column list as separate arguments to select, as (apply select
        // columns) would.
        Object query = ((IFn) select.getRawRoot()).applyTo(RT.seq(columns));
        query = ((IFn) from.getRawRoot()).invoke(query, connections);
        // This is an inner join, so a connection whose parameters id matches no parameters row is
        // left out.
        query = ((IFn) join.getRawRoot()).invoke(query, parameters, parametersOn);
        // The left join keeps connections without metadata. Their :metadata is nil, which
        // format-connection-row then removes.
        return ((IFn) leftJoin.getRawRoot()).invoke(query, metadata, metadataOn);
    }
}
