package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

/**
 * Binding for the home layout, holding each view as a final field.
 */
public abstract class HomeBinding4 extends ViewDataBinding {

    @NonNull
    public final XBanner banner;

    @NonNull
    public final ConstraintLayout bannerParent;

    @NonNull
    public final LinearLayout clRootLayout;

    @NonNull
    public final ImageView imageBackTop;

    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ImageView titleRight;

    @NonNull
    public final TextView titleTitle;

    /**
     * The argument order must match the field order. Both SmartRefreshLayouts share a type: the
     * first goes to refreshLayout and the second to smartRefreshLayout. The same applies to the
     * four ImageViews and the two ConstraintLayouts, where a swap still compiles but binds the
     * wrong views.
     */
    public HomeBinding4(Object obj, View view, int i2, XBanner xBanner, ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout2, SmartRefreshLayout smartRefreshLayout3, MultipleStatusView multipleStatusView, ImageView imageView3, ConstraintLayout constraintLayout2, ImageView imageView4, TextView textView) {
        super(obj, view, i2);
        this.banner = xBanner;
        this.bannerParent = constraintLayout;
        this.clRootLayout = linearLayout;
        this.imageBackTop = imageView;
        this.ivTitleRight = imageView2;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout2;
        this.smartRefreshLayout = smartRefreshLayout3;
        this.statusView = multipleStatusView;
        this.titleBack = imageView3;
        this.titleLayout = constraintLayout2;
        this.titleRight = imageView4;
        this.titleTitle = textView;
    }
}
