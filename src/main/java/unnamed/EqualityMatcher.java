/*
 * Describes the matcher by appending the stored expected value to a ValueDescription.
 */
package unnamed;

public class EqualityMatcher implements Describable {
    public EqualityMatcher(Object expected) {
        this.expected = expected;
    }

    public Object expected;

    public void describeTo(ValueDescription description) {
        description.appendValue(this.expected);
    }
}
