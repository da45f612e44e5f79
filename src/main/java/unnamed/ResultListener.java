/*
 * Callback that receives one CompletionObserver through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(CompletionObserver result);
}
