package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_products_of_interest.xml: its views by id; it binds no variables.
 */
public class ActivityProductsOfInterestBinding extends ViewDataBinding {
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowlayout;
    public final unnamed.TitleBarBinding2 headerLayout;
    public final android.widget.ImageView ivLine;
    public final com.example.shapelibrary.widget.ShapeTextView tvConfirm;
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {2}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.flowlayout, 1);
        sViewsWithIds.put(R.id.iv_line, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public ActivityProductsOfInterestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProductsOfInterestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flowlayout = (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[1];
        this.headerLayout = (unnamed.TitleBarBinding2) bindings[2];
        this.ivLine = (android.widget.ImageView) bindings[3];
        this.tvConfirm = (com.example.shapelibrary.widget.ShapeTextView) bindings[4];
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(headerLayout);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
