package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A {@link ResultCallback5} implemented with a {@link CountDownLatch}. After the result is
 * delivered, {@link #latch} is counted down.
 */
public class LatchCallback implements ResultCallback5 {
  public final CountDownLatch latch = new CountDownLatch(1);

  @Override
  public final void onResult(PendingResult pendingResult) {
    // The latch starts at 1, so the first result releases all waiters and later results change
    // nothing.
    latch.countDown();
  }
}
