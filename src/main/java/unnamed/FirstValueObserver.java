/*
 * Keeps only the first value, then disposes upstream and calls countDown. An error is stored only
 * when no value has arrived, but it still counts down.
 */
package unnamed;

public final class FirstValueObserver extends BlockingObserver {
    @Override
    public void onNext(Object value) {
        if (this.result == null) {
            this.result = value;
            this.upstream.dispose();
            this.countDown();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.result == null) {
            this.error = throwable;
        }

        this.countDown();
    }
}
