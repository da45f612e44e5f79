/*
 * Records each onNext value, overwriting the previous one; onError clears it, keeps the throwable
 * and calls countDown.
 */
package unnamed;

public final class BlockingResultSubscriber extends BlockingObserver {
    @Override
    public void onError(Throwable t) {
        result =null;
        error =t;
        countDown();
    }

    @Override
    public void onNext(Object value) {
        result = value;
    }
}
