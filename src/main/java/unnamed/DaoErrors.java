/*
 * Throws a greenDAO DaoException whose message is the given text followed by the value's string
 * form.
 */
package unnamed;

import org.greenrobot.greendao.DaoException;

public final class DaoErrors {
    public static void throwWithMessage(String message, Object value) {
        throw new DaoException(new StringBuilder(message).append(value).toString());
    }
}
