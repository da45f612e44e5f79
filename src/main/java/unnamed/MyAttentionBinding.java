/*
 * Binds the attention screen's views directly in this class, with no separate base: mapBindings
 * fills a slot array from the static id table, and the private constructor assigns each final
 * field from its slot. There are no variables, so the binding hooks do nothing or return false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_my_attention.xml: its views by id; it binds no variables.
 */
public class MyAttentionBinding extends ViewDataBinding {
    /**
     * Fields are public and final, set only in the private constructor from the matching slots.
     */
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivIndicator;
    public final com.ts_xiaoa.ts_widget.TabIndicatorLayout tabIndicator;
    public final android.widget.TextView tvAction;
    public final android.widget.TextView tvTabGoods;
    public final android.widget.TextView tvTabStore;
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * View id to slot index; slot 0 is the root, and the indices must agree with the assignments
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_indicator, 2);
        sViewsWithIds.put(R.id.tab_indicator, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
        sViewsWithIds.put(R.id.tv_tab_goods, 5);
        sViewsWithIds.put(R.id.tv_tab_store, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    public MyAttentionBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MyAttentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0);
        // Each cast must match the layout's view type, and the tab indicator uses a custom
        // TabIndicatorLayout class.
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivIndicator = (android.widget.ImageView) bindings[2];
        this.tabIndicator = (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[3];
        this.tvAction = (android.widget.TextView) bindings[4];
        this.tvTabGoods = (android.widget.TextView) bindings[5];
        this.tvTabStore = (android.widget.TextView) bindings[6];
        this.viewpager = (androidx.viewpager.widget.ViewPager) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after all fields are assigned.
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
        // Always false: there is nothing to bind.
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
