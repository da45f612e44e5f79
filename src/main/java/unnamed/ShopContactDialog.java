/*
 * Shows a bottom sheet with up to three contact rows, built from three string arguments, and
 * reports the tapped row's slot to a listener: 0 is the card, 1 the phone, 2 online service.
 * newInstance keeps the listener in a field and puts the flags in the arguments bundle.
 * onCreateView reads that bundle and skips every row whose condition fails; a row's click
 * dismisses the sheet, then calls the listener. When the fragment is recreated from saved state
 * the field is empty, so onCreate looks for a listener on the parent fragment or the activity.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * How to reach a shop: its mini-program card (0, when the shop has one), its service phone (1,
 * when it has a number) and online service (2, when server_is_show is "1").
 */
public class ShopContactDialog extends BottomSheetDialogFragment {
    public interface OnSelectListener {
        void onSelect(int i);
    }

    /**
     * Held only in memory, not in the arguments, so it is gone after the system recreates the
     * fragment; onCreate then tries to restore it.
     */
    private OnSelectListener listener;

    public static ShopContactDialog newInstance(OnSelectListener listener, String serverIsShow, String isCard, String tel) {
        ShopContactDialog dialog = new ShopContactDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putString("server_is_show", serverIsShow);
        args.putString("is_card", isCard);
        args.putString("tel", tel);
        dialog.setArguments(args);
        return dialog;
    }

    public void show(FragmentManager fm) {
        show(fm, "ShopContactDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh instance (no saved state), or one whose listener is already set, needs no
        // lookup.
        if (savedInstanceState == null || listener != null) return;
        if (getParentFragment() instanceof OnSelectListener) {
            listener = (OnSelectListener) getParentFragment();
        } else if (getActivity() instanceof OnSelectListener) {
            listener = (OnSelectListener) getActivity();
        } else {
            // Neither the parent fragment nor the activity can take the result, so the sheet
            // closes instead of showing rows whose taps go nowhere.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String tel = args.getString("tel");
        // The array index is the value passed to onSelect, so hidden rows leave gaps. With is_card
        // "0", an empty tel and server_is_show "1", only one row shows and tapping it reports 2.
        // is_card accepts either "true" or "1".
        String[] rows = {"true".equals(args.getString("is_card")) || "1".equals(args.getString("is_card")) ? "小程序名片" : null,
                TextUtils.isEmpty(tel) ? null : "电话客服 " + tel,
                "1".equals(args.getString("server_is_show")) ? "在线客服" : null};
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(40, 40, 40, 40);
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] == null) continue;
            TextView row = new TextView(requireContext());
            row.setText(rows[i]);
            row.setPadding(0, 24, 0, 24);
            // An effectively final copy of the loop index, so each click lambda reports its own
            // row.
            int position = i;
            row.setOnClickListener(v -> {
                // Dismisses first, so the sheet closes even when no listener is set.
                dismiss();
                if (listener != null) listener.onSelect(position);
            });
            list.addView(row);
        }
        return list;
    }
}
