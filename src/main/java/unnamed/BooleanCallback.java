/*
 * Callback that takes a boolean and returns a boolean result.
 */
package unnamed;

public interface BooleanCallback extends RefreshComponent {
  boolean onResult(boolean value);
}
