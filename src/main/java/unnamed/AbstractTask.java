/*
 * Base class for runnable tasks that carry an integer priority and an i2 owner. Subclasses supply
 * run() and may override the lifecycle hooks. The default hooks only build the class-name string
 * and discard it, so a subclass that leaves a hook alone sees no effect.
 */
package unnamed;

import com.amap.api.col._3sl.i2;

public abstract class AbstractTask {

    public i2 owner;
    public int priority;

    public abstract void run();

    public AbstractTask(int priority, i2 owner) {
        this.priority = priority;
        this.owner = owner;
    }

    public void onCreate() {
        getClass().toString();
    }

    public void onProgress(int target) {
        getClass().toString();
    }

    /**
     * Compares priorities only. A null task throws NullPointerException.
     */
    public boolean hasSamePriority(AbstractTask task) {
        return task.priority == priority;
    }

    public void onPause() {
        getClass().toString();
    }

    public void onPreempt(AbstractTask task) {
        int preemptPriority = task.priority;
        getClass().toString();
        task.getClass().toString();
    }

    public void onResume() {
        getClass().toString();
    }

    public int getPriority() {
        return priority;
    }

    public void onStop() {
        getClass().toString();
    }

    public void onDestroy() {
        getClass().toString();
    }

    public void onReset() {
        getClass().toString();
    }


}
