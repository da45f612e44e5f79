package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_industry_of_interest.xml: its views by id; it binds no variables.
 */
public class IndustryOfInterestBinding extends ViewDataBinding {
    public final unnamed.TitleBarBinding2 headerLayout;
    public final androidx.recyclerview.widget.RecyclerView rvData;
    public final com.example.shapelibrary.widget.ShapeTextView tvConfirm;
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {1}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.rv_data, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    public IndustryOfInterestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IndustryOfInterestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerLayout = (unnamed.TitleBarBinding2) bindings[1];
        this.rvData = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.tvConfirm = (com.example.shapelibrary.widget.ShapeTextView) bindings[3];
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
