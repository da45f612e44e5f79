/*
 * Binds the goods spec dialog layout to typed view references, with no variables or observed
 * fields. The public constructor has mapBindings walk the root and fill a 21-slot array: slot 0
 * holds the root, and slots 1 to 20 come from the id table. The second constructor then casts each
 * slot and passes it to the superclass. A single dirty flag, read and written under the object
 * lock, is set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodsSpecDialogBinding2
        extends GoodsSpecBinding5 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, and the slot numbers must match the
     * indices the second constructor reads. For example, R.id.iv_close goes to slot 3, which is
     * cast to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tv_shop_price, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_number_count_title, 4);
        sViewsWithIds.put(R.id.tv_goods_count, 5);
        sViewsWithIds.put(R.id.nsl_content, 6);
        sViewsWithIds.put(R.id.tv_goods_subtitle, 7);
        sViewsWithIds.put(R.id.ll_flow_transport, 8);
        sViewsWithIds.put(R.id.flow_transport, 9);
        sViewsWithIds.put(R.id.ll_flow_delivery_warehouse, 10);
        sViewsWithIds.put(R.id.flow_delivery_warehouse, 11);
        sViewsWithIds.put(R.id.ll_flow_pay, 12);
        sViewsWithIds.put(R.id.flow_pay, 13);
        sViewsWithIds.put(R.id.ll_flow_period, 14);
        sViewsWithIds.put(R.id.flow_period, 15);
        sViewsWithIds.put(R.id.recyclerview_specs, 16);
        sViewsWithIds.put(R.id.iv_image, 17);
        sViewsWithIds.put(R.id.tv_limit_msg, 18);
        sViewsWithIds.put(R.id.add_buy_count, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;
    public GoodsSpecDialogBinding2(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 21 covers the root in slot 0 plus the 20 mapped ids.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        21,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public GoodsSpecDialogBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 0 means no observables are tracked. If a view in the layout does
        // not have the type cast here, the cast throws ClassCastException during construction.
        super(
                bindingComponent,
                root,
                0,
                (com.evdania.ddshop.widget.AddDeleteCount) bindings[19],
                (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[11],
                (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[13],
                (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[15],
                (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[9],
                (android.widget.ImageView) bindings[3],
                (com.evdania.ddshop.view.custom.RoundImageView) bindings[17],
                (android.widget.LinearLayout) bindings[0],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[20]
        );
        // Clears the root layout's tag, then setRootTag links this binding to root, and
        // invalidateAll schedules the first pass.
        this.llContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables: the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, as there are no expressions to apply to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
