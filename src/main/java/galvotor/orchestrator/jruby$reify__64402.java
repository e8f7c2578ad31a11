/*
 * Adapter whose four level methods pass the message straight to one SLF4J logger named after the
 * namespace. Its metadata is held immutably, and withMeta returns a new adapter carrying the given
 * map.
 */
package galvotor.orchestrator;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (def jruby-log-adapter (reify ...)): the logger the ruby plan executor writes to (SLF4J, logger of this namespace)
public final class jruby$reify__64402 implements IObj {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.jruby");
    final IPersistentMap meta;

    public jruby$reify__64402(IPersistentMap meta) {
        this.meta = meta;
    }

    public IPersistentMap meta() {
        return meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        // Leaves this adapter unchanged and returns a new one with the given metadata and the same
        // shared logger.
        return new jruby$reify__64402(meta);
    }

    public void debug(String message) {
        log.debug(message);
    }

    public void info(String message) {
        log.info(message);
    }

    public void warn(String message) {
        log.warn(message);
    }

    public void error(String message) {
        log.error(message);
    }
}
