/*
 * Binds a profile-style layout whose root is a ConstraintLayout. The static table maps 35 view ids
 * to slots in a 36-entry bindings array, and the constructors pass those slots to the superclass
 * in its parameter order. A single dirty-flag long, read and written only under the instance lock,
 * records whether a rebind is pending. There are no variables or observed fields, so
 * executeBindings only clears the flags. The constructor calls invalidateAll, so the first rebind
 * clears the flags and hasPendingBindings then reports false until the next invalidateAll.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineBinding2 extends UserCenterBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array, and slot 0 is kept for the root view cast
        // in the constructor. The casts there read these same slots, so renumbering an entry here
        // means changing the matching cast: R.id.iv_portrait maps to 4, and bindings[4] is passed
        // as an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root_layout, 1);
        sViewsWithIds.put(R.id.rl_portrait, 2);
        sViewsWithIds.put(R.id.cv_portrait, 3);
        sViewsWithIds.put(R.id.iv_portrait, 4);
        sViewsWithIds.put(R.id.ll_user_name, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.ll_open_vip_msg, 7);
        sViewsWithIds.put(R.id.tv_action_vip_msg, 8);
        sViewsWithIds.put(R.id.tv_vip_type_msg, 9);
        sViewsWithIds.put(R.id.iv_vip_type, 10);
        sViewsWithIds.put(R.id.tv_username, 11);
        sViewsWithIds.put(R.id.ll_open_vip, 12);
        sViewsWithIds.put(R.id.iv_open_vip_icon, 13);
        sViewsWithIds.put(R.id.tv_open_vip_msg1, 14);
        sViewsWithIds.put(R.id.rl_action_balance, 15);
        sViewsWithIds.put(R.id.tv_deposit_money, 16);
        sViewsWithIds.put(R.id.tv_open_btn, 17);
        sViewsWithIds.put(R.id.tv_my_auction_all, 18);
        sViewsWithIds.put(R.id.tv_my_auction1, 19);
        sViewsWithIds.put(R.id.tv_my_auction2, 20);
        sViewsWithIds.put(R.id.tv_my_auction3, 21);
        sViewsWithIds.put(R.id.tv_my_auction4, 22);
        sViewsWithIds.put(R.id.tv_my_deposit_all, 23);
        sViewsWithIds.put(R.id.tv_my_deposit1, 24);
        sViewsWithIds.put(R.id.tv_my_deposit2, 25);
        sViewsWithIds.put(R.id.tv_my_deposit3, 26);
        sViewsWithIds.put(R.id.tv_my_deposit4, 27);
        sViewsWithIds.put(R.id.tv_my_deposit5, 28);
        sViewsWithIds.put(R.id.tv_my_deposit6, 29);
        sViewsWithIds.put(R.id.ll_notice_settings, 30);
        sViewsWithIds.put(R.id.ll_service, 31);
        sViewsWithIds.put(R.id.title_layout, 32);
        sViewsWithIds.put(R.id.title_back, 33);
        sViewsWithIds.put(R.id.title_title, 34);
        sViewsWithIds.put(R.id.title_right, 35);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single bit
     * this binding uses.
     */
    private long mDirtyFlags = -1L;

    public MineBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: slot 0 for the root plus the 35 id slots numbered 1 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    public MineBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not the slot order, so
        // bindings[13] comes third. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1], (androidx.cardview.widget.CardView) bindings[3], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[31], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[15], (android.widget.RelativeLayout) bindings[2], (android.widget.ImageView) bindings[33], (android.widget.LinearLayout) bindings[32], (android.widget.ImageView) bindings[35], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a requested rebind has not yet run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Clearing the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
