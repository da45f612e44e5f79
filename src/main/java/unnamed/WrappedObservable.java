/*
 * Hands each subscriber straight to the wrapped source, leaving the stream unchanged.
 */
package unnamed;

public final class WrappedObservable extends qy3 {
    public final f14 source;

    public WrappedObservable(f14 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(RxObserver observer) {
        this.source.subscribe(observer);
    }
}
