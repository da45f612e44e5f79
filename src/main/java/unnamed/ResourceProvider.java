/*
 * Contract pairing an acquire step taking a continuation with a release.
 */
package unnamed;

public interface ResourceProvider {
    Object acquire(CoroutineContinuation continuation);

    void release();
}
