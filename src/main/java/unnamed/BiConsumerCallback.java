/*
 * A callback that takes two untyped values in one accept call.
 */
package unnamed;

public interface BiConsumerCallback {
    void accept(Object t, Object u);
}
