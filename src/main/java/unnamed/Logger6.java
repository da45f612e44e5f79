package unnamed;

/**
 * インタフェース
 */
public interface Logger6 {
    /**
     * ログDebugを出力する
     *
     * @param message
     */
    void logDebug(String name, String message);

    /**
     * ログInfoを出力する
     *
     * @param message
     */
    void logInfo(String name, String message);

    /**
     * ログwarningを出力する
     *
     * @param message
     */
    void logWarn(String name, String message);

    /**
     * ログErrorを出力する
     *
     * @param message
     */
    void logError(String name, String message, Throwable e);
}
