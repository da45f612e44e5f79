/*
 * Runnable that passes a MotionEvent's x and y to map.d0.addGestureSingleTapMessage.
 */
package unnamed;

import android.view.MotionEvent;

import com.amap.api.col._3sl.c0;

public class GestureTapTask implements Runnable {
    public final MotionEvent event;
    public final c0 map;

    public GestureTapTask(c0 map, MotionEvent event) {
        this.map = map;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Any Throwable from the call is printed rather than propagated to the caller of run.
        try {
            this.map.d0.addGestureSingleTapMessage(this.event.getX(), this.event.getY());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
