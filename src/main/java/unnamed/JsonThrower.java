package unnamed;

import com.alibaba.fastjson.JSONException;

/**
 * fail always throws, so a call to it never returns normally.
 */
public final class JsonThrower
{
    /**
     * Throws a {@link JSONException} with the given message.
     */
    public static void fail(String msg)
    {
        throw new JSONException(msg);
    }
}
