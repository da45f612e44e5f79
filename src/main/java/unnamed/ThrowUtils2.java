/*
 * Holds one helper that always throws UnsupportedOperationException carrying the caller's message.
 */
package unnamed;

public final class ThrowUtils2 {

    /**
     * 抛出一个不支持此操作的异常
     *
     * @param message 消息
     */
    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

}
