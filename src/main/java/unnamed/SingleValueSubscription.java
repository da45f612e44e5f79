package unnamed;

/**
 * Subscription that emits a single value on the first positive request and then completes.
 */
public final class SingleValueSubscription implements StreamSubscription {

    public final Object value;

    public final ResultObserver subscriber;

    /**
     * Set before onNext, so a request made from inside onNext does not emit a second time.
     */
    public boolean emitted;

    public SingleValueSubscription(Object value, ResultObserver subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public void request(long n) {
        // Non-positive requests are ignored; cancel does nothing, so a value already requested is
        // still delivered.
        if (n > 0 && !emitted) {
            emitted = true;
            ResultObserver s = subscriber;
            s.onNext(value);
            s.onComplete();
        }
    }

    @Override
    public void cancel() {

    }
}
