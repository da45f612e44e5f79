/*
 * Binds the refund item layout. mapBindings fills four slots: slot 0 is the root LinearLayout,
 * which this class keeps in mboundView0, and slots 1 to 3 are the divider view and two text views
 * handed to RefundBindingBase. With no variables or observed fields, the only state is the dirty
 * flag, which invalidateAll sets, executeBindings clears and hasPendingBindings reads under the
 * object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RefundBinding
        extends RefundBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider_line_view, 1);
        sViewsWithIds.put(R.id.tv_refund_label, 2);
        sViewsWithIds.put(R.id.tv_refund_desc, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    public RefundBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public RefundBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base receives slot 3 (tv_refund_desc) before slot 2 (tv_refund_label), so the
        // argument order follows the base constructor, not the slot numbers.
        super(
                bindingComponent,
                root,
                0,
                (android.view.View) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]
        );
        // The root is kept in a private field rather than passed to the base. Its tag is cleared
        // before setRootTag links this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
