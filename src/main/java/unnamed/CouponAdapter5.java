/*
 * Binds each BonusListBean into a coupon card row. convert delegates to bindItem, which fills the
 * name, minimum amount and validity texts, formats the money amount, and lets
 * CheckoutCouponCardStyle draw the selection state using the id set through setSelectedId.
 * setSelectedId only stores the id, so rows already on screen keep their old state until they are
 * bound again.
 */
package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CheckoutCouponCardStyle;

import java.util.List;

public class CouponAdapter5 extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.BonusListBean, BaseViewHolder> {
    /**
     * Id of the chosen coupon, handed to bindSelection for every row; it stays null until
     * setSelectedId is called.
     */
    public String selectedId;
    
    public CouponAdapter5(List<GoodsOrderCheckoutDirectBean.BonusListBean> datas) {
        super(LayoutIds.item_goods_fill_order_coupon_layout, datas);
    }
    
    public void setSelectedId(String id) {
        selectedId = id;
    }
    
    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.BonusListBean item) {
        bindItem(helper, item);
    }


    public void bindItem(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.BonusListBean item) {
        holder.setGone(ViewIds4.ll_desc,true);
        holder.setText(ViewIds4.tv_couponName,item.getName())
                .setText(ViewIds4.tv_shopName, item.getName())
                .setText(ViewIds4.tv_minAmount, "满"+item.getMinAmount()+"元可用")
                .setText(ViewIds4.tv_time, item.getStarTime()+" - "+item.getEndTime());
        holder.setGone(ViewIds4.tv_shopName,true);
        // The amount is formatted into tv_price with fixed sizes 18 and 12 and a fixed red colour,
        // whatever the item holds.
        AmountUtils.formatAmountWithoutUnit((TextView) holder.getView(ViewIds4.tv_price), item.getMoney(), 18, 12,12, 0xFFf71111);
        CheckoutCouponCardStyle.bindSelection(holder, item.isSelected(), selectedId, item.getIsAdditivity(),
                item.getLimitInfo(), "此红包暂不可和已勾选红包叠加使用");
        // The new-user tag is hidden first and shown only when getIs_new_guest() is exactly "1",
        // so a recycled row never keeps the tag from a previous item.
        holder.setGone(ViewIds4.tv_new_user_yellow,true);
        if("1".equals(item.getIs_new_guest())){
            holder.setVisible(ViewIds4.tv_new_user_yellow,true);
        }
        CheckoutCouponCardStyle.bind(holder.itemView);
    }
}
