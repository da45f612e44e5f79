/*
 * Single callback with no arguments that signals some work has finished.
 */
package unnamed;

public interface Callback3 {

    void onDone();
}
