/*
 * Data-binding class that maps a layout's root and seven child views onto the fields of its base
 * class. The static table gives each child id a fixed slot, and the second constructor casts those
 * slots to their view types. No values are bound: executeBindings only clears the dirty flags. The
 * rebind that invalidateAll requests therefore changes nothing on screen.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class SubjectAdBinding2 extends ViewDataBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_margin_top, 1);
        sViewsWithIds.put(R.id.ll_top_title_layout, 2);
        sViewsWithIds.put(R.id.iv_left_icon, 3);
        sViewsWithIds.put(R.id.tv_subject_ad_title, 4);
        sViewsWithIds.put(R.id.ll_show_more, 5);
        sViewsWithIds.put(R.id.recyclerview_child_category_data, 6);
        sViewsWithIds.put(R.id.recyclerview_child_data, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SubjectAdBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, so the seven ids use slots 1 to 7 and mapBindings is asked for 8
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SubjectAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 3,
        // iv_left_icon, is passed first.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (LinearLayout) bindings[5], (LinearLayout) bindings[2],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[7],
                (ChangeTextSizeView) bindings[4], (View) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all view fields are assigned, so that the rebind it requests sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; hasPendingBindings then reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variableId and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
