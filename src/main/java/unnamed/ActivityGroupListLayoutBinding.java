/*
 * Holds ten views as final fields: a banner, a card, an empty-state container, back, right and
 * share icons, containers, a list and a refresh layout. A subclass sets each once through the
 * constructor, and the class adds no behaviour beyond ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout activity_group_list_layout.
 */
public abstract class ActivityGroupListLayoutBinding extends ViewDataBinding {
    /**
     * XBanner is a third-party banner widget, so this field ties the class to that library.
     */
    @NonNull
    public final com.app.abby.xbanner.XBanner banner;

    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final android.widget.LinearLayout emptyLl;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBanner;

    @NonNull
    public final android.widget.LinearLayout llRootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * SmartRefreshLayout is the pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.ImageView titleRight;

    @NonNull
    public final android.widget.ImageView titleShare;

    /**
     * Java runs the super call first, and the ten views then follow in field order. emptyLl and
     * llRootView share a type, as do ivBack, titleRight and titleShare, so swapped arguments still
     * compile but point fields at the wrong views.
     */
    public ActivityGroupListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.app.abby.xbanner.XBanner banner, androidx.cardview.widget.CardView cardView2, android.widget.LinearLayout emptyLl, android.widget.ImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout llBanner, android.widget.LinearLayout llRootView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView titleRight, android.widget.ImageView titleShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardView2 = cardView2;
        this.emptyLl = emptyLl;
        this.ivBack = ivBack;
        this.llBanner = llBanner;
        this.llRootView = llRootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleRight = titleRight;
        this.titleShare = titleShare;
    }
}
