/*
 * Builds the value on the first get under a double-checked lock. Later calls ignore their
 * arguments, and a null result is rebuilt on the next call.
 */
package unnamed;

public abstract class LazyValue<T> {

    public volatile T value;

    @SuppressWarnings("unchecked")
    public final T get(Object... params) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(params);
                }
            }
        }
        return value;
    }

    public abstract T create(Object... params);

}
