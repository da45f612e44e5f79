/*
 * Declares two callbacks, each receiving a node of type g and an int id.
 */
package unnamed;

import org.jsoup.nodes.g;

public interface NodeActionListener {
  void onNodeDeselected(g node, int nodeId);
  void onNodeSelected(g node, int nodeId);
}
