/*
 * Listener contract for a timer: start with a duration, progress, ticks, pause, resume and finish.
 */
package unnamed;

public interface TimerCallback {

	void onStart(long duration);

	void onProgress(float progress);

	void onFinish();

	void onPause();

	void onResume();

	void onTick(long time);
}
