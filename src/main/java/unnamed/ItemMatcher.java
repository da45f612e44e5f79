/*
 * Predicate telling whether an item matches under a MatchOptions value, an interface that declares
 * no members.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(Object item, MatchOptions option);


    interface MatchOptions {
    }
}
