/*
 * Data binding for a cart title bar layout with a back icon, a select-all rich text and a switch
 * icon inside a root LinearLayout. The static table maps those view ids to binding slots 1 to 3,
 * and slot 0 holds the root. The binding declares no variables, so setVariable accepts anything,
 * field changes never trigger a rebind, and executeBindings only clears the dirty flag. The
 * constructor calls invalidateAll, so a rebind is requested as soon as the binding exists.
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

import com.ts_xiaoa.ts_widget.RichTextView;

public class TitleBarBinding4 extends CartTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the second constructor; slot 0 is left for the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_back, 1);
        sViewsWithIds.put(ViewIds4.rtv_select_all, 2);
        sViewsWithIds.put(ViewIds4.iv_switch, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public TitleBarBinding4(DataBindingComponent bindingComponent, View root) {
        // Allocates four slots, the root plus the three mapped views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the parent's order: back icon, switch icon, then select-all text,
        // which are slots 1, 3 and 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (RichTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the only thing to bind is the initial pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true for every id means any variable set on this binding is silently accepted
        // and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }

}
