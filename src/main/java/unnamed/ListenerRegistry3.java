/*
 * Holds three independent copy-on-write sets of listeners of any type. Each set ignores duplicates
 * and may be iterated while it changes.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerRegistry3 {

    public final CopyOnWriteArraySet firstListeners = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet secondListeners = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet thirdListeners = new CopyOnWriteArraySet();

    public ListenerRegistry3() {
    }

}
