/*
 * Adapter that draws an activity page's red packets from CustomActIdsData items. The background
 * URL, font colours and style index are shared through initStyle. CouponDoubleAdapter and
 * CouponGridStyleAdapter reuse it through the protected constructor with their own layouts and
 * sizes 12 and 25. For each row, convert loads the background, colours the texts, hides the status
 * image and fills the condition, name and amount. It then hands the button to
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

/** An activity page's red packets, one wide row each (style 1): amount, name, condition and the take button. */
public class CouponSingleAdapter extends AuctionAdapterBase<CustomActIdsData> {
    /**
     * Shared by every row. When it is null, convert skips the colour step but still passes it to
     * the button helper.
     */
    public CustomActStyleParamsBean styleParams;
    /**
     * Passed with each row to both button helpers.
     */
    public int styleIndex;
    public String couponBgUrl;

    /** The amount's text sizes: the sign, point and decimals' one and the whole part's. */
    private final int smallSize;
    private final int largeSize;

    /**
     * The default row layout shows the amount in sizes 14 and 30.
     */
    public CouponSingleAdapter(List<CustomActIdsData> data, Context context) {
        this(LayoutIds.item_custom_act_red_envelope_child1_1, 14, 30, data, context);
    }

    /** The same row in another layout of these views, its amount in these text sizes. */
    protected CouponSingleAdapter(int layoutId, int smallSize, int largeSize, List<CustomActIdsData> data, Context context) {
        super(layoutId, data, context);
        this.smallSize = smallSize;
        this.largeSize = largeSize;
    }

    /**
     * Replaces all three style values at once; rows bound earlier keep their old look until they
     * are rebound.
     */
    public void initStyle(int styleIndex, String couponBgUrl, CustomActStyleParamsBean styleParams) {
        this.styleIndex = styleIndex;
        this.couponBgUrl = couponBgUrl;
        this.styleParams = styleParams;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomActIdsData item) {
        // Runs on every bind because recycled holders still hold the previous row's image.
        GlideEngine.loadUrlImage(getContext(), couponBgUrl, (ImageView) holder.getView(ViewIds4.iv_coupon_bg));
        // All three texts share one fallback colour string.
        if (styleParams != null) {
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_use_condition), getContext(), styleParams.getCondition_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_name), getContext(), styleParams.getName_font_color(), "#FFF64834");
        }
        // Hidden first because holders are reused; setRightBtn below receives the same view.
        holder.setGone(ViewIds4.tv_coupon_status, true);
        // Unlike CouponListAdapter, the min amount is concatenated without decimalsRemoveZero and
        // the unit is always 元.
        holder.setText(ViewIds4.tv_coupon_use_condition, "满" + item.getMin_amount() + "元可用");
        holder.setText(ViewIds4.tv_coupon_name, item.getName());
        // The shown amount is type_money, not money; smallSize fills three of the four size slots
        // and largeSize fills one.
        AmountUtils.formatAmount((TextView) holder.getView(ViewIds4.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getType_money()), smallSize, largeSize, smallSize, smallSize);
        // Kept in a local variable because both helpers below take it.
        ShapeTextView button = holder.getView(ViewIds4.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setRedEnvelopeBtnStatusUI(item.isIs_select(), styleParams, item.getIs_receive(), button, item.getId(), styleIndex);
        // This overload takes the style index and the button, not the leading 1 that
        // CouponListAdapter passes.
        CustomCouponAndEnvelopeUtils.setRightBtn(item, (ImageView) holder.getView(ViewIds4.tv_coupon_status), styleIndex, button);
    }
}
