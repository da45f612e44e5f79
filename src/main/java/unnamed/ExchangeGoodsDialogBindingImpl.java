/*
 * Wires the inflated exchange-goods dialog to the eight view fields of ExchangeGoodsDialogBinding.
 * A static id-to-slot table drives mapBindings, and the private constructor casts each slot to its
 * field's type. A dirty flag records whether the scheduled binding pass has run. That pass only
 * clears the flag, since no variables are bound; for the same reason setVariable turns down every
 * id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout dialog_exchange_goods onto ExchangeGoodsDialogBinding's view fields (slot 0 is the root).
 */
public class ExchangeGoodsDialogBindingImpl extends ExchangeGoodsDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot index in the mapped array and must match the cast at that index in
        // the private constructor. For example, tv_number is slot 8 and is passed as the last
        // TextView.
        sViewsWithIds.put(R.id.iv_close_dialog, 1);
        sViewsWithIds.put(R.id.iv_goods_thumb, 2);
        sViewsWithIds.put(R.id.ll_good_msg, 3);
        sViewsWithIds.put(R.id.rl_goods_pic, 4);
        sViewsWithIds.put(R.id.stv_exchange_goods, 5);
        sViewsWithIds.put(R.id.tv_goods_attrs, 6);
        sViewsWithIds.put(R.id.tv_goods_name, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
    }

    private long mDirtyFlags = -1L;

    public ExchangeGoodsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above. The array goes straight into the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ExchangeGoodsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the data binding library can find it from the view
        // later. The root's layout tag is cleared just before, once mapping no longer needs it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
