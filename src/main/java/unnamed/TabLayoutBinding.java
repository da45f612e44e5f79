/*
 * Data binding that casts a 17-slot view array, filled by mapBindings from the ID table, into the
 * superclass's typed view fields. It has no includes and observes no fields. Its dirty state is a
 * single bit that invalidateAll sets and executeBindings clears, with nothing else to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class TabLayoutBinding extends ShopErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Each ID gets a fixed slot from 1 to 16; slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_content_area, 1);
        sViewsWithIds.put(ViewIds4.frameLayout, 2);
        sViewsWithIds.put(ViewIds4.ll_bottom_btn, 3);
        sViewsWithIds.put(ViewIds4.layout_tab1, 4);
        sViewsWithIds.put(ViewIds4.iv_tab1, 5);
        sViewsWithIds.put(ViewIds4.tv_tab1, 6);
        sViewsWithIds.put(ViewIds4.layout_tab2, 7);
        sViewsWithIds.put(ViewIds4.iv_tab2, 8);
        sViewsWithIds.put(ViewIds4.tv_tab2, 9);
        sViewsWithIds.put(ViewIds4.layout_tab3, 10);
        sViewsWithIds.put(ViewIds4.layout_tab4, 11);
        sViewsWithIds.put(ViewIds4.ll_shop_error, 12);
        sViewsWithIds.put(ViewIds4.iv_back, 13);
        sViewsWithIds.put(ViewIds4.title_right, 14);
        sViewsWithIds.put(ViewIds4.status_view_image, 15);
        sViewsWithIds.put(ViewIds4.tv_back_home, 16);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TabLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        // Each slot must hold the cast type, or a ClassCastException follows.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (ShapeTextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                );
        // Clears the root's mapping tag.
        this.rlRootview.setTag(null);

        // Links this binding to root so it can be looked up later.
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
            // Pending only while the bit set by invalidateAll remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; there is no other binding work in this class.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
