/*
 * Runnable base that carries a millisecond time and a Resettable owner; the no-argument form uses
 * 0 and TaskScheduler.defaultOwner.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long timeMillis;
    public Resettable owner;

    public ScheduledTask(long timeMillis, Resettable owner) {
        this.timeMillis = timeMillis;
        this.owner = owner;
    }

    public ScheduledTask() {
        this(0, TaskScheduler.defaultOwner);
    }
}
