/*
 * Wires nineteen views of one layout into the GoodsSpecBinding2 fields. mapBindings walks the root
 * into a twenty-slot array guided by the id table. The private constructor then passes slots 1 to
 * 19 to the superclass in slot order. There are no variables or included layouts, so the
 * data-binding hooks are constant stubs and a rebind does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdania.ddshop.view.custom.RoundImageView;

/**
 * Binding for {@code fragment_integral_shop_detail_bottomsheet_layout}: view references only, no variables.
 */
public class GoodsSpecBinding2Impl extends GoodsSpecBinding2 {

    /**
     * Null because the layout includes no other layouts, so mapBindings maps view ids only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slots are numbered 1 to 19 in alphabetical order of the id names, and they must match the
     * argument positions in the private constructor.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.et_num, 1);
        VIEWS_WITH_IDS.put(R.id.iv_close, 2);
        VIEWS_WITH_IDS.put(R.id.iv_image, 3);
        VIEWS_WITH_IDS.put(R.id.ll_goods_number, 4);
        VIEWS_WITH_IDS.put(R.id.ll_integral_num, 5);
        VIEWS_WITH_IDS.put(R.id.ll_shop_price, 6);
        VIEWS_WITH_IDS.put(R.id.ll_top, 7);
        VIEWS_WITH_IDS.put(R.id.recyclerview_specs, 8);
        VIEWS_WITH_IDS.put(R.id.tv_integral_num, 9);
        VIEWS_WITH_IDS.put(R.id.tv_integral_num_unit, 10);
        VIEWS_WITH_IDS.put(R.id.tv_minus, 11);
        VIEWS_WITH_IDS.put(R.id.tv_number, 12);
        VIEWS_WITH_IDS.put(R.id.tv_plus, 13);
        VIEWS_WITH_IDS.put(R.id.tv_shop_price, 14);
        VIEWS_WITH_IDS.put(R.id.tv_shop_price_end, 15);
        VIEWS_WITH_IDS.put(R.id.tv_shop_price_plus, 16);
        VIEWS_WITH_IDS.put(R.id.tv_shop_price_unit, 17);
        VIEWS_WITH_IDS.put(R.id.tv_submit, 18);
        VIEWS_WITH_IDS.put(R.id.view, 19);
    }

    public GoodsSpecBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private GoodsSpecBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11 and 13 are cast to ImageView while their neighbours are TextViews. Those views
        // must be ImageViews in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always returns false: with nothing bound, executePendingBindings never has work to do.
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

    /**
     * Empty: the layout has no binding expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
    }
}
