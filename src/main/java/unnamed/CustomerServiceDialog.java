/*
 * Bottom sheet that lists a shop's contact options and reports the chosen one to a listener.
 * newInstance keeps the listener in a field and puts the PlatformBean into the fragment arguments.
 * onCreateView builds a vertical list in code: a phone row appears only when a phone number
 * exists, and the online row falls back to 在线客服.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The contact choice of a shop: its service phone (reported as 1, the flag the callers dial on) and online service (reported as 0). */
public class CustomerServiceDialog extends BottomSheetDialogFragment {
    /**
     * Receives 1 for the phone row and 0 for the online row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held only in this field, not in the arguments Bundle; the click handler checks it for null.
     */
    private OnItemClickListener listener;

    public static CustomerServiceDialog newInstance(OnItemClickListener listener, OrderDetailBean.PlatformBean platform) {
        CustomerServiceDialog dialog = new CustomerServiceDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        // Passed through the arguments so onCreateView can read it back with the same key.
        args.putSerializable("platform", platform);
        dialog.setArguments(args);
        return dialog;
    }

    public void show(FragmentManager fm) {
        show(fm, "CustomerServiceDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // May be null; every use below checks for that.
        OrderDetailBean.PlatformBean platform = (OrderDetailBean.PlatformBean) requireArguments().getSerializable("platform");
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // These padding values, like the row padding below, are raw pixels.
        list.setPadding(40, 40, 40, 40);
        // Row 0 is the phone entry, null when the platform is null or has no phone number. Row 1
        // always exists, using children_button_name or 在线客服.
        String[] rows = {platform == null || TextUtils.isEmpty(platform.getMobile_phone()) ? null : "电话客服 " + platform.getMobile_phone(),
                platform == null || TextUtils.isEmpty(platform.getChildren_button_name()) ? "在线客服" : platform.getChildren_button_name()};
        for (int i = 0; i < rows.length; i++) {
            // Skipping the null phone entry leaves only the online row.
            if (rows[i] == null) continue;
            TextView row = new TextView(requireContext());
            row.setText(rows[i]);
            row.setPadding(0, 24, 0, 24);
            // Reported positions invert the row index. For example, tapping the only row for a
            // platform without a phone reports 0, and the phone row reports 1.
            int position = i == 0 ? 1 : 0;
            row.setOnClickListener(v -> {
                // Dismisses before calling back, so the listener runs after the sheet has been
                // asked to close.
                dismiss();
                if (listener != null) listener.onItemClick(position);
            });
            list.addView(row);
        }
        return list;
    }
}
