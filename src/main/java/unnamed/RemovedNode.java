package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Wraps a list node to mark it removed; toString prints Removed[node].
 */
public final class RemovedNode {
    public final LockFreeLinkedListNode node;

    public RemovedNode(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        return "Removed[" + this.node + ']';
    }
}
