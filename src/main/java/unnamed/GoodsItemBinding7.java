/*
 * Holds typed, final references to the views of one data-binding layout, such as images, texts,
 * tag and shape widgets and a flow layout, so calling code can reach them without looking them up
 * by id. A concrete subclass finds the views and passes them to the constructor, together with the
 * binding component, root view and local field count. The constructor hands those first three
 * values to ViewDataBinding and stores the rest.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.view.text.view.TagTextView;

public abstract class GoodsItemBinding7 extends ViewDataBinding {
    @NonNull
    public final ShapeTextView actTypeTv;
    
    @NonNull
    public final TextView actTypeVip;
    
    @NonNull
    public final ImageView goodsIconIv;
    
    @NonNull
    public final LinearLayout goodsParentLl;
    
    @NonNull
    public final TextView isDdXhTv;
    
    @NonNull
    public final LinearLayout llTags;
    
    @NonNull
    public final ZFlowLayout mFlowLayoutTag;
    
    @NonNull
    public final TextView priceTv;
    
    @NonNull
    public final ShapeLinearLayout shopCouponLayout;
    
    @NonNull
    public final ShapeLinearLayout shopHotLayout;
    
    @NonNull
    public final TextView shopHotRank;
    
    @NonNull
    public final TextView shopHotRankName;
    
    @NonNull
    public final ShapeLinearLayout shopLayout;
    
    @NonNull
    public final TextView shopLikeTv;
    
    @NonNull
    public final TextView shopNameTv;
    
    @NonNull
    public final ShapeTextView stvCouponDesc;
    
    @NonNull
    public final TagTextView titleTv;
    
    @NonNull
    public final TextView tvCouponType;
    
    @NonNull
    public final TextView tvHotTag;
    
    @NonNull
    public final ShapeTextView tvIsGroup;
    
    @NonNull
    public final TagTextView tvSubtitle;
    
    @NonNull
    public final TextView tvTradersPrice;
    
    @NonNull
    public final ChangeTextSizeView unitTv;
    
    /**
     * Views are matched by position, not by name. Swapping two arguments of the same type, for
     * example two of the TextViews, would still compile and would store the wrong views in those
     * fields.
     */
    public GoodsItemBinding7(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ShapeTextView actTypeTv,
        TextView actTypeVip,
        ImageView goodsIconIv,
        LinearLayout goodsParentLl,
        TextView isDdXhTv,
        LinearLayout llTags,
        ZFlowLayout mFlowLayoutTag,
        TextView priceTv,
        ShapeLinearLayout shopCouponLayout,
        ShapeLinearLayout shopHotLayout,
        TextView shopHotRank,
        TextView shopHotRankName,
        ShapeLinearLayout shopLayout,
        TextView shopLikeTv,
        TextView shopNameTv,
        ShapeTextView stvCouponDesc,
        TagTextView titleTv,
        TextView tvCouponType,
        TextView tvHotTag,
        ShapeTextView tvIsGroup,
        TagTextView tvSubtitle,
        TextView tvTradersPrice,
        ChangeTextSizeView unitTv) {
        // The super call must come first: ViewDataBinding receives the root view and the count of
        // observable local fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.actTypeTv = actTypeTv;
        this.actTypeVip = actTypeVip;
        this.goodsIconIv = goodsIconIv;
        this.goodsParentLl = goodsParentLl;
        this.isDdXhTv = isDdXhTv;
        this.llTags = llTags;
        this.mFlowLayoutTag = mFlowLayoutTag;
        this.priceTv = priceTv;
        this.shopCouponLayout = shopCouponLayout;
        this.shopHotLayout = shopHotLayout;
        this.shopHotRank = shopHotRank;
        this.shopHotRankName = shopHotRankName;
        this.shopLayout = shopLayout;
        this.shopLikeTv = shopLikeTv;
        this.shopNameTv = shopNameTv;
        this.stvCouponDesc = stvCouponDesc;
        this.titleTv = titleTv;
        this.tvCouponType = tvCouponType;
        this.tvHotTag = tvHotTag;
        this.tvIsGroup = tvIsGroup;
        this.tvSubtitle = tvSubtitle;
        this.tvTradersPrice = tvTradersPrice;
        this.unitTv = unitTv;
    }
}
