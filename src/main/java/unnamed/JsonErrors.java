package unnamed;

import com.alibaba.fastjson.JSONException;

/**
 * Never returns normally; null parts appear as "null" in the message.
 */
public final class JsonErrors {
    // Throws a JSONException whose message is the prefix followed by the three parts.
    public static void throwJsonException(String message, Object first, Object second, Object third) {
        throw new JSONException(new StringBuilder(message).append(first).append(second).append(
                third).toString());
    }
}
