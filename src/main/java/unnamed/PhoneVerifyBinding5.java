/*
 * Maps a layout's views into the typed fields of PhoneVerifyBinding3. A static table gives each
 * view id an index, mapBindings fills a 17-slot array from the view tree, and the second
 * constructor casts those slots into the superclass parameters; the root takes slot 0. The layout
 * declares no variables or observed fields, so binding work reduces to setting and clearing a
 * dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhoneVerifyBinding5 extends PhoneVerifyBinding3 {

    /**
     * With no included layouts, mapBindings follows only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indexes 1 to 16 are the slots of the bindings array; index 0 is reserved for the root,
        // which is why 17 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_order_list, 2);
        sViewsWithIds.put(R.id.ll_recommend_parent, 3);
        sViewsWithIds.put(R.id.ll_recommend_title, 4);
        sViewsWithIds.put(R.id.tv_recommend_title, 5);
        sViewsWithIds.put(R.id.recyclerview_recommend, 6);
        sViewsWithIds.put(R.id.rl_phone_verify, 7);
        sViewsWithIds.put(R.id.card_phone, 8);
        sViewsWithIds.put(R.id.iv_verify_dismiss, 9);
        sViewsWithIds.put(R.id.stl_phone_number, 10);
        sViewsWithIds.put(R.id.phone_phone, 11);
        sViewsWithIds.put(R.id.ll_phone_verify_msg, 12);
        sViewsWithIds.put(R.id.tv_phone_verift_msg, 13);
        sViewsWithIds.put(R.id.phone_code, 14);
        sViewsWithIds.put(R.id.phone_get_code, 15);
        sViewsWithIds.put(R.id.btn_pay_phone, 16);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PhoneVerifyBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must stay one more than the largest index in sViewsWithIds, or a lookup for the
        // highest id would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public PhoneVerifyBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order, which does not follow index order:
        // slot 16 comes first and slot 5 last, so reordering either side silently swaps views of
        // the same type.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.aries.ui.view.radius.RadiusEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root RelativeLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the object dirty so the first executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 bit is used, because nothing else is tracked; any non-zero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and the value passed in is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to the views; clearing the flag ends the pending state set by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
