/*
 * Binds an inflated exchange-code screen to typed view fields and has no data variables to push
 * into it. The static id table tells ViewDataBinding.mapBindings which views to collect and at
 * which array slot. The three-argument constructor casts each slot, hands the views to the
 * superclass, keeps slot 0 as the root LinearLayout, and then marks the binding dirty. A rebind
 * here does nothing but clear that dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeTextView;

public class ExchangeCodeBinding2 extends ExchangeCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is taken by the root, so
        // these ids fill slots 1 to 10, and that is why the array size passed to mapBindings is
        // 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title_layout, 1);
        sViewsWithIds.put(ViewIds4.title_back, 2);
        sViewsWithIds.put(ViewIds4.title_title, 3);
        sViewsWithIds.put(ViewIds4.title_right, 4);
        sViewsWithIds.put(ViewIds4.cl_root_layout, 5);
        sViewsWithIds.put(ViewIds4.tv_tip_title, 6);
        sViewsWithIds.put(ViewIds4.et_exchange_code, 7);
        sViewsWithIds.put(ViewIds4.stv_exchange_goods, 8);
        sViewsWithIds.put(ViewIds4.ll_bottom_desc, 9);
        sViewsWithIds.put(ViewIds4.tv_exchange_bottom_msg, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bitmask of pending rebinds, read and written under this object's lock, where any nonzero
     * value means a rebind is pending. It starts at -1 and the constructor's invalidateAll call
     * resets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ExchangeCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 11-element array, with index 0 for
        // the root and 1 to 10 as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ExchangeCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order, so each cast names its slot
        // explicitly; for example the ShapeEditText lives in slot 7 but is the second view
        // argument. Any change to the id table must be matched by these indexes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ShapeEditText) bindings[7]
            , (LinearLayout) bindings[9]
            , (ShapeTextView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass has work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write consistent with hasPendingBindings and executeBindings
        // running on other threads.
        synchronized(this) {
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
