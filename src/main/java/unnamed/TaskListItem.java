/*
 * Visitable node carrying one final done flag, readable directly or through isDone, and shown by
 * toString.
 */
package unnamed;

public class TaskListItem extends AbstractVisitable {
    public final boolean done;

    public TaskListItem(boolean done) {
        this.done = done;
    }

    public boolean isDone() {
        return done;
    }

    @Override
    public String toString() {
        return "TaskListItem{isDone=" + done + "}";
    }
}
