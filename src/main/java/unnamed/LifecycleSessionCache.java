/*
 * Keeps a concurrent map of SessionEntry objects under arbitrary keys and lets callers store, read
 * and take them out. The constructor creates the map and registers the instance with
 * NetworkMonitorManager. onBegin and onEnd post a NamedLongValue to ThreadHelper2's handler, and
 * that handler's thread then calls broadcast, which hands the value to each stored entry. cleanUp
 * removes stale entries and passes them to reportCall.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.sdk.android.networkmonitor.NetworkMonitorManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LifecycleSessionCache extends HttpEventReporter implements TimedCallback {
    private ConcurrentHashMap entries = null;

    // Drops entries that are missing or older than five minutes.
    @Override
    public void cleanUp() {
        // Example: at an elapsedRealtime of 1,000,000 ms the threshold is 700,000, so an entry
        // stamped 650,000 is removed and reported, while one stamped 720,000 stays.
        long expiryThreshold = SystemClock.elapsedRealtime() - 300000;
        Iterator it = this.entries.entrySet().iterator();
        while (it.hasNext()) {
            SessionEntry cache = (SessionEntry) ((Map.Entry) it.next()).getValue();
            if (cache == null) {
                it.remove();
            } else if (cache.getTimestamp() < expiryThreshold) {
                // Removal goes through the iterator, which ConcurrentHashMap allows while other
                // threads write; only expired entries, not null ones, reach reportCall.
                it.remove();
                reportCall(cache);
            }
        }
    }

    @Override
    public void onEnd(final long timestamp) {
        // Posting moves delivery off the caller's thread, so entries receive the event later, on
        // the handler's thread.
        ThreadHelper2.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                LifecycleSessionCache.dispatchEvent(LifecycleSessionCache.this, new NamedLongValue("background2forground", timestamp));
            }
        });
    }

    public LifecycleSessionCache() {
        this.entries = new ConcurrentHashMap();
        ((com.alibaba.sdk.android.networkmonitor.a) NetworkMonitorManager.getInstance()).a(this);
    }

    public final void broadcast(NamedLongValue messageData) {
        for (Map.Entry cacheEntry : (Set<Map.Entry>) this.entries.entrySet()) {
            ((SessionEntry) cacheEntry.getValue()).handleEvent(messageData);
        }
    }

    @Override
    public SessionEntry findCall(Object key) {
        // The entry is removed as it is returned, so a second lookup with the same key yields
        // null.
        return (SessionEntry) this.entries.remove(key);
    }

    public static void dispatchEvent(LifecycleSessionCache lifecycle2, NamedLongValue messageData) {
        lifecycle2.broadcast(messageData);
    }

    @Override
    public SessionEntry getCall(Object key) {
        if (this.entries == null || this.entries.isEmpty()) {
            return null;
        }
        return (SessionEntry) this.entries.get(key);
    }

    @Override
    public void storeCall(Object key, SessionEntry cache) {
        this.entries.put(key, cache);
    }

    @Override
    public void onBegin(final long timestamp) {
        ThreadHelper2.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                LifecycleSessionCache.dispatchEvent(LifecycleSessionCache.this, new NamedLongValue("forground2background", timestamp));
            }
        });
    }
}
