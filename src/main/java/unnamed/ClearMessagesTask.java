/*
 * Runnable that, when run, calls clearAllMessages and then clearAnimations on owner.d0 for one id.
 */
package unnamed;

import com.amap.api.col._3sl.c0;

/**
 * Clears all pending messages and animations for the given id.
 */
public class ClearMessagesTask implements Runnable {
    public final c0 owner;
    public final int targetId;

    public ClearMessagesTask(c0 owner, int targetId) {
        this.owner = owner;
        this.targetId = targetId;
    }

    @Override
    public void run() {
        // Any throwable is printed and swallowed, so the running thread carries on.
        try {
            owner.d0.clearAllMessages(targetId);
            owner.d0.clearAnimations(targetId, true);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
