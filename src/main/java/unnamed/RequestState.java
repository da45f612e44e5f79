/*
 * Lifecycle contract for a request: begin, pause, clear, plus status and equivalence queries.
 */
package unnamed;

public interface RequestState {
    void begin();
    void clear();
    boolean isFailed();
    boolean isResourceSet();
    boolean isEquivalentTo(RequestState other);
    boolean isRunning();
    boolean isComplete();
    void pause();
}
