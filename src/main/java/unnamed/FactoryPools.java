package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/** Utility classes for creating different kinds of {@link Pools.Pool} instances. */
public abstract class FactoryPools {

  private static final int DEFAULT_POOL_SIZE = 20;

  /**
   * Raw-typed resetter that does nothing. One instance is shared by every pool created without a
   * resetter.
   */
  public static final Resetter NO_OP_RESETTER =
          new Resetter() {
            @Override
            public void reset(Object object) {}
          };

  /**
   * Wraps the given pool so that new instances are generated using the given factory if the pool
   * is empty. The factory must generate a new object each time, not a cached object.
   */
  public static Pools.Pool wrapPool(
          Pools.Pool pool, Factory factory) {
    return wrapPoolWithResetter(pool, factory, getNoOpResetter());
  }

  public static Pools.Pool wrapPoolWithResetter(
          Pools.Pool pool,
          FactoryPools.Factory factory, FactoryPools.Resetter poolResetter) {
    return new PoolWrapper(pool, factory, poolResetter);
  }

  /**
   * Returns the singleton instance of a no-op {@link Resetter}.
   *
   * @param <T> The type of the object we want to reset.
   */
  public static <T> Resetter<T> getNoOpResetter() {
    // The same instance is returned for every T, which works because it ignores its argument.
    return NO_OP_RESETTER;
  }

  /**
   * Returns a thread safe pool of at most the given size that generates new instances using the
   * given factory as necessary.
   *
   * @param size The maximum size of the pool.
   * @param factory The factory to use
   */
  public static Pools.Pool threadSafe(int size, Factory factory) {
    // The synchronized pool locks around acquire and release. The factory call runs outside that
    // lock.
    return wrapPool(new Pools.SynchronizedPool(size), factory);
  }

  /** Returns a thread safe pool of lists with the default maximum size. */
  public static Pools.Pool ofSynchronizedList() {
    return ofSynchronizedList(DEFAULT_POOL_SIZE);
  }

  /** Returns a thread safe pool of lists that are cleared when released. */
  public static Pools.Pool ofSynchronizedList(int maxSize) {
    return wrapPoolWithResetter(
            new Pools.SynchronizedPool(maxSize),
            new Factory() {
              @Override
              public List create() {
                return new ArrayList();
              }
            },
            new Resetter<List>() {
              @Override
              public void reset(List list) {
                // Lists are cleared on release, so an acquired list starts empty as long as no
                // caller keeps using it after releasing it.
                list.clear();
              }
            });
  }

  public static final class PoolWrapper implements Pools.Pool {

    public final Pools.Pool pool;
    public final Factory factory;
    public final Resetter resetter;

    public PoolWrapper(Pools.Pool pool, Factory factory, Resetter resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public Object acquire() {
      // The pool returns null when it is empty. A freshly created object joins the pool only once
      // it is released.
      Object result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // The check avoids building the message string when verbose logging is off.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Marks a Poolable as in use, so its tracker can detect use after a later release.
      if (result instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) result).getPoolStateTracker().setReleased(false);
      }
      return result;
    }

    @Override
    public boolean release(Object instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getPoolStateTracker().setReleased(true);
      }
      // The reset runs even when the pool is full. In that case release returns false, and the
      // reset, released instance is dropped.
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /**
   * Factory used to generate new instances of the type held in a pool when the pool is empty.
   *
   * @param <T> The type of object that will be created.
   */
  public interface Factory<T> {
    T create();
  }

  /**
   * An interface that can be implemented by objects that are pooled to help ensure they are not
   * used while they are in a pool.
   */
  public interface Poolable {
    @NonNull
    PoolStateTracker getPoolStateTracker();
  }

  /**
   * Used to reset pooled instances when they are released back to the pool.
   *
   * @param <T> The type of the object we want to reset.
   */
  public interface Resetter<T> {
    void reset(T object);
  }
}
