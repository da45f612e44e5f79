/*
 * Shows the middle wheel of a bottom dialog filled with the category names, then hands the picked
 * name and index to the callback. Nothing is read from the list before show, so it may change
 * between construction and show.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom wheel of the goods categories (cat_name), opened at the last chosen position; the chosen
 * name and position go to the callback.
 */
public class CategoryPickerDialog {
    public final int selectedPosition;
    public final ShipSelectCallback listener;
    /**
     * Raw list; each element must be a CategoryBean, or show throws ClassCastException when it
     * collects the names.
     */
    public final List categories;

    public CategoryPickerDialog(int selectedPosition, ShipSelectCallback callback, List categories) {
        this.selectedPosition = selectedPosition;
        this.listener = callback;
        this.categories = categories;
    }

    public void show(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context, StyleIds.dialog_lhp).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(LayoutIds.dialog_select_add_report);
        // Full width, content height and bottom gravity make the dialog a bottom sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Only the middle wheel wv2 stays visible.
        window.findViewById(ViewIds4.wv1).setVisibility(View.GONE);
        window.findViewById(ViewIds4.wv3).setVisibility(View.GONE);
        WheelView wheelView = window.findViewById(ViewIds4.wv2);
        List<String> names = new ArrayList<>();
        for (Object category : categories) {
            names.add(((CategoryBean) category).getCat_name());
        }
        wheelView.setViewAdapter(new ListWheelAdapter(context, names));
        wheelView.setCyclic(false);
        // An out-of-range start falls back to 0: with 3 names, position 5 opens at the first name.
        wheelView.setCurrentItem(selectedPosition < names.size() ? selectedPosition : 0);
        // Six rows show at once; the wheel does not wrap from last to first.
        wheelView.setVisibleItems(6);
        ((TextView) window.findViewById(ViewIds4.btn_confirm)).setOnClickListener(v -> {
            // An empty list sends nothing and just closes the dialog.
            if (!names.isEmpty()) listener.onSelected(names.get(wheelView.getCurrentItem()), wheelView.getCurrentItem());
            dialog.cancel();
        });
        ((TextView) window.findViewById(ViewIds4.btn_cancel)).setOnClickListener(v -> dialog.cancel());
        ((LinearLayout) window.findViewById(ViewIds4.view_none)).setOnTouchListener((v, event) -> {
            // Touching the view_none area closes the dialog; returning false leaves the touch
            // unconsumed.
            dialog.cancel();
            return false;
        });
    }
}
