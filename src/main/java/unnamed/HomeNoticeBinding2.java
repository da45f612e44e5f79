/*
 * Abstract data-binding class that exposes nine views of a layout as public final fields, so
 * callers reach them directly instead of looking them up by id. A concrete subclass supplies the
 * views through the constructor. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding, then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeNoticeBinding2 extends ViewDataBinding {

   @NonNull
    public final CoordinatorLayout clContentLayout;
   @NonNull
    public final AppBarLayout homeAppbarLayout;
   @NonNull
    public final ImageView ivNoticePoster;
   @NonNull
    public final TextView llNoticeTime;
   @NonNull
    public final RelativeLayout loadingView;
   @NonNull
    public final RelativeLayout rlShopMsg;
   @NonNull
    public final LinearLayout rootLayout;
   @NonNull
    public final LinearLayout tabLayout;
   @NonNull
    public final TextView tvNoticeShopTitle;

    /**
     * The view arguments are stored in the same order as the fields. Every one is marked non-null,
     * so the subclass must find each view in the layout.
     */
    public HomeNoticeBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout clContentLayout, AppBarLayout homeAppbarLayout, ImageView ivNoticePoster, TextView llNoticeTime
        , RelativeLayout loadingView, RelativeLayout rlShopMsg, LinearLayout rootLayout, LinearLayout tabLayout
        , TextView tvNoticeShopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentLayout = clContentLayout;
        this.homeAppbarLayout = homeAppbarLayout;
        this.ivNoticePoster = ivNoticePoster;
        this.llNoticeTime = llNoticeTime;
        this.loadingView = loadingView;
        this.rlShopMsg = rlShopMsg;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tvNoticeShopTitle = tvNoticeShopTitle;
    }
}
