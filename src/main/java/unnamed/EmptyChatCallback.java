/*
 * No-op NormalCallback for starting chat: success and failure are both ignored, and its own
 * methods never read the stored ServiceItemClickListener.
 */
package unnamed;

import com.evdania.ddshop.di.CallbackUtils;

public class EmptyChatCallback implements CallbackUtils.NormalCallback {
    public final ServiceItemClickListener listener;

    public EmptyChatCallback(ServiceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int requestCode, String data) {
    }

    @Override
    public void onFailed(int requestCode, String error) {

    }
}
