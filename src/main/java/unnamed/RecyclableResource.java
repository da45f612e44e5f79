/*
 * Wraps a PoolObject in a holder taken from a synchronized pool, which builds new holders on
 * demand. A holder starts locked, and a call to recycle only marks it until unlock. The inner
 * resource is recycled and the holder goes back to the pool once the holder is both recycled and
 * unlocked.
 */
package unnamed;

import androidx.core.util.Pools;

public final class RecyclableResource implements PoolObject, FactoryPools.Poolable {
  public static final Pools.Pool<RecyclableResource> POOL =
      FactoryPools.createSynchronizedPool(20, new FactoryPools.Factory() {
        @Override public RecyclableResource create() {
          return new RecyclableResource();
        }
      });
  public final PoolStateTracker stateVerifier = PoolStateTracker.newInstance();
  public boolean isLocked;
  public boolean isRecycled;
  public PoolObject resource;

  public synchronized void unlock() {
    stateVerifier.verify();
    if (!isLocked) {
      // A second unlock without a new obtain throws.
      throw new IllegalStateException(
              "Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  private void clearAndRelease() {
    // Drops the reference before release so a pooled holder does not keep the old resource.
    resource = null;
    POOL.release(this);
  }

  @Override
  public Object get() {
    return resource.get();
  }

  @Override
  public Class getType() {
    return resource.getType();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.verify();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      clearAndRelease();
    }
  }

  @Override
  public PoolStateTracker getPoolStateTracker() {
    return stateVerifier;
  }

  public static RecyclableResource obtain(PoolObject resource) {
    RecyclableResource result = Preconditions.checkNotNull(POOL.acquire());
    // Resets both flags, so a reused holder starts locked and not recycled.
    result.setResource(resource);
    return result;
  }

  public final void setResource(PoolObject resource) {
    isRecycled = false;
    isLocked = true;
    this.resource = resource;
  }
}
