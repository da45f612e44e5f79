/*
 * Stores handlers under string keys and searches them in the order of the keys list. register adds
 * a Subscription to a key's list through getOrCreateHandlers. getHandlers and getSubscriberTypes
 * walk the keys in order and keep the subscriptions whose matches check passes. setKeyOrder
 * changes which keys are searched first. Every registry method is synchronized on the instance, so
 * keys and handlersByKey change together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandlerRegistry {
    /**
     * keys sets the search order. A key put there by setKeyOrder may have no map entry yet, which
     * is why both lookups check for null.
     */
    public final List keys = new ArrayList();
    public final Map handlersByKey = new HashMap();

    public static class Subscription {
        public final Class eventType;
        public final Class subscriberType;
        public final ImageDecoder2 handler;

        public Subscription(Class eventType2, Class subscriberType2, ImageDecoder2 handler2) {
            this.eventType = eventType2;
            this.subscriberType = subscriberType2;
            this.handler = handler2;
        }

        public boolean matches(Class eventType2, Class subscriberType2) {
            // Passes when the stored event type is a supertype of the queried one and the queried
            // subscriber type is a supertype of the stored one. For example, a stored (Number,
            // Integer) matches a query of (Integer, Number).
            return this.eventType.isAssignableFrom(eventType2) && subscriberType2.isAssignableFrom(this.subscriberType);
        }
    }

    public synchronized void register(String key, ImageDecoder2 handler, Class eventType, Class subscriberType) {
        getOrCreateHandlers(key).add(new Subscription(eventType, subscriberType, handler));
    }

    /**
     * Results follow key order, then registration order within a key. The same handler can appear
     * more than once.
     */
    public synchronized List getHandlers(Class eventType, Class subscriberType) {
        List matchingHandlers;
        matchingHandlers = new ArrayList();
        for (String key : (List<String>) this.keys) {
            List handlers = (List) this.handlersByKey.get(key);
            if (handlers != null) {
                for (Subscription subscription : (List<Subscription>) handlers) {
                    if (subscription.matches(eventType, subscriberType)) {
                        matchingHandlers.add(subscription.handler);
                    }
                }
            }
        }
        return matchingHandlers;
    }

    public final synchronized List getOrCreateHandlers(String key) {
        List handlers;
        // A key seen for the first time is appended at the end of the search order.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        handlers = (List) this.handlersByKey.get(key);
        if (handlers == null) {
            handlers = new ArrayList();
            this.handlersByKey.put(key, handlers);
        }
        return handlers;
    }

    public synchronized List getSubscriberTypes(Class eventType, Class subscriberType) {
        List types;
        types = new ArrayList();
        for (String key : (List<String>) this.keys) {
            List handlers = (List) this.handlersByKey.get(key);
            if (handlers != null) {
                for (Subscription subscription : (List<Subscription>) handlers) {
                    // contains() keeps each subscriber type once, at the position where it first
                    // matched.
                    if (subscription.matches(eventType, subscriberType) && !types.contains(subscription.subscriberType)) {
                        types.add(subscription.subscriberType);
                    }
                }
            }
        }
        return types;
    }

    // Puts the given keys first, followed by the remaining previous keys in their old order.
    public synchronized void setKeyOrder(List orderedKeys) {
        // Example: with keys [a, b, c], setKeyOrder([c, x]) gives [c, x, a, b]. A key repeated in
        // orderedKeys is listed twice, so its handlers are returned twice.
        List existingKeys = new ArrayList(this.keys);
        this.keys.clear();
        for (String key : (List<String>) orderedKeys) {
            this.keys.add(key);
        }
        int size = existingKeys.size();
        for (int index = 0; index < size; index++) {
            String key2 = (String) existingKeys.get(index);
            if (!orderedKeys.contains(key2)) {
                this.keys.add(key2);
            }
        }
    }
}
