/*
 * Abstract base with no members; subclasses supply compareTo for the raw Comparable interface.
 */
package unnamed;

public abstract class SortableItem implements Comparable {

}
