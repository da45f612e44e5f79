/*
 * Binds a RedBean.RedListBean into a recycled row for coupons that can no longer be used;
 * couponState, set at construction, chooses the flag icon and the gray text colors. Each bind
 * hides the limit rows and the badge, then fills in the title, the minimum-amount text, the date
 * range and a formatted price. Limit rows are shown only for non-blank info. A one-shot pre-draw
 * listener then checks how the goods-limit text was laid out to set its arrow and whether it is
 * collapsed to one line.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class UnusableCouponAdapter extends BaseQuickAdapter {

    public DecimalFormat priceFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    public int couponState;//0 已使用 ，1已过期

    public UnusableCouponAdapter(List wanlist_tip_flow, int state) {
        super(LayoutIds.rv_item_coupon_unusable, wanlist_tip_flow);
        couponState = state;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindCouponView(helper, (RedBean.RedListBean) item);
    }

    public void bindCouponView(BaseViewHolder holder, final RedBean.RedListBean bean) {

        holder.setGone(ViewIds.tv_desc, true);
        final ImageView imageView = holder.getView(ViewIds.iv_flag);//右上角
        final ImageView ivArrawsIcon = holder.getView(ViewIds.iv_arraws_icon);//右边箭头或上箭头
        final ConstraintLayout contentView = holder.getView(ViewIds.content_view);//内容
        final TextView priceUnitView = holder.getView(ViewIds.tv_price_unit);//¥符号
        final TextView priceView = holder.getView(ViewIds.tv_price);//价格
        final TextView titleView = holder.getView(ViewIds.tv_title);//标题
        final TextView storeView = holder.getView(ViewIds.tv_store);//使用门店
        final TextView remarkView = holder.getView(ViewIds.tv_remark);//优惠券描述
        final TextView timeView = holder.getView(ViewIds.tv_time);//使用时限
        final TextView limitShopView = holder.getView(ViewIds.tv_limit_shop);//还需要添加
        final TextView limitGoodsView = holder.getView(ViewIds.tv_limit_goods);//还包含添加
        final LinearLayout limitLayout = (LinearLayout) holder.itemView.findViewById(ViewIds.layout_limit);//使用限制的总布局
        final LinearLayout layoutLimitGoods = (LinearLayout) holder.itemView.findViewById(ViewIds.ll_limit_goods);//商品限制的布局
        storeView.setVisibility(View.GONE);
        // Only state 0 gets the used icon and the darker text; any other state is styled as
        // expired.
        if (couponState == 0){
            imageView.setImageResource(DrawableIds.icon_used);
            priceUnitView.setTextColor(Color.parseColor("#666666"));
            priceView.setTextColor(Color.parseColor("#666666"));
            titleView.setTextColor(Color.parseColor("#333333"));
            storeView.setTextColor(Color.parseColor("#666666"));
            remarkView.setTextColor(Color.parseColor("#666666"));
            timeView.setTextColor(Color.parseColor("#666666"));
            limitShopView.setTextColor(Color.parseColor("#666666"));
            limitGoodsView.setTextColor(Color.parseColor("#666666"));
        }else {
            imageView.setImageResource(DrawableIds.icon_expire);
            priceUnitView.setTextColor(Color.parseColor("#999999"));
            priceView.setTextColor(Color.parseColor("#999999"));
            titleView.setTextColor(Color.parseColor("#999999"));
            storeView.setTextColor(Color.parseColor("#999999"));
            remarkView.setTextColor(Color.parseColor("#999999"));
            timeView.setTextColor(Color.parseColor("#999999"));
            limitShopView.setTextColor(Color.parseColor("#999999"));
            limitGoodsView.setTextColor(Color.parseColor("#999999"));
        }
        //门店使用
        if (!TextUtils.isEmpty(bean.getSend_type())) {
            String code  = bean.getSend_type();
        }

        // Rows are recycled, so line and ellipsis settings from a previous bind are cleared before
        // the text is measured.
        limitGoodsView.setSingleLine(false);
        limitGoodsView.setEllipsize(null);
        //显示此优惠券带包含门店、商品到优惠券中心领取的门店、商品
        limitGoodsView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so it acts once per bind; it runs before the next
                // draw, after the texts set below have been laid out.
                limitGoodsView.getViewTreeObserver().removeOnPreDrawListener(this);
                if (!TextUtils.isEmpty(limitGoodsView.getText().toString())) {
                    // Text that is already ellipsized, or laid out on more than one line, gets an
                    // arrow, and isNotSingleShow picks expanded (multi-line, up arrow) or
                    // collapsed (one ellipsized line, down arrow). A single line that is not
                    // ellipsized hides the arrow.
                    if (TextUtils.TruncateAt.END == limitGoodsView.getEllipsize()) {
                        if(bean.isNotSingleShow()){
                            ivArrawsIcon.setVisibility(View.VISIBLE);
                            limitGoodsView.setSingleLine(false);
                            ivArrawsIcon.setImageResource(DrawableIds.arrows_up_icon);
                        }else{
                            ivArrawsIcon.setVisibility(View.VISIBLE);
                            limitGoodsView.setSingleLine(true);
                            limitGoodsView.setEllipsize(TextUtils.TruncateAt.END);
                            ivArrawsIcon.setImageResource(DrawableIds.arrows_down_icon);
                        }
                    } else {
                        if (1 == limitGoodsView.getLineCount()) {
                            ivArrawsIcon.setVisibility(View.GONE);
                        } else {
                            if(bean.isNotSingleShow()){
                                ivArrawsIcon.setVisibility(View.VISIBLE);
                                limitGoodsView.setSingleLine(false);
                                ivArrawsIcon.setImageResource(DrawableIds.arrows_up_icon);
                            }else{
                                ivArrawsIcon.setVisibility(View.VISIBLE);
                                limitGoodsView.setSingleLine(true);
                                limitGoodsView.setEllipsize(TextUtils.TruncateAt.END);
                                ivArrawsIcon.setImageResource(DrawableIds.arrows_down_icon);
                            }
                        }
                    }
                }
                // Returning false cancels this draw pass, so the row is drawn again with the
                // changed line settings.
                return false;
            }
        });
        // Limit views start hidden on each bind and are shown only for non-blank info; the title
        // and the info are joined with no separator.
        limitLayout.setVisibility(View.GONE);
        limitShopView.setVisibility(View.GONE);
        layoutLimitGoods.setVisibility(View.GONE);
        if (!CommonUtils.isBlank(bean.getLimit_info())) {
            layoutLimitGoods.setVisibility(View.VISIBLE);
            limitGoodsView.setText(bean.getLimit_title()+bean.getLimit_info());//该优惠券包含门店、商品
        }
        if (!CommonUtils.isBlank(bean.getLimit_shop_info())) {
            limitShopView.setVisibility(View.VISIBLE);
            limitShopView.setText(bean.getLimit_shop_title()+bean.getLimit_shop_info());//还需要添加门店、商品
        }
        // The outer limit layout and the content background follow whether either limit row is
        // visible.
        if (limitShopView.getVisibility() == View.VISIBLE || layoutLimitGoods.getVisibility() == View.VISIBLE) {
            limitLayout.setVisibility(View.VISIBLE);
            contentView.setBackgroundResource(DrawableIds2.radius_white_tl_tr5dp);//更改背景上圆角，下直角
        }else{
            limitLayout.setVisibility(View.GONE);
            contentView.setBackgroundResource(DrawableIds3.lv_radius_white_5dp);//更改背景为四周圆角
        }

        //显示优惠券标题
        String typeName = TextUtils.isEmpty(bean.getType_name()) ? "" : bean.getType_name();
        titleView.setText(typeName);
        // An empty minimum amount falls back to 0 in the same usable-from text.
        String not_use_amount = TextUtils.isEmpty(bean.getMin_goods_amount()) ? "满0元可用" : "满" + bean.getMin_goods_amount() + "元可用";
        remarkView.setText(not_use_amount);
        timeView.setText(bean.getUse_start_date_format() + "~" + bean.getUse_end_date_format());

        //显示优惠券价格或折扣
        final int colorInt;
        if (couponState == 0) {
            // These are the same grays as the text colors above, written as opaque ARGB ints for
            // the spans.
            colorInt = 0xff666666;
        } else {
            colorInt = 0xff999999;
        }
        //显示优惠券价格样式
        String[] split = priceFormat.format(Double.parseDouble(bean.getType_money())).split("\\.");
        priceView.setText(new SpanBuilder()
                .appendStyled(split[0], colorInt, 18, true)
                .appendStyled(split[1].equals("00") ? "" : ".", colorInt, 12, true)
                .appendStyled(split[1].equals("00") ? "" : split[1], colorInt, 12, true)
                .build());

        TextView tv_new_user_gray = holder.getView(ViewIds.tv_new_user_gray);//新用户专享
        // The badge is hidden first because rows are recycled, and it is shown only when
        // is_new_guest is exactly "1"; comparing from the literal side also covers null.
        tv_new_user_gray.setVisibility(View.GONE);
        if("1".equals(bean.getIs_new_guest())){
            tv_new_user_gray.setVisibility(View.VISIBLE);
        }
    }
}
