/*
 * Turns one validation error map into a readable sentence. The format is the error's :message, or
 * else the validator metadata's :default-message-format. The key path, its last segment, the
 * failing value and the validator's name fill the placeholders through java.text.MessageFormat.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;

import java.text.MessageFormat;

// Formats the message (or the validator's :default-message-format) with {0} the key path,
// {1} the field name, {2} the value and {3} the validator's name.
public final class validators$format_message extends AFunction {
    static final Keyword path = RT.keyword(null, "path");
    static final Keyword value = RT.keyword(null, "value");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword message = RT.keyword(null, "message");
    static final Keyword defaultMessageFormat = RT.keyword(null, "default-message-format");
    static final Keyword validator = RT.keyword(null, "validator");

    /**
     * Keywords and symbols give their bare name without namespace, so
     * :galvotor.validators-test/ten becomes "ten". Anything else goes through String.valueOf, so
     * nil becomes "null".
     */
    static String nameOf(Object o) {
        return o instanceof Named ? ((Named) o).getName() : String.valueOf(o);
    }

    public Object invoke(Object error) {
        Object meta = RT.get(error, metadata);
        Object format = RT.get(error, message);
        if (format == null) format = RT.get(meta, defaultMessageFormat);
        StringBuilder pathText = new StringBuilder();
        String field = null;
        // For the path [:b :d], pathText ends as "b.d" and field as "d". An empty or nil path
        // leaves pathText empty and field null.
        for (ISeq s = RT.seq(RT.get(error, path)); s != null; s = s.next()) {
            field = nameOf(s.first());
            pathText.append(pathText.length() == 0 ? "" : ".").append(field);
        }
        // The value {2} goes through MessageFormat's own number formatting, so its text follows
        // the default locale.
        return MessageFormat.format((String) format, pathText.toString(), field,
                RT.get(error, value), nameOf(RT.get(meta, validator)));
    }
}
