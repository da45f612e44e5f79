/*
 * Builds the view references for the shake-prize dialog from its inflated root. The static table
 * gives each view with an id a slot, mapBindings walks the tree once to fill a 4-slot array, and
 * the private constructor hands slots 1 to 3 to the base class. Nothing is bound to data, so
 * rebinding has no effect and no pending work is ever reported.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code dialog_shake_prize}: view references only, no variables.
 */
public class PrizeDialogBindingImpl extends PrizeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The layout has no include tags, so mapBindings is given null for them.
        INCLUDES = null;
        // Slots start at 1 because mapBindings puts the root in slot 0; the count of 4 passed in
        // the constructor must stay one more than the highest slot.
        VIEWS_WITH_IDS.put(R.id.tv_cancel, 1);
        VIEWS_WITH_IDS.put(R.id.tv_confirm, 2);
        VIEWS_WITH_IDS.put(R.id.tv_prize_name, 3);
    }

    public PrizeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private PrizeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; there are no dirty flags to set and executeBindings has nothing
        // to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
