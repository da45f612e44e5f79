package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Ship type picker dialog presented as a bottom-anchored AlertDialog
 * containing a single WheelView.  The dialog shows only the second
 * wheel and hides the other two.
 */
public class ShipTypePickerDialog implements OnWheelChangedListener {

    public ShipSelectCallback listener;
    /**
     * Raw list whose elements are cast to QuoteBaseInfo.ShipTypesDTO in two places, so any other
     * element type throws ClassCastException.
     */
    public List shipTypes;
    public WheelView wheelView;
    /**
     * Set in show from a cast of the given context, so show needs an Activity context or it
     * throws.
     */
    public Activity activity;

    public ShipTypePickerDialog(ShipSelectCallback callback, List shipTypes) {
        new ArrayList<>();
        this.listener = callback;
        this.shipTypes = shipTypes;
    }

    /**
     * Left empty because onConfirm reads the wheel's current item directly.
     */
    @Override
    public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
    }

    /**
     * Fill the wheel with ship type display names.
     */
    private void setupWheelAdapter(Context c) {
        List list = new ArrayList<>();
        // Names are added in list order, so a wheel index is also the index into shipTypes used by
        // onConfirm.
        for (QuoteBaseInfo.ShipTypesDTO type : (List<QuoteBaseInfo.ShipTypesDTO>) this.shipTypes) {
            list.add(type.getName());
        }
        ListWheelAdapter adapter = new ListWheelAdapter(c, list);
        wheelView.setViewAdapter(adapter);
        wheelView.setCyclic(false);
    }

    /**
     * Confirm button click handler — notify listener and dismiss.
     */
    private void onConfirm(AlertDialog dialog, View v) {
        List list = this.shipTypes;
        // With an empty list the wheel is empty, and confirm only dismisses without calling the
        // listener.
        if (list.size() > 0) {
            QuoteBaseInfo.ShipTypesDTO selected = (QuoteBaseInfo.ShipTypesDTO) list.get(wheelView.getCurrentItem());
            listener.onSelected(selected.getName(), wheelView.getCurrentItem());
        }
        dialog.cancel();
    }

    /**
     * Attach this listener to the wheel view for index tracking.
     */
    private void registerWheelListener() {
        wheelView.addChangingListener(this);
    }

    /**
     * Show the ship type picker dialog at the bottom of the screen.
     */
    public void show(Context context) {
        activity = (Activity) context;
        AlertDialog dialog = new AlertDialog.Builder(context, StyleIds.dialog_lhp).create();
        // The content is set after show() because AlertDialog installs its own layout when first
        // shown, which would replace one set earlier.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(LayoutIds.dialog_select_add_report);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(StyleIds.mystyle);
        window.setGravity(Gravity.BOTTOM);

        // Show only the second wheel
        window.findViewById(ViewIds4.wv1).setVisibility(View.GONE);
        window.findViewById(ViewIds4.wv2).setVisibility(View.VISIBLE);
        window.findViewById(ViewIds4.wv3).setVisibility(View.GONE);

        // Must be assigned before setupWheelAdapter and registerWheelListener, which both
        // dereference wheelView.
        wheelView = (WheelView) window.findViewById(ViewIds4.wv2);
        setupWheelAdapter(context);
        // Always opens on the first entry, whatever was chosen before.
        wheelView.setCurrentItem(0);
        wheelView.setVisibleItems(6);
        registerWheelListener();

        TextView confirmBtn = (TextView) window.findViewById(ViewIds4.btn_confirm);
        TextView cancelBtn = (TextView) window.findViewById(ViewIds4.btn_cancel);
        confirmBtn.setOnClickListener(v -> onConfirm(dialog, v));
        cancelBtn.setOnClickListener(v -> dialog.cancel());

        // Tap outside to dismiss
        ((LinearLayout) window.findViewById(ViewIds4.view_none)).setOnTouchListener(
                (v, event) -> { dialog.cancel(); return false; });
    }
}
