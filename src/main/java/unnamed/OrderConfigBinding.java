/*
 * Backs a form layout whose root is a LinearLayout. The layout holds title-bar views, a
 * ScrollView, a RecyclerView, several ShapeTextViews, EditTexts and TextViews, and three plain
 * Views. A static table gives 34 view ids slots 1 to 34, and mapBindings fills a 35-slot array
 * from the inflated root. The array constructor casts each slot to the type the base class expects
 * and keeps slot 0 as the root. No variables or observed fields exist, so each rebind only clears
 * the dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public class OrderConfigBinding extends ActivityInquiryPublishPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is an index into the bindings array read below. Slot 0 is not in this table
        // and is read as the root LinearLayout.
        sViewsWithIds.put(ViewIds.cl_title_layout, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.title_title, 3);
        sViewsWithIds.put(ViewIds.title_right, 4);
        sViewsWithIds.put(ViewIds.iv_title_right, 5);
        sViewsWithIds.put(ViewIds.sl_content, 6);
        sViewsWithIds.put(ViewIds.tv_title, 7);
        sViewsWithIds.put(ViewIds.tv_quit_end_time, 8);
        sViewsWithIds.put(ViewIds.ll_goods_title, 9);
        sViewsWithIds.put(ViewIds.recyclerview_goods, 10);
        sViewsWithIds.put(ViewIds.ll_config_layout, 11);
        sViewsWithIds.put(ViewIds.view_gray_view, 12);
        sViewsWithIds.put(ViewIds.ll_config_content, 13);
        sViewsWithIds.put(ViewIds.view_gray_view1, 14);
        sViewsWithIds.put(ViewIds.tv_delivery_time, 15);
        sViewsWithIds.put(ViewIds.stv_can_part_quote, 16);
        sViewsWithIds.put(ViewIds.stv_can_change_num, 17);
        sViewsWithIds.put(ViewIds.ll_select_address, 18);
        sViewsWithIds.put(ViewIds.tv_address, 19);
        sViewsWithIds.put(ViewIds.ll_select_price, 20);
        sViewsWithIds.put(ViewIds.tv_price, 21);
        sViewsWithIds.put(ViewIds.ll_price_enalbe_time, 22);
        sViewsWithIds.put(ViewIds.tv_enalbe_time, 23);
        sViewsWithIds.put(ViewIds.tv_deposit, 24);
        sViewsWithIds.put(ViewIds.tv_total, 25);
        sViewsWithIds.put(ViewIds.tv_has_yun_fee, 26);
        sViewsWithIds.put(ViewIds.et_com_name, 27);
        sViewsWithIds.put(ViewIds.et_link_name, 28);
        sViewsWithIds.put(ViewIds.et_link_phone, 29);
        sViewsWithIds.put(ViewIds.stv_details, 30);
        sViewsWithIds.put(ViewIds.view_btm_line, 31);
        sViewsWithIds.put(ViewIds.tv_bottom_total_price, 32);
        sViewsWithIds.put(ViewIds.tv_rule_content, 33);
        sViewsWithIds.put(ViewIds.stv_store, 34);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderConfigBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 35 covers slot 0 for the root plus slots 1 to 34, so the highest index, 34 for
        // stv_store, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public OrderConfigBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 1 comes first as a ConstraintLayout, followed by slots 27, 28 and 29 as EditTexts.
        // Slots 15, 19, 21 and 24 are also cast to EditText despite their tv_ ids. If the layout
        // uses other view types, inflation fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[6]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[30]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // The root is kept in a private field rather than passed to the base class. Its tag is
        // cleared before setRootTag tags root with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, which with nothing bound only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, because nothing is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is included, so only this binding's own flag counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the lock is the
            // whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
