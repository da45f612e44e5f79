/*
 * Base for subscribers that emit values to a downstream observer, either directly or through a
 * queue. A shared work counter lets only one thread emit at a time. The thread that moves the
 * counter from 0 owns emission, while other threads enqueue their value and raise the counter. The
 * owner then passes any leftover work to QueueDrainUtil.drain.
 */
package unnamed;

public abstract class QueueDrainSubscriber extends GoodsItemBase implements RxObserver, Subscription2 {
  public final RxObserver downstream;
  public final ObjectQueue queue;

  public volatile boolean cancelled;

  public volatile boolean done;
  public Throwable error;

  public QueueDrainSubscriber(RxObserver downstream, ObjectQueue queue) {
    this.downstream = downstream;
    this.queue = queue;
  }

  @Override
  public void accept(RxObserver observer, Object value) {}

  @Override
  public final boolean isCancelled() {
    return cancelled;
  }

  @Override
  public final boolean isDone() {
    return done;
  }

  @Override
  public final Throwable getError() {
    return error;
  }

  public final boolean enter() {
    return counter.getAndIncrement() == 0;
  }

  @Override
  public final int leave(int m) {
    return counter.addAndGet(m);
  }

  public final boolean fastEnter() {
    return counter.get() == 0 && counter.compareAndSet(0, 1);
  }

  public final void fastPathEmit(Object value, boolean delayError, DisposableHandle dispose) {
    final RxObserver s = downstream;
    final ObjectQueue q = queue;

    // For example, A wins the 0→1 swap and emits. Meanwhile B queues a value, and enter moves the
    // counter from 1 to 2. A's leave(-1) then returns 1, so A drains B's value.
    if (fastEnter()) {
      {
        this.accept(s, value);
        if (this.leave(-1) == 0) {
          return;
        }
      }

    } else {
      q.offer(value);
      if (!enter()) {
        return;
      }
    }

    QueueDrainUtil.drain(q, s, delayError, dispose, this);
  }

  public final void fastPathOrderedEmit(Object value, boolean delayError, DisposableHandle disposable) {
    final RxObserver observer = downstream;
    final ObjectQueue q = queue;

    if (fastEnter()) {

      {

        // If items are already queued, emitting now would overtake them, so the value joins the
        // queue and the drain sends it in order.
        if (!q.isEmpty()) {
          q.offer(value);
        } else {

          accept(observer, value);

          if (leave(-1) == 0) {
              return;
          }

        }
      }
    } else {
      q.offer(value);
      if (!enter()) {
        return;
      }
    }
    QueueDrainUtil.drain(q, observer, delayError, disposable, this);
  }
}
