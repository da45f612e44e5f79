/*
 * Holds four public long fields for subclasses and has no behavior of its own.
 */
package unnamed;

public abstract class TimeStats {
    public long start;
    public long end;
    public long length;
    public long offset;

}
