/*
 * Weak reference that stores its referent's hash at creation (0 for null), so the hash stays
 * readable after the referent is cleared.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class HashedWeakRef extends WeakReference {
   public final int hash;

   public HashedWeakRef(Object value, ReferenceQueue queue) {
      super(value, queue);
      this.hash = value != null ? value.hashCode() : 0;
   }

}
