/*
 * Callback for item clicks with position, list data changes and clearing.
 */
package unnamed;

import java.util.List;

public interface ListItemCallback {

  void onItemClick(Object v, int position);

  void onDataChanged(List list);

  void onClear();
}
