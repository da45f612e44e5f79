/*
 * Singleton that implements both d.b and d.c and returns itself from getKey, so it acts as its own
 * key. Get, fold, minusKey and plus each forward to the matching static helper on d.b.a, passing
 * this instance.
 */
package unnamed;

import kotlin.coroutines.d;

public final class EmptyContext implements d.b, d.c {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public d.c getKey() {
        return this;
    }

    @Override
    public d.b get(d.c key) {
        return d.b.a.b(this, key);
    }

    @Override
    public Object fold(Object initial, BinaryInvoker operation) {
        return d.b.a.a(this, initial, operation);
    }

    @Override
    public d minusKey(d.c key) {
        return d.b.a.c(this, key);
    }

    @Override
    public d plus(d context) {
        return d.b.a.d(this, context);
    }
}
