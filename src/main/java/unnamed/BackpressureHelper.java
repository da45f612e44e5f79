package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BackpressureHelper {

    /**
     * Atomically adds the positive value n to the requested value in the AtomicLong and
     * caps the result at Long.MAX_VALUE and returns the previous value.
     * @param requested the atomic long keeping track of requested values
     * @param n the value to add, must be positive (not verified)
     * @return the original value before the add
     */
    public static long addCancel(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = addCap(current, n);
            if (requested.compareAndSet(current, update)) {
                return current;
            }
        }
    }

    public static long addCancelSigned(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            long update = addCap(current, n);
            if (requested.compareAndSet(current, update)) {
                return current;
            }
        }
    }

    public static long addCap(long a, long b) {
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    public static long multiplyCap(long a, long b) {
        long u = a * b;
        if (((a | b) >>> 31) != 0) {
            if (u / a != b) {
                return Long.MAX_VALUE;
            }
        }
        return u;
    }

    /**
     * Concurrent subtraction bound to 0, mostly used to decrement a request tracker by
     * the amount produced by the operator.
     * @param requested atomic long keeping track of requests
     * @param n delta to subtract
     * @return value after subtraction or zero
     */
    public static long produced(AtomicLong requested, long n) {
        long r;
        for (;;) {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - n;
            if (u < 0) {
                RxPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        }
    }

    /**
     * Concurrent subtraction bound to Long.MAX_VALUE and Long.MIN_VALUE
     * mostly used to decrement a request tracker by
     * the amount produced by the operator.
     * @param requested atomic long keeping track of requests
     * @param n delta to subtract
     * @return value after subtraction or Long.MIN_VALUE or Long.MAX_VALUE
     */
    public static long producedSigned(AtomicLong requested, long n) {
        long r;
        for (;;) {
            r = requested.get();
            if (r == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - n;
            if (u < 0) {
                RxPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        }
    }
}
