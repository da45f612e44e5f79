/*
 * Click listener for the negative button of the first-time storage permission dialog, holding its
 * share dialog.
 */
package unnamed;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final ShareDialog2 dialog;

    public DismissClickListener(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
