/*
 * Joins FusionService<Object> and DisposableHandle in one interface that adds no members.
 */
package unnamed;

public interface TrackableDisposable extends FusionService<Object>,DisposableHandle {
}
