/*
 * Callback that receives a begin time and an end time, each as a long in milliseconds.
 */
package unnamed;

public interface TimedCallback {

    void onBegin(long startTimeMs);

    void onEnd(long endTimeMs);
}
