/*
 * Holds the CoroutineContext given at construction and returns it unchanged from
 * getCoroutineContext. toString prints it as "CoroutineScope(coroutineContext=...)".
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements CoroutineContextProvider {

	public final CoroutineContext coroutineContext;

	public ContextScope(CoroutineContext context) {
		this.coroutineContext = context;
	}

	@Override
	public CoroutineContext getCoroutineContext() {
		return coroutineContext;
	}

	@Override
	public String toString() {
		return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ")";
	}
}
