/*
 * Reads string values by key, lists keys and exposes raw content bytes.
 */
package unnamed;

import java.util.Iterator;

public interface KeyedContentStore {
    boolean containsKey(String key);

    byte[] getContent();

    String getValue(String key);

    Iterator keys();
}
