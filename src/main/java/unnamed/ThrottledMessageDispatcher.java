/*
 * Routes CallbackQueue deliveries. Queues that report block completion are delivered on the shared
 * executor. Others go to a main-looper Handler, either one message each or, when maxPending is
 * positive, in batches of up to batchSize sent maxPending milliseconds later. Only one batch is in
 * flight at a time: pendingBatch itself is the message payload, runAll empties it on the main
 * thread, and handleMessage then calls flush on the singleton to start the next batch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class ThrottledMessageDispatcher {

    public static final Executor executor = ExecutorFactory.newExecutor(5, "BlockCompleted");
    /**
     * Doubles as the batching switch (positive means on) and as each batch's delay in
     * milliseconds; a static shared by every instance.
     */
    public static int maxPending = 10;
    public static int batchSize = 5;
    public final Object lock = new Object();
    /**
     * The same list object is sent with message 2 and cleared by runAll; while it holds entries,
     * dispatchBatch starts nothing new.
     */
    public final ArrayList pendingBatch = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper(), new DispatchCallback());
    public final LinkedBlockingQueue pendingQueue = new LinkedBlockingQueue<>();

    public static class DispatchCallback implements Handler.Callback {
        public DispatchCallback() {
        }

        /**
         * Each entry is first handed to the executor if it now reports block completion, otherwise
         * delivered here; in a batch of three where only the second has completed, the first and
         * third run on the main thread.
         */
        public final void runAll(ArrayList arrayList) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                CallbackQueue callbackQueue = (CallbackQueue) arrayList.get(i);
                i++;
                if (!ThrottledMessageDispatcher.tryRunImmediately(callbackQueue)) {
                    callbackQueue.deliver();
                }
            }
            arrayList.clear();
        }

        @Override
        public boolean handleMessage(Message message) {
            // Message 1 delivers one queue; message 2 runs a batch and then pulls the next one
            // from the singleton, not necessarily the instance that sent it.
            int i = message.what;
            if (i == 1) {
                ((CallbackQueue) message.obj).deliver();
            } else if (i == 2) {
                runAll((ArrayList) message.obj);
                ThrottledMessageDispatcher.flush(ThrottledMessageDispatcher.getInstance());
            }
            return true;
        }
    }

    public abstract static class InstanceHolder {
        public static final ThrottledMessageDispatcher instance = new ThrottledMessageDispatcher();

        public static ThrottledMessageDispatcher get() {
            return instance;
        }
    }

    public ThrottledMessageDispatcher() {
    }

    public final void dispatchBatch() {
        int i;
        synchronized (this.lock) {
            // Returns early when a batch is still in flight or nothing is queued.
            if (!this.pendingBatch.isEmpty() || this.pendingQueue.isEmpty()) {
                return;
            }
            i = 0;
            if (!isBatchingEnabled()) {
                // With batching off, everything queued goes in one batch with no delay.
                this.pendingQueue.drainTo(this.pendingBatch);
            } else {
                i = maxPending;
                // With the defaults and 12 queued, the first batch takes 5 and is sent after 10
                // ms; the following flushes take 5 and then 2.
                int min = Math.min(this.pendingQueue.size(), batchSize);
                for (int i2 = 0; i2 < min; i2++) {
                    this.pendingBatch.add(this.pendingQueue.remove());
                }
            }
        }
        Handler handler = this.handler;
        handler.sendMessageDelayed(handler.obtainMessage(2, this.pendingBatch), i);
    }

    public final void enqueue(CallbackQueue callbackQueue) {
        synchronized (this.lock) {
            // Queued under the lock so it does not interleave with a batch being taken from the
            // queue.
            this.pendingQueue.offer(callbackQueue);
        }
        dispatchBatch();
    }

    public static void flush(ThrottledMessageDispatcher throttledMessageDispatcher) {
        throttledMessageDispatcher.dispatchBatch();
    }

    public static ThrottledMessageDispatcher getInstance() {
        return InstanceHolder.get();
    }

    public static boolean isBatchingEnabled() {
        return maxPending > 0;
    }

    public final void sendMessage(CallbackQueue callbackQueue) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, callbackQueue));
    }

    public static boolean submitIfReady(final CallbackQueue callbackQueue) {
        if (!callbackQueue.isBlockCompleted()) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callbackQueue.deliver();
            }
        });
        return true;
    }

    public static boolean tryRunImmediately(CallbackQueue callbackQueue) {
        return submitIfReady(callbackQueue);
    }

    public void dispatch(CallbackQueue callbackQueue, boolean z) {
        // Checks run in order: direct delivery, then the executor, then the handler paths below.
        if (callbackQueue.shouldDeliverDirectly()) {
            callbackQueue.deliver();
            return;
        }
        if (submitIfReady(callbackQueue)) {
            return;
        }
        // With batching off, entries left over from when it was on are sent as single messages
        // first, so they are delivered before this one.
        if (!isBatchingEnabled() && !this.pendingQueue.isEmpty()) {
            synchronized (this.lock) {
                if (!this.pendingQueue.isEmpty()) {
                    for (CallbackQueue callbackQueue2 : (LinkedBlockingQueue<CallbackQueue>) this.pendingQueue) {
                        sendMessage(callbackQueue2);
                    }
                }
                this.pendingQueue.clear();
            }
        }
        // A true flag, or batching turned off, skips the queue and sends this entry as a single
        // message now.
        if (!isBatchingEnabled() || z) {
            sendMessage(callbackQueue);
        } else {
            enqueue(callbackQueue);
        }
    }

    public void submit(CallbackQueue callbackQueue) {
        // The non-urgent path: with batching on, the entry waits in the queue for a batch.
        dispatch(callbackQueue, false);
    }
}
