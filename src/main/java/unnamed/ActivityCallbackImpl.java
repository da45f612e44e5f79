/*
 * Implements the activity-created callback as a no-op that ignores its activity.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallbackImpl implements ActivityCallback {
    @Override
    public void onActivityCreated(Activity activity) {
    }
}
