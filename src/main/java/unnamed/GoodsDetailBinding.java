/*
 * Holds typed references to the views of a goods detail layout so callers can reach them without
 * lookups: an XBanner inside its ConstraintLayout parent, a title bar, a NestedScrollView body,
 * two ShapeTextView action views and TextViews for the item's fields. The constructor hands the
 * binding component, root and local field count to ViewDataBinding and then stores each view it is
 * given. Because the class is abstract, a subclass decides how the views are found and bound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class GoodsDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked NonNull, so each must be supplied at construction and
     * cannot be swapped afterwards.
     */
    @NonNull
    public final XBanner banner;
    @NonNull
    public final ConstraintLayout bannerParent;
    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout llContactMsg;
    @NonNull
    public final LinearLayout llDesc;
    @NonNull
    public final ShapeTextView stvAddReport;
    @NonNull
    public final ShapeTextView stvWantToBuy;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;
    /**
     * The TextViews from here to tvPriceUnit get no text in this class; a subclass or caller fills
     * them.
     */
    @NonNull
    public final TextView tvAddressOfDelivery;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvConName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExpTime;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvGoodSn;
    @NonNull
    public final TextView tvLinkName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPriceUnit;

    /**
     * Arguments are taken by position in the same order as the fields, so passing two views of the
     * same type in swapped positions still compiles but binds the wrong view.
     */
    public GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner banner, ConstraintLayout bannerParent, ConstraintLayout clTitleLayout, NestedScrollView content, ImageView ivBack, ImageView ivTitleRight, LinearLayout llContactMsg, LinearLayout llDesc, ShapeTextView stvAddReport, ShapeTextView stvWantToBuy, ImageView titleRight, TextView titleTitle, TextView tvAddressOfDelivery, TextView tvBrand, TextView tvCategory, TextView tvConName, TextView tvDesc, TextView tvExpTime, TextView tvGoodName, TextView tvGoodSn, TextView tvLinkName, TextView tvNumber, TextView tvPriceUnit) {
        // _bindingComponent and _localFieldCount go straight to ViewDataBinding as the binding component and the local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerParent = bannerParent;
        this.clTitleLayout = clTitleLayout;
        this.content = content;
        this.ivBack = ivBack;
        this.ivTitleRight = ivTitleRight;
        this.llContactMsg = llContactMsg;
        this.llDesc = llDesc;
        this.stvAddReport = stvAddReport;
        this.stvWantToBuy = stvWantToBuy;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddressOfDelivery = tvAddressOfDelivery;
        this.tvBrand = tvBrand;
        this.tvCategory = tvCategory;
        this.tvConName = tvConName;
        this.tvDesc = tvDesc;
        this.tvExpTime = tvExpTime;
        this.tvGoodName = tvGoodName;
        this.tvGoodSn = tvGoodSn;
        this.tvLinkName = tvLinkName;
        this.tvNumber = tvNumber;
        this.tvPriceUnit = tvPriceUnit;
    }
}
