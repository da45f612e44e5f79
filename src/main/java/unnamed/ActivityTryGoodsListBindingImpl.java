/*
 * Looks up the seventeen views of the free-trial list layout by id, from the app bar and banner to
 * the pager, and passes them with the root to the OrderListBinding3 constructor. Nothing is bound:
 * no variable is accepted and executeBindings is empty, so a rebind changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import common.MultipleStatusView;

/**
 * Binding for {@code activity_try_goods_list_layout} (the free-trial list): view references only, no
 * variables; the root is the root layout.
 */
public class ActivityTryGoodsListBindingImpl extends OrderListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 17 are these ids. Slot 0 is the root itself, which the constructor passes as the
     * fifth view, the LinearLayout that becomes clRootLayout.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.appbarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.banner, 2);
        VIEWS_WITH_IDS.put(R.id.banner_parent, 3);
        VIEWS_WITH_IDS.put(R.id.cl_content_layout, 4);
        VIEWS_WITH_IDS.put(R.id.iv_title_right, 5);
        VIEWS_WITH_IDS.put(R.id.ll_list_content, 6);
        VIEWS_WITH_IDS.put(R.id.status_view, 7);
        VIEWS_WITH_IDS.put(R.id.tab_indicator, 8);
        VIEWS_WITH_IDS.put(R.id.title_back, 9);
        VIEWS_WITH_IDS.put(R.id.title_layout, 10);
        VIEWS_WITH_IDS.put(R.id.title_right, 11);
        VIEWS_WITH_IDS.put(R.id.title_title, 12);
        VIEWS_WITH_IDS.put(R.id.tv_all, 13);
        VIEWS_WITH_IDS.put(R.id.tv_finished, 14);
        VIEWS_WITH_IDS.put(R.id.tv_have_not_start, 15);
        VIEWS_WITH_IDS.put(R.id.tv_underway, 16);
        VIEWS_WITH_IDS.put(R.id.viewpager, 17);
    }

    public ActivityTryGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityTryGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: bindings[0] sits
        // between slot 4 and slot 5. Inserting a view means checking both lists.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (XBanner) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (CoordinatorLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (MultipleStatusView) bindings[7]
            , (TabIndicatorLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (SuperViewPager) bindings[17]);
        // clRootLayout is the root from slot 0, so this clears the root's layout tag, the same
        // step the other bindings do on bindings[0].
        this.clRootLayout.setTag(null);
        // Stores this binding in the root's tag so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
