/*
 * Builds the view references of its layout. The public constructor has mapBindings walk the root
 * once into a nine-slot array, and the private constructor casts each slot into the superclass
 * fields. There are no variables or observables, so the data-binding hooks are stubs and a rebind
 * does no work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.ts_xiaoa.ts_widget.RichTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for {@code activity_add_comment}: view references only, no variables.
 */
public class GoodsInfoBindingImpl extends GoodsInfoBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.clv_goods_msg, 1);
        VIEWS_WITH_IDS.put(R.id.iv_back, 2);
        VIEWS_WITH_IDS.put(R.id.iv_goods_ic, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
        VIEWS_WITH_IDS.put(R.id.rtv_unreal_name, 5);
        VIEWS_WITH_IDS.put(R.id.srb_star, 6);
        VIEWS_WITH_IDS.put(R.id.tv_goods_name, 7);
        VIEWS_WITH_IDS.put(R.id.tv_star_count, 8);
    }

    public GoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    private GoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slots 1 to 8 in order; if a view's type does not match the layout, a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0, (ShapeLinearLayout) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (RecyclerView) bindings[4], (RichTextView) bindings[5], (SimpleRatingBar) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind, but executeBindings is empty, so the scheduled pass changes nothing
        // in the views.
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
