/*
 * Contract for objects that can be walked through a raw Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface Enumerable {
    Iterator iterator();
}
