/*
 * Routes messages to a WheelView by their what code: 1000 redraws the view, 2000 calls t with the
 * FLING action, 3000 calls o, and any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1000) {
            if (i != 2000) {
                if (i != 3000) {
                    return;
                }
                this.wheelView.o();
                return;
            }
            this.wheelView.t(WheelView.ACTION.FLING);
            return;
        }
        this.wheelView.invalidate();
    }
}
