/*
 * One-method predicate that returns true or false for a given RefreshController.
 */
package unnamed;

public interface Filter {

    boolean test(RefreshController adapter);
}
