/*
 * Connects the views of a product detail screen, which has a LinearLayout root, to the fields of
 * GoodsDetailBinding. The static table assigns each view id a slot, mapBindings fills an array of
 * views by those slots, and the second constructor passes them to the base class. The class has no
 * variables or observed fields, so its dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductDetailBindingImpl extends GoodsDetailBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot in the bindings array. Slot 0 is the root, so the 23 ids here use
        // slots 1 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_title_layout, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.title_title, 3);
        sViewsWithIds.put(ViewIds.title_right, 4);
        sViewsWithIds.put(ViewIds.iv_title_right, 5);
        sViewsWithIds.put(ViewIds.content, 6);
        sViewsWithIds.put(ViewIds.banner_parent, 7);
        sViewsWithIds.put(ViewIds.banner, 8);
        sViewsWithIds.put(ViewIds.tv_price_unit, 9);
        sViewsWithIds.put(ViewIds.tv_good_name, 10);
        sViewsWithIds.put(ViewIds.tv_address_of_delivery, 11);
        sViewsWithIds.put(ViewIds.tv_exp_time, 12);
        sViewsWithIds.put(ViewIds.tv_category, 13);
        sViewsWithIds.put(ViewIds.tv_brand, 14);
        sViewsWithIds.put(ViewIds.tv_good_sn, 15);
        sViewsWithIds.put(ViewIds.tv_number, 16);
        sViewsWithIds.put(ViewIds.ll_desc, 17);
        sViewsWithIds.put(ViewIds.tv_desc, 18);
        sViewsWithIds.put(ViewIds.ll_contact_msg, 19);
        sViewsWithIds.put(ViewIds.tv_con_name, 20);
        sViewsWithIds.put(ViewIds.tv_link_name, 21);
        sViewsWithIds.put(ViewIds.stv_add_report, 22);
        sViewsWithIds.put(ViewIds.stv_want_to_buy, 23);
    }
    // views
    @NonNull
    private final  LinearLayout mboundView0;

    public ProductDetailBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // The count 24 is one more than the highest slot. Adding a view means a new slot in the
        // table, a larger count and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ProductDetailBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the banner
        // from slot 8 comes first. A mismatched slot throws ClassCastException or binds a
        // different view.
        super(bindingComponent, root, 0
            , (com.app.abby.xbanner.XBanner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[22]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag ties the root to this binding, before
        // invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can be dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


        /**
         * Only resets the dirty flag, since no view is bound to an expression. The flag field
         * below starts with every bit set until invalidateAll narrows it to 0x1.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
