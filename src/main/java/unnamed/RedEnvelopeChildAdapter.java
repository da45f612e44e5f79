/*
 * Adapter that shows coupon-style rows inside a red-envelope section. Each row takes its
 * background image, text colours and button styling from the values stored by setStyle. It binds
 * the amount, the condition and the name from a CustomActIdsData. The right-hand button is then
 * handed to CustomCouponAndEnvelopeUtils. The countdown tick does nothing here.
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

public class RedEnvelopeChildAdapter extends AuctionAdapterBase {
    /**
     * May be null. Colour setup is then skipped, but the null is still passed to the button
     * helper.
     */
    public CustomActStyleParamsBean styleParams;
    public int styleIndex;
    public String couponBgUrl;

    /**
     * Rows here show no countdown, so there is nothing to refresh on a tick.
     */
    @Override
    public void tickCountDown() {

    }

    public RedEnvelopeChildAdapter(List data, Context context) {
        super(R.layout.item_custom_act_red_envelope_child3, data, context);
    }

    public void bindCouponItem(BaseViewHolder holder, CustomActIdsData item) {

        // the first three items have no divider line
        if (getItemPosition(item) == 0 || 2 == getItemPosition(item) || 1 == getItemPosition(item)) {
            holder.setGone(R.id.view_divider_line, true);
        } else {
            holder.setVisible(R.id.view_divider_line, true);
        }
        // Stays null until setStyle is called.
        GlideEngine.loadUrlImage(getContext(), couponBgUrl, (ImageView) holder.getView(R.id.iv_coupon_bg));

        if (styleParams != null) {
            CommonUtils.setColorForTextView((TextView) holder.findView(R.id.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView((TextView) holder.findView(R.id.tv_coupon_use_condition), getContext(), styleParams.getCondition_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView((TextView) holder.findView(R.id.tv_coupon_name), getContext(), styleParams.getName_font_color(), "#FFF64834");
        }
        holder.setGone(R.id.tv_coupon_status, true);

        // A min amount of 100 gives "满100元可用".
        holder.setText(R.id.tv_coupon_use_condition, "满" + item.getMin_amount() + "元可用");
        holder.setText(R.id.tv_coupon_name, item.getName());
        TextView tvLeftMoney = holder.getView(R.id.tv_coupon_left_money);
        AmountUtils.formatAmount(tvLeftMoney, CommonUtils.decimalsRemoveZero(item.getType_money()), 12, 25, 12, 12);
        ShapeTextView tvRightBtn = holder.getView(R.id.stv_right_btn);
        //设置右边按钮的ui
        CustomCouponAndEnvelopeUtils.setRedEnvelopeBtnStatusUI(
                item.isIs_select(), styleParams, item.getIs_receive()
                , tvRightBtn, item.getId(), styleIndex
        );

        // Runs after the status UI call, so any change it makes to the same button comes last.
        CustomCouponAndEnvelopeUtils.setRightBtn(item, (ImageView) holder.getView(R.id.tv_coupon_status), styleIndex, tvRightBtn);
    }

    /**
     * Only stores the values. Rows that are already bound keep their old style until they are
     * bound again.
     */
    public void setStyle(int styleIndex, String couponBgUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.styleIndex = styleIndex;
        this.couponBgUrl = couponBgUrl;
    }

    @Override
    public void convert(BaseViewHolder holder, Object object) {
        // Any list element that is not a CustomActIdsData throws ClassCastException here.
        bindCouponItem(holder, (CustomActIdsData) object);
    }

}
