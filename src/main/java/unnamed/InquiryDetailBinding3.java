/*
 * Finds a layout's views and passes them to InquiryItemBaseBinding; it binds no variables, so a
 * single dirty flag is its only state. The constructor maps the views and calls invalidateAll,
 * which sets the flag and requests a rebind; executeBindings later only clears the flag, and
 * hasPendingBindings reports whether it is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InquiryDetailBinding3 extends InquiryItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the 11 ids fill slots 1 to 11 and
        // slot 0 has no entry here, so mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.cl_view, 1);
        sViewsWithIds.put(ViewIds4.tv_quote_sn, 2);
        sViewsWithIds.put(ViewIds4.tv_status, 3);
        sViewsWithIds.put(ViewIds4.tv_created_at, 4);
        sViewsWithIds.put(ViewIds4.tv_inquiry_sn, 5);
        sViewsWithIds.put(ViewIds4.tv_inquiry_title, 6);
        sViewsWithIds.put(ViewIds4.tv_ship_type, 7);
        sViewsWithIds.put(ViewIds4.ll_deposit, 8);
        sViewsWithIds.put(ViewIds4.tv_deposit, 9);
        sViewsWithIds.put(ViewIds4.tv_total, 10);
        sViewsWithIds.put(ViewIds4.tv_has_yun_fee, 11);
    }

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs; any non-zero
     * value means pending.
     */
    private long mDirtyFlags = -1;

    public InquiryDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public InquiryDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type of the matching superclass parameter, but slots are
        // not passed in numeric order (slot 8 is the third view), so a view's position in this
        // list, not its slot number, decides which field receives it.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[9]
            , (TextView) bindings[11]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[10]
            );
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // No variables exist here, yet every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
