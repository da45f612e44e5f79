/*
 * Subclass of BaseDataBinding2 that adds no members of its own.
 */
package unnamed;

public class EmptyPlaceholder extends BaseDataBinding2 {
}
