/*
 * Finds the four views of the test-size screen through the data-binding library and keeps them as
 * final fields. With no variables or observed fields, every rebind has nothing to run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_setting_test_size.xml: its views by id; it binds no variables.
 */
public class ActivitySettingTestSizeBinding extends ViewDataBinding {
    public final android.widget.ImageView titleBack;
    public final com.example.shapelibrary.widget.ShapeTextView tvBigSize;
    public final com.example.shapelibrary.widget.ShapeTextView tvNormalSize;
    public final android.widget.TextView tvSmallTips;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root and
     * slots 1 to 4 receive these views, so the count of 5 passed below must be the highest slot
     * plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBack, 1);
        sViewsWithIds.put(R.id.tv_big_size, 2);
        sViewsWithIds.put(R.id.tv_normal_size, 3);
        sViewsWithIds.put(R.id.tv_small_tips, 4);
    }

    public ActivitySettingTestSizeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySettingTestSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBack = (android.widget.ImageView) bindings[1];
        this.tvBigSize = (com.example.shapelibrary.widget.ShapeTextView) bindings[2];
        this.tvNormalSize = (com.example.shapelibrary.widget.ShapeTextView) bindings[3];
        this.tvSmallTips = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only asks for a rebind, and executeBindings is empty, so nothing changes on screen.
        invalidateAll();
    }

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
