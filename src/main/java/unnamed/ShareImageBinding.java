/*
 * Data binding for a share layout with 19 bound views and no variables. The short constructor lets
 * mapBindings collect the views into an array, and the long constructor casts each slot to its
 * view type and hands them to ShareDialogBinding8. Dirty flags start at -1, are set to 1 by
 * invalidateAll and cleared by executeBindings, which binds nothing else. hasPendingBindings
 * reports whether the flags are non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class ShareImageBinding extends ShareDialogBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. No id maps to slot 0, which mapBindings
     * fills from view tags and which becomes flContent.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(ViewIds4.layout_save_bg, 1);
        sViewsWithIds.put(ViewIds4.tv_inquiry_share_word, 2);
        sViewsWithIds.put(ViewIds4.ll_top_share_msg, 3);
        sViewsWithIds.put(ViewIds4.ll_share_base_msg, 4);
        sViewsWithIds.put(ViewIds4.sll_share_image_layout, 5);
        sViewsWithIds.put(ViewIds4.iv_share_image_icon, 6);
        sViewsWithIds.put(ViewIds4.ll_share_image_user_icon, 7);
        sViewsWithIds.put(ViewIds4.tv_name, 8);
        sViewsWithIds.put(ViewIds4.tv_share_image_dateline, 9);
        sViewsWithIds.put(ViewIds4.tv_goods_name, 10);
        sViewsWithIds.put(ViewIds4.tv_goods_brand, 11);
        sViewsWithIds.put(ViewIds4.tv_goods_models, 12);
        sViewsWithIds.put(ViewIds4.tv_goods_number, 13);
        sViewsWithIds.put(ViewIds4.tv_goods_desc, 14);
        sViewsWithIds.put(ViewIds4.iv_share_image_xcode, 15);
        sViewsWithIds.put(ViewIds4.recyclerView, 16);
        sViewsWithIds.put(ViewIds4.iv_share_image_xcode_big, 17);
        sViewsWithIds.put(ViewIds4.tv_share_cancel, 18);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 1.
     */
    private  long mDirtyFlags = -1L;

    public ShareImageBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the array size, one more than the highest slot, 18, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ShareImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds. For example, slot 17 is cast to ImageFilterView, so
        // a different view type at that id throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageFilterView) bindings[17]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[16]
            , (ShapeRelativeLayout) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (ShapeTextView) bindings[18]
            , (TextView) bindings[9]
            );
        // Clears the tag that marked this view for mapBindings; setRootTag then records this
        // binding on the root view.
        this.flContent.setTag(null);
        setRootTag(root);
        // Requests a rebind, so executeBindings runs once and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because the layout has no variables or observed fields.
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
        // Every variableId is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so this never triggers a rebind.
        return false;
    }
}
