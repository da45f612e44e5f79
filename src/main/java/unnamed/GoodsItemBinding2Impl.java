/*
 * Gathers the seven views of a goods cell into the GoodsItemBinding2 fields. mapBindings fills a
 * seven-slot array from the root, and the private constructor hands the slots to the superclass.
 * The superclass takes them in its own parameter order, not slot order, so the constructor
 * reorders them. The binding has no variables, so every data-binding hook returns a constant or
 * does nothing.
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
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.view.text.view.TagTextView;

/**
 * Binding for {@code search_other_platfrom_goods_item} (a goods cell of another platform's recommendations in the
 * search grid): view references only, no variables; the root is goods_parent_ll.
 */
public class GoodsItemBinding2Impl extends GoodsItemBinding2 {

    /**
     * Slot numbers for six ids. Slot 0 is the root, which needs no entry here.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.goods_icon_iv, 1);
        VIEWS_WITH_IDS.put(R.id.title_tv, 2);
        VIEWS_WITH_IDS.put(R.id.price_tv, 3);
        VIEWS_WITH_IDS.put(R.id.unit_tv, 4);
        VIEWS_WITH_IDS.put(R.id.shop_layout, 5);
        VIEWS_WITH_IDS.put(R.id.shop_name_tv, 6);
    }

    public GoodsItemBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private GoodsItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's order, not slot order. For example, slot 0 (the
        // root) goes second as a LinearLayout, and slot 2 (title_tv) goes sixth as a TagTextView.
        // Reordering these casts would store views in the wrong fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3],
                (ShapeLinearLayout) bindings[5], (TextView) bindings[6], (TagTextView) bindings[2],
                (ChangeTextSizeView) bindings[4]);
        this.goodsParentLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    }
}
