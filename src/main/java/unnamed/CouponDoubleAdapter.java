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

/** An activity page's red packets, two to a row (style 2): amount, name, condition and the take button. */
public class CouponDoubleAdapter extends AuctionAdapterBase<CustomActIdsData> {
    public CustomActStyleParamsBean styleParams;
    public int styleIndex;
    public String couponBgUrl;

    public CouponDoubleAdapter(List<CustomActIdsData> data, Context context) {
        super(LayoutIds.item_custom_act_red_envelope_child1_2, data, context);
    }

    public void initStyle(int styleIndex, String couponBgUrl, CustomActStyleParamsBean styleParams) {
        this.styleIndex = styleIndex;
        this.couponBgUrl = couponBgUrl;
        this.styleParams = styleParams;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomActIdsData item) {
        GlideEngine.loadUrlImage(getContext(), couponBgUrl, (ImageView) holder.getView(ViewIds4.iv_coupon_bg));
        if (styleParams != null) {
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_use_condition), getContext(), styleParams.getCondition_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_name), getContext(), styleParams.getName_font_color(), "#FFF64834");
        }
        holder.setGone(ViewIds4.tv_coupon_status, true);
        holder.setText(ViewIds4.tv_coupon_use_condition, "满" + item.getMin_amount() + "元可用");
        holder.setText(ViewIds4.tv_coupon_name, item.getName());
        AmountUtils.formatAmount((TextView) holder.getView(ViewIds4.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getType_money()), 12, 25, 12, 12);
        ShapeTextView button = holder.getView(ViewIds4.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setRedEnvelopeBtnStatusUI(item.isIs_select(), styleParams, item.getIs_receive(), button, item.getId(), styleIndex);
        CustomCouponAndEnvelopeUtils.setRightBtn(item, (ImageView) holder.getView(ViewIds4.tv_coupon_status), styleIndex, button);
    }
}
