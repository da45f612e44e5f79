/*
 * Adds no members of its own; it only extends LocationController.
 */
package unnamed;

public interface ItemDelegate extends LocationController {

}
