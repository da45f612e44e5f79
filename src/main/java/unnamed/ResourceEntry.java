/*
 * Pairs a holder and key fixed at construction with a mutable timestamp starting at -1 and a size
 * starting at 0.
 */
package unnamed;

public class ResourceEntry {

  public final ResourceHolder holder;

  public final String key;

  public long timestamp = -1L;

  public long size = 0L;

  public ResourceEntry(ResourceHolder holder, String key) {
    this.holder = holder;
    this.key = key;
  }

}
