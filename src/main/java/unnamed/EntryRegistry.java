/*
 * Hands out one EntryLogger per key, creating it on the first lookup with the shared event queue
 * and the current closed flag. Every logger created here gets that one queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class EntryRegistry implements StringLookup {
    public final Map<String, EntryLogger> entries = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue<Object> eventQueue = new LinkedBlockingQueue<>();
    public volatile boolean closed = false;

    @Override
    public synchronized Logger3 lookup(String key) {
        EntryLogger loggerState = entries.get(key);
        // lookup is synchronized, so two threads asking for the same new key get a single logger.
        if (loggerState == null) {
            // The logger receives the value of closed at creation, so a later close() does not
            // change what earlier loggers were given.
            loggerState = new EntryLogger(key, eventQueue, closed);
            entries.put(key, loggerState);
        }
        return loggerState;
    }

    public void reset() {
        entries.clear();
        eventQueue.clear();
    }

    public LinkedBlockingQueue<Object> getEventQueue() {
        return eventQueue;
    }

    public List<EntryLogger> getAllEntries() {
        return new ArrayList<>(entries.values());
    }

    public void close() {
        closed = true;
    }
}
