/*
 * Adapter that draws an activity page's coupons as rows from CustomActIdsData items. The
 * background, font colours and button behaviour come from a shared style set through initStyle.
 * Rows bound before initStyle get a null background URL and skip the colour step. For each row,
 * convert loads the background, colours the texts, hides the status image and formats the amount.
 * It then fills the condition and time text and hands the button and status image to
 * CustomCouponAndEnvelopeUtils.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/** An activity page's coupons, one wide row each (coupon style 1): amount, condition, valid time and the take button. */
public class CouponListAdapter extends AuctionAdapterBase<CustomActIdsData> {
    /**
     * Shared by every row. When it is null, convert skips the colour step but still passes it to
     * the button helper.
     */
    public CustomActStyleParamsBean styleParams;
    /**
     * Passed unchanged to setCouponBtnStatusUI for each row.
     */
    public int hrefType;
    /**
     * Loaded into each row, so all rows show the same background image.
     */
    public String bgImageUrl;

    /** The amount's text sizes: the sign, point and decimals' one and the whole part's. */
    private final int smallSize;
    private final int largeSize;

    /**
     * The default row layout shows the amount in sizes 14 and 25.
     */
    public CouponListAdapter(List<CustomActIdsData> data, Context context) {
        this(LayoutIds.item_custom_act_coupon_child1_1, 14, 25, data, context);
    }

    /** The same row in another layout of these views, its amount in these text sizes. */
    protected CouponListAdapter(int layoutId, int smallSize, int largeSize, List<CustomActIdsData> data, Context context) {
        super(layoutId, data, context);
        this.smallSize = smallSize;
        this.largeSize = largeSize;
    }

    /**
     * Replaces all three style values at once; call it before rows are bound, then refresh the
     * list so rows already bound pick up the change.
     */
    public void initStyle(int hrefType, String bgImageUrl, CustomActStyleParamsBean styleParams) {
        this.hrefType = hrefType;
        this.bgImageUrl = bgImageUrl;
        this.styleParams = styleParams;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomActIdsData item) {
        // Runs on every bind because recycled holders still hold the previous row's image.
        GlideEngine.loadUrlImage(getContext(), bgImageUrl, (ImageView) holder.getView(ViewIds4.iv_coupon_bg));
        if (styleParams != null) {
            // The price and condition texts share one fallback colour string and the time text
            // uses another.
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_desc), getContext(), styleParams.getCondition_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_use_time), getContext(), styleParams.getTime_font_color(), "#666666");
        }
        // Hidden first because holders are reused; setRightBtn below receives the same view.
        holder.setGone(ViewIds4.tv_coupon_status, true);
        // The money passes through decimalsRemoveZero first; smallSize fills three of the four
        // size slots and largeSize fills one.
        AmountUtils.formatAmount((TextView) holder.getView(ViewIds4.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getMoney()), smallSize, largeSize, smallSize, smallSize);
        // Builds 满, the min amount, the item's own unit, then 可用; for example, a min amount
        // rendered as 100 with unit 元 gives 满100元可用.
        holder.setText(ViewIds4.tv_coupon_desc, "满" + CommonUtils.decimalsRemoveZero(item.getMin_amount()) + item.getUnit() + "可用");
        CustomCouponAndEnvelopeUtils.setCouponTimeUI(item, (TextView) holder.getView(ViewIds4.tv_coupon_use_time));
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams, item.getIs_receive(), (ShapeTextView) holder.getView(ViewIds4.stv_right_btn), item.getId(), hrefType);
        // Passes 1 as the first argument, unlike the overload CouponSingleAdapter uses with a
        // style index and a button.
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, (ImageView) holder.getView(ViewIds4.tv_coupon_status));
    }
}
