/*
 * Maps the share dialog's root and sixteen views with ids into the seventeen fields of
 * ShareDialogBinding5. mapBindings fills a 17-slot array: slot 0 is the root, passed as flContent,
 * and slots 1 to 16 come from sViewsWithIds. The only binding state is one dirty flag, which
 * invalidateAll sets and executeBindings clears. There are no observed fields, so a pass does
 * nothing but clear that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds dialog_share_layout to ShareDialogBinding5. */
public class ShareDialogBinding5Impl extends ShareDialogBinding5 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor's argument order; for example, tv_share_cancel at
        // slot 16 becomes tvShareCancel, the last argument.
        sViewsWithIds.put(R.id.layout_save_bg, 1);
        sViewsWithIds.put(R.id.iv_share_image_logo, 2);
        sViewsWithIds.put(R.id.iv_share_image_big_img1, 3);
        sViewsWithIds.put(R.id.tv_share_image_goods_title1, 4);
        sViewsWithIds.put(R.id.tv_share_image_goods_money1, 5);
        sViewsWithIds.put(R.id.iv_share_image_xcode1, 6);
        sViewsWithIds.put(R.id.iv_share_image_big_img2, 7);
        sViewsWithIds.put(R.id.tv_share_image_goods_title2, 8);
        sViewsWithIds.put(R.id.tv_share_image_goods_money2, 9);
        sViewsWithIds.put(R.id.tv_share_image_goods_money2_unit, 10);
        sViewsWithIds.put(R.id.iv_share_image_xcode2, 11);
        sViewsWithIds.put(R.id.tv_price_title, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_goods_number, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.tv_share_cancel, 16);
    }

    /**
     * Starts at -1 so the binding counts as dirty before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShareDialogBinding5Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding5Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to FrameLayout, so the layout root must be a FrameLayout or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit; it stays set until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after construction the flag is 1, so this returns true until the
            // first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
