/*
 * Closed integer range with step 1, built on IntProgression; it is empty when first exceeds last,
 * and equality and hashing treat every empty range as the same value.
 */
package unnamed;

public final class IntRange extends IntProgression implements ClosedRange {

    /**
     * Shared empty range: 1 is greater than 0, so isEmpty is true and toString gives 1..0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final IntRange.Companion Companion = new IntRange.Companion((DefaultConstructorMarker) null);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Bounds are compared only when at least one side is non-empty, so 5..2 equals 1..0,
            // while 1..3 differs from 1..4.
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange otherRange = (IntRange) other;
                if (this.getFirst() != otherRange.getFirst() || this.getLast() != otherRange.getLast()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 to stay consistent with equals; otherwise 2..4 gives
        // 31*2+4 = 66.
        return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
    }

    @Override
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }

    /**
     * getStart and getEndInclusive box first and last as Integer for ClosedRange.
     */
    @Override
    public Integer getEndInclusive() {
        return this.getLast();
    }

    @Override
    public Integer getStart() {
        return this.getFirst();
    }

    public static final IntRange getEMPTY() {
        return EMPTY;
    }

    public static final class Companion {
        public final IntRange getEmpty() {
            return IntRange.getEMPTY();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
