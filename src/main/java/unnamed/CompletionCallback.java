package unnamed;

/**
 * 操作完成回调接口，调用外层代码处理结果
 */
public interface CompletionCallback {
    /**
     * isYes carries the operation's boolean result back to the caller.
     */
    void onSuccess(boolean isYes);

    /**
     * @param msg 错误信息
     */
    void onError(String msg);

    void onFinish();
}
