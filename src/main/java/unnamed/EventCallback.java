/*
 * Callback that pairs an onSuccess method and an onFailure method, each taking two arguments.
 */
package unnamed;

public interface EventCallback {
    void onSuccess(SuccessEvent t1, UndeliveredHandler t2);
    void onFailure(SemaphoreSegmentNode t1, SuspendBlock t2);
}
