package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.time.Instant;

// (defn insert-apply-report! [client url target-name report]): sends the apply report of target-name
// to PuppetDB as a store report (v8) command; returns the command's uuid.
public final class client$insert_apply_report_BANG_ extends AFunction {
    static final Var applyReport = RT.var("galvotor.orchestrator.puppetdb.client", "apply-report->puppetdb-report");
    static final Var executeSendCommand = RT.var("galvotor.orchestrator.puppetdb.client", "execute-send-command");

    public Object invoke(Object client, Object url, Object targetName, Object report) {
        Object payload = ((IFn) applyReport.getRawRoot()).invoke(report, targetName, Instant.now().toString());
        return ((IFn) executeSendCommand.getRawRoot()).invoke(client, url, "store report", 8L, payload);
    }
}
