/*
 * Wraps one non-null value as a pool object that always reports size 1 and does nothing when
 * recycled.
 */
package unnamed;

public abstract class SimpleResource<T> implements PoolObject  {
    public final T value;

    public SimpleResource(T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public Class<T> getType() {
        // The Class comes from the runtime object, so a subtype value reports the subtype.
        return (Class<T>) value.getClass();
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
