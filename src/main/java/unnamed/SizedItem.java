/*
 * Contract for items that expose a background value and a size, both as ints.
 */
package unnamed;

public interface SizedItem {
  public int background();

  public int getSize();
}
