package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_jicai_order_down_success_layout: one field per view the code uses. */
public class OrderDownSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        VIEWS_WITH_IDS.put(R.id.ll_parent, 2);
        VIEWS_WITH_IDS.put(R.id.tv_title, 3);
        VIEWS_WITH_IDS.put(R.id.tv_my_order, 4);
        VIEWS_WITH_IDS.put(R.id.tv_back_home, 5);
    }

    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final android.widget.LinearLayout llParent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvMyOrder;
    @NonNull
    public final android.widget.TextView tvBackHome;

    public OrderDownSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderDownSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerLayout = (TitleBarBinding2) bindings[1];
        this.llParent = (android.widget.LinearLayout) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvMyOrder = (android.widget.TextView) bindings[4];
        this.tvBackHome = (android.widget.TextView) bindings[5];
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
