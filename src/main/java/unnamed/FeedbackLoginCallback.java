/*
 * Receives the login-check result for the feedback item. A logged-in user is sent to
 * ImageFeedBackActivity, otherwise fast login is started, and in both cases the owning popup is
 * dismissed.
 */
package unnamed;

import android.app.Activity;

import com.evdania.ddshop.di.IsLoginCallback;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.mine.setting.ImageFeedBackActivity;

public class FeedbackLoginCallback implements IsLoginCallback {
    public final ServiceItemClickListener listener;

    public FeedbackLoginCallback(ServiceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void isLoginResult(boolean isLogin) {
        if (isLogin) {
            ActivityUtil.create(listener.context).go(ImageFeedBackActivity.class).start();
        } else {
            // The listener's context must be an Activity, or this cast throws ClassCastException.
            GlobalRequest.tryToFastLogin(listener.context, (Activity) listener.context);
        }
        listener.popup.dismiss();
    }
}
