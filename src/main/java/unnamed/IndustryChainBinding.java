/*
 * Concrete data binding for a layout mapped into ten view slots, one of which holds an included
 * layout's binding. The static tables tell mapBindings where each view and the include go. The
 * constructor hands the resolved views to the base class, registers the include as contained and
 * requests the first rebind. Dirty flags record pending work: invalidateAll also invalidates the
 * include, and executeBindings clears the flags and then runs the include's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IndustryChainBinding extends ViewDataBindingBase22  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the view in slot 1 holds one include, whose binding is stored in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"custom_industry_chain_view"},
            new int[] {2},
            new int[] {LayoutIds.custom_industry_chain_view});
        // Ids map to slots 3 to 9; slots 0 to 2 are filled from the root view and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.cl_top_title, 3);
        sViewsWithIds.put(ViewIds4.iv_back, 4);
        sViewsWithIds.put(ViewIds4.tv_top_title, 5);
        sViewsWithIds.put(ViewIds4.tv_shopping_car_edit, 6);
        sViewsWithIds.put(ViewIds4.rl_content, 7);
        sViewsWithIds.put(ViewIds4.recyclerview_data, 8);
        sViewsWithIds.put(ViewIds4.image_back_top, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IndustryChainBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public IndustryChainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, id 0, which onFieldChange
        // treats as the included binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (EmptyViewLayoutBinding) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Ties the included binding to this one, so its changes are reported here.
        setContainedBinding(this.emptyViewLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags leaves these views untagged once their bindings are mapped.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the binding's own flag; flag 0x1 is set only by
                // onChangeSummary.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so it rebinds along with this one.
        emptyViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so every id is accepted and ignored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other local field id is reported as
                // unchanged.
                return onChangeSummary((EmptyViewLayoutBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeSummary(EmptyViewLayoutBinding Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 marks the include's flag; other field ids return false
                    // without dirtying anything.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs; no views of its own are updated
            // because there are no variables.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
