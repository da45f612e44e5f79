/*
 * Concrete binding for a skeleton layout whose LinearLayout root includes a header and a recommend
 * layout, each with its own BaseDataBinding3. Every lifecycle step is forwarded to both child
 * bindings: invalidateAll, the pending check, setLifecycleOwner and executeBindings. The parent
 * holds no variables, so its own state is just a dirty flag, and the children do the real binding
 * work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SkeletonBinding extends BaseViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes belong to the root at index 0 and take array slots 1 and 2. The layout
        // names, the slot indices and the layout ids are matched by position, so all three arrays
        // must stay aligned.
        sIncludes.setIncludes(0, new String[]{"layout_success_skeleton_header", "layout_success_skeleton_recommend"}, new int[]{1, 2}, new int[]{LayoutIds.layout_success_skeleton_header, LayoutIds.layout_success_skeleton_recommend});
        // No views are mapped by id, only the root and the two includes, so the array needs 3
        // slots in all.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @Nullable
    private final BaseDataBinding3 mboundView0;

    @NonNull
    private final LinearLayout mboundView01;

    @Nullable
    private final BaseDataBinding3 mboundView02;

    public SkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (BaseDataBinding3) bindings[1];
        // Registering the included binding ties it to this binding so it runs as part of the
        // parent's binding cycle.
        setContainedBinding(this.mboundView0);

        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (BaseDataBinding3) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Children are invalidated too, so the next executeBindings rebinds the whole tree.
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as pending if either included binding still has work, even after its
        // own flag has been cleared.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears its own flag first and then runs each child in turn, header before recommend.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.mboundView02);
    }

    public SkeletonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

}
