/*
 * Wraps a fixed boolean as a limit rule; isValue reports the value passed to the constructor, and
 * the public field can replace it later.
 */
package unnamed;

public class BooleanFlag extends BaseLimitRule {
    public boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }

    @Override
    public boolean isValue() {
        return value;
    }
}
