/*
 * Data-binding class for a coupon dialog layout that has no bound variables, only view references.
 * The one-argument constructor calls mapBindings to collect the root and five id-tagged views into
 * a six-slot array. The second constructor casts those slots into the superclass fields, tags the
 * root and calls invalidateAll. invalidateAll sets a single dirty bit and requests a rebind;
 * executeBindings only clears that bit, so a rebind changes no view content.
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

import com.example.vhalllib.view.RoundCornerImageView;

/**
 * <p>Exhaustive binding class for {@link ReceiveCouponDialogBinding}.</p>
 *
 */
public class CouponDialogBinding2 extends ReceiveCouponDialogBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * take 1 to 5.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds4.iv_image, 1);
        VIEWS_WITH_IDS.put(ViewIds4.tv_title, 2);
        VIEWS_WITH_IDS.put(ViewIds4.tv_limit, 3);
        VIEWS_WITH_IDS.put(ViewIds4.tv_lingqu, 4);
        VIEWS_WITH_IDS.put(ViewIds4.iv_close_dialog, 5);
    }

    /**
     * Starts as -1 (every bit set), so hasPendingBindings reports true until executeBindings first
     * clears it.
     */
    private long dirtyFlags = -1;

    public CouponDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public CouponDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example the close icon
        // in slot 5 is passed first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (RoundCornerImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then registers this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables or observed fields to track
            // separately.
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
        // No variable is stored; every id is reported as set.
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
            // Clearing the flag is the whole binding pass, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }
}
