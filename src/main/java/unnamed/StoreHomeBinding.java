/*
 * Holds final references to the twenty-six views of one layout, from the CoordinatorLayout and
 * AppBarLayout down to the MagicIndicator, ViewPager, rating bar and the rounded image and text
 * widgets. The abstract class does no work itself: the constructor stores each view once, and
 * callers read the public fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Field names can mislead, so rely on the declared types: coolLayout is a CoordinatorLayout and
 * ivStoreIcon a RoundImageView, not one of the plain ImageViews.
 */
public abstract class StoreHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout   clvHeaderSearch;

    @NonNull
    public final CoordinatorLayout coolLayout;

    @NonNull
    public final FrameLayout flLayoutContent;

    @NonNull
    public final AppBarLayout homeAppbarLayout;

    @NonNull
    public final RelativeLayout hotListRl;

    @NonNull
    public final TextView hotListTv;

    @NonNull
    public final ImageView imageBackTop;

    @NonNull
    public final ImageView ivAttentionIcon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RoundImageView ivStoreIcon;

    @NonNull
    public final RadiusLinearLayout layoutAttention;

    @NonNull
    public final LinearLayout layoutTab;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llStoreName;

    @NonNull
    public final ConstraintLayout scrollingHeader;

    @NonNull
    public final ShapeLinearLayout sllHeaderSearch;

    @NonNull
    public final SimpleRatingBar srbStar;

    /**
     * Named tabLayout but typed MagicIndicator, so callers get MagicIndicator's methods, not those
     * of a tab layout class.
     */
    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvAttentionCount;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final RadiusTextView tvType1;

    @NonNull
    public final RadiusTextView tvType2;

    /**
     * This is androidx.viewpager's ViewPager, not ViewPager2, and its adapter and listener APIs
     * differ from ViewPager2's.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are positional in alphabetical field order. Five ImageViews, four TextViews, three
     * LinearLayouts, two ConstraintLayouts and two RadiusTextViews share types, so swapping two of
     * a kind compiles silently and binds the wrong view.
     */
    public StoreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clvHeaderSearch, CoordinatorLayout coolLayout, FrameLayout flLayoutContent,
        AppBarLayout homeAppbarLayout, RelativeLayout hotListRl, TextView hotListTv, ImageView imageBackTop,
        ImageView ivAttentionIcon, ImageView ivBack, ImageView ivBg, ImageView ivShare,
        RoundImageView ivStoreIcon, RadiusLinearLayout layoutAttention, LinearLayout layoutTab,
        LinearLayout llContentLayout, LinearLayout llStoreName, ConstraintLayout scrollingHeader,
        ShapeLinearLayout sllHeaderSearch, SimpleRatingBar srbStar, MagicIndicator tabLayout,
        TextView tvAttention, TextView tvAttentionCount, TextView tvStoreName, RadiusTextView tvType1,
        RadiusTextView tvType2, ViewPager viewPager) {
        // Java rules put this first: the base records the binding component, root view and local
        // field count before the fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clvHeaderSearch = clvHeaderSearch;
        this.coolLayout = coolLayout;
        this.flLayoutContent = flLayoutContent;
        this.homeAppbarLayout = homeAppbarLayout;
        this.hotListRl = hotListRl;
        this.hotListTv = hotListTv;
        this.imageBackTop = imageBackTop;
        this.ivAttentionIcon = ivAttentionIcon;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivShare = ivShare;
        this.ivStoreIcon = ivStoreIcon;
        this.layoutAttention = layoutAttention;
        this.layoutTab = layoutTab;
        this.llContentLayout = llContentLayout;
        this.llStoreName = llStoreName;
        this.scrollingHeader = scrollingHeader;
        this.sllHeaderSearch = sllHeaderSearch;
        this.srbStar = srbStar;
        this.tabLayout = tabLayout;
        this.tvAttention = tvAttention;
        this.tvAttentionCount = tvAttentionCount;
        this.tvStoreName = tvStoreName;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.viewPager = viewPager;
    }

}
