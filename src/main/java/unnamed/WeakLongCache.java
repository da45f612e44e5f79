/*
 * Caches values under primitive long keys, holding each value through a WeakReference so the cache
 * itself does not keep it alive. One ReentrantLock guards the LongHashMap. The Locked methods take
 * it around each call, while the Unlocked, Quietly and NoLock variants skip it so a caller can
 * hold lock() across several steps and then unlock(). A lookup returns null both for an absent key
 * and for a value that has been collected. The KeyValueCache overrides cast Object keys to Long
 * and forward to these methods.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class WeakLongCache implements KeyValueCache {
    public final LongHashMap map = new LongHashMap();
    public final ReentrantLock mutex = new ReentrantLock();

    /**
     * Only the map access is under the lock. Reference.get() runs after the unlock, since reading
     * a reference needs no guard.
     */
    public Object lookupLocked(long j) {
        Reference reference;
        mutex.lock();
        try {
            reference = (Reference) this.map.get(j);
        } finally {
            mutex.unlock();
        }
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    /**
     * Reads the map without taking the mutex, so concurrent callers must wrap it in lock() and
     * unlock().
     */
    public Object lookupUnlocked(long j) {
        Reference reference = (Reference) this.map.get(j);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    public Object find(Long key) {
        return lookupLocked(key);
    }

    public Object findUnlocked(Long key) {
        return lookupUnlocked(key);
    }

    @Override
    public void lock() {
        this.mutex.lock();
    }

    @Override
    public void unlock() {
        this.mutex.unlock();
    }

    public void storeUnlocked(long j, Object obj) {
        this.map.put(j, new WeakReference<>(obj));
    }

    public void storeLocked(long j, Object obj) {
        mutex.lock();
        try {
            this.map.put(j, new WeakReference<>(obj));
        } finally {
            mutex.unlock();
        }
    }

    public void store(Long key, Object obj) {
        storeLocked(key, obj);
    }

    public void removeLocked(Long key) {
        mutex.lock();
        try {
            this.map.remove(key);
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void clear() {
        mutex.lock();
        try {
            this.map.clear();
        } finally {
            mutex.unlock();
        }
    }

    /**
     * ReentrantLock lets this thread re-enter the mutex inside find and removeLocked, so the check
     * and the removal form one locked step. A null obj always returns false, so a collected value
     * cannot be matched and removed this way.
     */
    public boolean removeIfValueMatches(Long key, Object obj) {
        mutex.lock();
        try {
            if (find(key) != obj || obj == null) {
                return false;
            }
            removeLocked(key);
        } finally {
            mutex.unlock();
        }
        return true;
    }

    @Override
    public void reserveCapacity(int i) {
        this.map.ensureCapacity(i);
    }

    public void putQuietly(Long key, Object obj) {
        storeUnlocked(key, obj);
    }

    @Override
    public void removeAll(Iterable iterable) {
        mutex.lock();
        try {
            // Each element is cast to Long, so any other element type throws ClassCastException
            // partway through, and keys removed before that stay removed.
            for (Long l : (Iterable<Long>) iterable) {
                this.map.remove(l);
            }
        } finally {
            mutex.unlock();
        }
    }

    /**
     * Calls storeUnlocked; the value is wrapped in a WeakReference exactly as store does, only
     * without the mutex.
     */
    @Override
    public void putNoLock(Object key, Object obj) {
        putQuietly((Long) key, obj);
    }

    @Override
    public Object getNoLock(Object key) {
        return findUnlocked((Long) key);
    }

    @Override
    public boolean removeIfMatches(Object key, Object obj) {
        return removeIfValueMatches((Long) key, obj);
    }

    @Override
    public void remove(Object key) {
        removeLocked((Long) key);
    }

    @Override
    public Object get(Object key) {
        return find((Long) key);
    }

    @Override
    public void put(Object key, Object obj) {
        store((Long) key, obj);
    }
}
