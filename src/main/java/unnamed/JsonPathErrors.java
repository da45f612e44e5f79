/*
 * Always throws a fastjson JSONPathException whose message is path followed by obj, e.g. "$.a" and
 * 3 give "$.a3".
 */
package unnamed;

import com.alibaba.fastjson.JSONPathException;

public final class JsonPathErrors {
    public static void throwError(String path, Object obj) {
        StringBuilder message = new StringBuilder(path).append(obj);
        throw new JSONPathException(message.toString());
    }
}
