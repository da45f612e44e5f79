/*
 * Concrete data binding for a goods item whose root FrameLayout holds a card with an icon, a
 * title, a price and two ChangeTextSizeView labels. Nothing is bound from data. A single dirty bit
 * is set on construction and on invalidateAll, both of which request a rebind. executeBindings
 * only clears the bit, and hasPendingBindings reports whether it is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodsItemBinding4 extends GoodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array filled by mapBindings, with slot 0 for the root. For
        // example, title_tv at slot 3 is passed as the TagTextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_parent_ll, 1);
        sViewsWithIds.put(R.id.goods_icon_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.tv_goods_price, 4);
        sViewsWithIds.put(R.id.unit_tv, 5);
        sViewsWithIds.put(R.id.is_dd_xh_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public GoodsItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GoodsItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order: bindings[2]
        // (goods_icon_iv) comes before bindings[1] (goods_parent_ll). The casts throw
        // ClassCastException if the layout's view types change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (com.view.text.view.TagTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
