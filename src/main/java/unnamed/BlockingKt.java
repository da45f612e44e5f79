/*
 * Runs the supplied block between setup and clear calls on an InterruptGuard made from
 * ContextUtils.parentOf(context). An InterruptedException from that work is rethrown as a
 * CancellationException whose cause is the interrupt.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.d;

public abstract class BlockingKt {
   public static final Object runInterruptible(d context, ValueSupplier block) {
      return runWithInterruptGuard(context, block);
   }

   public static final Object runWithInterruptGuard(d context, ValueSupplier block) {
      try {
         // lets the checked InterruptedException be caught below
         if (false) {
            throw (InterruptedException) null;
         }
         InterruptGuard guard = new InterruptGuard(ContextUtils.parentOf(context));
         guard.setup();

         Object result;
         try {
            result = block.invoke();
         } finally {
            // Runs in finally so the guard is cleared whether the block returns or throws.
            guard.clear();
         }

         return result;
      } catch (InterruptedException e) {
         CancellationException cancellation = new CancellationException("Blocking call was interrupted due to parent cancellation");
         cancellation.initCause(e);
         throw cancellation;
      }
   }
}
