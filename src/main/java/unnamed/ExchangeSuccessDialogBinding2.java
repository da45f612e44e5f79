/*
 * Binds a dialog layout with a close icon, a shape edit text and two shape text views to typed
 * fields, with no data variables. mapBindings resolves the four ID'd views plus the root
 * LinearLayout. The array constructor passes them on and triggers the first rebind, and
 * executeBindings only zeroes the dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExchangeSuccessDialogBinding2 extends ExchangeSuccessDialogBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indexes read back in the constructor; slot 0 is the root,
        // hence the 5 passed to mapBindings.
        sViewsWithIds.put(Ids.iv_close_logs, 1);
        sViewsWithIds.put(Ids.set_number, 2);
        sViewsWithIds.put(Ids.stv_exchange_success1, 3);
        sViewsWithIds.put(Ids.stv_exchange_success2, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExchangeSuccessDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ExchangeSuccessDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order matches slot order here, 1 through 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
            );
        // The root is cast to LinearLayout, so the layout's root element must be one or this cast
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
