package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * 两个数据结构一起管理id与task的映射, 保证其访问添加删除结果同步。
 * <p>
 * Use two data structure to manage the task and id mapping, to keep the result of insert and
 * remove the same operation in these data structure.
 */
public class DownloadIdCache {
    public final HashMap<String, Integer> keyToId;
    public final SparseArray<String> idToKey;

    public DownloadIdCache() {
        this(new HashMap<>(), new SparseArray<>());
    }

    public DownloadIdCache(HashMap<String, Integer> keyToId, SparseArray<String> idToKey) {
        this.keyToId = keyToId;
        this.idToKey = idToKey;
    }

    /**
     * Writes to both maps so that lookup by key and by id stay paired. An existing key or id is
     * overwritten in its own map.
     */
    public void storeTaskId(com.liulishuo.okdownload.a task, int id) {
        final String key = buildKey(task);

        final Integer oldId = keyToId.put(key, id);
        if (oldId != null && oldId != id) idToKey.remove(oldId);
        idToKey.put(id, key);
    }

    /**
     * The key is the plain concatenation of three task values.
     */
    public String buildKey(com.liulishuo.okdownload.a task) {
        return task.f() + task.A() + task.b();
    }

    public Integer getTaskId(com.liulishuo.okdownload.a task) {
        final Integer id = keyToId.get(buildKey(task));
        // Null when no id was stored for this task's key.
        return id != null ? id : null;
    }

    /**
     * Finds the key through the id first so both entries go together. An unknown id does nothing.
     */
    public void remove(int id) {
        final String key = idToKey.get(id);
        if (key != null) {
            keyToId.remove(key);
            idToKey.remove(id);
        }
    }
}
