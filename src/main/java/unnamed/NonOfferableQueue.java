/*
 * Makes offer final for every subclass and always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class NonOfferableQueue implements TrackableDisposable {

    @Override
    public final boolean offer(Object element) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
