/*
 * Exposes fourteen ImageViews and four LinearLayouts of the ad image layout and tracks no state.
 * Eighteen view ids map to slots 1 to 18, and the constructor passes them to the base class in
 * that same order. invalidateAll only requests a rebind, executeBindings does nothing, and
 * hasPendingBindings is always false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code integralmall_ad_images}: view references only, no variables.
 */
public class ImageGridBindingImpl extends ImageGridBinding {

    /**
     * Null, so mapBindings gets no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Each view id's slot in the bindings array. Slots 1 to 18 match the constructor's arguments
     * one to one, and slot 0 is the view whose tag the constructor clears.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.iv_five_image_1, 1);
        VIEWS_WITH_IDS.put(R.id.iv_five_image_2, 2);
        VIEWS_WITH_IDS.put(R.id.iv_five_image_3, 3);
        VIEWS_WITH_IDS.put(R.id.iv_five_image_4, 4);
        VIEWS_WITH_IDS.put(R.id.iv_five_image_5, 5);
        VIEWS_WITH_IDS.put(R.id.iv_four_image_1, 6);
        VIEWS_WITH_IDS.put(R.id.iv_four_image_2, 7);
        VIEWS_WITH_IDS.put(R.id.iv_four_image_3, 8);
        VIEWS_WITH_IDS.put(R.id.iv_four_image_4, 9);
        VIEWS_WITH_IDS.put(R.id.iv_three_image_1, 10);
        VIEWS_WITH_IDS.put(R.id.iv_three_image_2, 11);
        VIEWS_WITH_IDS.put(R.id.iv_three_image_3, 12);
        VIEWS_WITH_IDS.put(R.id.iv_two_image_1, 13);
        VIEWS_WITH_IDS.put(R.id.iv_two_image_2, 14);
        VIEWS_WITH_IDS.put(R.id.ll_five_image, 15);
        VIEWS_WITH_IDS.put(R.id.ll_four_image, 16);
        VIEWS_WITH_IDS.put(R.id.ll_three_image, 17);
        VIEWS_WITH_IDS.put(R.id.ll_two_image, 18);
    }

    public ImageGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is slot 0 plus the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order, with 1 to 14 as ImageView and 15 to 18 as
        // LinearLayout. Renumbering the table would hand views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No flag is set, so the requested pass runs an executeBindings that does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after invalidateAll, because no state is recorded.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id.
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
