/*
 * Marker interface that adds no members to ItemMarker.
 */
package unnamed;

public interface BaseItemMarker extends ItemMarker {
}
