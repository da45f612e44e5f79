/*
 * Holds typed, final references to the views of one screen's inflated layout, so code can reach
 * them without lookups. The views are a header with back, title and add controls, a tab row with
 * two labels, an indicator image and an indicator widget, and a view pager below. A concrete
 * subclass finds these views in the inflated tree and passes them to the constructor once. Each
 * field is marked non-null, so callers can use it without checks.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityOemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivIndicator;
    @NonNull
    public final android.widget.LinearLayout llRootView;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final TabIndicatorLayout tabIndicator;
    @NonNull
    public final android.widget.TextView titleTitle;
    @NonNull
    public final android.widget.TextView tvOemAdd;
    @NonNull
    public final android.widget.TextView tvTabGoods;
    @NonNull
    public final android.widget.TextView tvTabStore;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Passes the first three arguments to ViewDataBinding, then stores each view in the field of
     * the same name. Several parameters share a type, so a caller that swaps two of them still
     * compiles.
     */
    public ActivityOemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivIndicator
        , android.widget.LinearLayout llRootView
        , android.widget.LinearLayout llTab
        , TabIndicatorLayout tabIndicator
        , android.widget.TextView titleTitle
        , android.widget.TextView tvOemAdd
        , android.widget.TextView tvTabGoods
        , android.widget.TextView tvTabStore
        , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIndicator = ivIndicator;
        this.llRootView = llRootView;
        this.llTab = llTab;
        this.tabIndicator = tabIndicator;
        this.titleTitle = titleTitle;
        this.tvOemAdd = tvOemAdd;
        this.tvTabGoods = tvTabGoods;
        this.tvTabStore = tvTabStore;
        this.viewpager = viewpager;
    }
}
