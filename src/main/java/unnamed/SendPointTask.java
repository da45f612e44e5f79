/*
 * Runnable that sends map.E0 a pooled Message with what set to 19 and the stored coordinates as
 * arg1 and arg2.
 */
package unnamed;

import android.os.Message;

import com.amap.api.col._3sl.c0;

public class SendPointTask implements Runnable {
    public final double x;
    public final double y;
    public final c0 map;

    public SendPointTask(c0 map, double d, double d2) {
        this.map = map;
        this.x = d;
        this.y = d2;
    }

    @Override // java.lang.Runnable
    public void run() {
        Message obtainMessage = Message.obtain();
        obtainMessage.what = 19;
        // The casts truncate toward zero; for example, 12.9 becomes 12 and -3.7 becomes -3.
        obtainMessage.arg1 = (int) this.x;
        obtainMessage.arg2 = (int) this.y;
        this.map.E0.sendMessage(obtainMessage);
    }
}
