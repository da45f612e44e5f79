/*
 * Shows a bottom-aligned dialog with a wheel listing ship info names and reports the chosen entry
 * to a callback. The constructor takes the callback and item list, and show builds the window,
 * fills the wheel from the items and wires the buttons. Confirm reads the wheel's current index,
 * looks up the matching item and calls the callback before closing. Cancel and touches on an outer
 * area close the dialog without a selection.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.mine.ApplyRefundShipInfoBean;
import com.evdania.ddshop.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ShipInfoPickerDialog implements OnWheelChangedListener {

    public WheelView wheelView;
    public List<ApplyRefundShipInfoBean> items=new ArrayList<>();
    public ShipSelectCallback callback;
    public Activity activity;

    /**
     * The raw list replaces the default empty list, so its elements must be
     * ApplyRefundShipInfoBean for the adapter loop and confirm lookup.
     */
    public ShipInfoPickerDialog(ShipSelectCallback callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    /**
     * Names are added in list order, so a wheel row index equals the index in items.
     */
    private void initWheelAdapter(Context context) {
        List<String> vList = new ArrayList<>();
        for (ApplyRefundShipInfoBean year: items) {
            vList.add(year.getName());
        }
        ListWheelAdapter wheel = new ListWheelAdapter(context, vList);
        wheelView.setViewAdapter(wheel);
        wheelView.setCyclic(false);
    }

    private void onConfirm(AlertDialog dialog, View v) {
        // With an empty list no selection is reported; the dialog still closes.
        if (items.size()>0){
            // For example, if the wheel rests on its third row, index 2 is used and
            // items.get(2).getName() is passed with 2.
            callback.onSelected(items.get(wheelView.getCurrentItem()).getName(),wheelView.getCurrentItem()
            );
        }
        dialog.cancel();
    }

    private void addWheelListener() {
        wheelView.addChangingListener(this);
    }


    /**
     * Intentionally empty; the selection is read only when confirm is pressed.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }

    public void show(Context context) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        activity = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, StyleIds.dialog_lhp).create();
        // The dialog is shown before its content view is set, so the layout put into the window
        // afterwards is the one displayed.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(LayoutIds.dialog_select_add_report);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(StyleIds.mystyle); // 添加动画
        window.setGravity(Gravity.BOTTOM);
        wheelView = (WheelView) window.findViewById(ViewIds4.wv2);
        initWheelAdapter(context);
        // Starts at the first row with six rows visible; non-cyclic means the wheel stops at both
        // ends.
        wheelView.setCurrentItem(0);
        wheelView.setVisibleItems(6);
        addWheelListener();
        TextView btnConfirm = (TextView) window.findViewById(ViewIds4.btn_confirm);
        TextView btnCancel = (TextView) window.findViewById(ViewIds4.btn_cancel);
        btnConfirm.setOnClickListener((v) -> onConfirm(dialog, v));
        btnCancel.setOnClickListener((v) -> dialog.cancel());
        ((LinearLayout) window.findViewById(ViewIds4.view_none)).setOnTouchListener((v, event) -> {
            dialog.cancel();
            return false;
        });
    }
}
