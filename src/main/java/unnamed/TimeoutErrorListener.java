/*
 * Callback for a timeout error, with the timeout length and its cause.
 */
package unnamed;

/**
 * 超时异常抛出监听器
 */

public interface TimeoutErrorListener extends BaseListener {

    void onTimeoutError(long timeout, Throwable e);

}
