/*
 * Exposes four views of an inflated layout as final fields and binds no data to them. mapBindings
 * first collects the root and the id'd views into a five-slot array. The private constructor then
 * casts each slot into its field, clears the root's tag and requests a rebind. That rebind runs an
 * empty executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_personal_info_list.xml: its views by id; it binds no variables.
 */
public class ActivityPersonalInfoListBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.example.shapelibrary.widget.ShapeTextView stvDownloadMsg;
    public final android.widget.TextView tvTopMsg;
    /**
     * Slot numbers 1 to 4 follow the id names in order; slot 0 is the root, which has no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.stv_download_msg, 3);
        sViewsWithIds.put(R.id.tv_top_msg, 4);
    }

    public ActivityPersonalInfoListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 equals the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPersonalInfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // If the layout declares a view of another class under this id, this cast throws
        // ClassCastException while the binding is being built.
        this.stvDownloadMsg = (com.example.shapelibrary.widget.ShapeTextView) bindings[3];
        this.tvTopMsg = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Because nothing is bound, the rebind that invalidateAll requests runs this empty body and
     * changes no view.
     */
    @Override
    protected void executeBindings() {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
