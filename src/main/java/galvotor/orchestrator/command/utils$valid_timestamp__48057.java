/*
 * Accepts a string that OffsetDateTime.parse reads as an ISO offset date-time. Non-strings give
 * false before any parsing, and a parse failure is caught and returned as false.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

// (defvalidator valid-timestamp ...): an ISO-8601 timestamp with offset, e.g. "2027-01-01T10:00:00Z"
public final class utils$valid_timestamp__48057 extends AFunction {
    public Object invoke(Object timestamp) {
        try {
            return timestamp instanceof String && OffsetDateTime.parse((String) timestamp) != null;
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
