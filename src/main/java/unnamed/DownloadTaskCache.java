/*
 * Caches tasks by the int id that the download object's c() returns. The first task goes in a
 * single volatile slot and later ones go in a SparseArray. createTask builds tasks through the
 * factory; getTask checks the slot and then the array, and creates a task on a miss when
 * auto-create is on; removeTask takes a task out. Reads and writes of the slot and array happen
 * while holding the instance lock.
 */
package unnamed;

import android.util.SparseArray;

/**
 * 下载缓存任务管理器
 *
 */

public class DownloadTaskCache {

    public volatile Task task;
    public final SparseArray<Task> tasks;
    public final TaskFactory factory;
    /**
     * Null means unset: initAutoCreate fills it only while it is null, setAutoCreate always
     * overwrites it, and isAutoCreate treats null as false.
     */
    public Boolean autoCreate;

    public DownloadTaskCache(TaskFactory factory) {
        this.tasks = new SparseArray<>();
        this.factory = factory;
    }

    public Task createTask(com.liulishuo.okdownload.a task, BreakpointInfo info) {
        final Task taskOnTask = factory.create(task.c());

        synchronized (this) {
            if (this.task == null) {
                this.task = taskOnTask;
            } else {
                tasks.put(task.c(), taskOnTask);
            }

            // The listener is attached inside the lock, so a concurrent lookup that finds this
            // task sees it already registered.
            if (info != null) taskOnTask.addListener(info);
        }

        return taskOnTask;
    }

    public Task getTask(com.liulishuo.okdownload.a task, BreakpointInfo info) {
        final int id = task.c();
        Task taskOnTask;

        synchronized (this) {
            if (this.task != null && this.task.getId() == id) {
                taskOnTask = this.task;
            } else {
                taskOnTask = null;
            }
        }

        if (taskOnTask == null) {
            synchronized (this) {
                taskOnTask = tasks.get(id);
            }
        }

        // With auto-create off or unset, a miss returns null.
        if (taskOnTask == null && isAutoCreate()) {
            return createTask(task, info);
        }

        return taskOnTask;
    }

    public boolean isAutoCreate() {
        return autoCreate != null && autoCreate;
    }

    public Task removeTask(com.liulishuo.okdownload.a task, BreakpointInfo info) {
        final int id = task.c();
        Task taskOnTask;

        synchronized (this) {
            if (this.task != null && this.task.getId() == id) {
                taskOnTask = this.task;
                this.task = null;
            } else {
                taskOnTask = this.tasks.get(id);
                this.tasks.remove(id);
            }
        }

        // On a miss, a fresh factory task is returned with the listener attached, but it is not
        // stored in the cache.
        if (taskOnTask == null) {
            taskOnTask = factory.create(id);
            if (info != null) taskOnTask.addListener(info);
        }

        return taskOnTask;

    }

    public void setAutoCreate(boolean autoCreate) {
        this.autoCreate = autoCreate;
    }

    public void initAutoCreate(boolean autoCreate) {
        if (this.autoCreate == null) this.autoCreate = autoCreate;
    }

    public interface TaskFactory {
        Task create(int id);
    }

    public interface Task {
        int getId();

        void addListener(BreakpointInfo info);
    }
}
