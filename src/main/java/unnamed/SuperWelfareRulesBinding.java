/*
 * Binds the views of a rules dialog: a back image, the container and dialog layouts, a scroll view
 * and the rules text. The two-argument constructor fills five view slots from the root through
 * sViewsWithIds, passes them to BaseSuperWelfareRulesBinding, tags the views and schedules a first
 * rebind. The only binding state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings under the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuperWelfareRulesBinding extends BaseSuperWelfareRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 1 to 4; slot 0 is left out, which is why mapBindings is asked for 5
        // slots.
        sViewsWithIds.put(ViewIds.rl_content_dialog, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.rl_super_welfare_msg, 3);
        sViewsWithIds.put(ViewIds.tv_super_welfare_rules, 4);
    }

    public SuperWelfareRulesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SuperWelfareRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the order follows the base constructor; slots 0 and 1
        // then go in as the two LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llContainer.setTag(null);
        // Tagging the root before invalidateAll lets the library find this binding from the view
        // when the rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only pending change this binding can record.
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
        // No variable is stored, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
