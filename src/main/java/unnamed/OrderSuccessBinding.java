/*
 * Binds a layout that has no data variables. A static table maps nine view ids to slots 1 to 9,
 * mapBindings fills a ten-slot array with the root LinearLayout in slot 0, and the constructor
 * passes those slots to the superclass. The dirty flags follow ViewDataBinding's protocol, but
 * executeBindings has nothing to write, so it only clears them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderSuccessBinding extends OrderSuccessSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the array indices read in the three-argument constructor; for
        // example, R.id.tv_title goes to slot 3, which is cast to TextView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jicai_success_skeleton_card, 1);
        sViewsWithIds.put(R.id.iv_order_pic, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_order_desc, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.ll_order_normal, 6);
        sViewsWithIds.put(R.id.tv_back_home, 7);
        sViewsWithIds.put(R.id.tv_my_order, 8);
        sViewsWithIds.put(R.id.ll_order_shiyong, 9);
    }

    /**
     * All bits start set, so a binding is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public OrderSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit; requestRebind then schedules executeBindings, which resets the
            // flags to zero.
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
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
