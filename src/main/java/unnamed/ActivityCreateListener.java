/*
 * Provides an activity callback whose creation hook does nothing, so activities pass through
 * unchanged.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCreateListener implements ActivityCallback {
    @Override
    public void onActivityCreated(Activity activity) {
    }
}
