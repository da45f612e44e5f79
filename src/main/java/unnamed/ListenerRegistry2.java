/*
 * Holds a raw-typed copy-on-write listener set; iteration sees a snapshot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerRegistry2 {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
