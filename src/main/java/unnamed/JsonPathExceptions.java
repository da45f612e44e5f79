/*
 * Always throws: it appends the string form of arg to message and throws a fastjson
 * JSONPathException carrying that text and the given cause.
 */
package unnamed;

import com.alibaba.fastjson.JSONPathException;

/**
 * 异常抛出工具类。
 */
public final class JsonPathExceptions {
	
    public static void throwWithMessage(String message, final Object arg, final Throwable cause) {
    	StringBuilder sb = new StringBuilder(message);
    	sb.append(arg);
    	message = sb.toString();
        throw new JSONPathException(message, cause);
    }
}
