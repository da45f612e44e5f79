/*
 * Holds final references to the thirteen views of a store-info item layout, among them a rating
 * bar, a radio group, a list and a view pager. It also offers bind helpers that attach this
 * binding to a view already inflated from that layout. bind(View) supplies DataBindingUtil's
 * default component and defers to bind(View, Object), which resolves the binding by layout id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.star.SimpleRatingBarCustomImage;

public abstract class StoreInfoBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivCommentShopIcon;

    /**
     * Four LinearLayout fields in a row, and their constructor arguments are just as adjacent, so
     * their order matters.
     */
    @NonNull
    public final LinearLayout llShopRecommend;

    @NonNull
    public final LinearLayout llShopRecommendMore;

    @NonNull
    public final LinearLayout llShopRecommendParent;

    @NonNull
    public final LinearLayout llShopTypeAndStar;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView rvStoreCategoryAndPlace;

    @NonNull
    public final SimpleRatingBarCustomImage srbStar;

    @NonNull
    public final ChangeTextSizeView stvShopType;

    @NonNull
    public final ChangeTextSizeView tvCommentShopName;

    /**
     * A ShapeTextView, the only field of that type here.
     */
    @NonNull
    public final ShapeTextView tvGoToShop;

    @NonNull
    public final ChangeTextSizeView tvShopOpenTimeAndFollowers;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments bind by position; besides the LinearLayout run, stvShopType and tvCommentShopName
     * are adjacent ChangeTextSizeView parameters that can be swapped without a compile error.
     */
    public StoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivCommentShopIcon, LinearLayout llShopRecommend
            , LinearLayout llShopRecommendMore, LinearLayout llShopRecommendParent
            , LinearLayout llShopTypeAndStar, RadioGroup radioGroup
            , RecyclerView rvStoreCategoryAndPlace, SimpleRatingBarCustomImage srbStar
            , ChangeTextSizeView stvShopType, ChangeTextSizeView tvCommentShopName
            , ShapeTextView tvGoToShop, ChangeTextSizeView tvShopOpenTimeAndFollowers
            , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommentShopIcon = ivCommentShopIcon;
        this.llShopRecommend = llShopRecommend;
        this.llShopRecommendMore = llShopRecommendMore;
        this.llShopRecommendParent = llShopRecommendParent;
        this.llShopTypeAndStar = llShopTypeAndStar;
        this.radioGroup = radioGroup;
        this.rvStoreCategoryAndPlace = rvStoreCategoryAndPlace;
        this.srbStar = srbStar;
        this.stvShopType = stvShopType;
        this.tvCommentShopName = tvCommentShopName;
        this.tvGoToShop = tvGoToShop;
        this.tvShopOpenTimeAndFollowers = tvShopOpenTimeAndFollowers;
        this.viewPager = viewPager;
    }

    public static StoreInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreInfoBinding bind(View view, Object component) {
        // The cast holds only when the view came from item_good_details_index7_store_info, so the
        // id passed here must match that layout.
        return (StoreInfoBinding)bind(component, view, LayoutIds.item_good_details_index7_store_info);
    }
}
