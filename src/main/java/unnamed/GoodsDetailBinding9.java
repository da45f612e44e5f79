/*
 * Binds a layout of sixteen identified views plus a root into typed fields. The first constructor
 * has mapBindings fill a 17-slot array from the id table, and the second passes each slot, cast to
 * its widget type, to the superclass. With no variables or observed fields, the only state is a
 * dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears, each
 * under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsDetailBinding9 extends GoodsDetailBinding8  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.scrollView, 1);
        sViewsWithIds.put(ViewIds4.container, 2);
        sViewsWithIds.put(ViewIds4.ll_goods_container, 3);
        sViewsWithIds.put(ViewIds4.iv_white_back, 4);
        sViewsWithIds.put(ViewIds4.iv_black_back, 5);
        sViewsWithIds.put(ViewIds4.iv_white_share, 6);
        sViewsWithIds.put(ViewIds4.iv_black_share, 7);
        sViewsWithIds.put(ViewIds4.iv_white_navigation, 8);
        sViewsWithIds.put(ViewIds4.iv_black_navigation, 9);
        sViewsWithIds.put(ViewIds4.cl_bottom_btn, 10);
        sViewsWithIds.put(ViewIds4.rtv_bottom_shop, 11);
        sViewsWithIds.put(ViewIds4.rtv_bottom_im, 12);
        sViewsWithIds.put(ViewIds4.rl_bottom_car, 13);
        sViewsWithIds.put(ViewIds4.rtv_bottom_car, 14);
        sViewsWithIds.put(ViewIds4.tv_add_car, 15);
        sViewsWithIds.put(ViewIds4.tv_goods_buy, 16);
    }

    /**
     * Starts at -1, with all bits set, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public GoodsDetailBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 plus the 16 table entries; a new id given slot 17 would index past the end
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public GoodsDetailBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 10 comes first as
        // a LinearLayout, and slot 0 comes second as a FrameLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[14]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[12]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[11]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            );
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local field count passed up is 0), so every change returns
        // false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
}
