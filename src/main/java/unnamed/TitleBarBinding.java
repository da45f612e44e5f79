/*
 * Concrete data binding for a title bar layout with no bound expressions. Its constructor maps the
 * inflated tree into eight slots using the static id table, passes slots 1 to 7 to
 * BaseTitleBarBinding, keeps slot 0 as the root LinearLayout and then invalidates; executeBindings
 * only clears the dirty flag set there.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class TitleBarBinding extends BaseTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to a slot from 1 to 7; slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so the binding counts as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds4.cl_title_layout, 1);
        sViewsWithIds.put(ViewIds4.iv_back, 2);
        sViewsWithIds.put(ViewIds4.title_title, 3);
        sViewsWithIds.put(ViewIds4.title_right, 4);
        sViewsWithIds.put(ViewIds4.iv_title_right, 5);
        sViewsWithIds.put(ViewIds4.stv_details, 6);
        sViewsWithIds.put(ViewIds4.stv_publish, 7);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means bindings are pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public TitleBarBinding(DataBindingComponent component, View root, Object[] viewBindings) {
        // Slots follow the static table, so slot 3 holds title_title and slot 6 stv_details; they
        // are reordered here to match the superclass parameters.
        super(component, root, 0, (ConstraintLayout) viewBindings[1], (ImageView) viewBindings[2], (ImageView) viewBindings[5], (ShapeTextView) viewBindings[6], (ShapeTextView) viewBindings[7], (ImageView) viewBindings[4], (TextView) viewBindings[3]);
        this.mboundView0 = (LinearLayout) viewBindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
