package unnamed;

/**
 * LRU cache of PoolObject values keyed by CacheKey. Each entry is sized by getSize, and removals
 * are reported to the listener.
 */
public class LruResourceEntry extends LruSizeCache implements ResourceRemovedListener {
  public Listener listener;

  public LruResourceEntry(long size) {
    super(size);
  }

  @Override
  public int sizeOf(Object item) {
    return getResourceSize((PoolObject) item);
  }

  public int getResourceSize(PoolObject item) {
    // A null item is sized by the base class rule.
    if (item == null) return super.sizeOf(null);
    return item.getSize();
  }

  @Override
  public void entryRemoved(Object key, Object item) {
    notifyEntryRemoved((CacheKey) key, (PoolObject) item);
  }

  @Override
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override
  public void trimMemory(int trimMemoryLevel) {
    // Background or worse empties the cache. UI hidden, the levels between it and background, and
    // running critical halve it, e.g. a limit of 100 trims to 50. Running moderate and running low
    // change nothing.
    if (trimMemoryLevel >= android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      evictAll();
    } else if (trimMemoryLevel >= android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        || trimMemoryLevel == android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
      // Hidden UI or critical memory: keep only half of the cache.
      trimToSize(getLimit() / 2);
    }
  }

  /**
   * A helper method that simple unwraps the item.
   */
  @Override
  public PoolObject putResource(CacheKey key, PoolObject value) {
    return (PoolObject) super.put(key, value);
  }

  /**
   * A helper method that simple unwraps the item.
   */
  @Override
  public PoolObject removeResource(CacheKey key) {
    return (PoolObject) super.remove(key);
  }

  /**
   * Notifies the removal listener.
   */
  public void notifyEntryRemoved(CacheKey key, PoolObject oldItem) {
    // Without a listener, or for a null item, removal is silent.
    if (listener != null && oldItem != null) {
      listener.onResourceRemoved(oldItem);
    }
  }
}
