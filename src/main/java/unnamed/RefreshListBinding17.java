/*
 * Data-binding implementation for a list screen whose root ConstraintLayout includes a
 * layout_default_header title bar, a time row, a status view, a refresh layout and a recycler
 * view. The included header is a child binding: invalidation, pending checks, execution and the
 * lifecycle owner are all passed on to it. Its change notices set a dirty bit here. No variables
 * or expressions are bound, so executeBindings only clears the flags and runs the header's
 * bindings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

@SuppressLint("RestrictedApi")
public class RefreshListBinding17 extends GlanceOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots; the include inside the root, which is slot 0, places the
        // header binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"layout_default_header"}
            , new int[] {1}
            , new int[] {R.layout.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        // The remaining views take slots 2 to 7.
        sViewsWithIds.put(R.id.ll_time_layout, 2);
        sViewsWithIds.put(R.id.tv_glance_over_time, 3);
        sViewsWithIds.put(R.id.tv_glance_over_get_integral, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public RefreshListBinding17(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field, the header, which is observed as field 0.
        super(bindingComponent, root, 1
        , (TitleBarBinding2) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        , (MultipleStatusView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
        // Registers the header as a contained binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, and bit 0x1 is left for header changes.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the header has unexecuted bindings.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks the header dirty and is reported as handled.
     */
    private boolean onHeaderLayoutChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind, so execution consists of running the header's bindings.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its observers follow this screen's
        // lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    public RefreshListBinding17(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, from the root at 0 to the recycler view at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

}
