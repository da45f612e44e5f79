/*
 * Concrete data binding for a layout whose refresh layout contains an included empty-view binding,
 * plus title and list views. The static tables tell mapBindings where each view goes in a 13-slot
 * array, and the second constructor casts those slots into the superclass fields. Dirty bit 0x2
 * comes from invalidateAll and bit 0x1 from a change in the included binding. executeBindings
 * clears both bits and runs the included binding; no variables are bound.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IndustryChainBinding2 extends ToolbarListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the included binding
        // and 3 to 12 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The included layout sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_industry_chain_view"},
            new int[] {2},
            new int[] {LayoutIds.custom_industry_chain_view});
        // Maps each view id to its slot, so mapBindings can place views that carry no binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds4.view_top_view, 3);
        sViewsWithIds.put(ViewIds4.cl_top_title, 4);
        sViewsWithIds.put(ViewIds4.iv_back, 5);
        sViewsWithIds.put(ViewIds4.tv_top_title, 6);
        sViewsWithIds.put(ViewIds4.title_right, 7);
        sViewsWithIds.put(ViewIds4.iv_title_right, 8);
        sViewsWithIds.put(ViewIds4.rl_content, 9);
        sViewsWithIds.put(ViewIds4.recyclerview_data, 10);
        sViewsWithIds.put(ViewIds4.image_back_top, 11);
        sViewsWithIds.put(ViewIds4.image_advertising5, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IndustryChainBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public IndustryChainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (EmptyViewLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Registers the included binding as a child of this one, so it is rebound together with
        // this binding.
        setContainedBinding(this.emptyViewLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that binding used to locate these views.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass binds both this binding and the included
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, because bit 0x1 stands for a change coming from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind reaches the included layout.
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
        // Pending work in the included binding counts as pending here too.
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe one lifecycle.
        this.emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty-view binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onEmptyViewChanged((EmptyViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyViewChanged(EmptyViewLayoutBinding EmptyView, int fieldId) {
        // Only fieldId 0 marks it dirty: flags of 0 become 0x1, and a later invalidateAll makes
        // them 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // meanwhile sets them again.
            mDirtyFlags = 0;
        }
        // The included binding is the only work, since this layout binds no expressions of its
        // own.
        executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
