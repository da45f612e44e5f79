/*
 * Holds one process-wide registry of soft references to tracked resources, keeping each reference
 * object reachable in a concurrent map. Every reference is tied to a shared queue. Each creation
 * runs cleanUp, which drains that queue and removes the entries whose referents the collector has
 * cleared.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SoftReferenceTracker {
  public final Object lock = new Object();
  public final Map refMap = new ConcurrentHashMap<>();
  public final ReferenceQueue refQueue = new ReferenceQueue<>();

  public abstract static class SingletonHolder {
    /**
     * Built on the first call to getInstance, when the holder class is initialized.
     */
    public static final SoftReferenceTracker instance = new SoftReferenceTracker();
  }

  public static SoftReferenceTracker getInstance() {
    return SingletonHolder.instance;
  }

  // Drops tracked references whose referents were cleared by the garbage collector.
  public final void cleanUp() {
    SoftReference softRef;
    while ((softRef = (SoftReference) this.refQueue.poll()) != null) {
      this.refMap.remove(softRef);
    }
  }

  public SoftReference createReference(TrackedResource referent) {
    SoftReference ref = new SoftReference(referent, this.refQueue);
    this.refMap.put(ref, Boolean.TRUE);
    cleanUp();
    return ref;
  }
}
