/*
 * Holds shared marker constants and wraps arbitrary values in MarkedValue. It reuses one instance
 * for null and one for Boolean.TRUE, so those two cases allocate nothing new.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class SentinelValues {
    @NotNull
    public static final ClosedToken REHASH_SYMBOL = new ClosedToken("REHASH");
    @NotNull
    public static final MarkedValue NULL_VALUE = new MarkedValue((Object)null);
    @NotNull
    public static final MarkedValue TRUE_VALUE = new MarkedValue(Boolean.TRUE);

    @NotNull
    public static final ClosedToken getRehashSymbol() {
        return REHASH_SYMBOL;
    }

    @NotNull
    public static final MarkedValue wrapValue( Object var0) {
        return wrap(var0);
    }

    @NotNull
    public static final Void noImpl() {
        return notImplemented();
    }

    /**
     * Always throws, so the declared Void is never returned; noImpl just forwards here.
     */
    @NotNull
    public static final Void notImplemented() {
        throw new UnsupportedOperationException("not implemented");
    }

    @NotNull
    public static final MarkedValue wrap( Object var0) {
        // Example: two calls of wrap(null) return the same NULL_VALUE, while wrap(5) builds a
        // fresh MarkedValue on each call.
        if (var0== null) {
            return NULL_VALUE;
        } else if (ObjectChecks.areEqual(var0,Boolean.TRUE)) {
            return TRUE_VALUE;
        } else {
            return new MarkedValue(var0);
        }
    }
}
