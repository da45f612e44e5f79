/*
 * Callback that receives a loaded list of items as a raw List.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
    void onItemsLoaded(List items);
}
