/*
 * Looks up the eighteen views of the trial-centre layout, from the banner and scroll view to the
 * title bar, and hands them to the HomeFragmentBinding constructor, which holds them. No variable
 * or observed field is bound: setVariable and onFieldChange return false and executeBindings does
 * nothing, so a requested rebind changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for {@code activity_trial_center} (the trial centre): view references only, no variables.
 */
public class ActivityTrialCenterBindingImpl extends HomeFragmentBinding {

    /**
     * There are no included layouts, so mapBindings is given null and creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, and slots 1 to 18 hold the views in
     * the order the superclass constructor takes them. Adding a view means a new slot here, a
     * larger count in the constructor and a matching cast below.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.banner, 1);
        VIEWS_WITH_IDS.put(R.id.bg1, 2);
        VIEWS_WITH_IDS.put(R.id.bg2, 3);
        VIEWS_WITH_IDS.put(R.id.cardView2, 4);
        VIEWS_WITH_IDS.put(R.id.constraintLayout, 5);
        VIEWS_WITH_IDS.put(R.id.image_back_top, 6);
        VIEWS_WITH_IDS.put(R.id.iv_icon3, 7);
        VIEWS_WITH_IDS.put(R.id.iv_icon4, 8);
        VIEWS_WITH_IDS.put(R.id.recyclerview, 9);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 10);
        VIEWS_WITH_IDS.put(R.id.scrollview, 11);
        VIEWS_WITH_IDS.put(R.id.search_ll, 12);
        VIEWS_WITH_IDS.put(R.id.search_tv, 13);
        VIEWS_WITH_IDS.put(R.id.title_back, 14);
        VIEWS_WITH_IDS.put(R.id.title_layout, 15);
        VIEWS_WITH_IDS.put(R.id.title_share, 16);
        VIEWS_WITH_IDS.put(R.id.title_title, 17);
        VIEWS_WITH_IDS.put(R.id.tv_icon_msg_tj, 18);
    }

    public ActivityTrialCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the highest slot, 18, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityTrialCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a wrong slot or type fails here with
        // a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (XBanner) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[10]
            , (ObservableScrollView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so it can be fetched again from the view.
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
