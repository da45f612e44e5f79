/*
 * Binds each coupon of a custom activity into a list row: background image, money, condition text,
 * validity time and a right-hand button. setStyle() stores the style colors, the background image
 * URL and a position. convertCoupon() reads those fields for every coupon bound afterwards.
 * Colors, time text and button state are set through the CustomCouponAndEnvelopeUtils and
 * CommonUtils helpers.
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

public class CustomCouponAdapter extends AuctionAdapterBase {
   /**
    * May be null; convertCoupon() then leaves the three text colors untouched.
    */
   public CustomActStyleParamsBean styleParams;
   public int position;
   public String imageUrl;

   public CustomCouponAdapter(List data, Context context) {
      super(LayoutIds.item_custom_act_coupon_child1_2, data, context);
   }

   public void convertCoupon(BaseViewHolder holder, CustomActIdsData data) {
      // The first coupon has no divider above it; every later one shows it.
      if(this.getItemPosition(data) == 0) {
         holder.setGone(ItemViewIds.view_divider_line, true);
      } else {
         holder.setVisible(ItemViewIds.view_divider_line, true);
      }

      ImageView backgroundView = (ImageView)holder.getView(ItemViewIds.iv_coupon_bg);
      GlideEngine.loadUrlImage(this.getContext(), this.imageUrl, backgroundView);
      TextView textView;
      if(this.styleParams != null) {
         textView = (TextView)holder.findView(ItemViewIds.tv_coupon_left_money);
         Context priceContext = this.getContext();
         String priceColor = this.styleParams.getPrice_font_color();
         CommonUtils.setColorForTextView(textView, priceContext, priceColor, "#ffd10000");
         textView = (TextView)holder.findView(ItemViewIds.tv_coupon_desc);
         Context conditionContext = this.getContext();
         String conditionColor = this.styleParams.getCondition_font_color();
         CommonUtils.setColorForTextView(textView, conditionContext, conditionColor, "#ffd10000");
         textView = (TextView)holder.findView(ItemViewIds.tv_coupon_use_time);
         Context timeContext = this.getContext();
         String timeColor = this.styleParams.getTime_font_color();
         CommonUtils.setColorForTextView(textView, timeContext, timeColor, "#666666");
      }

      // Hidden here before setRightBtn() below is given the same view.
      holder.setGone(ItemViewIds.tv_coupon_status, true);
      TextView moneyView = (TextView)holder.getView(ItemViewIds.tv_coupon_left_money);
      String money = CommonUtils.decimalsRemoveZero(data.getMoney());
      AmountUtils.formatAmount(moneyView, money, 14, 25, 14, 14);
      StringBuilder builder = new StringBuilder();
      String minAmount = CommonUtils.decimalsRemoveZero(data.getMin_amount());
      // The condition text wraps the minimum amount and the coupon's unit in fixed Chinese
      // wording, e.g. a minimum of 100 and unit U give 满100U可用.
      StringBuilder descBuilder = builder.append("满").append(minAmount).append(data.getUnit()).append("可用");
      String desc = descBuilder.toString();
      holder.setText(ItemViewIds.tv_coupon_desc, desc);
      textView = (TextView)holder.getView(ItemViewIds.tv_coupon_use_time);
      CustomCouponAndEnvelopeUtils.setCouponTimeUI(data, textView);
      ShapeTextView buttonView = (ShapeTextView)holder.getView(ItemViewIds.stv_right_btn);
      // The button helper gets the selection and receive flags, the style, the coupon id and the
      // position stored by setStyle().
      CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(data.isIs_select(), this.styleParams, data.getIs_receive(), buttonView, data.getId(), this.position);
      CustomCouponAndEnvelopeUtils.setRightBtn(1, data, (ImageView)holder.getView(ItemViewIds.tv_coupon_status));
   }

   /**
    * Call before rows are bound. Rows already shown keep their old style until they are rebound,
    * since this method doesn't refresh the list.
    */
   public void setStyle(int position, String imageUrl, CustomActStyleParamsBean styleParams) {
      this.styleParams = styleParams;
      this.position = position;
      this.imageUrl = imageUrl;
   }

   @Override
   public void convert(BaseViewHolder holder, Object item) {
      this.convertCoupon(holder, (CustomActIdsData)item);
   }

   /**
    * Ignores countdown ticks.
    */
   @Override
   public void tickCountDown() {
   }
}
