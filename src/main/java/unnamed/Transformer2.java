package unnamed;

import androidx.annotation.NonNull;

/**
 * A functional interface that allows transforming a node into another {@link Node}.
 */
public interface Transformer2 {
    /**
     * Transform the given node into another node.
     *
     * @param node The node to transform.
     * @return The resulting {@link Node}.
     */
    Node transform(@NonNull Node node);
}
