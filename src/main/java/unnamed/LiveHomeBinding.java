/*
 * Abstract data-binding holder for a screen layout with nineteen views. They include a coordinator
 * layout with an app bar, back and search icons, a round avatar image, subscription and count
 * texts, a tab indicator and a ViewPager. The constructor passes the binding component, the root
 * and the local field count to ViewDataBinding and then assigns each view to its final field.
 * Nothing else happens here, so any wiring between views, such as the tab indicator and the pager,
 * has to be done by whoever uses the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.MySquareLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LiveHomeBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout clContentLayout;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppBarLayout homeAppbarLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRightSearch;

    @NonNull
    public final RoundImageView ivUserHead;

    @NonNull
    public final LinearLayout llLiveData;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final MySquareLayout mslTopMsg;

    @NonNull
    public final ShapeLinearLayout sllLivingNow;

    @NonNull
    public final ShapeRelativeLayout srlHeaderContainer;

    @NonNull
    public final ShapeTextView stvFollowStatus;

    @NonNull
    public final ShapeTextView stvMoreData;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final TextView tvLiveNumber;

    @NonNull
    public final TextView tvSbuscribeName;

    @NonNull
    public final TextView tvSubscribeCountNumber;

    @NonNull
    public final TextView tvSubscribeDesc;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Every view arrives by position. Swapping two arguments of the same type, such as two of the
     * four TextViews or the two ImageViews, still compiles but stores the views in the wrong
     * fields.
     */
    public LiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout clContentLayout, LinearLayout content, AppBarLayout homeAppbarLayout, ImageView ivBack
        , ImageView ivRightSearch, RoundImageView ivUserHead, LinearLayout llLiveData, LinearLayout llTab
        , MySquareLayout mslTopMsg, ShapeLinearLayout sllLivingNow, ShapeRelativeLayout srlHeaderContainer
        , ShapeTextView stvFollowStatus, ShapeTextView stvMoreData, MagicIndicator tabLayout, TextView tvLiveNumber
        , TextView tvSbuscribeName, TextView tvSubscribeCountNumber, TextView tvSubscribeDesc, ViewPager viewPager) {
        // ViewDataBinding must be constructed first; the local field count tells it how many
        // observable fields it will track for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentLayout = clContentLayout;
        this.content = content;
        this.homeAppbarLayout = homeAppbarLayout;
        this.ivBack = ivBack;
        this.ivRightSearch = ivRightSearch;
        this.ivUserHead = ivUserHead;
        this.llLiveData = llLiveData;
        this.llTab = llTab;
        this.mslTopMsg = mslTopMsg;
        this.sllLivingNow = sllLivingNow;
        this.srlHeaderContainer = srlHeaderContainer;
        this.stvFollowStatus = stvFollowStatus;
        this.stvMoreData = stvMoreData;
        this.tabLayout = tabLayout;
        this.tvLiveNumber = tvLiveNumber;
        this.tvSbuscribeName = tvSbuscribeName;
        this.tvSubscribeCountNumber = tvSubscribeCountNumber;
        this.tvSubscribeDesc = tvSubscribeDesc;
        // The assignments may come in any order among themselves, but all must stay in the
        // constructor because every field is final.
        this.viewPager = viewPager;
    }

}
