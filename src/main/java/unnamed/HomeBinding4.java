/*
 * Abstract data binding for the home screen that holds final references to its thirteen views: a
 * banner, a list, two refresh layouts, a status view and the title bar parts. A subclass finds
 * each view and passes it to the constructor, which stores it once; beyond that, the class keeps
 * no state.
 */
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

    /**
     * This and smartRefreshLayout have the same type, so a subclass that passes them in the wrong
     * order still compiles but binds them the wrong way round.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final MultipleStatusView statusView;

    /**
     * titleBack, titleRight, imageBackTop and ivTitleRight are all ImageViews, so their
     * constructor positions are checked by order only, not by type.
     */
    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ImageView titleRight;

    @NonNull
    public final TextView titleTitle;

    /**
     * Arguments after _localFieldCount are assigned to the fields in declaration order.
     */
    public HomeBinding4(Object _bindingComponent, View _root, int _localFieldCount, XBanner banner, ConstraintLayout bannerParent, LinearLayout clRootLayout, ImageView imageBackTop, ImageView ivTitleRight, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SmartRefreshLayout smartRefreshLayout, MultipleStatusView statusView, ImageView titleBack, ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle) {
        // The superclass is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerParent = bannerParent;
        this.clRootLayout = clRootLayout;
        this.imageBackTop = imageBackTop;
        this.ivTitleRight = ivTitleRight;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusView = statusView;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }
}
