/*
 * Concrete data binding for a payment layout that contains an included header layout with its own
 * binding. sIncludes tells mapBindings that the view in slot 1 includes layout_default_header,
 * whose TitleBarBinding2 goes into slot 2. sViewsWithIds places the remaining views in slots 3 to
 * 25. The header is watched as local field 0, and this binding's lifecycle methods reach it:
 * invalidateAll and executeBindings cascade into it, hasPendingBindings also asks it, and
 * setLifecycleOwner passes the owner down. mDirtyFlags uses bit 0 for a header change and bit 1
 * for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class PayOrderBinding extends PayMethodBinding {

    /**
     * Sized 26 to match the slot count later given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout contentLayout;

    static {
        // Arguments are the parent slot 1 (later contentLayout), the include's layout name, the
        // target slot 2, and the layout resource inflated there.
        sIncludes.setIncludes(1, new String[]{"layout_default_header"}, new int[]{2}, new int[]{LayoutIds.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.rootview, 3);
        sViewsWithIds.put(ViewIds4.nestedScrollView, 4);
        sViewsWithIds.put(ViewIds4.text_order_no, 5);
        sViewsWithIds.put(ViewIds4.text_create_time, 6);
        sViewsWithIds.put(ViewIds4.text_pay_price, 7);
        sViewsWithIds.put(ViewIds4.card_online, 8);
        sViewsWithIds.put(ViewIds4.online_recycler, 9);
        sViewsWithIds.put(ViewIds4.card_balance, 10);
        sViewsWithIds.put(ViewIds4.balance_recycler, 11);
        sViewsWithIds.put(ViewIds4.btn_pay, 12);
        sViewsWithIds.put(ViewIds4.rl_phone_verify, 13);
        sViewsWithIds.put(ViewIds4.card_phone, 14);
        sViewsWithIds.put(ViewIds4.iv_verify_dismiss, 15);
        sViewsWithIds.put(ViewIds4.stl_phone_money, 16);
        sViewsWithIds.put(ViewIds4.phone_pay_money, 17);
        sViewsWithIds.put(ViewIds4.stl_phone_number, 18);
        sViewsWithIds.put(ViewIds4.phone_phone, 19);
        sViewsWithIds.put(ViewIds4.ll_phone_verify_msg, 20);
        sViewsWithIds.put(ViewIds4.tv_phone_verift_msg, 21);
        sViewsWithIds.put(ViewIds4.phone_code, 22);
        sViewsWithIds.put(ViewIds4.phone_get_code, 23);
        sViewsWithIds.put(ViewIds4.tv_get_voice_code, 24);
        sViewsWithIds.put(ViewIds4.btn_pay_phone, 25);
    }

    public PayOrderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    public PayOrderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The third argument, 1, is the local field count, which covers only the header at index
        // 0. bindings[2] arrives as a TitleBarBinding2 because mapBindings stores the include's
        // binding there rather than a plain view.
        super(dataBindingComponent, view, 1, (RecyclerView) bindings[11], (Button) bindings[12], (ShapeTextView) bindings[25], (CardView) bindings[10], (CardView) bindings[8], (CardView) bindings[14], (TitleBarBinding2) bindings[2], (ImageView) bindings[15], (LinearLayout) bindings[20], (NestedScrollView) bindings[4], (RecyclerView) bindings[9], (ShapeEditText) bindings[22], (TextView) bindings[23], (RadiusEditText) bindings[17], (RadiusEditText) bindings[19], (RelativeLayout) bindings[13], (RelativeLayout) bindings[0], (FrameLayout) bindings[3], (ShapeRelativeLayout) bindings[16], (ShapeRelativeLayout) bindings[18], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[24], (TextView) bindings[21]);
        // Makes this binding the header's container, so the header's rebind requests are routed
        // through this one.
        setContainedBinding(headerLayout);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts: it sets bit 0 of mDirtyFlags and returns true to request a rebind.
     * Other field ids return false and leave the flags unchanged.
     */
    private boolean onHeaderLayoutChanged(TitleBarBinding2 headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The header's own bindings run after this binding's flags are cleared, keeping the two in
        // step.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a clean parent still reports pending work while the header
        // has any.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, the full-invalidation bit, and it replaces any earlier flags before the
            // header is invalidated too.
            this.mDirtyFlags = 2;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 is unknown here, so it never triggers a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onHeaderLayoutChanged((TitleBarBinding2) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
