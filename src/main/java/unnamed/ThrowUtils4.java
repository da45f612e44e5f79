/*
 * Throws an IllegalArgumentException whose message is msg followed by the value.
 */
package unnamed;

/**
 * 抛出异常类
 */

public final class ThrowUtils4 {

    public static void throwIllegalArgument(String msg,Object value,Throwable cause){
        throw new IllegalArgumentException(new StringBuilder(msg).append(value).toString(), cause);
    }

}
