/*
 * Binds the add-address layout to its views, with no data expressions. A static table gives each
 * view id a slot. The one-argument constructor asks mapBindings to fill a 33-slot array from the
 * view tree. The second constructor passes the typed slots to the superclass and keeps slot 0 as
 * the root LinearLayout. The only shared state is the dirty-flag word, read and written under the
 * instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddAddressBindingImpl extends AddAddressBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds4.title_layout, 1);
        sViewsWithIds.put(ViewIds4.title_title, 2);
        sViewsWithIds.put(ViewIds4.title_back, 3);
        sViewsWithIds.put(ViewIds4.title_right, 4);
        sViewsWithIds.put(ViewIds4.iv_title_right, 5);
        sViewsWithIds.put(ViewIds4.ll_parse_address, 6);
        sViewsWithIds.put(ViewIds4.et_parse_address_content, 7);
        sViewsWithIds.put(ViewIds4.iv_clear, 8);
        sViewsWithIds.put(ViewIds4.iv_add_address_identify_img, 9);
        sViewsWithIds.put(ViewIds4.iv_add_address_identify_voice, 10);
        sViewsWithIds.put(ViewIds4.tv_parse_address, 11);
        sViewsWithIds.put(ViewIds4.ll_identify_img, 12);
        sViewsWithIds.put(ViewIds4.ll_identify_img_hidden, 13);
        sViewsWithIds.put(ViewIds4.iv_arrows_icon, 14);
        sViewsWithIds.put(ViewIds4.ll_identify_img_show, 15);
        sViewsWithIds.put(ViewIds4.iv_arrows_icon_up, 16);
        sViewsWithIds.put(ViewIds4.iv_identify_image, 17);
        sViewsWithIds.put(ViewIds4.stv_identify_img_again, 18);
        sViewsWithIds.put(ViewIds4.et_name, 19);
        sViewsWithIds.put(ViewIds4.tv_code, 20);
        sViewsWithIds.put(ViewIds4.et_mobile, 21);
        sViewsWithIds.put(ViewIds4.layout_city, 22);
        sViewsWithIds.put(ViewIds4.tv_province, 23);
        sViewsWithIds.put(ViewIds4.et_address, 24);
        sViewsWithIds.put(ViewIds4.iv_map_location, 25);
        sViewsWithIds.put(ViewIds4.tv_home, 26);
        sViewsWithIds.put(ViewIds4.tv_company, 27);
        sViewsWithIds.put(ViewIds4.tv_warehouse, 28);
        sViewsWithIds.put(ViewIds4.ll_set_default_address, 29);
        sViewsWithIds.put(ViewIds4.iv_switch, 30);
        sViewsWithIds.put(ViewIds4.tv_clear_data, 31);
        sViewsWithIds.put(ViewIds4.btn_new_address, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: slot 0 for the root plus the 32 mapped ids, so slot 32 is the
        // highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public AddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each slot is cast to the type of the
        // matching superclass parameter, and the slots follow parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[9]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[27]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[26]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[28]
            );
        // Slot 0 is the root view, which is why no id in the table uses it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use, and any nonzero value means a pass is pending.
                // The field starts with all bits set, but the constructor's call here replaces
                // that with 1 before any pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted, nothing is stored, and the result is
        // always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
