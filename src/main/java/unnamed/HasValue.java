/*
 * A single-method contract for types that expose an int value.
 */
package unnamed;

public interface HasValue {
    int getValue();
}
