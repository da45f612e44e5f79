/*
 * Data-binding class for an exchange-success dialog layout that has no bound variables.
 * mapBindings gathers the root and four id-tagged views into a five-slot array. The second
 * constructor casts them into the superclass fields, tags the root and calls invalidateAll. The
 * dirty flag is one bit: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * <p>Exhaustive binding class for {@link ExchangeSuccessBinding}.</p>
 *
 */
public class ExchangeSuccessDialogBinding extends ExchangeSuccessBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View id to bindings-array slot; slot 0 belongs to the root, so these ids use 1 to 4.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds4.iv_success_icon, 1);
        VIEWS_WITH_IDS.put(ViewIds4.tv_success_msg, 2);
        VIEWS_WITH_IDS.put(ViewIds4.stv_exchange_success1, 3);
        VIEWS_WITH_IDS.put(ViewIds4.stv_exchange_success2, 4);
    }

    /**
     * -1 sets every bit, so a pending binding is reported until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ExchangeSuccessDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public ExchangeSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots go 1, 3, 4, 2 rather than
        // in sequence.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ShapeTextView) bindings[3]
                , (ShapeTextView) bindings[4]
                , (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the call always reports success.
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
            // Clearing the flag completes a rebind, since no view receives bound data.
            this.dirtyFlags = 0;
        }
    }
}
