/*
 * Wraps a supplier so that its get runs until it yields a value. The result, passed through
 * Preconditions.checkNotNull, is cached in a volatile field under double-checked locking, and a
 * null field means not yet computed.
 */
package unnamed;

public abstract class Memoizer {
    public static Supplier2 memoize(Supplier2 delegate) {
        return new Supplier2() {
            public volatile Object value;
            @Override
            public Object get() {
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = Preconditions.checkNotNull(delegate.get());
                        }
                    }
                }
                return value;
            }
        };
    }
    public interface Supplier2 {
        Object get();
    }
}
