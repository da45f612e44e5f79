/*
 * Declares one boolean test taking a string, a string array and a second string.
 */
package unnamed;

public interface StringArrayMatcher {

    boolean matches(String first, String[] values, String second);
}
