/*
 * Holds the views of the pre-sale list screen, with the status view as the root. The others are
 * the title icons, header image, the list, the all and need-bail filter texts, a tab indicator and
 * a view pager. The public constructor has mapBindings fill eleven slots, and the private one
 * casts each into a final field. No variables are bound, so executeBindings is empty and nothing
 * is ever pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_oew_sell_new_layout: one field per view the code uses. */
public class PreSellNewActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Ids map to slots 1 to 10 and slot 0 is the root, hence the eleven slots asked of
     * mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.title_back, 1);
        VIEWS_WITH_IDS.put(R.id.iv_title_right, 2);
        VIEWS_WITH_IDS.put(R.id.title_right, 3);
        VIEWS_WITH_IDS.put(R.id.iv_image_bg, 4);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 5);
        VIEWS_WITH_IDS.put(R.id.ll_list_content, 6);
        VIEWS_WITH_IDS.put(R.id.tv_all, 7);
        VIEWS_WITH_IDS.put(R.id.tv_need_bail, 8);
        VIEWS_WITH_IDS.put(R.id.tab_indicator, 9);
        VIEWS_WITH_IDS.put(R.id.viewpager, 10);
    }

    @NonNull
    public final common.MultipleStatusView statusView;
    @NonNull
    public final android.widget.ImageView titleBack;
    @NonNull
    public final android.widget.ImageView ivTitleRight;
    @NonNull
    public final android.widget.ImageView titleRight;
    @NonNull
    public final android.widget.ImageView ivImageBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout llListContent;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvNeedBail;
    @NonNull
    public final com.ts_xiaoa.ts_widget.TabIndicatorLayout tabIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    public PreSellNewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private PreSellNewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the layout's root, so the status view is the root view itself and contains
        // every other view here.
        this.statusView = (common.MultipleStatusView) bindings[0];
        this.titleBack = (android.widget.ImageView) bindings[1];
        this.ivTitleRight = (android.widget.ImageView) bindings[2];
        this.titleRight = (android.widget.ImageView) bindings[3];
        this.ivImageBg = (android.widget.ImageView) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.llListContent = (android.widget.LinearLayout) bindings[6];
        this.tvAll = (android.widget.TextView) bindings[7];
        this.tvNeedBail = (android.widget.TextView) bindings[8];
        this.tabIndicator = (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[9];
        this.viewpager = (androidx.viewpager.widget.ViewPager) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library return this same
        // binding for the view. The root's layout tag is cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only asks for a rebind; with no flags kept, the next executeBindings has nothing to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, as this binding holds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
