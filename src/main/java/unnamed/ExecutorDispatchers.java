/*
 * Adapts a Java Executor into a Kotlin coroutine dispatcher whose coroutine work runs on that
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public abstract class ExecutorDispatchers {
  public static final CoroutineDispatcher asDispatcher(Executor executor) {
    return new ExecutorCoroutineDispatcherImpl(executor);
  }
}
