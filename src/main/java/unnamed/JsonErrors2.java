/*
 * Throws a JSONException whose message is the given text followed by the object's string form.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

public final class JsonErrors2 {
    public static void throwJsonException(String message, Object object) {
        throw new JSONException(new StringBuilder(message).append(object).toString());
    }
}
