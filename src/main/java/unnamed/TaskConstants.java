package unnamed;

/**
 * Shared property keys, each created once as a static constant.
 */
public abstract class TaskConstants {

    /** Whether the task is done */
    public static final PropertyKey taskListDone = PropertyKey.of("task-list-done");

}
