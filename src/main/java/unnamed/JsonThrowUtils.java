package unnamed;

import com.alibaba.fastjson.JSONException;

/**
 * json 异常抛出类
 */
public final class JsonThrowUtils {

    /**
     * Throw json exception.
     *
     * @param message 错误信息
     * @param input   输入内容
     * @param e       异常
     */
    public static void throwJsonException(String message, Object input, Throwable e) {
        // The input is appended right after the message with no separator, so "bad json:" with "x"
        // gives "bad json:x".
        throw new JSONException(new StringBuilder(message).append(input).toString(), e);
    }

}
