/*
 * Publishes named events to registered callbacks: each name maps to a concurrent queue of
 * listeners, and emit calls them in insertion order with the given arguments. Listeners can be
 * removed one at a time, by name, or all at once. One-shot registration wraps the callback in
 * OnceListener, which removes itself before delegating. isSameListener lets the bare callback
 * still match that wrapper on removal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public abstract class EventBus {
    public ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listeners = new ConcurrentHashMap<>();

    public static boolean isSameListener(Listener listener1, Listener listener2) {
        if (listener1.equals(listener2)) {
            return true;
        } else {
            if (listener2 instanceof OnceListener) {
                OnceListener onceListener = (OnceListener)listener2;
                return listener1.equals(onceListener.callback);
            } else {
                return false;
            }
        }
    }

    public EventBus emit(String eventName, Object... args) {
        // Iteration over the queue is weakly consistent, so a listener that removes itself
        // mid-emit does not throw. An unknown name does nothing.
        ConcurrentLinkedQueue<Listener> eventListeners = (ConcurrentLinkedQueue)this.listeners.get(eventName);
        if (eventListeners != null) {
            for (Listener listener : eventListeners) {
                listener.call(args);
            }
        }

        return this;
    }

    public List getListeners(String eventName) {
        ConcurrentLinkedQueue<Listener> eventListeners = (ConcurrentLinkedQueue)this.listeners.get(eventName);
        // Returns a copy, so later registrations do not change the returned list.
        return (eventListeners != null) ? new ArrayList(eventListeners) : new ArrayList(0);
    }

    public EventBus clear() {
        this.listeners.clear();
        return this;
    }

    public EventBus removeAllListeners(String eventName) {
        this.listeners.remove(eventName);
        return this;
    }

    /**
     * Removes only the first match, so a listener added twice stays registered once.
     */
    public EventBus removeListener(String eventName, final Listener listener) {
        ConcurrentLinkedQueue<Listener> eventListeners = (ConcurrentLinkedQueue)this.listeners.get(eventName);
        if (eventListeners != null) {
            Iterator<Listener> iterator = eventListeners.iterator();
            while (iterator.hasNext()) {
                Listener eventListener = iterator.next();
                // The registered entry goes second so that a OnceListener wrapping the given
                // callback matches it.
                if (isSameListener(listener, eventListener)) {
                    iterator.remove();
                    break;
                }
            }
        }

        return this;
    }

    public EventBus addListener(String eventName, Listener listener) {
        ConcurrentLinkedQueue<Listener> eventListeners = (ConcurrentLinkedQueue)this.listeners.get(eventName);
        if (eventListeners == null) {
            eventListeners = new ConcurrentLinkedQueue();
            // If another thread stored a queue first, putIfAbsent returns that queue and it is
            // used instead, so no registration is lost.
            ConcurrentLinkedQueue<Listener> tempListeners = (ConcurrentLinkedQueue)this.listeners.putIfAbsent(eventName, eventListeners);
            if (tempListeners != null) {
                eventListeners = tempListeners;
            }
        }

        // Duplicates are not checked: adding the same listener twice makes emit call it twice.
        eventListeners.add(listener);
        return this;
    }

    public EventBus addOnceListener(String eventName, Listener listener) {
        this.addListener(eventName, new OnceListener(eventName, listener));
        return this;
    }

    public class OnceListener implements Listener {
        public final String eventName;
        public final Listener callback;

        public OnceListener(String eventName, Listener callback) {
            this.eventName = eventName;
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            // Removal comes first so that an emit of the same event from inside the callback does
            // not call it again.
            EventBus.this.removeListener(this.eventName, this);
            this.callback.call(args);
        }
    }

    public interface Listener {
        void call(Object... args);
    }
}
