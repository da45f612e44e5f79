/*
 * Binds the wallet screen's 17 id'd views onto WalletBinding fields and binds no data variables.
 * These are the banner, the switch and bill icons, the list, the status view, the deposit and
 * withdraw buttons, the title bar and the money texts. The public constructor asks mapBindings for
 * an 18-slot array built from sViewsWithIds. The private constructor then casts slots 1 to 17, in
 * order, to the view types the base constructor takes. invalidateAll sets dirty bit 0x1 and
 * requests a rebind, and executeBindings only clears the flags because nothing is bound to data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_deposti_balance onto WalletBinding's view fields (slot 0 is the root).
 */
public class WalletBindingImpl extends WalletBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the cast order in the private constructor. For example, slot 8 is
     * cast to ShapeTextView, so the id put at 8 must be that kind of view, or binding the layout
     * throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_parent, 1);
        sViewsWithIds.put(R.id.iv_switch, 2);
        sViewsWithIds.put(R.id.iv_title_right, 3);
        sViewsWithIds.put(R.id.iv_to_bill, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.stv_deposit_invest, 8);
        sViewsWithIds.put(R.id.stv_deposit_withdraw, 9);
        sViewsWithIds.put(R.id.title_back, 10);
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.title_right, 12);
        sViewsWithIds.put(R.id.title_title, 13);
        sViewsWithIds.put(R.id.tv_deposit_money, 14);
        sViewsWithIds.put(R.id.tv_frozen_money, 15);
        sViewsWithIds.put(R.id.tv_money_f, 16);
        sViewsWithIds.put(R.id.tv_to_bill, 17);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings sets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public WalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at slot 0 plus the 17 id'd views numbered 1 to 17 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (common.MultipleStatusView) bindings[7]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the root view.
        setRootTag(root);
        // Schedules the first bind pass, which here only resets the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the constructor's 0x1, counts as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id. Unlike the voice binding, which returns true, this one tells
        // the caller the variable was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches the one in invalidateAll and hasPendingBindings, so the flag is read
        // and written consistently across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
