/*
 * No-op NormalCallback passed to the login check: both results are ignored, and its own methods do
 * not read the stored ServiceItemClickListener.
 */
package unnamed;

import com.evdania.ddshop.di.CallbackUtils;

public class EmptyCheckCallback implements CallbackUtils.NormalCallback {
    public final ServiceItemClickListener listener;

    public EmptyCheckCallback(ServiceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int requestCode, String data) {

    }

    @Override
    public void onFailed(int requestCode, String error) {

    }
}
