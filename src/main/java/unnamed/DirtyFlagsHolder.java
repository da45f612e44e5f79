/*
 * Abstract base that gives subclasses one public long field for flag bits.
 */
package unnamed;

public abstract class DirtyFlagsHolder {
  public long flags;
}
