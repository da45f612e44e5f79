/*
 * Declares a single method, title, that returns the item's title string.
 */
package unnamed;

public interface TitledItem {
    String title();
}
