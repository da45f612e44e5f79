/*
 * Implements SuperWelfareDialogBinding by mapping eleven view ids to slots 1 to 11, with slot 0 as
 * the root. It keeps one dirty bit that invalidateAll sets and executeBindings clears. No values
 * are ever written to the views. The mapped views are only exposed through the superclass fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_viewer_super_welfare for SuperWelfareDialogBinding: caches the views and writes nothing to them. */
public class SuperWelfareDialogBindingImpl extends SuperWelfareDialogBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 11 in the same order as the casts below.
        sViewsWithIds.put(R.id.iv_super_welfare_img, 1);
        sViewsWithIds.put(R.id.iv_super_welfare_rules, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
        sViewsWithIds.put(R.id.rl_content_dialog, 4);
        sViewsWithIds.put(R.id.rl_super_welfare_msg, 5);
        sViewsWithIds.put(R.id.stv_super_welfare_send_msg, 6);
        sViewsWithIds.put(R.id.tv_super_welfare_bottom_msg, 7);
        sViewsWithIds.put(R.id.tv_super_welfare_price, 8);
        sViewsWithIds.put(R.id.tv_super_welfare_price_old, 9);
        sViewsWithIds.put(R.id.tv_super_welfare_time, 10);
        sViewsWithIds.put(R.id.tv_super_welfare_title, 11);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SuperWelfareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the eleven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SuperWelfareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type expected at the same position in the superclass
        // constructor; changing one without the other gives a ClassCastException or a view in the
        // wrong field.
        super(bindingComponent, root, 0
                , (com.evdania.ddshop.view.custom.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first rebind; that rebind only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the same lock that executeBindings uses keeps a concurrent clear
        // from being lost.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all this binding step does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
