/*
 * Adds no members of its own, so implementers only satisfy RefreshComponent.
 */
package unnamed;

public interface ExtraCallbacks extends RefreshComponent {
}
