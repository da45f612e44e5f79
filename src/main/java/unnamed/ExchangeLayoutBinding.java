/*
 * Data binding base for a two-tab exchange screen. It holds final references to both tabs' icons,
 * titles and containers, a TabIndicatorLayout and a SuperViewPager.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ExchangeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExchangeMainIcon;

    @NonNull
    public final ImageView ivExchangeRecordIcon;

    @NonNull
    public final LinearLayout llTab1;

    @NonNull
    public final LinearLayout llTab2;

    @NonNull
    public final TabIndicatorLayout tabIndicator;

    @NonNull
    public final TextView tvExchangeMainTitle;

    @NonNull
    public final TextView tvExchangeRecordTitle;

    @NonNull
    public final SuperViewPager viewPager;

    /**
     * The binding component, root and local field count go to ViewDataBinding first; each view is
     * then stored once, and the fields are final.
     */
    public ExchangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExchangeMainIcon, ImageView ivExchangeRecordIcon, LinearLayout llTab1, LinearLayout llTab2, TabIndicatorLayout tabIndicator, TextView tvExchangeMainTitle, TextView tvExchangeRecordTitle, SuperViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExchangeMainIcon = ivExchangeMainIcon;
        this.ivExchangeRecordIcon = ivExchangeRecordIcon;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.tabIndicator = tabIndicator;
        this.tvExchangeMainTitle = tvExchangeMainTitle;
        this.tvExchangeRecordTitle = tvExchangeRecordTitle;
        this.viewPager = viewPager;
    }
}
