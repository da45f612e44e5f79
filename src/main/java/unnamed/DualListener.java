/*
 * Joins OnItemActionListener and ResultCallback3 into one listener type.
 */
package unnamed;

public interface DualListener extends OnItemActionListener, ResultCallback3 {
}
