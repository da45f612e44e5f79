/*
 * Finishes the held activity when a dialog button is clicked or the dialog is cancelled; both
 * callbacks call finishActivity, whichever button was pressed.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinisher implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
  public final Activity activity;

  public ActivityFinisher(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    finishActivity();
  }

  public final void finishActivity() {
    activity.finish();
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    finishActivity();
  }
}
