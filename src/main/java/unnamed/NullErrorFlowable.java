/*
 * A source whose subscribeActual throws instead of signalling the observer: the thrown null
 * becomes a NullPointerException, which the first catch rethrows unchanged.
 */
package unnamed;

/** Subscribing always ends in a NullPointerException. */
public final class NullErrorFlowable extends AbstractUpstreamSource {
    public NullErrorFlowable(ObservableSource upstream, SubscriptionOptions options) {
        super(upstream);
    }

    @Override
    public void subscribeActual(RxObserver s) {
        try {
            throw null;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxPlugins.onError(e);
            // Any other throwable is first checked for fatal errors and reported to RxPlugins,
            // then becomes the cause of the NullPointerException that is thrown.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
