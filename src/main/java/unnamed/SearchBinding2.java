/*
 * Data binding for a search screen layout with no bound variables or expressions. The static table
 * gives 18 view ids slots 1 to 18, mapBindings collects those views plus the root at slot 0, and
 * the constructor passes them to the base class by slot. The dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBinding2 extends SearchBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so the binding reports pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.search_history_parent_ll, 1);
        sViewsWithIds.put(ViewIds.back_iv, 2);
        sViewsWithIds.put(ViewIds.search_et, 3);
        sViewsWithIds.put(ViewIds.iv_edit_delete, 4);
        sViewsWithIds.put(ViewIds.search_tv, 5);
        sViewsWithIds.put(ViewIds.search_history_layout, 6);
        sViewsWithIds.put(ViewIds.delete_history, 7);
        sViewsWithIds.put(ViewIds.mFlowLayout, 8);
        sViewsWithIds.put(ViewIds.search_result_parent_ll, 9);
        sViewsWithIds.put(ViewIds.back_iv1, 10);
        sViewsWithIds.put(ViewIds.search_ll, 11);
        sViewsWithIds.put(ViewIds.text_keywords, 12);
        sViewsWithIds.put(ViewIds.tv_tip_hint, 13);
        sViewsWithIds.put(ViewIds.iv_result_delete, 14);
        sViewsWithIds.put(ViewIds.search_tv_1, 15);
        sViewsWithIds.put(ViewIds.ll_tab, 16);
        sViewsWithIds.put(ViewIds.tabLayout, 17);
        sViewsWithIds.put(ViewIds.viewPager, 18);
    }

    public SearchBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public SearchBinding2(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The casts and indexes must follow the table and the base constructor order. For example,
        // slot 2 is back_iv and slot 3 is search_et, passed as an ImageView and an EditText.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[14],
                (android.widget.LinearLayout) bindings[16],
                (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[8],
                (android.widget.EditText) bindings[3],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[9],
                (com.example.shapelibrary.widget.ShapeTextView) bindings[5],
                (com.example.shapelibrary.widget.ShapeTextView) bindings[15],
                (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[13],
                (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[18]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only clears the flag, and hasPendingBindings
     * stays false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
