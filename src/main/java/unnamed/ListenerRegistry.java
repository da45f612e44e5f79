/*
 * Keeps static, process-wide collections of EventListener objects: an unkeyed set that receives
 * every dispatched Event, and a map of handlers looked up by a non-empty string key. Both are
 * concurrent collections, so iteration sees a snapshot or weakly consistent view while other
 * threads add or remove entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenerRegistry {
    public static final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    public static final Map<String, EventListener> handlersByKey = new ConcurrentHashMap<>();

    public static EventListener findHandler(String key) {
        // A null or empty key returns null without reaching the map, whose get would throw on
        // null.
        if (isValidKey(key)) return handlersByKey.get(key);
        else return null;
    }

    public static Iterator<EventListener> handlerIterator() {
        return handlersByKey.values().iterator();
    }

    public static Iterator<EventListener> listenerIterator() {
        return listeners.iterator();
    }

    public static boolean isValidKey(String key) {
        return key != null && key.length() > 0;
    }

    public static boolean hasNoHandlers() {
        return listeners.isEmpty() && handlersByKey.isEmpty();
    }

    public static void dispatch(Event event) {
        // Only the unkeyed set receives events; keyed handlers are not called, and an exception
        // from one listener propagates and skips those after it.
        if (event == null || listeners.isEmpty()) return;

        Iterator<EventListener> iterator = listenerIterator();
        while (iterator.hasNext()) {
            EventListener listener = iterator.next();
            listener.onEvent(event);
        }
    }
}
