/*
 * Fills each checkout coupon row from a CouponListBean: name, shop, minimum-spend line, validity
 * range, optional description, amount and a new-user badge. How a row looks when selected or
 * blocked is left to CheckoutCouponCardStyle. It gets the row's selected flag, the stacking value
 * held here and the coupon's own stacking value.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CheckoutCouponCardStyle;

import java.util.List;

/**
 * Usable coupons of the confirm-order coupon sheet, the coupon twin of the red-packet rows
 * (CouponAdapter5). additivity is the isAdditivity of the picked coupons.
 */
public class CheckoutCouponAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CouponListBean, BaseViewHolder> {
    /**
     * Read on every convert call, so rows already on screen keep their old look until they are
     * bound again.
     */
    public String additivity;

    public CheckoutCouponAdapter(List<GoodsOrderCheckoutDirectBean.CouponListBean> data) {
        super(LayoutIds.item_goods_fill_order_coupon_layout, data);
    }

    public void setAdditivity(String additivity) {
        this.additivity = additivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.CouponListBean item) {
        holder.setText(ViewIds4.tv_couponName, item.getName())
                .setText(ViewIds4.tv_shopName, item.getShopName())
                .setText(ViewIds4.tv_minAmount, "满" + item.getMinAmount() + (TextUtils.isEmpty(item.getUnit()) ? "元" : item.getUnit()) + "可用")
                .setText(ViewIds4.tv_time, item.getStartTime() + " - " + item.getEndTime());
        // TextUtils.isEmpty treats null as empty, so a missing description hides the whole
        // description block.
        holder.setGone(ViewIds4.ll_desc, TextUtils.isEmpty(item.getDesc()));
        holder.setText(ViewIds4.tv_desc, item.getDesc());
        AmountUtils.formatAmountWithoutUnit((TextView) holder.getView(ViewIds4.tv_price), item.getMoney(), 18, 12, 12, 0xFFf71111);
        CheckoutCouponCardStyle.bindSelection(holder, item.isSelected(), additivity, item.getIsAdditivity(),
                item.getLimitInfo(), "此优惠券暂不可和已勾选优惠券叠加使用");
        // The badge shows only when is_new_guest equals "1"; null or any other value hides it, and
        // "1".equals avoids a null dereference.
        holder.setGone(ViewIds4.tv_new_user_yellow, !"1".equals(item.getIs_new_guest()));
        CheckoutCouponCardStyle.bind(holder.itemView);
    }
}
