/*
 * Keeps breakpoint download records in memory, keyed by task id, along with ids marked by
 * markLocked, a URL-to-filename map, and a sorted list of ids in use. allocateId asks the id cache
 * first, then looks for a matching entry in infos or removedInfos, and only then takes a new id
 * from nextId, recording it in removedInfos and the cache. Records are added by createInfo,
 * replaced by updateInfo and dropped by remove, which onTaskEnd calls only for a completed task.
 * Most changes run under the object's lock, while completedIds uses its own.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.okdownload.a;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DownloadStore2 implements DownloadStore {
    /**
     * Maps task id to BreakpointInfo; every write to it happens under this object's lock.
     */
    public final SparseArray infos;
    public final List completedIds;
    public final HashMap filenameMap;
    public final DownloadIdCache idAllocator;
    /**
     * Every id in use, kept in ascending order so nextId can find the first gap in one pass.
     */
    public final List sortedIds;
    public final SparseArray removedInfos = new SparseArray();

    public DownloadStore2() {
        this(new SparseArray(), new ArrayList(), new HashMap());
    }

    /**
     * sortedIds is seeded from the ids of the supplied records and then sorted, so ids already
     * present are skipped by nextId.
     */
    public DownloadStore2(SparseArray infoList, List completedIdList, HashMap filenameHolderList) {
        this.infos = infoList;
        this.completedIds = completedIdList;
        this.filenameMap = filenameHolderList;
        this.idAllocator = new DownloadIdCache();
        int size = infoList.size();
        this.sortedIds = new ArrayList(size);

        for(int i = 0; i < size; ++i) {
            this.sortedIds.add(((BreakpointInfo)infoList.valueAt(i)).id);
        }

        Collections.sort(this.sortedIds);
    }

    @Override
    public void onTaskStart(int id) {
    }

    @Override
    public BreakpointInfo createInfo(a task) {
        int taskId = task.c();
        BreakpointInfo info = new BreakpointInfo(taskId, task.f(), task.d(), task.b());
        synchronized(this) {
            this.infos.put(taskId, info);
            // Dropping the entry from removedInfos leaves infos as the only place this id is held,
            // so a later remove also frees the id in sortedIds.
            this.removedInfos.remove(taskId);
            return info;
        }
    }

    @Override
    public boolean isCompleted(int id) {
        return this.completedIds.contains(id);
    }

    @Override
    public synchronized int allocateId(a task) {
        Integer result = this.idAllocator.getTaskId(task);
        if (result != null) {
            return result;
        } else {
            int sameIdLength = this.infos.size();

            for(int i = 0; i < sameIdLength; ++i) {
                BreakpointInfo info = (BreakpointInfo)this.infos.valueAt(i);
                if (info != null && info.isSameTask(task)) {
                    return info.id;
                }
            }

            sameIdLength = this.removedInfos.size();

            for(int i = 0; i < sameIdLength; ++i) {
                AppPackageInfo oldInfo = (AppPackageInfo)this.removedInfos.valueAt(i);
                if (oldInfo != null && oldInfo.matches(task)) {
                    return oldInfo.getVersionCode();
                }
            }

            int instanceId = this.nextId();
            this.removedInfos.put(instanceId, task.F(instanceId));
            this.idAllocator.storeTaskId(task, instanceId);
            return instanceId;
        }
    }

    @Override
    public BreakpointInfo findOtherInfo(a task, BreakpointInfo ignored) {
        SparseArray infosSnapshot = null;
        synchronized(this) {
            // The scan works on a clone taken under the lock, so concurrent writes can't change
            // the array mid-loop. The ignored record is skipped by identity, not by equality.
            infosSnapshot = (SparseArray)this.infos.clone();
        }

        int sameIdLength = infosSnapshot.size();

        for(int i = 0; i < sameIdLength; ++i) {
            BreakpointInfo info = (BreakpointInfo)infosSnapshot.valueAt(i);
            if (info != ignored && info.isSameTask(task)) {
                return info;
            }
        }

        return null;
    }

    @Override
    public void onTaskEnd(int id, EndCause cause, Exception realCause) {
        if (cause == EndCause.COMPLETED) {
            this.remove(id);
        }

    }

    @Override
    public String findFilename(String url) {
        return (String)this.filenameMap.get(url);
    }

    @Override
    public BreakpointInfo get(int id) {
        return (BreakpointInfo)this.infos.get(id);
    }

    @Override
    public BreakpointInfo getNoCache(int id) {
        // Always returns null; this store offers no uncached lookup.
        return null;
    }

    @Override
    public boolean updateInfo(BreakpointInfo info) {
        String filename = info.getFilename();
        // A filename is remembered for findFilename, keyed by URL, only if it came from the
        // response and is not null.
        if (info.isFilenameFromResponse() && filename != null) {
            this.filenameMap.put(info.getUrl(), filename);
        }

        BreakpointInfo existOne = (BreakpointInfo)this.infos.get(info.id);
        if (existOne != null) {
            // If the stored object is this same object, nothing needs updating. A different object
            // with the same id is replaced by its copy. An id not in infos returns false without
            // storing anything.
            if (existOne == info) {
                return true;
            } else {
                synchronized(this) {
                    this.infos.put(info.id, info.copy());
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean supportsPersistence() {
        return true;
    }

    @Override
    public void onBlockProgress(BreakpointInfo info, int blockIndex, long increaseBytes) {
        BreakpointInfo existInfo = (BreakpointInfo)this.infos.get(info.id);
        // Bytes are added only when the passed info is the very object held in infos; otherwise
        // the mismatch is reported and nothing changes.
        if (info == existInfo) {
            BlockInfo2 block = existInfo.getBlock(blockIndex);
            block.increaseBlockBytes(increaseBytes);
        } else {
            ErrorReporter.report("Info not on store!");
        }

    }

    @Override
    public boolean markLocked(int id) {
        // The id is checked once without the lock as a fast path and again inside it, so two
        // callers racing on the same id can't both get true.
        if (this.completedIds.contains(id)) {
            return false;
        } else {
            synchronized(this.completedIds) {
                if (this.completedIds.contains(id)) {
                    return false;
                } else {
                    this.completedIds.add(id);
                    return true;
                }
            }
        }
    }

    @Override
    public boolean removeCompletedId(int id) {
        synchronized(this.completedIds) {
            return this.completedIds.remove(Integer.valueOf(id));
        }
    }

    // takes the smallest free id and keeps sortedIds in order
    public synchronized int nextId() {
        boolean findAvailableId = false;
        int insertedSortedIndex = 0;
        int preId = 0;
        int availableId = 1;

        // Walks the sorted ids looking for the first gap. [2,3] gives 1 at index 0, and [1,2,4]
        // gives 3 at index 2. [1,2,3] has no gap, so the code after the loop appends 4.
        for(int i = 0; i < this.sortedIds.size(); ++i) {
            Integer id = (Integer)this.sortedIds.get(i);
            if (id == null) {
                findAvailableId = true;
                availableId = preId + 1;
                insertedSortedIndex = i;
                break;
            }

            int idUnboxing = id;
            if (preId == 0) {
                if (idUnboxing != 1) {
                    insertedSortedIndex = 0;
                    availableId = 1;
                    findAvailableId = true;
                    break;
                }
            } else if (idUnboxing != preId + 1) {
                findAvailableId = true;
                availableId = preId + 1;
                insertedSortedIndex = i;
                break;
            }

            preId = idUnboxing;
        }

        if (!findAvailableId) {
            availableId = this.sortedIds.isEmpty() ? 1 : (Integer)this.sortedIds.get(this.sortedIds.size() - 1) + 1;
            insertedSortedIndex = this.sortedIds.size();
        }

        this.sortedIds.add(insertedSortedIndex, availableId);
        return availableId;
    }

    @Override
    public synchronized void remove(int id) {
        this.infos.remove(id);
        // An id with an entry in removedInfos stays reserved in sortedIds, so nextId won't hand it
        // out again.
        if (this.removedInfos.get(id) == null) {
            this.sortedIds.remove(Integer.valueOf(id));
        }

        this.idAllocator.remove(id);
    }
}
