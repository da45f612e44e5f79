/*
 * Abstract ResultCallback whose subclasses receive their result as a Map through handle.
 */
package unnamed;

import java.util.Map;

public abstract class MapHandler implements ResultCallback {
    public abstract void handle(Map map);
}
