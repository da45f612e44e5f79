package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for {@code activity_my_assets}: view references only, no variables.
 */
public class IntegralFragmentBindingImpl extends IntegralFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        VIEWS_WITH_IDS.put(R.id.layout_coupon, 2);
        VIEWS_WITH_IDS.put(R.id.layout_doodoo, 3);
        VIEWS_WITH_IDS.put(R.id.layout_red, 4);
        VIEWS_WITH_IDS.put(R.id.layout_score, 5);
        VIEWS_WITH_IDS.put(R.id.rootview, 6);
        VIEWS_WITH_IDS.put(R.id.rv_data, 7);
        VIEWS_WITH_IDS.put(R.id.tv_coupon, 8);
        VIEWS_WITH_IDS.put(R.id.tv_doodoo, 9);
        VIEWS_WITH_IDS.put(R.id.tv_integral_name, 10);
        VIEWS_WITH_IDS.put(R.id.tv_red_packet, 11);
        VIEWS_WITH_IDS.put(R.id.tv_score, 12);
    }

    public IntegralFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private IntegralFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBarBinding2) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return headerLayout.hasPendingBindings();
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
        executeBindingsOn(headerLayout);
    }
}
