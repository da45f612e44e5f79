package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Node collection strategies.
 */

public abstract class NodeCollector {

    /**
     * Collects the children of the given node.
     *
     * @param node The parent node.
     * @return The node's children, detached from it and without {@link StringTriple} nodes,
     *         or the node itself when it has no children.
     */
    public abstract List collect(Node node);

    /**
     * ChainCollector is the default strategy.
     */
    public static NodeCollector create() {
        return new ChainCollector();
    }

    public static class ChainCollector extends NodeCollector {

        @Override
        public List collect(Node node) {
            Node child = node.getFirstChild();

            // A node without children is returned alone, in an immutable one-element list.
            if (child == null) {
                return Collections.singletonList(node);
            }

            ArrayList list = new ArrayList();
            do {
                // StringTriple children are still detached, but they are left out of the result.
                // The list may be empty.
                if (!(child instanceof StringTriple)) {
                    list.add(child);
                }
                // The next sibling is read before unlinking so the walk does not rely on the
                // child's links after detaching.
                Node next = child.getNext();
                child.unlink();
                child = next;
            } while (child != null);

            return list;
        }
    }
}
