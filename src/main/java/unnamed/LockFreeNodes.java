package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class LockFreeNodes {

    /**
     * A single shared instance, so it can be compared by reference rather than by equality.
     */
    public static final Object conditionFalse = new ClosedToken("CONDITION_FALSE");

    public static final Object getConditionFalse() {
        return conditionFalse;
    }

    // Returns the wrapped node of a RemovedNode marker, or the object itself as a node.
    public static final LockFreeLinkedListNode unwrapNode(Object node) {
        RemovedNode removed = node instanceof RemovedNode ? (RemovedNode) node : null;
        if (removed != null) {
            LockFreeLinkedListNode unwrapped = removed.node;
            if (unwrapped != null) {
                return unwrapped;
            }
        }
        // Reached for non-markers and for markers whose node is null; the cast throws if the
        // object is not a list node.
        return (LockFreeLinkedListNode) node;
    }
}
