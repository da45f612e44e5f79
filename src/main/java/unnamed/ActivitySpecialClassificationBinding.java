package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_special_classification.xml: a category's goods page with its title bar, banner card and
 * goods grid, all in the refresh layout the page pulls and pages; it binds no variables.
 */
public class ActivitySpecialClassificationBinding extends ViewDataBinding {
    public final XBanner banner;
    public final CardView cardview;
    public final SmartRefreshLayout clRootLayout;
    public final TitleBarBinding2 headerLayout;
    public final RecyclerView recyclerview;
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"layout_default_header"}, new int[] {2}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    public ActivitySpecialClassificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySpecialClassificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clRootLayout = (SmartRefreshLayout) bindings[0];
        this.headerLayout = (TitleBarBinding2) bindings[2];
        this.cardview = (CardView) bindings[3];
        this.banner = (XBanner) bindings[4];
        this.recyclerview = (RecyclerView) bindings[5];
        setContainedBinding(this.headerLayout);
        this.clRootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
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
