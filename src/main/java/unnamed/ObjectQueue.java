package unnamed;

public interface ObjectQueue<T> extends ObjectQueue2<T> {
    /**
     * Declares that poll returns the element type T.
     */
    @Override
    T poll();
}
