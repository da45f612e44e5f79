/*
 * Single-method contract through which an implementer supplies its Kotlin CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
    //上下文协程
    CoroutineContext getCoroutineContext();
}
