/*
 * Holds a continuation made from block, with itself passed as two of the arguments, and runs
 * nothing until execute hands that continuation to CoroutineStarter.start.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import org.jetbrains.annotations.NotNull;

public final class CoroutineTask extends BaseCoroutine {
    public final PendingContinuation continuation;

    public CoroutineTask(@NotNull kotlin.coroutines.d context, @NotNull BinaryInvoker block) {
        super(context, false);
        this.continuation = IntrinsicsKt__IntrinsicsJvmKt.b(block, this, this);
    }

    @Override
    public void execute() {
        CoroutineStarter.start(continuation, this);
    }
}
