/*
 * Binds this layout's thirteen id'd views to the StoreInfoBinding fields and keeps no variables or
 * expressions. The public constructor has mapBindings fill a 14-slot array from the view tree
 * using sViewsWithIds. The private constructor casts each slot to its view type and passes it to
 * the superclass. Every binding callback below is a no-op, so the views are only looked up once,
 * never written to.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_good_details_index7_store_info: no variables, the views by id. */
public class StoreInfoBindingImpl extends StoreInfoBinding {
    /**
     * Maps each view id to its slot in the bindings array, numbered 1 to 13; slot 0 is left for
     * the root, so the array needs 14 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_comment_shop_icon, 1);
        sViewsWithIds.put(R.id.ll_shop_recommend, 2);
        sViewsWithIds.put(R.id.ll_shop_recommend_more, 3);
        sViewsWithIds.put(R.id.ll_shop_recommend_parent, 4);
        sViewsWithIds.put(R.id.ll_shop_type_and_star, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.rv_store_category_and_place, 7);
        sViewsWithIds.put(R.id.srb_star, 8);
        sViewsWithIds.put(R.id.stv_shop_type, 9);
        sViewsWithIds.put(R.id.tv_comment_shop_name, 10);
        sViewsWithIds.put(R.id.tv_go_to_shop, 11);
        sViewsWithIds.put(R.id.tv_shop_open_time_and_followers, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }

    public StoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the slot count above (13 ids plus slot 0); the null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private StoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed; the casts run in the superclass parameter
        // order, so moving a slot gives a ClassCastException or a view in the wrong field.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.evdania.ddshop.widget.star.SimpleRatingBarCustomImage) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[9]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[11]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Has no effect here because invalidateAll is empty, so no rebind is ever scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false because there is nothing to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, meaning the layout declares no variable to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to write, since the layout has no binding expressions.
     */
    @Override
    protected void executeBindings() {
    }
}
