/*
 * Abstract holder of a start and an end time as two public long fields.
 */
package unnamed;

public abstract class TimeRange {
    public long startTime;
    public long endTime;
}
