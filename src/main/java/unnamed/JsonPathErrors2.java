/*
 * Builds a message naming the path and segment, then always throws a JSONPathException that wraps
 * the cause.
 */
package unnamed;

import com.alibaba.fastjson.JSONPathException;

public final class JsonPathErrors2 {
    public static void throwJsonPathError(Object path, Object segment, Throwable cause) {
        String msg = "jsonpath error, path " + path + ", segement " + segment;
        throw new JSONPathException(msg, cause);
    }
}
