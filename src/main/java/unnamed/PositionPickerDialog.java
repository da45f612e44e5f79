package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * A bottom list to pick one text from (the register page's positions); the pick goes to the
 * listener with its index.
 */
public class PositionPickerDialog {
    public interface OnPickListener {
        void onPick(String value, int position);
    }

    private final OnPickListener listener;
    private final List<String> values;

    public PositionPickerDialog(OnPickListener listener, List<String> values) {
        this.listener = listener;
        this.values = values;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(values.toArray(new String[0]), (dialog, which) -> listener.onPick(values.get(which), which))
                .show();
    }
}
