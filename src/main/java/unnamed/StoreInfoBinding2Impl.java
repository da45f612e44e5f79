/*
 * Binding for a shop details layout: it maps seventeen child views by id, plus the root
 * FrameLayout, into the superclass, with no variables and no dirty tracking. The constructor fills
 * an 18-slot array through mapBindings and casts slots 0 to 17 in order. Every lifecycle method is
 * empty or returns false, so no rebind is ever scheduled or reported.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_store_details: no variables, the views by id. */
public class StoreInfoBinding2Impl extends StoreInfoBinding2 {
    /**
     * The ids map to slots 1 to 17; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_attention_icon, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.iv_store_icon, 5);
        sViewsWithIds.put(R.id.layout_attention, 6);
        sViewsWithIds.put(R.id.layout_desc, 7);
        sViewsWithIds.put(R.id.layout_img, 8);
        sViewsWithIds.put(R.id.layout_top, 9);
        sViewsWithIds.put(R.id.title_right, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_attention, 12);
        sViewsWithIds.put(R.id.tv_attention_count, 13);
        sViewsWithIds.put(R.id.tv_city, 14);
        sViewsWithIds.put(R.id.tv_service, 15);
        sViewsWithIds.put(R.id.tv_service_phone, 16);
        sViewsWithIds.put(R.id.tv_store_name, 17);
    }

    public StoreInfoBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus seventeen views; the null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private StoreInfoBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout at bindings[0] is the first view argument, and the remaining slots
        // follow in table order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[5]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]);
        setRootTag(root);
        // invalidateAll is empty in this class, so this call schedules nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is no dirty state to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as not handled, since this layout takes none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to apply; the views keep what the layout and callers set.
     */
    @Override
    protected void executeBindings() {
    }
}
