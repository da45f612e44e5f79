package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code activity_doodoo_use_desc}: view references only, no variables.
 */
public class IntegralPageBindingImpl extends IntegralPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        VIEWS_WITH_IDS.put(R.id.tv1, 2);
        VIEWS_WITH_IDS.put(R.id.tv_coin_desc_second, 3);
        VIEWS_WITH_IDS.put(R.id.tv_integral_five, 4);
        VIEWS_WITH_IDS.put(R.id.tv_integral_five_desc, 5);
        VIEWS_WITH_IDS.put(R.id.tv_integral_get, 6);
        VIEWS_WITH_IDS.put(R.id.tv_integral_get_one, 7);
        VIEWS_WITH_IDS.put(R.id.tv_integral_get_three, 8);
        VIEWS_WITH_IDS.put(R.id.tv_integral_get_two, 9);
        VIEWS_WITH_IDS.put(R.id.tv_integral_name_date, 10);
        VIEWS_WITH_IDS.put(R.id.tv_integral_name_scale, 11);
        VIEWS_WITH_IDS.put(R.id.tv_integral_name_scale_title, 12);
        VIEWS_WITH_IDS.put(R.id.tv_integral_name_title, 13);
    }

    public IntegralPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private IntegralPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBarBinding2) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]);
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
