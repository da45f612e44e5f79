/*
 * Abstract lock-free linked-list node that also acts as a cancel handler; subclasses implement
 * onCancelled, and the cause may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class NodeCancelHandler extends LockFreeLinkedListNode implements CancelHandler {

    public abstract void onCancelled(@Nullable Throwable cause);
}
