/*
 * Mutable pair of a millisecond value and a count, with public fields beside plain accessors;
 * nothing validates either value.
 */
package unnamed;

public class TimedCounter {
    public long millis;
    public int count;

    public TimedCounter(long millis, int count) {
        this.millis = millis;
        this.count = count;
    }

    public long getMillis() {
        return millis;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }

    public int getCount() {
        return count;
    }
}
