/*
 * Keeps download models and their per-connection records in memory, in two SparseArrays keyed by
 * download id; each array is guarded by synchronizing on the array itself. Models enter through
 * update or insert and leave through remove, which onTaskFinished also calls. Connection records
 * enter through addTask, have their offset changed by updateTaskProgress, and leave only through
 * removeTasks. Most lifecycle and progress callbacks do nothing, and newBatch returns a batch that
 * discards everything.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The memory storage of the downloading-task.
 */
public class MemoryDownloadStore implements DownloadStore4 {

    public final SparseArray<FileDownloadModel> modelsById;
    /**
     * Connection records grouped by download id; addTask creates each list lazily, and lists are
     * read or changed only while holding the tasksById lock.
     */
    public final SparseArray<List<ConnectionRecord>> tasksById;


    public MemoryDownloadStore() {
        this.modelsById = new SparseArray<>();
        this.tasksById = new SparseArray<>();
    }

    @Override
    public void onStarted(int id) {
        // no op
    }

    @Override
    public void onStopped(int id) {
        // no op
    }

    @Override
    public DownloadStoreBatch newBatch() {
        return new NoOpBatch();
    }

    @Override
    public void clear() {
        // Only the model map is emptied; connection records stay until removeTasks is called for
        // each id.
        synchronized (modelsById) {
            modelsById.clear();
        }
    }

    @Override
    public void onError(int id, Throwable throwable) {

    }

    @Override
    public void onTaskFinished(int id, long total) {
        remove(id);
    }

    @Override
    public void onErrorWithProgress(int id, Throwable throwable, long soFar) {
        //no op
    }

    @Override
    public void onProgressUpdated(int id, long soFar) {

    }

    @Override
    public void onEtagChanged(int id, long soFar, String etag, String filename) {

    }

    @Override
    public List<ConnectionRecord> findTasks(int id) {
        // A fresh list is returned, so callers can modify it freely; an unknown id yields an empty
        // list, never null.
        final List<ConnectionRecord> list = new ArrayList<>();
        final List<ConnectionRecord> tmpList;
        synchronized (tasksById) {
            tmpList = tasksById.get(id);
        }

        if (tmpList != null) {
            list.addAll(tmpList);
        }

        return list;
    }

    @Override
    public FileDownloadModel find(int id) {
        synchronized (modelsById) {
            return modelsById.get(id);
        }
    }

    @Override
    public void onRetry(int id, int retryingTimes) {

    }

    @Override
    public void onProgress(int id, long soFar) {

    }

    @Override
    public void addTask(ConnectionRecord connectionRecord) {
        // Records that share a download id end up in one list: two records with id 5 leave
        // tasksById[5] holding both, and the first call creates that list.
        final int downloadId = connectionRecord.getDownloadId();
        List<ConnectionRecord> connectionModelList;
        synchronized (tasksById) {
            connectionModelList = tasksById.get(downloadId);
            if (connectionModelList == null) {
                connectionModelList = new ArrayList<>();
                tasksById.put(downloadId, connectionModelList);
            }
            connectionModelList.add(connectionRecord);
        }
    }

    @Override
    public void onSegmentsUpdated(int id, String etag, long offset, long speed, int direction) {

    }

    /**
     * Sets the offset of the first record whose index matches; an unknown id or an unmatched index
     * changes nothing.
     */
    @Override
    public void updateTaskProgress(int id, int index, long noCopyOffset) {
        synchronized (tasksById) {
            List<ConnectionRecord> downloadConnections = tasksById.get(id);
            if (downloadConnections != null) {
                for (ConnectionRecord connection : downloadConnections) {
                    if (connection.getIndex() == index) {
                        connection.setOffset(noCopyOffset);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void removeTasks(int id) {
        synchronized (tasksById) {
            tasksById.remove(id);
        }
    }

    @Override
    public void update(FileDownloadModel model) {
        // A null model is logged and ignored. A model whose id already exists is removed and then
        // put again; otherwise insert adds it.
        if (model == null) {
            DownloadLog.i(this, "update but model == null!");
            return;
        }

        if (this.find(model.i()) != null) {
            synchronized (modelsById) {
                modelsById.remove(model.i());
                modelsById.put(model.i(), model);
            }
        } else {
            insert(model);
        }
    }

    public void insert(FileDownloadModel model) {
        synchronized (modelsById) {
            modelsById.put(model.i(), model);
        }
    }

    /**
     * Returns true whether or not the id was present.
     */
    @Override
    public boolean remove(int id) {
        synchronized (modelsById) {
            modelsById.remove(id);
        }
        return true;
    }

    /**
     * Batch whose methods all ignore their input; its iterator is empty.
     */
    public class NoOpBatch implements DownloadStoreBatch {
        @Override
        public void add(FileDownloadModel model) {

        }

        @Override
        public void replace(FileDownloadModel model) {

        }

        @Override
        public void insertAt(int index, FileDownloadModel model) {

        }

        @Override
        public void commit() {

        }

        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new NoOpIterator();
        }
    }

    public class NoOpIterator implements Iterator<FileDownloadModel> {
        @Override
        public boolean hasNext() {
            // hasNext is always false, so a loop over the batch never reaches next, which returns
            // null.
            return false;
        }

        @Override
        public FileDownloadModel next() {
            return null;
        }

        @Override
        public void remove() {

        }
    }
}
