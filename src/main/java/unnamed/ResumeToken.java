package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeToken extends HandledThrowable {
   // looked up by name: the field must stay "_resumed"
   public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeToken.class, "_resumed");
   private volatile int _resumed = 0;

   public ResumeToken(Continuation continuation, Throwable exception, boolean handled) {
      // A null exception is replaced by a CancellationException naming the continuation, so the
      // cause is never null.
      super(exception == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : exception, handled);
   }

   // true only for the first caller
   public final boolean tryResume() {
      return RESUMED_UPDATER.compareAndSet(this, 0, 1);
   }
}
