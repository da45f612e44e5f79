/*
 * Abstract source of a duration as a long, supplied by subclasses through getDuration.
 */
package unnamed;

public abstract class DurationProvider {

   public abstract long getDuration();
}
