/*
 * Keeps MarkerAnnotations listeners in a copy-on-write list. Each one is wrapped in a
 * ListenerWrapper unless its class carries RuntimeMarker, and null listeners are logged and not
 * added.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerHub {

    /**
     * Copy-on-write lets the list be iterated while listeners are being added.
     */
    public final List<MarkerAnnotations> listeners = new CopyOnWriteArrayList<>();

    /**
     * volatile makes a change to this flag visible across threads.
     */
    public volatile boolean enabled = false;

    public void addListener(MarkerAnnotations listener) {
        if (listener != null) {
            listeners.add(wrapListener(listener)); // 包装监听器
        } else {
            Logger7.error("Cannot add a null listener");
        }
    }

    public MarkerAnnotations wrapListener(MarkerAnnotations original) {
        if (original.getClass().isAnnotationPresent(MarkerAnnotations.RuntimeMarker.class)) {
            return original; // 带有该注解的监听器直接使用，不再包装
        }
        return new ListenerWrapper(original, this);
    }

}
