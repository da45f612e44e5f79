/*
 * Extends KeyedContentStore with a single getName accessor.
 */
package unnamed;

public interface NamedItem extends KeyedContentStore {
  public String getName();
}
