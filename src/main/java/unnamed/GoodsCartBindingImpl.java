/*
 * Binding for a layout with no bound data. It maps 16 id-tagged views plus the root into a 17-slot
 * array, hands them typed to the base class, and tracks only a dirty flag. Construction marks it
 * dirty and schedules a rebind; executeBindings just clears the flag, since there is nothing to
 * evaluate.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GoodsCartBindingImpl extends GoodsDetailBinding8 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its slot in the bindings array; slot 0 is not listed
        // because it holds the layout's root element.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public GoodsCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root at index 0 plus the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public GoodsCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout, or construction fails with
        // ClassCastException. Arguments follow the base constructor's order, not the slot numbers,
        // so slot 10 (cl_bottom_btn) comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[14]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[12]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[11]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            );
        // Clears the tag mapBindings matched on this view; setRootTag then records this binding on
        // root so it can be retrieved from the view.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there is no per-variable state; requestRebind
                // schedules executeBindings instead of running it now.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, applying bindings only resets the flag, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
