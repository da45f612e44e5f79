/*
 * Spreads MessageSnapshot delivery over a fixed number of FlowQueues, each with its own executor.
 * A snapshot whose i() value is still pending goes to the queue already holding that value.
 * dispatch chooses the queue while holding the lock on the queue list. Each queued task then runs
 * the callback and removes the value under the same lock.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SnapshotDispatcher {
    public final SnapshotFlow.TaskListener callback;
    public final List<FlowQueue> queues;

    public SnapshotDispatcher(int flow, SnapshotFlow.TaskListener callback) {
        this.callback = callback;
        queues = new ArrayList<>();
        for (int i=0;i<flow;i++) {
            queues.add(new FlowQueue(i));
        }
    }

    public void dispatch(final MessageSnapshot snapshot) {
        FlowQueue queue = null;
        try {
            synchronized (queues) {
                int id = snapshot.i();
                for (FlowQueue q : queues) {
                    if (q.pendingIds.contains(id)) {
                        queue = q;
                        break;
                    }
                }
                // When no queue holds this value, the first empty queue wins; otherwise the queue
                // with the fewest pending entries does. min 0 means no count seen yet, which works
                // because a queue with zero entries ends the loop first. Example: sizes 3, 1, 2
                // pick the second queue.
                if (queue == null) {
                    int min = 0;
                    for (FlowQueue q : queues) {
                        if (q.pendingIds.size()<=0) {
                            queue = q;
                            break;
                        }
                        if (min==0 || q.pendingIds.size()<min) {
                            min = q.pendingIds.size();
                            queue = q;
                        }
                    }
                }
                queue.addId(id);
            }
        } finally {
            queue.enqueue(snapshot);
        }
    }

    public class FlowQueue {
        public final Executor executor;
        public final List<Integer> pendingIds = new ArrayList<>();

        public FlowQueue(int index) {
            executor = ExecutorFactory.newPool(1, "Flow-"+index);
        }

        public void addId(int id) {
            pendingIds.add(id);
        }

        public void enqueue(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.receive(snapshot);
                    synchronized (queues) {
                        // Boxing makes remove drop one matching value instead of treating the
                        // number as an index.
                        pendingIds.remove(Integer.valueOf(snapshot.i()));
                    }
                }
            });
        }
    }
}
