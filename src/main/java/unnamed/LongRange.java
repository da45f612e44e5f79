/*
 * Inclusive range of longs with step 1, built on LongProgression's first and last values; a range
 * whose first value exceeds its last is empty, and all empty ranges compare equal and hash to -1.
 */
package unnamed;

public final class LongRange extends LongProgression implements ClosedRange<Long> {
    public static final Companion Companion = new Companion(null);
    /**
     * 1..0 is empty because its first value is greater than its last.
     */
    public static final LongRange EMPTY = new LongRange(1, 0);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public Long getStart() {
        return Long.valueOf(getFirst());
    }

    @Override
    public Long getEndInclusive() {
        return Long.valueOf(getLast());
    }

    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LongRange)) {
            return false;
        }
        if (isEmpty() && ((LongRange) other).isEmpty()) {
            return true;
        }
        if (getFirst() == ((LongRange) other).getFirst() && getLast() == ((LongRange) other).getLast()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Folds each end's 64 bits into 32 and combines them as 31*first+last; for 2..3 this gives
        // 31*2+3 = 65.
        return (int) (((((long) 31) * (getFirst() ^ (getFirst() >>> 32))) + (getLast() ^ (getLast() >>> 32))) & -1);
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
