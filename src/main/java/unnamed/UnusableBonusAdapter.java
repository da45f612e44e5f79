/*
 * Fills each cannot-use red-packet row from a CannotUseBonusListBean: fixed texts for name,
 * threshold and period, optional limit and description blocks, and the greyed amount.
 * CheckoutCouponCardStyle helpers bracket the work, one called first on the row and one called
 * last. The limit helper may turn the item's click flag back on.
 */
package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CheckoutCouponCardStyle;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * Red packets of the confirm-order sheet that this order cannot use: the red-packet twin of
 * UnavailableCouponAdapter, with the limit line (tap: the limit dialog) and the goods link.
 */
public class UnusableBonusAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean, BaseViewHolder> {

    public UnusableBonusAdapter(List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> data) {
        super(LayoutIds.item_goods_fill_order_not_coupon_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.CannotUseBonusListBean item) {
        CheckoutCouponCardStyle.resetUnavailableDetails(holder.itemView);
        // Cleared on each bind. Only the limit helper below can set it again, through the setter
        // passed to it, so a row without limit info stays untappable.
        item.setCanClick(false);
        holder.setGone(ViewIds4.ll_desc, true);
        // E.g. minAmount 100 gives "满100元可用", and the period reads "start - end".
        holder.setText(ViewIds4.tv_couponName, item.getName())
                .setText(ViewIds4.tv_minAmount, "满" + item.getMinAmount() + "元可用")
                .setText(ViewIds4.tv_time, item.getStarTime() + " - " + item.getEndTime());
        holder.setGone(ViewIds4.tv_shopName, true);
        boolean limited = !CommonUtils.isBlank(item.getLimitInfo());
        holder.setGone(ViewIds4.ll_limitInfo, !limited);
        if (limited) {
            holder.setGone(ViewIds4.tv_limitTitle, CommonUtils.isBlank(item.getLimitTitle()));
            holder.setText(ViewIds4.tv_limitTitle, item.getLimitTitle());
            holder.setText(ViewIds4.tv_limitInfo, item.getLimitInfo());
            CheckoutCouponCardStyle.showLimitArrowIfTruncated(holder.itemView, item::setCanClick);
        }
        boolean described = !CommonUtils.isBlank(item.getLimitDesc());
        holder.setGone(ViewIds4.ll_limitDesc, !described);
        // A blank description is written as "" so a recycled row keeps no earlier text.
        holder.setText(ViewIds4.tv_limitDesc, described ? item.getLimitDesc() : "");
        // The goods link needs both a description and at least two goods; a list of exactly one
        // goods does not show it.
        if (described && item.getGoods() != null && item.getGoods().size() > 1) {
            holder.setText(ViewIds4.tv_can_use_goods, "本单可用商品>");
            holder.setVisible(ViewIds4.tv_can_use_goods, true);
        }
        CheckoutCouponCardStyle.bindUnavailableAmount((TextView) holder.getView(ViewIds4.tv_price), item.getMoney());
        holder.setGone(ViewIds4.tv_new_user_gray, !"1".equals(item.getIs_new_guest()));
        // Runs after every text and visibility change above, so it sees the row in its final
        // state.
        CheckoutCouponCardStyle.bind(holder.itemView);
    }
}
