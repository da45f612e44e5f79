/*
 * Starts a coroutine at once: each method builds an unintercepted coroutine from the given
 * function object and completion, wraps it with its continuation interceptor, then resumes it with
 * Unit so the body begins running.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class CoroutineStartKt {
   public static final void startCoroutine(CancelHandler cancelHandler, Continuation completion) {
      IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(cancelHandler, completion))
            .resumeWith(Result.constructor_impl(Unit.INSTANCE));
   }

   /**
    * Same steps as startCoroutine, except that the given receiver is also handed to the function
    * object when the coroutine is created.
    */
   public static final void startCoroutineWithReceiver(BinaryInvoker binaryInvoker, Object receiver, Continuation completion) {
      IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(binaryInvoker, receiver, completion))
            .resumeWith(Result.constructor_impl(Unit.INSTANCE));
   }
}
