/*
 * Tracks progress through a span that begins at start: current is an offset from start, advanced
 * atomically, so several threads can move it without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class ClaimableRange {
    public final AtomicLong current;
    public final long length;
    public final long start;

    public ClaimableRange(long start, long length) {
        this(start, length, 0L);
    }

    public ClaimableRange(long start, long length, long current) {
        // Only non-negative values pass, except that a length of exactly -1 is also accepted.
        if (start < 0 || (length < 0 && length != -1) || current < 0) {
            ThrowHelper22.throwIllegalArgument();
            throw null;
        }
        this.start = start;
        this.length = length;
        this.current = new AtomicLong(current);
    }

    public ClaimableRange copy() {
        return new ClaimableRange(this.start, this.length, this.current.get());
    }

    public long getLength() {
        return this.length;
    }

    public long getCurrent() {
        return this.current.get();
    }

    /**
     * Absolute position: start 10 after advancing by 3 gives 13.
     */
    public long getPosition() {
        return this.start + this.current.get();
    }

    public long getEnd() {
        // Last position inside the span, inclusive: start 10 with length 5 gives 14.
        return (this.start + this.length) - 1;
    }

    public void advance(long increase) {
        this.current.addAndGet(increase);
    }

    public void reset() {
        this.current.set(0L);
    }

    @Override // java.lang.Object
    public String toString() {
        return "[" + this.start + ", " + getEnd() + ")-current:" + this.current;
    }
}
