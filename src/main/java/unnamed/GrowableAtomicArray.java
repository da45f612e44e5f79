/*
 * Index-addressed store backed by an AtomicReferenceArray that grows when a write lands past its
 * end. A read past the end returns null instead of throwing. Each call copies the volatile array
 * reference into a local once, so it works on a single array throughout.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
   private volatile AtomicReferenceArray<Object> array;

   public GrowableAtomicArray(int capacity) {
      array = new AtomicReferenceArray<Object>(capacity);
   }

   public final int length() {
      return array.length();
   }

   public final Object get(int index) {
      AtomicReferenceArray<Object> curr = array;

      // A negative index still reaches curr.get and throws.
      return index < curr.length() ? curr.get(index) : null;
   }

   public final void set(int index, Object o) {
      AtomicReferenceArray<Object> curr = array;
      int len = curr.length();

      if (index < len) {
         curr.set(index, o);
      } else {
         // grow to fit the index, at least doubling the current length
         AtomicReferenceArray<Object> next = new AtomicReferenceArray<>(MathUtil.max(index + 1, len * 2));

         // The old elements are copied one by one, and the written value is stored before the
         // volatile write publishes the new array.
         for (int i = 0; i < len; i++) {
            next.set(i, curr.get(i));
         }

         next.set(index, o);
         array = next;
      }

   }
}
