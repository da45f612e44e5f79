/*
 * Holds typed, final references to the eighteen views of a goods-detail layout, so callers reach
 * them without lookups. The constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding, then stores each view. The class is abstract and
 * declares no bind helper, so instances come from a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.view.text.view.TagTextView;
import com.youth.banner.Banner;

public abstract class GoodsDetailBinding3 extends ViewDataBinding {

    /**
     * Annotated non-null, as every field here is, so callers use these fields without null checks.
     */
    @NonNull
    public final Banner banner0;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView goodsIconIv;

    /**
     * Declared as CardView, like cardview above, so only CardView methods and those of its
     * supertypes apply to it.
     */
    @NonNull
    public final CardView goodsParentLl;

    @NonNull
    public final ChangeTextSizeView isDdXhTv;

    @NonNull
    public final LinearLayout llGoStore;

    @NonNull
    public final LinearLayout llGoodsAct;

    @NonNull
    public final LinearLayout llGoodsYouhui;

    @NonNull
    public final LinearLayout llHotList;

    @NonNull
    public final ChangeTextSizeView stvTypeGroupSign;

    @NonNull
    public final ChangeTextSizeView stvTypeSign;

    /**
     * A TagTextView rather than a ChangeTextSizeView, unlike most text fields here.
     */
    @NonNull
    public final TagTextView titleTv;

    @NonNull
    public final ChangeTextSizeView tvCoupon;

    @NonNull
    public final ChangeTextSizeView tvGoodsDesc;

    /**
     * The only plain TextView in this binding.
     */
    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final ChangeTextSizeView tvHotName;

    @NonNull
    public final ChangeTextSizeView tvTypeDesc;

    @NonNull
    public final ChangeTextSizeView tvUsualStore;

    /**
     * Arguments bind by position; several ChangeTextSizeView and LinearLayout parameters sit side
     * by side, so swapping two of them still compiles but attaches the wrong view.
     */
    public GoodsDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner0, CardView cardview, ImageView goodsIconIv, CardView goodsParentLl
            , ChangeTextSizeView isDdXhTv, LinearLayout llGoStore, LinearLayout llGoodsAct
            , LinearLayout llGoodsYouhui, LinearLayout llHotList, ChangeTextSizeView stvTypeGroupSign
            , ChangeTextSizeView stvTypeSign, TagTextView titleTv, ChangeTextSizeView tvCoupon
            , ChangeTextSizeView tvGoodsDesc, TextView tvGoodsPrice, ChangeTextSizeView tvHotName
            , ChangeTextSizeView tvTypeDesc, ChangeTextSizeView tvUsualStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner0 = banner0;
        this.cardview = cardview;
        this.goodsIconIv = goodsIconIv;
        this.goodsParentLl = goodsParentLl;
        this.isDdXhTv = isDdXhTv;
        this.llGoStore = llGoStore;
        this.llGoodsAct = llGoodsAct;
        this.llGoodsYouhui = llGoodsYouhui;
        this.llHotList = llHotList;
        this.stvTypeGroupSign = stvTypeGroupSign;
        this.stvTypeSign = stvTypeSign;
        this.titleTv = titleTv;
        this.tvCoupon = tvCoupon;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvHotName = tvHotName;
        this.tvTypeDesc = tvTypeDesc;
        this.tvUsualStore = tvUsualStore;
    }

}
