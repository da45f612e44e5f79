/*
 * Click listener for the negative button of the "go to settings" storage dialog, holding the
 * dialog that created it.
 */
package unnamed;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ShareDialog2 dialog;

    public CancelClickListener(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
