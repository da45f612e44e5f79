/*
 * Binds the goods-publishing form layout. The static table gives each of 46 view ids a slot, and
 * mapBindings fills a 47-slot array from the root. The second constructor casts the slots into the
 * base class's fields and keeps the root LinearLayout (slot 0) in its own field. No variables are
 * bound: the dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsPublishBinding extends PublishGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1–46 follow the order of the entries below, and slot 0 is reserved for the root.
        // The constructor's casts index this numbering, so inserting an id means renumbering both
        // places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.cl_title_layout, 1);
        sViewsWithIds.put(ViewIds4.iv_back, 2);
        sViewsWithIds.put(ViewIds4.title_title, 3);
        sViewsWithIds.put(ViewIds4.title_right, 4);
        sViewsWithIds.put(ViewIds4.iv_title_right, 5);
        sViewsWithIds.put(ViewIds4.ll_contact, 6);
        sViewsWithIds.put(ViewIds4.iv_content, 7);
        sViewsWithIds.put(ViewIds4.tv_content, 8);
        sViewsWithIds.put(ViewIds4.tv_bt_1, 9);
        sViewsWithIds.put(ViewIds4.et_company_name, 10);
        sViewsWithIds.put(ViewIds4.tv_bt_2, 11);
        sViewsWithIds.put(ViewIds4.et_contact, 12);
        sViewsWithIds.put(ViewIds4.tv_bt_3, 13);
        sViewsWithIds.put(ViewIds4.et_phone, 14);
        sViewsWithIds.put(ViewIds4.ll_goods, 15);
        sViewsWithIds.put(ViewIds4.iv_goods_info, 16);
        sViewsWithIds.put(ViewIds4.tv_bt_11, 17);
        sViewsWithIds.put(ViewIds4.rl_category, 18);
        sViewsWithIds.put(ViewIds4.tv_category, 19);
        sViewsWithIds.put(ViewIds4.iv_category, 20);
        sViewsWithIds.put(ViewIds4.tv_bt_4, 21);
        sViewsWithIds.put(ViewIds4.et_good_name, 22);
        sViewsWithIds.put(ViewIds4.tv_bt_5, 23);
        sViewsWithIds.put(ViewIds4.et_brand, 24);
        sViewsWithIds.put(ViewIds4.tv_bt_6, 25);
        sViewsWithIds.put(ViewIds4.et_good_sn, 26);
        sViewsWithIds.put(ViewIds4.tv_bt_7, 27);
        sViewsWithIds.put(ViewIds4.et_number, 28);
        sViewsWithIds.put(ViewIds4.tv_bt_8, 29);
        sViewsWithIds.put(ViewIds4.et_price, 30);
        sViewsWithIds.put(ViewIds4.tv_bt_9, 31);
        sViewsWithIds.put(ViewIds4.et_unit, 32);
        sViewsWithIds.put(ViewIds4.tv_bt_12, 33);
        sViewsWithIds.put(ViewIds4.rl_place_of_delivery, 34);
        sViewsWithIds.put(ViewIds4.tv_place_of_delivery, 35);
        sViewsWithIds.put(ViewIds4.iv_place_of_delivery, 36);
        sViewsWithIds.put(ViewIds4.tv_bt_13, 37);
        sViewsWithIds.put(ViewIds4.et_warehouse_of_delivery, 38);
        sViewsWithIds.put(ViewIds4.tv_bt_10, 39);
        sViewsWithIds.put(ViewIds4.sll_desc, 40);
        sViewsWithIds.put(ViewIds4.et_desc, 41);
        sViewsWithIds.put(ViewIds4.tv_desc_count, 42);
        sViewsWithIds.put(ViewIds4.iv_goods_pic, 43);
        sViewsWithIds.put(ViewIds4.tv_pic_desc, 44);
        sViewsWithIds.put(ViewIds4.recyclerView_pic, 45);
        sViewsWithIds.put(ViewIds4.stv_add_report, 46);
    }

    /**
     * Begins at -1 (all bits set), so a pass is pending until invalidateAll sets the flags to 1
     * and executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view, taken from slot 0. It is held here because it is not among the arguments
     * passed to the base constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public GoodsPublishBinding(DataBindingComponent bindingComponent, View root) {
        // 47 is the root slot plus the 46 mapped ids; a smaller size would leave the higher slots
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    public GoodsPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base constructor's parameter order, so slot numbers jump
        // around. For example, the first edit text passed is bindings[24] (et_brand), not
        // bindings[10]. A cast that does not match the inflated view's class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[24]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[10]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[12]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[41]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[22]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[26]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[28]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[14]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[30]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[32]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[38]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[34]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[40]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[46]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[35]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so executeBindings runs after construction.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because there are no variable fields
        // to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, resetting the flags under the lock is the entire
            // pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized like the writers in invalidateAll and executeBindings, so the check
            // sees their latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark the binding dirty, since there are no per-variable
            // bits to track.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }
}
