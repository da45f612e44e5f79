/*
 * Base dispatcher whose debug name is found by identity against the current main dispatcher and
 * its immediate variant; any other instance gets null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {

    public abstract MainCoroutineDispatcher getImmediate();

    public final String getDebugName() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainCoroutineDispatcher immediate = null;
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
            // the main dispatcher may not offer an immediate variant
        }
        return (this == immediate) ? "Dispatchers.Main.immediate" : null;
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // After the check passes, returns this dispatcher unchanged rather than a limited view of
        // it.
        Preconditions2.checkParallelism(parallelism);
        return this;
    }
}
