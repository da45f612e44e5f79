/*
 * Hands out the wrapped sequence's iterator once. The reference is swapped to null atomically, so
 * even with concurrent calls only one caller receives the sequence.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

// Wraps a sequence so that it can be iterated only once.
public final class ConsumableSequence implements Enumerable {
   private final AtomicReference sequenceRef;

   public ConsumableSequence(Enumerable sequence) {
      this.sequenceRef = new AtomicReference(sequence);
   }

   @Override
   public Iterator iterator() {
      Enumerable sequence = (Enumerable)this.sequenceRef.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         // Every later call lands here; the null return is reached only if fail returns.
         StateChecks.fail("This sequence can be consumed only once.");
         return null;
      }
   }
}
