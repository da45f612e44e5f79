/*
 * Data binding for a LinearLayout root that includes layout_default_header, whose TitleBarBinding2
 * is the headerLayout field. The constructor maps the views, registers the header as a contained
 * binding and requests a full rebind. Invalidation, pending-binding checks and the lifecycle owner
 * are passed on to the header. A whole-object change reported by the header sets dirty bit 0x1,
 * and a full invalidate sets 0x2. executeBindings clears the flags and then rebinds the header, so
 * a change flagged while it runs stays pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/** DataBindingImpl */
public class DefaultHeaderBinding extends QuestionnaireSurveySuccessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, contains the include that fills slot 1, inflated from
        // layout_default_header.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {R.layout.layout_default_header});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DefaultHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-element array, with the root at index 0 and the
        // header binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DefaultHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, id 0, which is the header handled in onFieldChange.
        super(bindingComponent, root, 1
            , (TitleBarBinding2) bindings[1]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes its own expressions rerun on the next pass, not
        // only this binding's.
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
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared here: any id returns true and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLayoutChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the header sets flag 0x1; any other field id returns
            // false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the header is rebound, so the next
            // hasPendingBindings depends only on changes flagged afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
