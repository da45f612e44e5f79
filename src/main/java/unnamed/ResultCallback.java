package unnamed;

/**
 * Called with a DisposableHandle as the result.
 */
public interface ResultCallback {
    void onResult(DisposableHandle disposableHandle);
}
